/*
 * On each bind, asks the owning fragment's menu to hide the editor and returns false, leaving
 * param and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Stores to the memory variable M (STORE layer).
 */
class StoreMAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreMAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideEditor();
        return false;
    }
}
