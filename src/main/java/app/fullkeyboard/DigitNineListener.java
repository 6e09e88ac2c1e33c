package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 9 to the menu through onDigit9Key and always returns false, whatever the
 * input did.
 */
class DigitNineListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitNineListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDigit9Key();
        return false;
    }
}
