package app.calc.science.menu;

import app.expression.Expression;
import app.expression.ValueExpression;
import app.calc.task.CalcCallback;
import app.math.history.TokenHistory;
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
        ((ScienceView) owner.view).refresh();
        ((ScienceView) owner.view).setVisibleFlag(false);
        ((ScienceView) owner.view).showResult(result);
        ((ScienceView) owner.view).moveRightEntry();
        owner.mode = ResultMode.EVAL_RESULT;
        if (result instanceof ValueExpression) {
            MatrixMemory.getInstance().setAnswer(((ValueExpression) result).getValue());
        } else {
            TokenHistory.getInstance().setTokens(result.getElements());
        }
        owner.showResult(result);
    }

    @Override
    public void onError(Exception error) {
        owner.handleException(error);
        ((ScienceView) owner.view).refresh();
    }

    /**
     * Partial results are not supported; calling this always throws.
     */
    @Override
    public void onPartial(ArrayList value) {
        throw new RuntimeException("Deprecated method, use onSuccess(@NonNull Result result)");
    }
}
