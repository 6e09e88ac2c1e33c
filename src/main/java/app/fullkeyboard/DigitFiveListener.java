package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 5 to the menu through onDigit5Key and always returns false, whatever the
 * input did.
 */
class DigitFiveListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitFiveListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit5Key();
        return false;
    }
}
