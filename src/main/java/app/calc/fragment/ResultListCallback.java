/*
 * Calculation callback for a fragment that refreshes the fragment's cursor before acting on either
 * outcome. On a result it passes the result's elements to the host's showDecimalFormat. On an
 * error it hands the error to reportError. Partial lists are ignored.
 */
package app.calc.fragment;

import app.calc.task.CalcCallback;
import app.expression.Expression;

import java.util.ArrayList;

/**
 * Opens the decimal-format dialog on the decimal value of the shown result.
 */
class ResultListCallback implements CalcCallback {

    final BaseCalcFragment fragment;

    ResultListCallback(BaseCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Expression result) {
        fragment.cursor.refresh();
        fragment.host.showDecimalFormat(result.getElements());
    }

    @Override
    public void onError(Exception error) {
        fragment.cursor.refresh();
        fragment.reportError(error);
    }

    @Override
    public void onPartial(ArrayList list) {
    }
}
