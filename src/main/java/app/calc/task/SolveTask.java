/*
 * Starts equation solving through EvalTask and builds the solver command text. Each execute aborts
 * the previous EvalTask and starts a new one with the same callback and settings.
 */
package app.calc.task;

import calc.evaluator.EvaluateConfig;
import app.expr.parse.ExpressionUtil;
import app.expr.parse.TokenUtils;
import app.calculator.presenter.CalculatorPresenter;
import app.token.base.Token;

import java.util.List;

public class SolveTask extends CalcTask {
    private EvalTask task;

    public SolveTask(CalculatorPresenter engine, EvaluateConfig settings, CalcCallback callback) {
        super(engine, settings, callback);
    }

    /**
     * If the tokens contain an equals sign, the text is used as is; otherwise it is set equal to
     * zero. For example, text x^2-4 with variable x gives Solve(x^2-4==0,x).
     */
    public static String buildSolveString(List tokens, Token variable, EvaluateConfig settings) {
        String expression = ExpressionUtil.toTextWith(tokens, settings);
        String varName = variable.getText();
        boolean isFraction = TokenUtils.hasEquals(tokens);
        if (isFraction) {
            return String.format("Solve(%s,%s)", expression, varName);
        } else {
            return String.format("Solve(%s==0,%s)", expression, varName);
        }
    }


    @Override
    public void execute(List tokens) {
        // Each call starts a new task and cancels the previous one.
        if (task != null) task.abort();
        task = new EvalTask(callback, settings);
        task.execute(new List[]{tokens});
    }

    @Override
    protected Cancellable getTask() {
        return task;
    }
}
