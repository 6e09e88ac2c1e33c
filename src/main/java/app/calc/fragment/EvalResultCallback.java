package app.calc.fragment;

import app.calc.menu.ResultMode;
import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.expression.Expression;
import app.expression.RootsResult;
import app.store.CalcStore;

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
        fragment.cursor.hideProgress();
        fragment.cursor.setEnabled(false);
        fragment.displayState = ResultMode.EVAL_RESULT;
        fragment.setCurrentResult(result);
        if (result instanceof RootsResult) {
            ArrayList<ArrayList<Token>> tokenList = ((RootsResult) result).getNumerics();
            if (!tokenList.isEmpty()) CalcStore.getInstance().getAnswers().add(tokenList.get(0));
        } else {
            CalcStore.getInstance().getAnswers().add(result.getElements());
        }
    }

    @Override
    public void onError(Exception error) {
        fragment.reportError(error);
        fragment.cursor.hideProgress();
    }

    @Override
    public void onPartial(ArrayList<Token> list) {
        // no-op
    }
}
