/*
 * Shows background evaluation output for the complex screen: partial lists as they arrive, then
 * the final result formatted with the host's display helper, which also becomes the current
 * result. Errors only refresh the display and are not reported.
 */
package app.calc.menu2;

import app.calc.task.CalcCallback;
import app.token.base.Token;
import app.expression.Expression;

import java.util.ArrayList;

class ResultCallback implements CalcCallback {

    final CalcMenuFragment fragment;

    ResultCallback(CalcMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Expression result) {
        fragment.cursor.showHistory(result.getElements(fragment.host.getDisplayHelper(), null));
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
