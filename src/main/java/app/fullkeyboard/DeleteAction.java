package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Same call as DeleteListener, but on FullKeyboardFragment's menu rather than the simple
 * keyboard's.
 */
class DeleteAction implements ValueBinder {
    final FullKeyboardFragment owner;

    DeleteAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDelKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDelKey();
        return false;
    }
}
