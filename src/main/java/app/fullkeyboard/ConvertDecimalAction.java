/*
 * Key action that returns whatever isDestroyed on the owner fragment's menu reports. It ignores
 * param and view, as DegreeShiftAction does.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * BASE-N: converts to decimal.
 */
class ConvertDecimalAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ConvertDecimalAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isDestroyed();
    }
}
