/*
 * Key action that calls reset on the owner fragment's menu and then returns false. It ignores the
 * param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts a colon, which separates statements.
 */
class ColonAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ColonAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().reset();
        return false;
    }
}
