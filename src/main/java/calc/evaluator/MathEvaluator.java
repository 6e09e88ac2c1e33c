/*
 * Turns a token list from the calculator input into a result expression. The tokens are formatted
 * as text for the matheclipse engine, evaluated, and the engine's answer is converted back into
 * tokens. evaluateWithSpecialOutput is the main entry: it picks a mode from the last token, the
 * config and the parsed root node, builds a fresh MathEvaluator and dispatches to the matching
 * private method, which builds token output through evaluateToList or ExprConverter. Each
 * MathEvaluator wraps its own ExprEvaluator with extra functions defined at construction, and
 * variables defined on it stay until clearVariables() is called.
 */
package calc.evaluator;

import app.compile.Compiler;
import math.export.wolfram.ExprNode;
import math.export.wolfram.GeneralFunctionNode;
import math.export.wolfram.NumberNode;
import app.expression.AssignmentExpression;
import app.expression.CoordinateExpression;
import app.expression.ExprConverter;
import app.expression.Expression;
import app.expression.ProgressionExpression;
import app.expression.SimpleResult;
import app.calc.expression.polar.PolarResult;
import app.calc.error.CalcError;
import app.calc.error.CalcRunner;
import app.calc.error.ParseError;
import app.calc.error.WrappedError;
import parser.error.WrappedSyntaxException;
import app.expr.parse.BlockCollector;
import app.expr.parse.ExpressionUtil;
import app.expr.parse.TokenUtils;
import app.token.TokenFactory;
import app.functions.MathFunction;
import operators.Operator;
import operators.OperatorFactory;
import app.symbols.ComplexTemplate;
import app.symbols.PolarTemplate;
import app.token.constants.ConstantFactory;
import app.token.base.TextElement;
import app.token.base.Token;
import app.util.matrix.Lists;
import app.util.matrix.Vector2;
import com.soltavik.common.debug.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.INum;
import org.matheclipse.parser.client.SyntaxError;
import org.matheclipse.parser.client.math.MathException;

public class MathEvaluator {
    private static final MathEvaluator INSTANCE = new MathEvaluator();
    private ExprEvaluator evaluator;

    private MathEvaluator() {
        this.evaluator = new ExprEvaluator();
        EvalEngine engine = evaluator.getEvalEngine();
        // Recursion and iteration are each capped at 512, which bounds how deep or how long one
        // evaluation may run.
        engine.setRecursionLimit(512);
        engine.setIterationLimit(512);
        // Runs for every new instance, so each evaluator from create() knows Permutation, Logz10
        // and the other helpers defined there.
        defineFunctions();
    }

    public static MathEvaluator create() {
        // Returns a new instance on every call rather than a shared one.
        return new MathEvaluator();
    }

    /**
     * evaluate
     * x mod y
     *
     * @return {@link AssignmentExpression}
     */
    private static Expression evaluateDivMod(List prefixExpr, ExprNode exprNode,
                                             EvaluateConfig config, MathEvaluator evaluator) {
        exprNode.format(config);
        // The two children are the dividend and the divisor; evaluateWithSpecialOutput picks this
        // path only when both are NumberNodes.
        String numerator = exprNode.getChildren().get(0).format(config);
        String denominator = exprNode.getChildren().get(1).format(config);
        // Both Mod and Quotient are evaluated. For 17 and 5 this gives remainder 2 and quotient 3.
        // For -7 and 2, Mod gives 1 and Quotient gives -4.
        IExpr remainder = evaluator.parseAndEvaluate("Mod(" + numerator + "," + denominator + ")");
        IExpr quotient = evaluator.parseAndEvaluate("Quotient(" + numerator + "," + denominator + ")");
        ArrayList remainderPrefix = evaluateToList(evaluator, remainder, config);
        ArrayList<Token> quotientPrefix = evaluateToList(evaluator, quotient, config);
        // The quotient tokens are passed before the remainder tokens.
        return new AssignmentExpression(prefixExpr, quotientPrefix, remainderPrefix);
    }

