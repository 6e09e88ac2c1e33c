/*
 * Receives the evaluation outcome for a ScienceMenuFragment. A success refreshes the cursor view,
 * hides its flag, shows the result and steps the entry selection, then marks EVAL_RESULT and keeps
 * the result: a matrix becomes the matrix answer, and any other result has its elements recorded
 * as a variable. An error is reported and the cursor view refreshed. onPartial always throws.
 */
package app.calc.science.menu;

import app.expression.Expression;
import app.expression.ValueExpression;
import app.calc.task.CalcCallback;
import app.token.special.VariableFactory;
import matrix.MatrixMemory;
import app.calc.menu.ResultMode;
import app.calc.science.ScienceView;

import java.util.ArrayList;

class CalculationCallback implements CalcCallback {
    final ScienceMenuFragment owner;

    CalculationCallback(ScienceMenuFragment scienceMenuFragment) {
        this.owner = scienceMenuFragment;
    }

    @Override
    public void onResult(Expression result) {
        owner.cursor.refresh();
        owner.cursor.setVisibleFlag(false);
        owner.cursor.showResult(result);
        ((ScienceView) owner.cursor).moveRightEntry();
        owner.displayState = ResultMode.EVAL_RESULT;
        if (result instanceof ValueExpression) {
            MatrixMemory.getInstance().setAnswer(((ValueExpression) result).getValue());
        } else {
            VariableFactory.getInstance().record(result.getElements());
        }
        owner.setCurrentResult(result);
    }

    @Override
    public void onError(Exception error) {
        owner.reportError(error);
        owner.cursor.refresh();
    }

    @Override
    public void onPartial(ArrayList value) {
        throw new RuntimeException("Deprecated method, use onSuccess(@NonNull Result result)");
    }
}
