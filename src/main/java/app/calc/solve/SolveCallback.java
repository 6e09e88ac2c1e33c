/*
 * Same flow as SetValueCallback but bound to a SolveHandler. An evaluated entry is stored in the
 * current variable before onFinish moves on; an error is reported through the presenter and the
 * prompt stays open.
 */
package app.calc.solve;

import app.expression.Expression;
import app.calc.task.CalcCallback;

import java.util.ArrayList;

class SolveCallback implements CalcCallback {
    final SolveHandler owner;

    SolveCallback(SolveHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Expression expr) {
        onPartial(expr.getElements());

    }

    @Override
    public void onError(Exception e) {
        owner.presenter.handleException(e);
        owner.presenter.getView().refresh();
    }

    @Override
    public void onPartial(ArrayList elements) {
        owner.applyVariable(owner.currentVariable, elements);
        owner.onFinish();
        owner.controller.refresh();
    }
}
