/*
 * Makes the same hideHistoryPanel call as StoreXAction on each bind and returns false, leaving
 * param and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable X.
 */
class VariableXAction implements ValueBinder {
    final FullKeyboardFragment owner;

    VariableXAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideHistoryPanel();
        return false;
    }
}
