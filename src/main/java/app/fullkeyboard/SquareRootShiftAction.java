package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The SHIFT slot has no label and inserts nothing; it leaves the SHIFT layer.
 */
class SquareRootShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    SquareRootShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // No menu call at all; param and view are ignored and false is returned.
        return false;
    }
}
