/*
 * Key action that calls showToolbar on the owner fragment's menu and then returns false. It
 * ignores the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the answer before it, PreAns.
 */
class Ans2Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Ans2Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showToolbar();
        return false;
    }
}
