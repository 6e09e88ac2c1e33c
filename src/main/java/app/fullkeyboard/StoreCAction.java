/*
 * Invokes hideNumberPanel on the owning fragment's menu and returns false, whereas StoreBAction
 * calls showNumberPanel; param and view go unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Stores to the variable C (STORE layer).
 */
class StoreCAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreCAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideNumberPanel();
        return false;
    }
}