    public static Expression evaluateInput(String input, EvaluateConfig config, MathEvaluator evaluator) {
        // The raw text is both tokenised into the prefix list and passed unchanged to the engine
        // as the expression string.
        List list = ExpressionUtil.parse(input);
        return calculateSimple(list, input, config, evaluator);
    }

    /**
     * evaluate DMS
     *
     * @return {@link ProgressionExpression}
     */
    private static Expression evaluateDms(List prefixExpr, ExprNode exprNode,
                                          EvaluateConfig config, MathEvaluator evaluator) {
        String exprStr = exprNode.format(config);
        IExpr dms = evaluator.getEvaluator().getEvalEngine().parse(exprStr);
        // The DMS split always works on a double, so exact forms are made numeric before being cut
        // into parts.
        double value = NumericEvaluator.evaluateNumeric(evaluator, dms).evalDouble();
        // The whole parts are cut by long casts, so values past the int range keep their degrees.
        long degree = (long) (value);
        // Example: 3.7625 gives degree 3, then minute (0.7625*60 = 45.75) cut to 45, then second
        // 3600*(0.7625-0.75) = 45. A negative value such as -1.5 is cut toward zero, giving -1
        // degree and -30 minutes.
        long minute = (long) ((value - degree) * 60);
        // minute/60.0 is double math, as the value is, so no float rounding error shows in the
        // seconds (0.1 gives 0°6'0", not -0.00").
        double second = 3600 * (value - degree - (minute / 60.0));
        return new ProgressionExpression(prefixExpr, degree, minute, second);
    }

    public static Expression evaluateWithSpecialOutput(List list, EvaluateConfig config) {
        if (DebugLog.ENABLED) {
            DebugLog.d("MathEvaluator", "evaluateWithSpecialOutput() called with: " +
                    "rawExpression = [" + list + "], config = [" + config + "]");
        }
        try {
            // Works on a copy so that template tokens can be removed without touching the caller's
            // list; every result still receives the original list as its prefix expression.
            ArrayList tokens = new ArrayList(list);
            CalcRunner.validate(tokens);
            Token lastToken = (Token) tokens.get(tokens.size() - 1);
            ExprNode exprNode = null;
            EvalMode evalMode = config.getEvalMode();
            // Order matters. An explicit PolarTemplate wins first, then the complex-mode polar
            // setting unless the input ends in a ComplexTemplate, then a ComplexTemplate, then
            // matrices. Only the last branch parses the tokens to inspect the root node.
            if (lastToken instanceof PolarTemplate) {
                tokens.remove(lastToken);
                evalMode = EvalMode.POLAR_COORS;
            } else if (config.isComplexMode()
                    && config.getCoordMode() == EvalMode.POLAR_COORS
                    && !(lastToken instanceof ComplexTemplate)) {
                // The last token stays in the list here, since it is neither a PolarTemplate nor a
                // ComplexTemplate.
                evalMode = EvalMode.POLAR_COORS;
            } else if (lastToken instanceof ComplexTemplate) {
                tokens.remove(lastToken);
                evalMode = EvalMode.COMPLEX;
            } else if (TokenUtils.hasMatrix(tokens)) {
                evalMode = EvalMode.MATRIX;
            } else {
                // Parsed here to inspect the root; the node is reused below, so these tokens are
                // not parsed a second time.
                exprNode = Compiler.parse(tokens);
                Token nodeToken = exprNode.getToken();
                int id = nodeToken.getCode();
                // token codes: 16 = division with remainder, 85 = rect to polar, 86 = polar to rect
                if (nodeToken instanceof Operator && id == 16
                        && exprNode.getChildren().size() == 2
                        && exprNode.getChildren().get(0) instanceof NumberNode
                        && exprNode.getChildren().get(1) instanceof NumberNode) {
                    evalMode = EvalMode.DIV_MOD;
                } else if (nodeToken instanceof MathFunction
                        && id == 85) {
                    evalMode = EvalMode.REC_TO_POL;
                } else if (nodeToken instanceof MathFunction
                        && id == 86) {
                    evalMode = EvalMode.POL_TO_REC;
                }
            }

            if (exprNode == null) {
                // Paths that skipped the root check parse the tokens now, after any template token
                // has been removed.
                exprNode = Compiler.parse(tokens);
            }
            String exprStr = exprNode.format(config);

            if (DebugLog.ENABLED) DebugLog.d("MathEvaluator", "input = " + exprStr);
            // A fresh evaluator per call means variables bound through defineVariable on earlier
            // evaluators are not seen here.
            MathEvaluator evaluator = MathEvaluator.create();
            Expression result;
            // MATRIX has no case of its own and reaches calculateSimple through default. DMS and
            // DERIVATIVE are reached only when the config's own eval mode holds them, because the
            // detection above never picks either.
            switch (evalMode) {
                case POLAR_COORS:
                    result = evaluatePolar(list, exprStr, config, evaluator);
                    break;
                case COMPLEX:
                    result = calculateSimple(list, exprStr, config, evaluator);
                    break;
                case DIV_MOD:
                    result = evaluateDivMod(list, exprNode, config, evaluator);
                    break;
                case POL_TO_REC:
                    result = evaluatePolToRec(list, exprNode, config, evaluator);
                    break;
                case REC_TO_POL:
                    result = evaluateRecToPol(list, exprNode, config, evaluator);
                    break;
                case DMS:
                    result = evaluateDms(list, exprNode, config, evaluator);
                    break;
                case DERIVATIVE:
                    result = evaluateDerivative(list, config, evaluator);
                    break;
                default:
                    result = calculateSimple(list, exprStr, config, evaluator);
                    break;
            }
            return result;
        } catch (SyntaxError e) {
            throw new WrappedSyntaxException(e);
        } catch (MathException e2) {
            throw new ParseError(e2);
        } catch (ArithmeticException | CalcError e3) {
            throw e3;
        } catch (Exception ue) {
            throw new WrappedError(ue);
        }
    }

