/*
 * Presenter for the table screen, reusing CalculatorPresenter for ordinary expression evaluation.
 * evaluateTable reads the current TableInput from the view and wraps table evaluation in a
 * ResultMapper tied to this presenter. It runs that on an app.table.eval EvalTask, which reports
 * to the given listener. The mapper reads this presenter's formatter when it runs.
 */
package app.table;

import app.calc.task.CalcCallback;
import app.calculator.presenter.CalculatorPresenter;
import app.calculator.presenter.ExpressionModel;
import app.table.eval.EvalTask;
import app.table.model.TableInput;
import app.table.model.TableResultListener;

import com.soltavik.calc.casio.main.ScienceCalculatorActivity;

import java.util.List;

public class TablePresenter extends CalculatorPresenter implements TablePresenterContract {

    public TablePresenter(ScienceCalculatorActivity state, TableView view, ExpressionModel expressionModel) {
        super(state, view, expressionModel);
    }


    @Override
    public void evaluateTable(TableResultListener callback) {
        // getView must be the TableView this presenter was built with; otherwise the cast fails.
        TableView tableView = ((TableView) getView());
        ResultMapper resultMapper = new ResultMapper(this);
        final EvalTask task = new EvalTask(resultMapper, callback);
        task.execute(new TableInput[]{tableView.getModel()});
    }

    @Override
    public void evaluate(List elements, CalcCallback postEvaluateAction) {
        // This only delegates, and it exists to satisfy the method that the table contract
        // re-declares.
        super.evaluate(elements, postEvaluateAction);
    }
}
