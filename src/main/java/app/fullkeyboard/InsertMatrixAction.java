package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The only field is the owner; getMenu() is resolved on each press rather than stored.
 */
class InsertMatrixAction implements ValueBinder {
    final FullKeyboardFragment owner;

    InsertMatrixAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as InsertMatrixAltAction; both invoke onMatrixKey() and always return false
        // afterwards.
        this.owner.getMenu().onMatrixKey();
        return false;
    }
}
