package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 7 to the menu through onDigit7Key and always returns false, whatever the
 * input did.
 */
class DigitSevenListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitSevenListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit7Key();
        return false;
    }
}
