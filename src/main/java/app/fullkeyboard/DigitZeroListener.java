package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 0 to the menu through onDigit0Key and always returns false, whatever the
 * input did.
 */
class DigitZeroListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitZeroListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit0Key();
        return false;
    }
}
