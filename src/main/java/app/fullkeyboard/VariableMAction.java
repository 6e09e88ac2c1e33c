/*
 * Makes the same hideEditor call as StoreMAction on each bind and returns false, leaving param and
 * view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the memory variable M.
 */
class VariableMAction implements ValueBinder {
    final FullKeyboardFragment owner;

    VariableMAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideEditor();
        return false;
    }
}
