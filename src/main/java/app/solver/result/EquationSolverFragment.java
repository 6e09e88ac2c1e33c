/*
 * Input fragment for the equation solver. The mode given to the constructor picks which host
 * solver runs, and a BaseSolvePresenter set through setResultHandler shows the outcome. A submit
 * in the evaluated state calls one of nine host solvers with a callback that returns to onSolved
 * or onFailed. In any other state, the items are evaluated in decimal complex form through
 * EvalResultHandler. In the SOLVE_RESULT state every key goes to the presenter, and panel requests
 * only show an empty hint.
 */
package app.solver.result;

import android.view.View;

import com.soltavik.calc.casio.R;

import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;
import app.calc.task.CalcCallback;
import app.calculator.presenter.CalculatorPresenterContract;
import app.calc.menu.ResultMode;
import app.calculator.presenter.menu.BasicListener;
import app.display.mode.KeyboardHandler;
import app.token.base.Token;
import operators.Operator;
import operators.OperatorFactory;
import app.token.constants.ConstantFactory;
import solve.ParamsView;
import solve.SolveActions;
import app.ui.history.HistoryStore;

public class EquationSolverFragment extends BasicListener {
    private BaseSolvePresenter resultHandler;
    /**
     * Selects the solver in evaluateCallbacks: 0 quadratic, 1 cubic, 2, 3 and 4 systems of two,
     * three and four variables, and 5 to 8 the four flag pairs of doSolveInEquationQuadratic.
     */
    private int mode = 0;

    public EquationSolverFragment(int mode) {
        this.mode = mode;
    }

    /**
     * The state switches to SOLVE_RESULT before reset and showResult run, so that later key
     * presses reach the presenter.
     */
    void onSolved(Object result) {
        ((ParamsView) cursor).refresh();
        setDisplayStateValue(ResultMode.SOLVE_RESULT);
        resultHandler.reset();
        resultHandler.showResult(result);
    }

    void onFailed(Exception error) {
        reportError(error);
        setDisplayStateValue(ResultMode.NORMAL);
        ((ParamsView) cursor).refresh();
    }

    /**
     * Returns true only for the two keys that move between entries. key_top and key_equal return
     * false and change nothing. Every other key clears the items and puts the state back to NORMAL
     * before normal key handling goes on.
     */
    private boolean showPopupMenu(View v) {
        if (!isNumericKey(v.getId())) {
            clearAll();
            items.clear();
        } else {
            switch (v.getId()) {
                case R.id.key_top:
                    return false;
                case R.id.key_equal:
                    return false;
                // move to the previous entry
                case R.id.character_sheet_button:
                    ((ParamsView) cursor).moveLeftEntry();
                    return true;
                // move to the next entry
                case R.id.hld_button:
                    ((ParamsView) cursor).moveRightEntry();
                    return true;
                default:
                    ((ParamsView) cursor).setEditable(true);
                    clearAll();
                    items.clear();
                    break;
            }
        }
        setDisplayStateValue(ResultMode.NORMAL);
        return false;
    }

    @Override
    public void onImaginaryKey() {
        Token token = ConstantFactory.imaginaryUnit();
        // Inserts the imaginary unit at the cursor and sets the display index to getMode() plus
        // one.
        items.add(((ParamsView) cursor).getCursor(), token);
        ((ParamsView) cursor).setDisplayIndex(((ParamsView) cursor).getMode() + 1);
        refreshDisplay2();
    }

    public EquationSolverFragment setResultHandler(BaseSolvePresenter handler) {
        // attach reads the host at this point. setPresenterHandle calls attach again, so the
        // presenter also picks up a host that is set later.
        this.resultHandler = handler;
        resultHandler.attach(this);
        return this;
    }

    @Override
    public void setPresenterHandle(CalculatorPresenterContract handle) {
        super.setPresenterHandle(handle);
        // resultHandler is dereferenced here, so setResultHandler has to have run before this
        // method.
        resultHandler.attach(this);
    }

    /**
     * The display is always the parameter grid here.
     */
    @Override
    public ParamsView getCursor() {
        return (ParamsView) cursor;
    }

    @Override
    public boolean isFlagSet() {
        return super.isFlagSet();
    }

