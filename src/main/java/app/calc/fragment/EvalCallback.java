package app.calc.fragment;

import app.calc.menu.ResultMode;
import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.expression.Expression;
import app.ui.history.HistoryEntry;
import app.store.CalcStore;

import java.util.ArrayList;

class EvalCallback implements CalcCallback {

    final BaseCalcFragment fragment;
    final CalcCallback[] callbacks;

    EvalCallback(BaseCalcFragment fragment, CalcCallback[] callbacks) {
        this.fragment = fragment;
        this.callbacks = callbacks;
    }

    @Override
    public void onResult(Expression result) {
        if (callbacks.length > 0) {
            for (CalcCallback callback : callbacks) {
                callback.onResult(result);
            }
        } else {
            fragment.cursor.showResult(result);
            fragment.cursor.fullScrollDown();
            fragment.cursor.hideProgress();
            fragment.displayState = ResultMode.EVAL_RESULT;
            fragment.cursor.setEnabled(false);
            CalcStore.getInstance().addToHistory(result.getElements());
            fragment.setCurrentResult(result);
            HistoryEntry entry = new HistoryEntry(fragment.items, result.getDisplayElements());
            fragment.showEntry(entry);
        }
    }

    @Override
    public void onError(Exception error) {
        if (callbacks.length > 0) {
            for (CalcCallback callback : callbacks) {
                callback.onError(error);
            }
        } else {
            fragment.cursor.hideProgress();
            fragment.reportError(error);
        }
    }

    @Override
    public void onPartial(ArrayList<Token> list) {
    }
}
