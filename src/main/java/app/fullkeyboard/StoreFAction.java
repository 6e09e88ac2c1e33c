/*
 * On each bind, asks the owning fragment's menu to show the status bar and returns false, leaving
 * param and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Stores to the variable F (STORE layer).
 */
class StoreFAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreFAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showStatusBar();
        return false;
    }
}
