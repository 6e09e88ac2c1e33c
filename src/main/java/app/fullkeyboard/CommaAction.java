/*
 * Key action that calls pressKey on the owner fragment's menu and returns false, the same call
 * ColonShiftAction makes.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts a comma.
 */
class CommaAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CommaAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().pressKey();
        return false;
    }
}
