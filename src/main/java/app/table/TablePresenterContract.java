/*
 * Presenter contract for the table screen. It adds table evaluation, reported to a
 * TableResultListener, and re-declares the calculator's list evaluation.
 */
package app.table;

import app.calculator.presenter.CalculatorPresenterContract;

import java.util.List;

public interface TablePresenterContract extends CalculatorPresenterContract {

    void evaluateTable(app.table.model.TableResultListener listener);

    @Override
    void evaluate(List elements, app.calc.task.CalcCallback postEvaluateAction);
}
