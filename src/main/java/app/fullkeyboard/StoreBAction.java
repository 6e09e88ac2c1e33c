/*
 * Calls the menu's showNumberPanel and returns false; StoreCAction calls hideNumberPanel on the
 * same menu instead, ignoring param and view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Stores to the variable B (STORE layer).
 */
class StoreBAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreBAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showNumberPanel();
        return false;
    }
}
