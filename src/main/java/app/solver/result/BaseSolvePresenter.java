/*
 * Base class for presenters that page through a solved equation's answers on the solver fragment's
 * display. attach links it to the fragment and to the host's session. When a solve succeeds, the
 * fragment calls reset and then showResult, and while it is in the solve-result state it routes
 * key clicks to onClick. showResult sets stepIndex back to 0 and has the subclass's showStep draw
 * that step, and each equals press moves one step on. Subclasses set answers to the tokens of the
 * step on screen, and solve hands those tokens to the host for evaluation.
 */
package app.solver.result;

import android.view.View;

import com.soltavik.calc.casio.R;

import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;
import app.calculator.presenter.CalculatorPresenterContract;
import solve.ParamsView;
import solve.SolveActions;
import app.util.matrix.Vector2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseSolvePresenter implements View.OnClickListener {
    /**
     * Number of the answer step on screen. showResult sets it to 0, and the equals key increments
     * it before showStep reads it.
     */
    protected final AtomicInteger stepIndex = new AtomicInteger(0);
    protected Object result;
    protected EvalMode displayMode = EvalMode.FRACTION;
    /**
     * Tokens of the step now shown. If this is null, solve does nothing and returns false.
     */
    protected ArrayList answers = new Vector2();
    protected EquationSolverFragment fragment;
    private CalculatorPresenterContract session;

    BaseSolvePresenter() {
    }

    public void attach(EquationSolverFragment display) {
        this.fragment = display;
        this.session = display.getHost();
    }

    public void reset() {
        this.result = null;
        // Takes the eval mode from the host's formatter at the start of each new result.
        this.displayMode = ((SolveActions) fragment.getHost())
                .getFormatter().getEvalMode();
    }

    public void showResult(Object o) {
        this.result = o;
        this.stepIndex.set(0);
        ((ParamsView) fragment.getCursor()).setParamsVisible2(false);
        ((ParamsView) fragment.getCursor()).setFlag(true);
        fragment.saveState();
        showStep(stepIndex.get());
    }

    public boolean solve() {
        if (answers != null) {
            // Switches the keypad between the simple style and the other style before the answer
            // is evaluated.
            session.getDisplayHelper().setKeypadStyle(!session.getDisplayHelper().isSimpleKeypad());

            fragment.updateIndicators();
            // The evaluation runs with complex mode turned on in the session's formatter, and
            // SolveResultHandler writes the value to the display.
            EvaluateConfig defaultConfig = session.getFormatter()
                    .setComplexMode(true);

            SolveResultHandler handler = new SolveResultHandler(this);
            ((SolveActions) fragment.getHost()).evaluateWithFormatter(answers, handler, defaultConfig);
            return true;
        }
        return false;
    }


    public abstract void showStep(int i);

    @Override
    public void onClick(View view) {
        // key_Y evaluates the current answer, key_equal moves to the next step, and key_top hides
        // the result and brings back the parameter display. Any other key is ignored.
        switch (view.getId()) {
            case R.id.key_Y:
                solve();
                break;
            case R.id.key_equal: {
                stepIndex.getAndIncrement();
                showStep(stepIndex.get());
                break;
            }
            case R.id.key_top:
                ((ParamsView) fragment.getCursor()).setParamsVisible2(true);
                ((ParamsView) fragment.getCursor()).setFlag(false);
                fragment.restoreLast();
                break;
        }

    }


}
