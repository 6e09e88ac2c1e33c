/*
 * Key action that returns whatever isDestroyed on the owner fragment's menu reports. It ignores
 * param and view, as ConvertDecimalAction does.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the square x².
 */
class DegreeShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    DegreeShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isDestroyed();
    }
}
