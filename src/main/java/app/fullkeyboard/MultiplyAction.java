package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Same effect as MultiplyListener, but bound to FullKeyboardFragment's menu instead of
 * SimpleKeyboardFragment's.
 */
class MultiplyAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MultiplyAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showSideMenu() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().showSideMenu();
        return false;
    }
}