    private static Expression evaluateDerivative(List list, EvaluateConfig config, MathEvaluator evaluator) {
        ArrayList tokens = new ArrayList(list);
        // The copy carries 138 in its kept-variable list for the formatting below, and the
        // caller's config is left as it was.
        config = EvaluateConfig.copyOf(config).setVariablesToKeep(138);
        // The body is collected from index 1 between tokens 42 and 43. The tail starts
        // body.size()+3 tokens in, between 40 and 41, and its first token is dropped before
        // parsing.
        ArrayList body = BlockCollector.collectInner(tokens, 1, 42, 43);
        ArrayList tail = BlockCollector.collectInner(tokens, body.size() + 2 + 1, 40, 41);
        tail.remove(0);
        ExprNode node1 = Compiler.parse(body);
        String a = node1.format(config);
        String b = Compiler.parse(tail).format(config);
        // The derivative is always taken with respect to X.
        String converted = String.format("D(%s,X)", a);
        // Variables are cleared first, so X is still a free symbol when D is evaluated on the next
        // lines.
        evaluator.clearVariables();
        IExpr xValue = evaluator.parseAndEvaluate(b);
        IExpr derivativeResult = evaluator.parseAndEvaluate(converted);
        // X is bound only after the derivative exists. evaluateToList evaluates derivativeResult
        // again, and that pass substitutes the value: D(X^2,X) = 2*X becomes 6 for X = 3.
        evaluator.defineVariable("X", xValue);
        ArrayList result = evaluateToList(evaluator, derivativeResult, config);
        return new SimpleResult(result);
    }

