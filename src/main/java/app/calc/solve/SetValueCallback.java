/*
 * Takes the evaluated value of one prompt back to SetValueHandler. A result is stored in the
 * current variable and the handler moves on; an error is shown through the presenter and the
 * prompt stays open.
 */
package app.calc.solve;

import app.expression.Expression;
import app.calc.task.CalcCallback;

import java.util.ArrayList;

class SetValueCallback implements CalcCallback {
    final SetValueHandler handler;

    SetValueCallback(SetValueHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResult(Expression expr) {
        onPartial(expr.getElements());
    }

    @Override
    public void onError(Exception e) {
        handler.presenter.handleException(e);
        handler.presenter.getView().refresh();
    }

    /**
     * The value is assigned before onFinish, because onFinish may move currentVariable on to the
     * next prompt.
     */
    @Override
    public void onPartial(ArrayList elements) {
        handler.applyVariable(handler.currentVariable, elements);
        handler.onFinish();
        handler.controller.refresh();
    }
}
