/*
 * Key action that calls showKeyboard on the owner fragment's menu and then returns false. It
 * ignores the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the inverse cosine.
 */
class ArccosAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ArccosAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showKeyboard();
        return false;
    }
}
