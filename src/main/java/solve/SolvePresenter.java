/*
 * Each solve follows the same steps: build a fresh formatter, set its complex mode, clear the
 * display, and take either the first grid row or the whole grid from the ParamsView. It then wraps
 * that data in a factory bound to this presenter and runs it on a task that reports to the
 * callback. The factories read presenter.formatter when bind runs, so they use the formatter set
 * up here. handleException turns a failure into a message string shown as a short toast.
 */
package solve;

import android.widget.Toast;

import app.calc.error.ParseError;
import app.calculator.presenter.CalculatorPresenter;
import app.calculator.presenter.ExpressionModel;
import app.solver.task.EvalTask;
import app.solver.task.FormatTask;
import app.solver.task.ParseTask;
import app.solver.task.PrintTask;
import app.solver.task.RenderTask;
import app.solver.task.SolveTask;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;
import parser.error.ParserException;
import parser.error.UnbalancedBracketException;
import parser.error.UnexpectedTokenException;
import parser.error.WrappedSyntaxException;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;
import com.soltavik.common.debug.DLog;

public class SolvePresenter extends CalculatorPresenter implements SolveActions {

    public SolvePresenter(ScienceCalculatorActivity activity,
                          ParamsView view,
                          ExpressionModel model) {
        super(activity, view, model);
    }

    @Override
    public void solveQuadratic(SolveCallback solveCallback) {
        // The formatter is rebuilt before the factory exists, and complex mode is on, unlike in
        // the inequality solve.
        createFormatter();
        formatter.setComplexMode(true);
        view.clearDisplay();
        // The cast holds because the constructor only accepts a ParamsView.
        final Matrix matrix = ((ParamsView) getView()).getMatrix();
        // Only row 0 is used: the single-equation solves take their coefficients from the first
        // row of the grid.
        Vector2[] rows = matrix.getRow(0);
        QuadraticSolveFactory factory = new QuadraticSolveFactory(this);
        RenderTask quadraticTask = new RenderTask(factory, solveCallback);
        // The cast passes the row array as one argument instead of as the varargs array itself.
        quadraticTask.execute((Object) rows);
    }

    @Override
    public void handleException(Exception e) {
        // The base handling runs first, and then the toast is shown.
        super.handleException(e);
        String message;
        // Types are checked in order, so the first match wins; a type that also extends a later
        // one gets the earlier message.
        if (e instanceof ParseError) {
            message = activity.getString(R.string.syntax_error);
        } else if (e instanceof WrappedSyntaxException) {
            message = activity.getString(R.string.unknown_expression);
        } else if (e instanceof UnexpectedTokenException) {
            message = activity.getString(R.string.unexpected_token);
        } else if (e instanceof UnbalancedBracketException) {
            message = activity.getString(R.string.invalid_bracket);
        } else if (e instanceof ParserException) {
            message = activity.getString(R.string.unknown_operator);
        } else if (e instanceof parser.error.ParseError) {
            message = activity.getString(R.string.unknown_expression);
        } else if (e != null && e.getMessage() != null && !e.getMessage().equals("")) {
            message = activity.getString(R.string.calculator_display_error) + e.getMessage();
        } else {

            message = activity.getString(R.string.unknown_error);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doSolveInEquationQuadratic(boolean left, boolean right, SolveCallback solveCallback) {
        if (DLog.DEBUG) {
            DLog.d("SolvePresenter", "doSolveInEquationQuadratic() called with: "
                    + "greaterZero = [" + left + "], equalZero = [" + right + "], solveCallback = [" + solveCallback + "]");
        }
        createFormatter();
        view.clearDisplay();
        // Complex mode is off only for the inequality solve.
        formatter.setComplexMode(false);
        final Matrix matrix = ((ParamsView) getView()).getMatrix();
        Vector2[] rows = matrix.getRow(0);
        // left and right are passed through as the interface's greaterZero and equalZero flags.
        InequalitySolveFactory factory = new InequalitySolveFactory(this, left, right);
        ParseTask solveTask
                = new ParseTask(factory, solveCallback);
        solveTask.execute((Object) rows);
    }

    /**
     * @param solveCallback result is a {@link app.solver.model.ArrayPair}
     */
    @Override
    public void solveCubic(SolveCallback solveCallback) {
        createFormatter();
        formatter.setComplexMode(true);
        view.clearDisplay();
        final Matrix matrix = ((ParamsView) getView()).getMatrix();
        Vector2[] rows = matrix.getRow(0);
        CubicSolveFactory factory = new CubicSolveFactory(this);
        SolveTask cubicTask
                = new SolveTask(factory, solveCallback);
        cubicTask.execute((Object) rows);
    }

    @Override
    public void solveTwoVariables(SolveCallback solveCallback) {
        createFormatter();
        formatter.setComplexMode(true);
        view.clearDisplay();
        // The system solves hand the whole grid to the task instead of a single row.
        final Matrix matrix = ((ParamsView) getView()).getMatrix();
        TwoVariablesSolveFactory factory = new TwoVariablesSolveFactory(this);
        PrintTask twoVariablesTask
                = new PrintTask(factory, solveCallback);
        twoVariablesTask.execute(matrix);
    }

    @Override
    public void solveThreeVariables(SolveCallback solveCallback) {
        createFormatter();
        formatter.setComplexMode(true);
        view.clearDisplay();
        final Matrix matrix = ((ParamsView) getView()).getMatrix();
        ThreeVariablesSolveFactory factory = new ThreeVariablesSolveFactory(this);
        FormatTask threeVariablesTask
                = new FormatTask(factory, solveCallback);
        threeVariablesTask.execute(matrix);
    }

    @Override
    public void solveFourVariables(SolveCallback solveCallback) {
        createFormatter();
        formatter.setComplexMode(true);
        view.clearDisplay();
        final Matrix matrix = ((ParamsView) getView()).getMatrix();
        FourVariablesSolveFactory factory = new FourVariablesSolveFactory(this);
        EvalTask fourVariablesTask
                = new EvalTask(factory, solveCallback);
        fourVariablesTask.execute(matrix);
    }
}
