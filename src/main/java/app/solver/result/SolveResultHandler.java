/*
 * Receives the value of the answer that BaseSolvePresenter.solve evaluates. It shows that value on
 * the fragment's parameter display, scrolls to the bottom and locks editing. Partial results are
 * only logged when debugging, and an error only refreshes the display.
 */
package app.solver.result;

import com.soltavik.common.debug.DebugLog;

import app.expression.Expression;
import app.calc.task.CalcCallback;
import solve.ParamsView;

import java.util.ArrayList;

class SolveResultHandler implements CalcCallback {
    final BaseSolvePresenter presenter;

    SolveResultHandler(BaseSolvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(final Expression result) {
        // The log text is built only when DebugLog.DEBUG is set.
        if (DebugLog.DEBUG) {
            DebugLog.log("BaseResultHandler", "onSuccess() called with: result = [" + result + "]");
        }
        ((ParamsView) presenter.fragment.getCursor()).showDisplay(result.getDisplayElements());
        ((ParamsView) presenter.fragment.getCursor()).fullScrollDown();
        ((ParamsView) presenter.fragment.getCursor()).refresh();
        ((ParamsView) presenter.fragment.getCursor()).setEditable(false);

    }

    @Override
    public void onPartial(ArrayList result) {
        if (DebugLog.DEBUG) {
            DebugLog.log("BaseResultHandler", "onSuccess() called with: result = [" + result + "]");
        }
    }


    @Override
    public void onError(Exception error) {
        ((ParamsView) presenter.fragment.getCursor()).refresh();
    }
}
