/*
 * Handles the evaluation started by refreshOverlay. It shows the result's display elements,
 * switches to result mode with the cursor hidden, sets the current result and records the value.
 * Unlike EvalCallback, it adds no history entry.
 */
package app.calc.fragment;

import app.calc.menu.ResultMode;
import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.expression.Expression;
import app.expression.RootsResult;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class EvalResultCallback implements CalcCallback {

    final BaseCalcFragment fragment;

    EvalResultCallback(BaseCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Expression result) {
        fragment.cursor.showList(result.getDisplayElements());
        fragment.cursor.fullScrollDown();
        fragment.cursor.refresh();
        fragment.cursor.setVisibleFlag(false);
        fragment.displayState = ResultMode.EVAL_RESULT;
        fragment.setCurrentResult(result);
        // For roots, only the first numeric root is recorded, and nothing is recorded when the
        // list is empty; other results record their elements.
        if (result instanceof RootsResult) {
            ArrayList<ArrayList<Token>> tokenList = ((RootsResult) result).getNumerics();
            if (!tokenList.isEmpty()) VariableFactory.getInstance().record(tokenList.get(0));
        } else {
            VariableFactory.getInstance().record(result.getElements());
        }
    }

    @Override
    public void onError(Exception error) {
        // Reports the error before refreshing the display.
        fragment.reportError(error);
        fragment.cursor.refresh();
    }

    @Override
    public void onPartial(ArrayList<Token> list) {
        // no-op
    }
}
