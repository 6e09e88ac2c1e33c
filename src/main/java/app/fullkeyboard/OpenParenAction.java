/*
 * On each press asks the owning fragment's menu to showCursor, then returns false; neither param
 * nor view is read.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts an opening bracket.
 */
class OpenParenAction implements ValueBinder {
    final FullKeyboardFragment owner;

    OpenParenAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showCursor();
        return false;
    }
}
