/*
 * Runs a five-step input wizard that asks for f(x), g(x), Start, End and Step, with step tracking
 * the current prompt. When an input is entered, evaluateCallbacks evaluates it with an
 * EvalCallback, and that callback calls nextStep. nextStep shows the next prompt, reloads any list
 * stored for that step and redraws. Once step goes past 4, the whole table is evaluated through
 * the host with a TableResultHandler, and that handler sets step back to 0. An empty editor in
 * isReady restarts the wizard.
 */
package app.table.ui;

import android.view.View;

import com.soltavik.calc.casio.R;

import app.calc.error.CalcRunner;
import app.calc.menu.ResultMode;
import app.calculator.presenter.menu.BasicListener;
import app.display.mode.KeyboardHandler;
import calc.evaluator.EvaluateConfig;
import app.calc.task.CalcCallback;
import app.table.TablePresenterContract;
import app.table.TableView;
import app.ui.history.HistoryStore;
import app.token.base.TextElement;
import app.token.base.Token;
import keys.NumberValue;
import app.util.matrix.Lists;

import java.util.ArrayList;
import java.util.List;

public class TablePresenter extends BasicListener {
	/**
	 * Ranges from -1, set while restarting, to 5, which triggers evaluation of the table.
	 */
	int step = 0;

	final void nextStep() {
		this.step++;
		// The prompt is looked up after the increment, so it belongs to the new step; past step 4
		// there is no prompt.
		if (currentPrompt() != null) {
			((TableView) this.cursor).displayResult(currentPrompt());

		}
		((TableView) this.cursor).resetPosition();
		// Reloads the list already stored for this step, so going through the wizard again shows
		// the earlier inputs.
		this.setItems(((TableView) this.cursor).getModel().getList(this.step));
		((TableView) this.cursor).showList((List) this.items);
		((TableView) this.cursor).setDisplayIndex(this.items.size());
		((TableView) this.cursor).setCursor(this.items.size());
		((TableView) this.cursor).redrawDisplay();
		// After the Step input the counter reaches 5, and the table is evaluated without waiting
		// for another key.
		if (this.step > 4) {
			this.evaluateCallbacks(new CalcCallback[0]);

		}
	}

	private ArrayList currentPrompt() {
		switch (this.step) {
			case 0:
				return Lists.listOf(new Token[]{new TextElement("f(x)=")});
			case 1:
				return Lists.listOf(new Token[]{new TextElement("g(x)=")});
			case 2:
				return Lists.listOf(new Token[]{new TextElement("Start?")});
			case 3:
				return Lists.listOf(new Token[]{new TextElement("End?")});
			case 4:
				return Lists.listOf(new Token[]{new TextElement("Step?")});
			default:
				return null;
		}
	}

	private void onIdle() {

	}

	@Override
	public boolean isFlagSet() {
		((TablePresenterContract) this.host).getDisplayHelper().setKeypadStyle(
				!((TablePresenterContract) this.host).getDisplayHelper()
						.isSimpleKeypad());
		this.updateIndicators();
		return false;
	}

	@Override
	public boolean evaluateCallbacks(CalcCallback... callbacks) {
		if (this.step > 4) {
			TableResultHandler listener = new TableResultHandler(this);
			((TableView) this.cursor).clearDisplay();
			((TablePresenterContract) this.host)
					.evaluateTable(listener);

		} else {
			EvalCallback callback = new EvalCallback(this);
			switch (this.step) {
				case 0:
				case 1:
					// An empty f(x) or g(x) input is replaced by the number 0 before evaluation.
					if (this.items.size() == 0)
						this.setItems(Lists
								.listOf(new Token[]{new NumberValue(Integer
										.valueOf(0))}));
					// The f and g inputs go through CalcRunner with a formatter that keeps
					// variable 138; the start, end and step inputs are evaluated by the host.
					EvaluateConfig formatter = ((TablePresenterContract) this.host)
							.getFormatter().setVariablesToKeep(new int[]{138});
					CalcRunner.runSafely(this.items, formatter, callback);
					break;

				default:
					((TableView) this.cursor).clearDisplay();
					((TablePresenterContract) this.host).evaluate(this.items,
							callback);
					break;

			}
		}
		return true;
	}

	@Override
	public boolean isOverlayVisible() {
		this.onIdle();
		return false;
	}

	@Override
	public void refreshOverlay() {
		this.onIdle();
	}

	@Override
	public void clearOverlay() {
		this.onIdle();
	}

	@Override
	public HistoryStore getTheme() {
		return null;
	}

	@Override
	public void reset() {
	}

	@Override
	public boolean isViewEnabled(View view) {
		boolean response = false;
		if (this.isEvalResultState()) {
			// While a result is shown, only the top key is enabled, and only if isReady, which may
			// restart the wizard, returns true.
			if (view.getId() == R.id.key_top && this.isReady())
				response = true;
		} else if (view instanceof KeyboardHandler) {
			// When the keyboard handler does not consume the click, the modes are reset and the
			// last state is restored.
			if (!((KeyboardHandler) view).onClick()) {
				this.resetModes();
				this.restoreLast();
			}
		} else {
			super.isViewEnabled(view);
		}

		return response;
	}

	@Override
	public void resetDisplayState() {
		super.resetDisplayState();
	}

	@Override
	public boolean isReady() {
		boolean response = true;
		// With an empty editor the wizard restarts: step -1 is raised to 0 by nextStep, showing
		// the f(x) prompt.
		if (this.items.size() == 0) {

			this.step = -1;
			this.nextStep();
			((TableView) this.cursor).setState(true, false);
			this.displayState = ResultMode.NORMAL;

		} else {
			// With a non-empty editor, the base class decides.
			response = super.isReady();

		}
		return response;
	}

	@Override
	public void onIntegralKey() {
		this.onIdle();
	}

	@Override
	public boolean isRunning() {
		this.onIdle();
		return false;
	}

	@Override
	protected void refreshDisplay2() {
		super.refreshDisplay2();
		// Shows the prompt for the current step again after the base redraw.
		ArrayList items = this.currentPrompt();
		if (items != null)
			((TableView) this.cursor).displayResult(items);
	}
}
