package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the decimal point to the menu through onDecimalPointKey and always returns false,
 * whatever the input did.
 */
class DecimalPointListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DecimalPointListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDecimalPointKey();
        return false;
    }
}
