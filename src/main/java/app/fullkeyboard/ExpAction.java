package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Shares its effect with PowerOfTenAction, since both call hideToolbar() and return false.
 */
class ExpAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ExpAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideToolbar() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideToolbar();
        return false;
    }
}
