package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Owner must be non-null, because every press dereferences it to reach onNprKey() through
 * getMenu().
 */
class PermutationAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PermutationAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onNprKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onNprKey();
        return false;
    }
}
