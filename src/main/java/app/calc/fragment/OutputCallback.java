/*
 * Receives background evaluation output. Partial token lists are shown as they arrive, and the
 * final value becomes the current result without leaving NORMAL mode. Errors only refresh the
 * display and are not reported.
 */
package app.calc.fragment;

import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.expression.Expression;

import java.util.ArrayList;

class OutputCallback implements CalcCallback {

    final BaseCalcFragment fragment;

    OutputCallback(BaseCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Expression result) {
        fragment.cursor.showResult(result);
        fragment.cursor.refresh();
        fragment.setCurrentResult(result);
    }

    @Override
    public void onError(Exception error) {
        fragment.cursor.refresh();
    }

    @Override
    public void onPartial(ArrayList<Token> list) {
        fragment.cursor.showList(list);
        fragment.cursor.refresh();
    }
}
