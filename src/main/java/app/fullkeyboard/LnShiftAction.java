package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts an empty matrix to the power of an empty exponent.
 */
class LnShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    LnShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // The result is a constant false; param and view have no effect on showMenu().
        this.owner.getMenu().showMenu();
        return false;
    }
}
