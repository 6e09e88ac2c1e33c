package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 1 to the menu through onDigit1Key and always returns false, whatever the input
 * did.
 */
class DigitOneListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitOneListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit1Key();
        return false;
    }
}
