/*
 * On each bind, asks the owning fragment's menu to hide the number panel and returns false,
 * leaving param and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable C.
 */
class VariableCAction implements ValueBinder {
    final FullKeyboardFragment owner;

    VariableCAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideNumberPanel();
        return false;
    }
}
