package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 8 to the menu through onDigit8Key and always returns false, whatever the
 * input did.
 */
class DigitEightListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitEightListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit8Key();
        return false;
    }
}