    @Override
    public boolean evaluateCallbacks(CalcCallback... callbacks) {
        // In the evaluated state a submit starts the solver for the current mode. A mode outside 0
        // to 8 starts nothing, and the method still returns true.
        if (isEvalResultState()) {
            switch (mode) {
                case 0:
                    ((SolveActions) host).solveQuadratic(new QuadraticResultCallback(this));
                    break;
                case 1:
                    ((SolveActions) host).solveCubic(new CubicResultCallback(this));
                    break;
                case 2:
                    ((SolveActions) host).solveTwoVariables(new LinearResultCallback(this));
                    break;
                case 3:
                    ((SolveActions) host).solveThreeVariables(new SystemResultCallback(this));
                    break;
                case 4:
                    ((SolveActions) host).solveFourVariables(new FourVarsResultCallback(this));
                    break;
                case 5:
                    ((SolveActions) host).doSolveInEquationQuadratic(true, false, new PointResultCallback(this));
                    break;
                case 6:
                    ((SolveActions) host).doSolveInEquationQuadratic(false, false, new SecondSolveCallback(this));
                    break;
                case 7:
                    ((SolveActions) host).doSolveInEquationQuadratic(true, true, new ExtremaResultCallback(this));
                    break;
                case 8:
                    ((SolveActions) host).doSolveInEquationQuadratic(false, true, new FirstSolveCallback(this));
                    break;
            }
        } else {
            EvalResultHandler handler = new EvalResultHandler(this);
            // Uses duplicate() of the formatter's config and sets decimal eval mode, complex
            // coordinates and complex mode on it.
            EvaluateConfig defaultConfig = ((SolveActions) host).getFormatter().duplicate();
            defaultConfig.setEvalMode(EvalMode.DECIMAL);
            defaultConfig.setCoordMode(EvalMode.COMPLEX);
            defaultConfig.setComplexMode(true);
            ((SolveActions) host).evaluateWithFormatter(items, handler, defaultConfig);
        }
        return true;
    }

    @Override
    public void showFunctionPanel() {
        showEmptyHint();
    }

    @Override
    public void showHistoryPanel() {
        showEmptyHint();
    }

    @Override
    public boolean isOverlayVisible() {
        showEmptyHint();
        return false;
    }

    @Override
    public void refreshOverlay() {
        showEmptyHint();
    }

    @Override
    public void clearOverlay() {
        showEmptyHint();
    }

    @Override
    public HistoryStore getTheme() {
        return null;
    }

    @Override
    public void reset() {
        showEmptyHint();
    }

    @Override
    public boolean isViewEnabled(View v) {
        // In SOLVE_RESULT only the presenter handles the key, and a missing presenter throws. In
        // any other state, showPopupMenu may take the key first. A KeyboardHandler whose onClick
        // returns false resets the modes and restores the last entry, and any other view goes to
        // the base class.
        switch (displayState) {
            case SOLVE_RESULT:
                if (resultHandler == null) {
                    throw new RuntimeException("Can not find solve result handler, please set result handler");
                }
                resultHandler.onClick(v);
                return false;
            default:
                if (isEvalResultState() && showPopupMenu(v)) {
                    return true;
                }
                if (v instanceof KeyboardHandler) {
                    if (!((KeyboardHandler) v).onClick()) {
                        resetModes();
                        restoreLast();
                    }
                } else {
                    super.isViewEnabled(v);
                }
        }
        return false;
    }

    @Override
    public void showDebug() {
        final Operator element = OperatorFactory.angle();
        // Inserts an angle operator at the cursor and updates the display index the same way
        // onImaginaryKey does.
        items.add(((ParamsView) cursor).getCursor(), element);
        ((ParamsView) cursor).setDisplayIndex(((ParamsView) cursor).getMode() + 1);
        refreshDisplay2();
    }

    @Override
    public boolean isReady() {
        // After an evaluation, or when there are no items, the display is cleared and made
        // editable before the base handling runs.
        if (isEvalResultState() || items.isEmpty()) {
            ((ParamsView) cursor).clearAll();
            ((ParamsView) cursor).setEditable(true);
        }
        super.isReady();
        setDisplayStateValue(ResultMode.NORMAL);
        return false;
    }

    @Override
    public void onIntegralKey() {
        showEmptyHint();
    }

    @Override
    public boolean isRunning() {
        showEmptyHint();
        return false;
    }
}
