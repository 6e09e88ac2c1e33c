package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends a closing parenthesis through hideHelp and always returns false; no balance check
 * is made here.
 */
class CloseParenListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    CloseParenListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().hideHelp();
        return false;
    }
}
