/*
 * On each bind, asks the owning fragment's menu to show the number panel and returns false,
 * leaving param and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable B.
 */
class VariableBAction implements ValueBinder {
    final FullKeyboardFragment owner;

    VariableBAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showNumberPanel();
        return false;
    }
}
