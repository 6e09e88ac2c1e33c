package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Unlike InsertMatrixAction, the result here depends on the view passed in, not a constant.
 */
class MatrixAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MatrixAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Hands the clicked view to isViewChecked(view) and forwards its Boolean; param is ignored.
        return this.owner.getMenu().isViewChecked(view);
    }
}
