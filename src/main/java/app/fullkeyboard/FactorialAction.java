/*
 * Calls hideMenu on the owning fragment's menu when bound, then returns false; param and view play
 * no part.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the factorial operator.
 */
class FactorialAction implements ValueBinder {
    final FullKeyboardFragment owner;

    FactorialAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideMenu();
        return false;
    }
}
