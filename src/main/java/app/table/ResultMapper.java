/*
 * Adapts table evaluation to the ValueBinder interface so a task can run it. The bound object is
 * cast to TableInput and evaluated with the presenter's formatter. The view argument is ignored.
 */
package app.table;

import android.view.View;

class ResultMapper implements app.parser.ValueBinder {
    final TablePresenter presenter;

    ResultMapper(TablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public app.table.model.TableResult bind(Object o, View view) {
        app.table.model.TableInput tableInput = (app.table.model.TableInput) o;
        return app.table.eval.TableEvaluator.evaluateTable(tableInput, presenter.formatter);
    }
}
