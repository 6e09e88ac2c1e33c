package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 3 to the menu through onDigit3Key and always returns false, whatever the
 * input did.
 */
class DigitThreeListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitThreeListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit3Key();
        return false;
    }
}
