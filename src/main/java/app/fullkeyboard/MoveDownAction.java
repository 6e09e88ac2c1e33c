package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Reports true whatever onDownKey() does; contrast MoveDownListener, which forwards onDownKey()'s
 * Boolean.
 */
class MoveDownAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MoveDownAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling onDownKey(), unlike most actions in this package.
        this.owner.getMenu().onDownKey();
        return true;
    }
}
