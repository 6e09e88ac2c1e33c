package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable E, or stores to it in STORE mode.
 */
class VariableEAction implements ValueBinder {
    final FullKeyboardFragment owner;

    VariableEAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as StoreEAction; always returns false, param and view unused.
        this.owner.getMenu().hideGridPanel();
        return false;
    }
}
