package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 2 to the menu through onDigit2Key and always returns false, whatever the input
 * did.
 */
class DigitTwoListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitTwoListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit2Key();
        return false;
    }
}
