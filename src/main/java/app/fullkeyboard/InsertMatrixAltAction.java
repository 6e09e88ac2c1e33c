package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * This is a separate class, but its behaviour matches InsertMatrixAction, so change both together.
 */
class InsertMatrixAltAction implements ValueBinder {
    final FullKeyboardFragment owner;

    InsertMatrixAltAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as InsertMatrixAction; both invoke onMatrixKey() and always return false
        // afterwards.
        this.owner.getMenu().onMatrixKey();
        return false;
    }
}
