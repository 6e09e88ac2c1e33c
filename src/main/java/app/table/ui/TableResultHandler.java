/*
 * Receives the evaluated table. On success the table is shown, step goes back to 0 and the display
 * state becomes EVAL_RESULT, so the next key press restarts the wizard. On error the error is
 * reported and the view refreshed, and the step is left unchanged.
 */
package app.table.ui;

import app.calc.menu.ResultMode;
import app.table.TableView;
import app.table.model.TableResult;
import app.table.model.TableResultListener;
import com.soltavik.common.debug.DebugLog;

class TableResultHandler implements TableResultListener {
	final TablePresenter presenter;

	TableResultHandler(TablePresenter outerInstance) {
		this.presenter = outerInstance;
	}

	@Override
	public void onResult(TableResult result) {
		((TableView) this.presenter.cursor).refresh();
		((TableView) this.presenter.cursor).showTable(result);
		if (DebugLog.ENABLED)
			DebugLog.log("TableListener",
					"onResult() called with: result = [" + result + "]");
		// Setting step to 0 together with EVAL_RESULT makes isViewEnabled route the next key press
		// through isReady.
		this.presenter.step = 0;
		this.presenter.displayState = ResultMode.EVAL_RESULT;
	}

	@Override
	public void onError(Exception e) {
		this.presenter.reportError(e);
		((TableView) this.presenter.cursor).refresh();
	}
}
