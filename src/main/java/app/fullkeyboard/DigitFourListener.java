package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 4 to the menu through onDigit4Key and always returns false, whatever the
 * input did.
 */
class DigitFourListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitFourListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit4Key();
        return false;
    }
}
