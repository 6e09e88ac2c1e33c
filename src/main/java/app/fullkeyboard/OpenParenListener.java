package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends an opening parenthesis through showCursor and always returns false; no balance check
 * is made here.
 */
class OpenParenListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    OpenParenListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().showCursor();
        return false;
    }
}
