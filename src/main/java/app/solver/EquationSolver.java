/*
 * Solves equations, inequalities and small linear systems entered as token lists. Each entry point
 * turns the tokens into text for the matheclipse (Symja) engine behind MathEvaluator and turns the
 * engine's answers back into compiled expressions or display tokens. solveEquation asks for an
 * exact Solve first and hands over to solveNumeric, which splits -10..10 into four slices and runs
 * one NewtonRootFinder thread per slice. The cubic and quadratic entry points build their formulas
 * as strings around parenthesized coefficients, and the quadratic inequality picks its answer from
 * the signs of a and the discriminant. The three matrix entry points only delegate to a fresh
 * solver object per call.
 */
package app.solver;

import android.support.v4.util.ArraySet;
import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;
import calc.evaluator.MathEvaluator;
import calc.evaluator.NumericEvaluator;
import app.expression.ConstantExpression;
import app.expression.Expression;
import app.expression.RangeExpression;
import app.expression.RootsResult;
import app.calc.task.SolveTask;
import app.calc.error.CalcRunner;
import app.calc.error.ParseError;
import app.expr.parse.ExpressionUtil;
import app.solver.model.ArrayPair;
import app.solver.model.CubicResult;
import app.solver.model.LinearResult;
import app.solver.model.QuadraticResult;
import app.solver.model.QuarticResult;
import app.token.base.TextElement;
import app.token.base.Token;
import app.token.value.OperatorToken;
import app.token.special.VariableFactory;
import keys.NumberValue;
import app.symbols.ListSeparator;
import app.util.matrix.Lists;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;
import com.soltavik.common.debug.DLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.expression.AST;
import org.matheclipse.core.expression.AbstractAST;
import org.matheclipse.core.expression.ComplexNum;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.Num;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class EquationSolver {

    /**
     * Tries a symbolic Solve first and falls back to the numeric search when the engine returns
     * the Solve call unevaluated or its roots only under a condition.
     */
    public static Expression solveEquation(List<Token> inputTokens, EvaluateConfig config) {
        // Validation runs on the full input, before the trailing variable marker is looked at or
        // removed.
        CalcRunner.validate(inputTokens);

        List<Token> parseTokens = new Vector2(inputTokens);
        // This default variable applies when the input does not end in a separator followed by a
        // marker token in the code range checked below.
        Token lastToken = VariableFactory.getInstance().createDefault();
        // a trailing separator followed by a token with a code in 131..139 names the variable to solve for
        if (parseTokens.size() >= 2 &&
                parseTokens.get(parseTokens.size() - 2) instanceof ListSeparator
                && parseTokens.get(parseTokens.size() - 1) instanceof OperatorToken) {
            OperatorToken equalSign = (OperatorToken) parseTokens.get(parseTokens.size() - 1);
            if (equalSign.getCode() >= 131
                    && equalSign.getCode() <= 139) {
                lastToken = equalSign;
                // The last element is removed twice, first the variable token and then the
                // separator before it, so the Solve text sees only the equation.
                parseTokens.remove(parseTokens.size() - 1);
                parseTokens.remove(parseTokens.size() - 1);
            }
        }
        int solveVar = lastToken.getCode();

        // The variable's code is marked to keep on a copyOf the config; the config passed in
        // unchanged is what goes to solveNumeric, which derives its own.
        EvaluateConfig copy = EvaluateConfig.copyOf(config).setVariablesToKeep(solveVar);
        String solveRequest = SolveTask.buildSolveString(parseTokens, lastToken, copy);
        MathEvaluator evaluator = MathEvaluator.create();
        // Both possible replies are ASTs: the Solve call itself when the engine gives up, or a
        // list of rule lists when it succeeds.
        AbstractAST solveResponse = (AbstractAST) evaluator.parseAndEvaluate(solveRequest);
        // An unevaluated result prints as "Solve(...)", possibly across lines, so newlines are
        // stripped before the prefix test. Roots that hold only under a condition (e^X=3 gives
        // Log(3) plus any multiple of 2πi) have no single value to show, so they go there too.
        if (solveResponse.toString().replace("\n", "").startsWith("Solve")
                || solveResponse.toString().contains("ConditionalExpression")) {
            // The trimmed parseTokens and the chosen variable go to the numeric search, so the
            // marker tokens are not parsed there either.
            return solveNumeric(parseTokens, lastToken, config);
        } else {
            RootsResult expression = new RootsResult(lastToken, parseTokens);
            // Index 0 of an AST is its head, so roots start at 1. For Solve(X^2==4,X) the reply
            // {{X->-2},{X->2}} gives two entries; get(1) picks the rule X->-2 and get(2) its right
            // side, -2.
            for (int i = 1; i < solveResponse.size(); i++) {
                IAST compoundExpression = (IAST) solveResponse.get(i);
                IAST iast = (IAST) compoundExpression.get(1);
                IExpr root = iast.get(2);
                // The root is forced to a number, sanitized to parser-friendly text, parsed back
                // into tokens and compiled. addRoot receives both the exact form and this numeric
                // form.
                Vector2 stringExpression = ExpressionUtil.parse(MathEvaluator.sanitize(NumericEvaluator.evaluateNumeric(evaluator, root)));
                expression.addRoot(root, Compiler.compile(stringExpression));
            }
            return expression;
        }
    }

    /**
     * Returns every root found in [-10, 10] as plain numbers; roots outside that window are not
     * searched for.
     */
    public static Expression solveNumeric(List<Token> input, Token x, EvaluateConfig config) {
        ArrayList<NewtonRootFinder> solvers = new ArrayList<NewtonRootFinder>();

        double[] ranges = {-10, -5, 0, 5, 10};
        double range = ranges[ranges.length - 1] - ranges[0];
        // step is 20/1024 = 0.01953125, so each finder's 5-wide slice is scanned in 256 small
        // intervals.
        double step = range / 1024.;

        CalcRunner.validate(input);
        String expr;
        // A null config is allowed; a fresh one is created with only the solve variable kept.
        if (config == null) {
            config = EvaluateConfig.create().setVariablesToKeep(x.getCode());
        } else {
            config = EvaluateConfig.copyOf(config).setVariablesToKeep(x.getCode());
        }
        expr = ExpressionUtil.toTextWith(input, config);
        // Builds four finders over [-10,-5], [-5,0], [0,5] and [5,10]; neighbours share an
        // endpoint.
        for (int i = 0; i < ranges.length - 1; i++) {
            double start = ranges[i];
            double end = ranges[i + 1];
            solvers.add(new NewtonRootFinder(expr, x, config, start, end, step));
        }
        ArrayList<Thread> threads = new ArrayList<Thread>();

        // All threads are created before any starts, and each is joined before results are read,
        // since each finder fills its own set while running.
        for (NewtonRootFinder solver : solvers) {
            Thread thread = new Thread(solver);
            threads.add(thread);
        }
        for (Thread thread : threads) {
            thread.start();
        }
        for (Thread thread : threads) {
            try {
                // An interrupt during join is swallowed and the loop moves on to the next thread.
                thread.join();
            } catch (InterruptedException ignored) {
            }
        }

        // The set merges the finders' results, so a root at a shared endpoint such as 0, found by
        // both [-5,0] and [0,5], is listed once. Each finder has already rounded roots to six
        // decimals.
        ArraySet<Double> roots = new ArraySet<>();
        for (NewtonRootFinder sol : solvers) {
            roots.addAll(sol.getRoots());
        }
        RootsResult expression = new RootsResult(x, input);
        for (Double root : (Iterable<Double>) roots) {
            // No exact form exists for a numeric root, so null takes its place next to the number.
            expression.addRoot(null, new Vector2(new NumberValue(root)));
        }
        return expression;
    }

    /**
     * Solves a*X^3+b*X^2+c*X+d = 0 from the four coefficient token lists in props[0..3], returning
     * numeric roots alongside the engine's exact roots.
     */
    public static ArrayPair solveCubic(ArrayList<Token>[] props, EvaluateConfig config) {
        String equation;
        config.setComplexMode(true);
        CalcRunner.validate(props[0]);
        CalcRunner.validate(props[1]);
        CalcRunner.validate(props[2]);
        CalcRunner.validate(props[3]);
        // Each coefficient is parenthesized so signs and sums stay grouped: coefficients rendered
        // as 1, 0, 0 and -1 give (1)*X^3+(0)*X^2+(0)*X+(-1).
        equation = String.format("(%s)*X^3+(%s)*X^2+(%s)*X+(%s)",
                ExpressionUtil.toTextWith(props[0], config),
                ExpressionUtil.toTextWith(props[1], config),
                ExpressionUtil.toTextWith(props[2], config),
                ExpressionUtil.toTextWith(props[3], config));
        equation = String.format("Solve(%s==0, X)", equation);
        MathEvaluator evaluator = MathEvaluator.create();

        IAST expr = (IAST) evaluator.parseAndEvaluate(equation);
        int count = expr.size();
        ArrayList<Expression> outputs = new ArrayList<Expression>();
        ArrayList<IExpr> exprs = new ArrayList<IExpr>();
        // As in solveEquation, each element from index 1 is a list holding one rule, and get(2) of
        // that rule is the root.
        for (int i = 1; i < count; i++) {
            AbstractAST out = (AbstractAST) expr.get(i);
            AbstractAST eval = (AbstractAST) out.get(1);
            IExpr x = eval.get(2);
            // The exact root is kept before numeric evaluation, in the same order as the numeric
            // outputs.
            exprs.add(x);
            // Chop drops the rounding residue of an imaginary part, which the cubic formula
            // leaves on real roots.
            x = NumericEvaluator.evaluateNumeric(evaluator, F.Chop(F.N(x)));
            // A real result becomes a ConstantExpression, a complex one a RangeExpression of real
            // and imaginary parts. Any other result kind is added only to exprs, so outputs can be
            // shorter than exprs.
            if (x instanceof Num) {
                outputs.add(new ConstantExpression(((Num) x).doubleValue()));
            } else if (x instanceof ComplexNum) {
                outputs.add(new RangeExpression(((ComplexNum) x).getReal(), ((ComplexNum) x).getImaginary()));
            }
        }
        return new ArrayPair(outputs, exprs);
    }

    /**
     * Builds closed-form strings from the coefficient texts of a*X^2+b*X+c. For a=1, b=-3, c=2:
     * delta 9-8=1, root1 (3-1)/2=1, root2 (3+1)/2=2, vertex x 3/2=1.5, vertex y -1/4=-0.25.
     */
    public static QuadraticResult solveQuadratic(Vector2[] props, EvaluateConfig config) {

        config.setComplexMode(true);
        CalcRunner.validate(props[0]);
        CalcRunner.validate(props[1]);
        CalcRunner.validate(props[2]);
        String a = ExpressionUtil.toTextWith(props[0], config);
        String b = ExpressionUtil.toTextWith(props[1], config);
        String c = ExpressionUtil.toTextWith(props[2], config);
        if (DLog.DEBUG) DLog.d("Solver", "a = " + a);
        if (DLog.DEBUG) DLog.d("Solver", "b = " + b);
        if (DLog.DEBUG) DLog.d("Solver", "c = " + c);
        //create delta string
        String deltaString = String.format("%s*%s-4*(%s)*(%s)", b, b, a, c);
        //create root 1 string
        String root1String = String.format("(-(%s)-Sqrt(%s))/(2*(%s))", b, deltaString, a);
        //create root 2 string
        String root2String = String.format("(-(%s)+Sqrt(%s))/(2*(%s))", b, deltaString, a);
        //create vertex x String
        String vertexX = String.format("(-(%s))/(2*(%s))", b, a);
        //create vertex y String
        String vertexY = String.format("(-(%s))/(4*(%s))", deltaString, a);
        //check a < 0
        String a_lessZERO = String.format("(%s)<0", a);
        // One evaluator serves all five evaluations.
        MathEvaluator evaluator = MathEvaluator.create();
        Expression root1 = MathEvaluator.evaluateInput(root1String, config, evaluator);
        Expression root2 = MathEvaluator.evaluateInput(root2String, config, evaluator);
        Expression vx = MathEvaluator.evaluateInput(vertexX, config, evaluator);
        Expression vy = MathEvaluator.evaluateInput(vertexY, config, evaluator);
        // isTrue is false both when a is non-negative and when the engine cannot decide the sign,
        // so the flag passed to QuadraticResult is only set for a provably negative a.
        IExpr a_lessZERO_result = evaluator.parseAndEvaluate(a_lessZERO);

        return new QuadraticResult(root1, root2, vx, vy, a_lessZERO_result.isTrue());
    }

    public static ArrayList solveQuadraticInequality(List<Token>[] params, boolean greaterZero, boolean equalZero, EvaluateConfig config) {
        if (DLog.DEBUG)
            DLog.d("Solver", "solveInEquationQuadratic() called with: " +
                    "params = [" + Arrays.toString(params) + "], greaterZero = [" + greaterZero + "], equalZero = [" + equalZero + "], config = [" + config + "]");
        CalcRunner.validate(params[0]);
        CalcRunner.validate(params[1]);
        CalcRunner.validate(params[2]);
        String a = ExpressionUtil.toTextWith(params[0], config);
        String b = ExpressionUtil.toTextWith(params[1], config);
        String c = ExpressionUtil.toTextWith(params[2], config);
        //create delta string
        String deltaString = String.format("%s*%s-4*(%s)*(%s)", b, b, a, c);
        //create root 1 string
        String root1String = String.format("(-(%s)+Sqrt(%s))/(2*(%s))", b, deltaString, a);
        //create root 2 string
        String root2String = String.format("(-(%s)-Sqrt(%s))/(2*(%s))", b, deltaString, a);
        //check a < 0
        String a_lessZERO = String.format("(%s)<0", a);
        // Here root1String takes +Sqrt and root2String -Sqrt, the reverse of solveQuadratic; the
        // order is settled by the comparison further down.
        String a_equalsZERO = String.format("(%s)==0.0", a);
        MathEvaluator evaluator = MathEvaluator.create();
        boolean aLessZero = evaluator.parseAndEvaluate(a_lessZERO).isTrue();
        // A zero leading coefficient is rejected, since the root formulas divide by 2*(a).
        if (evaluator.parseAndEvaluate(a_equalsZERO).isTrue()) {
            throw new ParseError(a + " = 0, a must be != 0");
        }
        // engine.parse gives root1String's expression without evaluating it, for evaluateToList to
        // turn into tokens.
        EvalEngine engine = evaluator.getEvaluator().getEvalEngine();

        ArrayList<Token> output;

        IExpr delta = evaluator.parseAndEvaluate(deltaString);
        System.out.println("delta = " + delta);
        // Both delta < 0 and delta == 0 come here. With delta zero, root1String holds Sqrt(0), so
        // root1 is the double root -b/(2a).
        if (evaluator.evaluate(delta.lessThan(F.num(0.0))).isTrue()
                || delta.isZero()) {
            if (DLog.DEBUG) DLog.d("Solver", "solveInEquationQuadratic: delta <= 0");
            boolean deltaZero = delta.isZero();

            // With a < 0 the parabola never rises above zero. With delta zero it touches zero only
            // at the root, so >0 has no solution, >=0 holds only at the root, <0 holds everywhere
            // but the root, and <=0 holds everywhere.
            if (aLessZero) {
                if (deltaZero) {
                    if (greaterZero) {
                        if (equalZero) {
                            ArrayList<Token> root1 = MathEvaluator.evaluateToList(evaluator, engine.parse(root1String), config);
                            output = Lists.listOf(new TextElement("X="));
                            output.addAll(root1);
                        } else {
                            output = Lists.listOf(new TextElement("No solution"));
                        }
                    } else {
                        if (equalZero) {
                            output = Lists.listOf(new TextElement("All real numbers"));
                        } else {
                            ArrayList<Token> root1 = MathEvaluator.evaluateToList(evaluator, engine.parse(root1String), config);
                            output = Lists.listOf(new TextElement("X\u2260"));
                            output.addAll(root1);
                        }
                    }
                } else {
                    // With a < 0 and delta < 0 the expression is negative everywhere, so equalZero
                    // makes no difference.
                    if (greaterZero) {
                        output = Lists.listOf(new TextElement("No solution"));
                    } else {
                        output = Lists.listOf(new TextElement("All real numbers"));
                    }
                }
            } else {
                // With a > 0 the cases mirror the branch above: >=0 holds everywhere, >0
                // everywhere but the root, <=0 only at the root, and <0 nowhere.
                if (deltaZero) {
                    if (greaterZero) {
                        if (equalZero) {
                            output = Lists.listOf(new TextElement("All real numbers"));
                        } else {
                            ArrayList<Token> root1 = MathEvaluator.evaluateToList(evaluator, engine.parse(root1String), config);
                            output = Lists.listOf(new TextElement("X\u2260"));
                            output.addAll(root1);
                        }
                    } else {
                        if (equalZero) {
                            ArrayList<Token> root1 = MathEvaluator.evaluateToList(evaluator, engine.parse(root1String), config);
                            output = Lists.listOf(new TextElement("X="));
                            output.addAll(root1);
                        } else {
                            output = Lists.listOf(new TextElement("No solution"));
                        }
                    }
                } else {
                    // With a > 0 and delta < 0 the expression is positive everywhere.
                    if (greaterZero) {
                        output = Lists.listOf(new TextElement("All real numbers"));
                    } else {
                        output = Lists.listOf(new TextElement("No solution"));
                    }
                }
            }
        } else {
            IExpr root1Val = evaluator.parseAndEvaluate(root1String);
            IExpr root2Val = evaluator.parseAndEvaluate(root2String);
            // If root1 is not provably greater, the two are swapped, so afterwards root2Val is the
            // smaller and root1Val the larger root.
            boolean root1_greater_root2 = evaluator.evaluate(root1Val.greater(root2Val)).isTrue();
            if (!root1_greater_root2) {
                //swap so that root1Val holds the larger root
                IExpr temp = root1Val;
                root1Val = root2Val;
                root2Val = temp;
            }
            ArrayList<Token> root2 = MathEvaluator.evaluateToList(evaluator, root2Val, config);
            ArrayList<Token> root1 = MathEvaluator.evaluateToList(evaluator, root1Val, config);
            // For a < 0 the expression is positive between the roots, and for a > 0 outside them.
            // The between form is root2, then a <X< style separator, then root1; the outside form
            // is X< root2 ; root1 <X. In each, equalZero puts the character with code 8804 in
            // place of <.
            if (aLessZero) {
                if (greaterZero) {
                    output = new ArrayList<>();
                    output.addAll(root2);
                    output.add(equalZero ? new TextElement((char) 8804 + "X" + (char) 8804) : new TextElement("<X<"));
                    output.addAll(root1);
                } else {
                    output = new ArrayList<>();
                    output.add(equalZero ? new TextElement("X" + (char) 8804) : new TextElement("X<"));
                    output.addAll(root2);
                    output.add(new TextElement(";"));
                    output.addAll(root1);
                    output.add(equalZero ? new TextElement((char) 8804 + "X") : new TextElement("<X"));
                }
            } else {
                // For a=1, b=-3, c=2 the roots are 2 and 1; greaterZero without equalZero gives X<
                // 1 ; 2 <X.
                if (greaterZero) {
                    output = new ArrayList<>();
                    output.add(equalZero ? new TextElement("X" + (char) 8804) : new TextElement("X<"));
                    output.addAll(root2);
                    output.add(new TextElement(";"));
                    output.addAll(root1);
                    output.add(equalZero ? new TextElement((char) 8804 + "X") : new TextElement("<X"));
                } else {
                    output = new ArrayList<>();
                    output.addAll(root2);
                    output.add(equalZero ? new TextElement((char) 8804 + "X" + (char) 8804) : new TextElement("<X<"));
                    output.addAll(root1);
                }
            }
        }
        return output;
    }

    /**
     * A new MatrixSolver is made for each call; the solver objects are not reused between calls.
     */
    public static LinearResult solveSystem(Matrix mMatrix, EvaluateConfig config) {
        MatrixSolver matrixSolver = new MatrixSolver();
        return matrixSolver.solve(mMatrix, config);
    }

    /**
     * The matrix is read as a 3-unknown augmented system by LinearSystem3Solver.
     */
    public static CubicResult solve3x3System(Matrix mMatrix, EvaluateConfig config) {
        LinearSystem3Solver matrixSolver = new LinearSystem3Solver();
        return matrixSolver.solve3x3System(mMatrix, config);
    }

    /**
     * The matrix is read as an augmented system whose last column is the right-hand side, and its
     * result holds four unknowns.
     */
    public static QuarticResult solveMatrix(Matrix mMatrix, EvaluateConfig config) {
        LinearSystemSolver linearSystemSolver = new LinearSystemSolver();
        return linearSystemSolver.solveMatrixSystem(mMatrix, config);
    }
}
