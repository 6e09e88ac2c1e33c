/*
 * Key action that returns whatever isReady on the owner fragment's menu reports. It makes no other
 * call and ignores param and view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * AC: clears the expression.
 */
class ClearAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ClearAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isReady();
    }
}
