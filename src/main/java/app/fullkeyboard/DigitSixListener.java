package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 6 to the menu through onDigit6Key and always returns false, whatever the input
 * did.
 */
class DigitSixListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitSixListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit6Key();
        return false;
    }
}
