/*
 * Key action that calls hideHelp on the owner fragment's menu and then returns false. It ignores
 * the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts a closing bracket.
 */
class CloseParenAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CloseParenAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideHelp();
        return false;
    }
}
