/*
 * On each bind, asks the owning fragment's menu to hide the history panel and returns false,
 * leaving param and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Stores to the variable X (STORE layer).
 */
class StoreXAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreXAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideHistoryPanel();
        return false;
    }
}