    /**
     * x, y polar coordination
     *
     * @param prefixExpr - prefix expression
     * @return {@link PolarResult}
     */
    private static Expression evaluatePolar(List prefixExpr, String exprStr,
                                            EvaluateConfig config, MathEvaluator evaluator) {
        // The input is evaluated first, then split into real and imaginary parts. Each engine
        // result is sanitized back into text before it is placed into the next formula.
        IExpr result = evaluator.parseAndEvaluate(exprStr);
        IExpr real = evaluator.parseAndEvaluate(String.format("Re[%s]", sanitize(result)));
        IExpr imaginary = evaluator.parseAndEvaluate(String.format("Im[%s]", sanitize(result)));
        IExpr distance = evaluator.parseAndEvaluate(String.format("Sqrt((%s)^2+(%s)^2)",
                sanitize(imaginary), sanitize(real)));
        String converted = GeneralFunctionNode.formatTrigOutput("ArcTan", sanitize(real) + "," + sanitize(imaginary), config);
        IExpr angle = evaluator.parseAndEvaluate(converted);
        // Complex mode is set on a copy, so the caller's config keeps its own mode.
        config = EvaluateConfig.copyOf(config).setComplexMode(true);
        ArrayList radius = evaluateToList(evaluator, distance, config);
        ArrayList degree = evaluateToList(evaluator, angle, config);
        return new PolarResult(prefixExpr, radius, degree);
    }

    /**
     * remove backslashes, new line characters and white space characters; a machine number is
     * written with all its digits, in the form the lexer reads (1.0E20)
     */
    public static String sanitize(Object object) {
        // Machine numbers go through Double.toString, so 1e20 becomes 1.0E20 rather than the
        // engine's own printed form; any other value uses toString().
        String text = object instanceof INum ? Double.toString(((INum) object).doubleValue()) : object.toString();
        // Backslashes go first, then every run of whitespace, so a multi-line print such as a
        // matrix becomes one compact line.
        return text.replaceAll(Pattern.quote("\\"), "")
                .replaceAll("\\s+", "")
                .replaceAll("[\r\n]", "");
    }

    public static ArrayList evaluateToList(MathEvaluator evaluator, IExpr numeric,
                                           EvaluateConfig config) {
        // The value is evaluated again before any check, so symbols bound after it was built, such
        // as X in evaluateDerivative, are substituted here.
        numeric = evaluator.evaluate(numeric);
        ExprConverter.checkComplex(numeric, config);
        ArrayList result;
        // There are four routes. An exact number without fractions is printed and compiled as is.
        // A value that ExprConverter does not call simple is forced numeric. A simple value in
        // FRACTION mode stays exact. Any other simple value is forced numeric, with matrix and
        // vector support. Only the numeric routes throw UnsupportedOperationException.
        if (numeric.isNumber() && !ExprConverter.containsFraction(numeric)) {
            String exprStr = sanitize(numeric);
            ArrayList prefixExpr = ExpressionUtil.parse(exprStr);
            result = Compiler.compile(prefixExpr);
        } else if (!ExprConverter.isSimple(numeric)) {
            //evaluate as numeric
            IExpr numericResult = NumericEvaluator.evaluateNumeric(evaluator, numeric);
            ExprConverter.checkComplex(numericResult, config);
            if (numericResult.isNumber()) {
                String exprStr = sanitize(numericResult);
                result = ExpressionUtil.parse(exprStr);
            } else if (numericResult.isInfinity() || numericResult.isDirectedInfinity()) {
                result = Lists.listOf(new Token[]{ConstantFactory.infinity()});
            } else {
                throw new UnsupportedOperationException(sanitize(numericResult));
            }
        } else if (config.getEvalMode() == EvalMode.FRACTION) {
            if (numeric.isInfinity() || numeric.isDirectedInfinity()) {
                result = Lists.listOf(new Token[]{ConstantFactory.infinity()});
            } else if (numeric.isMatrix() != null) {
                result = new Vector2(ExprConverter.toMatrix((IAST) numeric));
            } else if (numeric.isVector() > 0) {
                result = new Vector2(ExprConverter.toVector((IAST) numeric));
            } else {
                String exprStr = sanitize(numeric);
                ArrayList prefixExpr = ExpressionUtil.parse(exprStr);
                result = Compiler.compile(prefixExpr);
            }
        } else {
            IExpr numericResult = NumericEvaluator.evaluateNumeric(evaluator, numeric);
            ExprConverter.checkComplex(numericResult, config);
            if (numericResult.isNumber()) {
                String exprStr = sanitize(numericResult);
                result = ExpressionUtil.parse(exprStr);
            } else if (numericResult.isMatrix() != null) {
                result = new Vector2(ExprConverter.toMatrix((IAST) numericResult));
            } else if (numericResult.isVector() > 0) {
                result = new Vector2(ExprConverter.toVector((IAST) numericResult));
            } else if (numericResult.isInfinity() || numericResult.isDirectedInfinity()) {
                result = Lists.listOf(new Token[]{ConstantFactory.infinity()});
            } else {
                throw new UnsupportedOperationException(numericResult.toString());
            }
        }
        return result;
    }

