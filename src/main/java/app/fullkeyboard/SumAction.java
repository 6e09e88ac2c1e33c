/*
 * On each bind, asks the owning fragment's menu to show the trace and returns false; param and
 * view go unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the sum template.
 */
class SumAction implements ValueBinder {
    final FullKeyboardFragment owner;

    SumAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showTrace();
        return false;
    }
}
