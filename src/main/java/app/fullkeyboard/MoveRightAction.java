package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class MoveRightAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MoveRightAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * True is returned whatever onRightKey() does, and param and view are unused.
     */
    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling onRightKey(), unlike most actions in this package.
        this.owner.getMenu().onRightKey();
        return true;
    }
}
