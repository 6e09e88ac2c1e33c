package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Contrast MoveUpListener, which returns onUpKey()'s Boolean; this binder discards it and reports
 * true.
 */
class MoveUpAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MoveUpAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling onUpKey(), unlike most actions in this package.
        this.owner.getMenu().onUpKey();
        return true;
    }
}
