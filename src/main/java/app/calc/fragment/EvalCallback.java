/*
 * Receives the result of a full evaluation started by evaluateCallbacks. When callers passed
 * callbacks, results and errors go only to them. Otherwise it puts the fragment into result mode
 * with the cursor hidden, shows the result, records its elements as a variable value, sets it as
 * the current result and adds a history entry pairing the input with the result.
 */
package app.calc.fragment;

import app.calc.menu.ResultMode;
import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.expression.Expression;
import app.ui.history.HistoryEntry;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class EvalCallback implements CalcCallback {

    final BaseCalcFragment fragment;
    /**
     * May be empty; its length decides between forwarding and the default handling.
     */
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
            fragment.cursor.refresh();
            // Result mode changes how the next key is handled in isViewEnabled and keeps auto
            // evaluation from running.
            fragment.displayState = ResultMode.EVAL_RESULT;
            fragment.cursor.setVisibleFlag(false);
            VariableFactory.getInstance().record(result.getElements());
            fragment.setCurrentResult(result);
            HistoryEntry entry = new HistoryEntry(fragment.items.copy(), result.getDisplayElements());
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
            fragment.cursor.refresh();
            fragment.reportError(error);
        }
    }

    /**
     * Partial output is ignored for full evaluations.
     */
    @Override
    public void onPartial(ArrayList<Token> list) {
    }
}
