package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The menu is looked up on each press, and the result never depends on onNegativeKey().
 */
class NegativeAction implements ValueBinder {
    final FullKeyboardFragment owner;

    NegativeAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onNegativeKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onNegativeKey();
        return false;
    }
}
