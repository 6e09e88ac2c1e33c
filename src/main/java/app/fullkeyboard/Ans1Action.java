/*
 * Key action that calls showHelp on the owner fragment's menu and then returns false. It ignores
 * the param and view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the last answer Ans.
 */
class Ans1Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Ans1Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showHelp();
        return false;
    }
}