    /**
     * Prime factorize an integer
     *
     * @return tokens of the factored form
     * @throws UnsupportedOperationException if the value can not be factored
     */
    public static ArrayList primeFactors(List prefixExpression) {
        // The tokens are turned back into text and wrapped in FactorInteger, and the call runs on
        // a fresh evaluator.
        String exprStr = "FactorInteger(" + ExpressionUtil.toText(prefixExpression) + ")";
        MathEvaluator evaluator = create();
        String result = evaluator.parseAndEvaluate(exprStr).toString();
        // If the engine leaves the call unevaluated, its printed form still contains
        // FactorInteger, and that is treated as failure.
        if (result.contains("FactorInteger")) {
            throw new UnsupportedOperationException("Can not prime factor");
        }
        ArrayList exprFactored = new ArrayList();
        // The printed result is a list of {base,exponent} pairs: for 40 it is {{2,3},{5,1}}.
        // Cutting two characters from each end leaves 2,3},{5,1, which splits into 2,3 and 5,1.
        String[] items = result.substring(2, result.length() - 2).split("\\},\\{");
        for (int i = 0; i < items.length; i++) {
            String[] base_exponent = items[i].split(",");
            exprFactored.add(new TextElement(base_exponent[0]));
            // An exponent of 1 is left out, so 40 yields tokens for 2^3 × 5.
            if (!base_exponent[1].equals("1")) {
                exprFactored.add(OperatorFactory.power());
                exprFactored.add(TokenFactory.exponentStart());
                exprFactored.add(new TextElement(base_exponent[1]));
                exprFactored.add(TokenFactory.exponentEnd());
            }
            // A multiply token goes between factors, never after the last one.
            if (i != items.length - 1) {
                exprFactored.add(OperatorFactory.multiply());
            }
        }

        if (DebugLog.ENABLED) {
            DebugLog.d("MathEvaluator", "primeFactor() returned: " + exprFactored);
        }
        return exprFactored;
    }

    private static Expression evaluatePolToRec(List prefixExpr, ExprNode exprNode,
                                               EvaluateConfig config, MathEvaluator evaluator) {
        exprNode.format(config);
        // The children are radius then angle. The real part is radius*Cos(angle) and the imaginary
        // part is radius*Sin(angle), with the angle passed through formatTrigInput with the
        // config; radius 2 and angle 0 give 2 and 0.
        String radius = exprNode.getChildren().get(0).format(config);
        String degree = exprNode.getChildren().get(1).format(config);
        String realPart = "(" + radius + ")*" + GeneralFunctionNode.formatTrigInput("Cos", degree, config);
        String imaginaryPart = "(" + radius + ")*" + GeneralFunctionNode.formatTrigInput("Sin", degree, config);
        // Forces complex mode on a copy of the config for the conversions below.
        config = EvaluateConfig.copyOf(config).setComplexMode(true);
        // Both parts are only parsed here; evaluateToList evaluates them on the given evaluator.
        IExpr real = EvalEngine.get().parse(realPart);
        ArrayList realPrefix = evaluateToList(evaluator, real, config);
        IExpr imaginary = EvalEngine.get().parse(imaginaryPart);
        ArrayList<Token> imaginaryPrefix = evaluateToList(evaluator, imaginary, config);
        return new CoordinateExpression(prefixExpr, realPrefix, imaginaryPrefix);
    }

