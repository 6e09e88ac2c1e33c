/*
 * Handles the evaluation of one wizard input. The row is stored in the view, the editor is
 * cleared, and the presenter moves to the next step.
 */
package app.table.ui;

import app.expression.Expression;
import app.calc.task.CalcCallback;
import app.table.TableView;

import java.util.ArrayList;

class EvalCallback implements CalcCallback {
	final TablePresenter presenter;

	EvalCallback(TablePresenter outerInstance) {
		this.presenter = outerInstance;
	}

	@Override
	public void onResult(Expression result) {
		// A full result is handled like a partial one, using the expression's elements.
		this.onPartial(result.getElements());
	}

	@Override
	public void onError(Exception e) {
		this.presenter.reportError(e);
		((TableView) this.presenter.cursor).refresh();
	}

	@Override
	public void onPartial(ArrayList expr) {
		((TableView) this.presenter.cursor).updateRow(this.presenter.step,
				this.presenter.items.copy(), (ArrayList) expr.clone());
		// The view receives a copy of the items before the editor list is cleared, so the stored
		// row is not emptied.
		this.presenter.items.clear();
		((TableView) this.presenter.cursor).refresh();
		this.presenter.refreshDisplay2();
		// Advancing the step last means refreshDisplay2 still shows the prompt for the step just
		// answered.
		this.presenter.nextStep();
	}
}
