/*
 * Key action that calls resetKeyboard on the owner fragment's menu and then returns false. It
 * ignores the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the inverse tangent.
 */
class ArctanAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ArctanAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().resetKeyboard();
        return false;
    }
}