    /**
     * Similar {@link #evaluateWithSpecialOutput(List, EvaluateConfig)}
     *
     * @param evaluator - the evaluator used for evaluation, it contains the variables
     * @return {@link Expression}
     */
    private static Expression calculateSimple(List prefixExpression, String exprStr, EvaluateConfig config, MathEvaluator evaluator) {
        if (DebugLog.ENABLED) {
            DebugLog.d("MathEvaluator", "calculateSimple() called with: " +
                    "input = [" + prefixExpression + "], exprStr = [" + exprStr);
        }

        // Special operators are expanded before any branch, so every result carries the expanded
        // prefix rather than the raw one.
        prefixExpression = Compiler.expandSpecialOps(prefixExpression);

        EvalEngine engine = evaluator.getEvaluator().getEvalEngine();
        // The engine works only on exprStr; prefixExpression feeds only the prefix side of the
        // result.
        IExpr expr = engine.parse(exprStr);
        IExpr evaluated = evaluator.evaluate(expr);
        ExprConverter.checkComplex(evaluated, config);
        Expression result;
        // A plain number with no fraction goes straight to makeExprResult. A simple value stays
        // exact in FRACTION mode and otherwise is paired with its numeric value. Everything else
        // goes to NumericEvaluator.calculateNumeric.
        if (evaluated.isNumber() && !ExprConverter.containsFraction(evaluated)) {
            result = ExprConverter.makeExprResult(prefixExpression, evaluated, config);
        } else if (ExprConverter.isSimple(evaluated)) {
            if (config.getEvalMode() == EvalMode.FRACTION) {
                result = ExprConverter.makeResultOrMatrix(prefixExpression, evaluated, config);
            } else {
                List exprPrefix;
                // In decimal mode, matrices and vectors keep the input prefix. Any other simple
                // value gets the compiled form of its exact result as the prefix that the numeric
                // value is paired with.
                if (evaluated.isMatrix() != null) {
                    exprPrefix = prefixExpression;
                } else if (evaluated.isVector() > 0) {
                    exprPrefix = prefixExpression;
                } else {
                    exprPrefix = Compiler.compile(ExpressionUtil.parse(sanitize(evaluated)));
                }
                IExpr numericResult = NumericEvaluator.evaluateNumeric(evaluator, evaluated);
                ExprConverter.checkComplex(numericResult, config);
                if (numericResult.isNumber()) {
                    result = ExprConverter.makeExprResult(exprPrefix, numericResult, config);
                } else if (numericResult.isDirectedInfinity() || numericResult.isInfinity()) {
                    ArrayList list = ExpressionUtil.parse(sanitize(numericResult));
                    ArrayList textList = Compiler.compile(list);
                    result = new SimpleResult(exprPrefix, textList);
                } else if (numericResult.isMatrix() != null) {
                    result = ExprConverter.makeMatrixResult(prefixExpression, (IAST) numericResult, config);
                } else if (numericResult.isVector() > 0) {
                    result = ExprConverter.makeVectorResult(prefixExpression, (IAST) numericResult, config);
                } else {
                    // When numeric evaluation gives no number, infinity, matrix or vector,
                    // NumericEvaluator.calculateSimple retries from exprStr with Integrate swapped
                    // for NIntegrate.
                    result = NumericEvaluator.calculateSimple(exprPrefix, exprStr, config, evaluator);
                }
            }
        } else {
            result = NumericEvaluator.calculateNumeric(prefixExpression, exprStr, evaluator, evaluated, config);
        }
        return result;
    }

