/*
 * Evaluates through the owning fragment's menu and returns the Boolean that evaluateCallbacks
 * yields, so the result varies per call.
 */
package app.fullkeyboard;

import android.view.View;
import app.calc.task.CalcCallback;
import app.parser.ValueBinder;

class EqualsAction implements ValueBinder {
    final FullKeyboardFragment owner;

    EqualsAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // A fresh zero-length CalcCallback array is passed, so no callbacks are supplied.
        return this.owner.getMenu().evaluateCallbacks(new CalcCallback[0]);
    }
}
