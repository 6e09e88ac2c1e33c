/*
 * Inserts the first token of an evaluation result into the listener's items at the cursor
 * position, sets the display index and redraws; errors go to the listener's error report.
 */
package app.calculator.presenter.menu;

import app.calc.task.CalcCallback;
import app.expression.Expression;

import java.util.ArrayList;

class AddEvalResultCallback implements CalcCallback {
    final BasicListener listener;

    AddEvalResultCallback(BasicListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Expression expr) {
        onPartial(expr.getElements());
    }

    @Override
    public void onError(Exception e) {
        listener.reportError(e);
    }

    @Override
    public void onPartial(ArrayList result) {
        // Only element 0 is inserted; an empty result list throws IndexOutOfBoundsException here.
        listener.items.add(listener.cursor.getCursor(), result.get(0));
        listener.cursor.setDisplayIndex(listener.cursor.getMode() + 1);
        listener.refreshDisplay2();
    }
}