    private static Expression evaluateRecToPol(List prefixExpr, ExprNode exprNode,
                                               EvaluateConfig config, MathEvaluator evaluator) {
        exprNode.format(config);
        // The children are the real and imaginary parts. For (3, 4) the distance is Sqrt(16+9) =
        // 5, and the angle comes from the two-argument ArcTan built by formatTrigOutput.
        String realPart = exprNode.getChildren().get(0).format(config);
        String imaginaryPart = exprNode.getChildren().get(1).format(config);
        IExpr distance = evaluator.parseAndEvaluate(String.format("Sqrt((%s)^2+(%s)^2)", imaginaryPart, realPart));
        IExpr angle = evaluator.parseAndEvaluate(GeneralFunctionNode.formatTrigOutput("ArcTan",
                realPart + "," + imaginaryPart, config));
        // Complex mode is forced only on a copy, before both results are converted.
        config = EvaluateConfig.copyOf(config).setComplexMode(true);
        ArrayList radius = evaluateToList(evaluator, distance, config);
        ArrayList degree = evaluateToList(evaluator, angle, config);
        return new PolarResult(prefixExpr, radius, degree);
    }

    /**
     * define function for evaluator
     */
    private void defineFunctions() {
        // Permutation(n,k) = n!/(n-k)!, so Permutation(5,2) = 120/6 = 20; because of the _Integer
        // patterns, non-integer arguments leave the call unevaluated.
        evaluator.eval("Permutation(n_Integer,k_Integer):=(Factorial(n)/Factorial(n-k))");
        // RandomInteger(y-x) draws from 0 to y-x, so RandomInt(3,7) gives 3 to 7 inclusive.
        evaluator.eval("RandomInt(x_Integer, y_Integer):=x+RandomInteger(y-x)");
        // Logz10(100) = Log(100)/Log(10) = 2.
        evaluator.eval("Logz10(expr_):=Log(expr)/Log(10)");
        // The inverse hyperbolic helpers use their logarithm forms; zArcTanh divides by 1-expr, so
        // expr = 1 has no finite value.
        evaluator.eval("zArcSinh(expr_):=Ln(expr+Sqrt(expr^2+1))");
        evaluator.eval("zArcCosh(expr_):=Ln(expr+Sqrt(expr^2-1))");
        evaluator.eval("zArcTanh(expr_):=(1/2)*Ln((1+expr)/(1-expr))");
        // Percent(50) gives 50/100 = 1/2.
        evaluator.eval("Percent(expr_):=expr/100");
        // LimitAt takes the limit in X, the same variable that D uses in evaluateDerivative.
        evaluator.eval("LimitAt(expr_,value_):=Limit(expr,X->value)");
        // Der replaces X in the derivative by y, leaving X free for the rest of the expression.
        evaluator.eval("Der(expr_,y_):=(D(expr,X)/.X->y)");
    }

    /**
     * @param expr - text expression for return matheclipse
     * @return automatic evaluate text and return {@link IExpr}
     */
    public IExpr parseAndEvaluate(String expr) {
        // Parses with this instance's engine and then runs evaluate(), so the result is also
        // expanded.
        return evaluate(this.evaluator.getEvalEngine().parse(expr));
    }

    public IExpr evaluate(IExpr expr) {
        IExpr returned = this.evaluator.eval(expr);
        // evalExpandAll multiplies out the result, so (X+1)^2 comes back as 1+2*X+X^2. Every
        // caller of evaluate or parseAndEvaluate gets this expanded form.
        IExpr result = F.evalExpandAll(returned);
        if (DebugLog.ENABLED) {
            DebugLog.d("MathEvaluator", "evaluate() called with: expr = [" + expr + "]" + " returned " + result);
        }
        return result;
    }

    /**
     * Define variables for evaluator (Note: variables will be cleared when method {@link #clearVariables()} is called)
     *
     * @param var   - variable name
     * @param value - value IExpr
     */
    public void defineVariable(String var, IExpr value) {
        // The binding is held by this instance's ExprEvaluator and is used by later evaluate()
        // calls on it.
        evaluator.defineVariable(var, value);
    }

    public ExprEvaluator getEvaluator() {
        return evaluator;
    }

    public void clearVariables() {
        try {
            evaluator.clearVariables();
        } catch (Exception e) {
        }
    }
}
