/*
 * Forwards calculation outcomes to the UI. Every callback first refreshes the view taken from the
 * presenter. Results are shown in history and then set as the current result. Errors go to the
 * listener, and partial token lists are only shown in history.
 */
package app.calc.task;

import app.expression.Expression;
import app.calculator.presenter.CalculatorPresenterContract;
import app.calculator.presenter.CalculatorView;
import app.calculator.presenter.menu.BasicListener;

import java.util.ArrayList;

/**
 * Handler callback from other thread
 */
public class ResultHandler implements CalcCallback {
    private CalculatorView store;
    private BasicListener output;

    public ResultHandler(BasicListener output, CalculatorPresenterContract presenter) {
        this.output = output;
        // The view is read once here, so later changes to the presenter's view are not seen.
        this.store = presenter.getView();
    }

    @Override
    public void onResult(Expression result) {
        store.refresh();
        store.showHistory(result.getDisplayElements());
        output.setCurrentResult(result);
    }

    @Override
    public void onError(Exception error) {
        store.refresh();
        output.reportError(error);
    }

    @Override
    public void onPartial(ArrayList partialResult) {
        store.refresh();
        store.showHistory(partialResult);
    }
}
