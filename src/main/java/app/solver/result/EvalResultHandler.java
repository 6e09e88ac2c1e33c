/*
 * Receives the value of the decimal evaluation that EquationSolverFragment starts and writes it
 * into the parameter display beside the entered items.
 */
package app.solver.result;

import app.expression.Expression;
import app.calc.task.CallbackAdapter;
import app.calc.menu.ResultMode;
import app.token.special.VariableFactory;
import solve.ParamsView;
import app.util.matrix.Vector2;

class EvalResultHandler extends CallbackAdapter {
    final EquationSolverFragment fragment;

    EvalResultHandler(EquationSolverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(final Expression result) {
        // Passes the elements to VariableFactory.record before the display elements are shown next
        // to the fragment's items.
        VariableFactory.getInstance().record(result.getElements());
        ((ParamsView) fragment.cursor).refresh();

        //get display elements
        final Vector2 vector2 = new Vector2(result.getDisplayElements());
        ((ParamsView) fragment.cursor).setEntries(fragment.items, vector2);
        // Moves to the next entry unless the cursor is already on the last one. After that the
        // state becomes EVAL_RESULT and editing is locked.
        if (!((ParamsView) fragment.cursor).isAtLastEntry()) {
            ((ParamsView) fragment.cursor).moveRightEntry();
        }
        fragment.setDisplayStateValue(ResultMode.EVAL_RESULT);
        ((ParamsView) fragment.cursor).setEditable(false);
    }

    @Override
    public void onError(Exception error) {
        fragment.reportError(error);
        ((ParamsView) fragment.cursor).refresh();
    }
}
