package app.solver;

import android.support.v4.util.ArraySet;
import calc.evaluator.EvaluateConfig;
import app.token.base.Token;
import com.soltavik.common.debug.DLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

/**
 * this is started from solveNumeric, with for loop
 * you can find all roots by this class
 * your function should be continuous in the interval, otherwise you cannot find roots
 */
class NewtonRootFinder implements Runnable {
    private final String expression;
    private final Token variable;
    private final EvaluateConfig config;
    private final double start;
    private final double end;
    private final double step;
    private DecimalFormat formatter;
    private ArraySet<Double> roots;
    private String loggerTag;

    NewtonRootFinder(String expression,
                     Token variable,
                     EvaluateConfig config, double start, double end, double step) {
        this.expression = expression;
        this.variable = variable;
        this.config = config;
        this.start = start;
        this.end = end;
        this.step = step;
        // Uses the US locale so that the formatted root always has a '.' decimal point and
        // Double.valueOf can parse it back.
        formatter = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
        roots = new ArraySet<>();
        loggerTag = "NewtonSolver" + hashCode();
    }

    /**
     * builds the FindRoot command
     *
     * @param left       the left point
     * @param right      the right point
     * @param variable   the variable want to find
     * @param expression expression should be a function
     * @return String for Newton
     */
    private String buildFindRootCommand(double left, double right, String variable, String expression, String findRootMethod) {
        // An expression that already holds "==" is passed as an equation; otherwise "==0.0" is
        // appended to make it one.
        String command;
        if (containsEquals(expression)) {
            command = String.format("FindRoot(%s,{%s,%s,%s},Method->%s)", expression, variable, left, right, findRootMethod);
        } else {
            command = String.format("FindRoot(%s==0.0,{%s,%s,%s},Method->%s)", expression, variable, left, right, findRootMethod);
        }
        return command;
    }

    /**
     * Steps from rangeStart by step. Because the loop test is <=, the last interval may start at
     * rangeEnd and reach past it.
     */
    private void solveRange(String expression, String variable, double rangeStart, double rangeEnd) {
        double valStart = rangeStart;
        while (valStart <= rangeEnd) {
            double valEnd = valStart + step;
            solveInterval(expression, variable, valStart, valEnd,
                    0, false);
            valStart = valEnd;

        }
    }

    private void solveInterval(String expression, String variable, double left, double right,
                               int currentDepth, boolean findAllIfMulti) {
        if (DLog.DEBUG)
            DLog.d(loggerTag, "solveImpl() called with: variable = [" + variable + "], " +
                    "left = [" + left + "], " +
                    "right = [" + right + "], " +
                    "currentDepth = [" + currentDepth + "]");
        double x0;

        try {
            String finalExpr = buildFindRootCommand(left, right, variable, expression, "Newton");
            ExprEvaluator engine = new ExprEvaluator();
            IExpr root = engine.eval(finalExpr);
            String s = root.toString();
            // An unevaluated FindRoot result means no convergence, so that interval adds nothing.
            if (!s.startsWith("FindRoot")) {
                IAST node = (IAST) root;
                IAST compoundExpr = (IAST) node.get(1);
                x0 = compoundExpr.arg2().evalDouble();
                engine = new ExprEvaluator();
                engine.defineVariable(variable, x0);
                IExpr fx;
                String function = expression;
                // Turns "lhs==rhs" into "lhs-(rhs)" so the residual can be checked; this assumes a
                // single "==".
                if (function.contains("==")) {
                    function = function.replace("==", "-(") + ")";
                }
                fx = engine.eval(function);
                // Newton's method can end on a point that is not a root, so only points with
                // |f(x0)| below 1e-4 are kept. Each kept root is rounded to six decimals, so for
                // example 1.41421356 is stored as 1.414214.
                if (fx.abs().evalDouble() < 1E-4) {
                    Double val = Double.valueOf(formatter.format(x0));
                    if (DLog.DEBUG) DLog.d(loggerTag, "root = " + val);
                    roots.add(val);
                }
            }
        } catch (Exception e) {
            if (DLog.DEBUG) DLog.e(loggerTag, "solveImpl: " + e.getMessage());
        }
        // Recursive splitting stops after depth 8 and leaves a gap of 0.0002 around each midpoint.
        // solveRange always passes false, so this path is not used there.
        if (findAllIfMulti) {
            if (currentDepth > 7) {
                return;
            }
            double mid = (left + right) / 2.;
            solveInterval(expression, variable, left, mid - 0.0001, currentDepth + 1, findAllIfMulti);
            solveInterval(expression, variable, mid + 0.0001, right, currentDepth + 1, findAllIfMulti);
        }
    }

    private boolean containsEquals(String formula) {
        return formula.contains("==");
    }

    public ArraySet<Double> getRoots() {
        return roots;
    }

    /**
     * find roots
     *
     * @param expression default expression for find root
     * @param variable   the variable want to find root for
     * @param config     the config for variables
     * @param left       the left point
     * @param right      the right point
     * @return the set of all roots, or null if none was found
     */
    public ArraySet<Double> solve(String expression, Token variable, EvaluateConfig config, double left, double right) {
        solveRange(expression, variable.getValue(), left, right);
        // Returns null when nothing was found, but run ignores the return value and getRoots
        // returns the collection even when it is empty.
        return roots.isEmpty() ? null : roots;
    }

    @Override
    public void run() {
        solve(expression, variable, config, start, end);
    }
}
