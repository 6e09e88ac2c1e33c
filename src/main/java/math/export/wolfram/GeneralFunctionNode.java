/*
 * Renders a function-call node as Wolfram text, dispatching on the function token id. Forward trig
 * functions convert their argument to radians through formatTrigInput, and inverse ones convert
 * their radian result back through formatTrigOutput, both following the config's trig mode.
 * Functions such as the integral format their first argument with a duplicated config that keeps
 * token 138 as a symbol. ConstantNode then prints that token by name instead of expanding it. Ids
 * not handled by a case print as name(arg1,arg2,...).
 */
package math.export.wolfram;

import app.functions.MathFunction;
import calc.evaluator.EvalMode;
import calc.evaluator.EvaluateConfig;

public class GeneralFunctionNode extends ExprNode {

    public GeneralFunctionNode(MathFunction token) {
        super(token);
    }

    /**
     * Wraps the argument so the function receives radians: with name f and argument x, degree mode
     * gives f((x)degree), gradian mode gives f((x)*Pi/200), radian mode gives f(x), and an unknown
     * mode throws.
     */
    public static String formatTrigInput(String trigName, String argument, EvaluateConfig mode) {
        String trigInput;
        switch (mode.getTrigMode()) {
            case DEGREE:
                trigInput = trigName + "((" + argument + ")degree)";
                break;
            case RADIAN:
                trigInput = trigName + "(" + argument + ")";
                break;
            case GRADIAN:
                trigInput = trigName + "((" + argument + ")*Pi/200)";
                break;
            default:
                throw new RuntimeException();
        }
        return trigInput;
    }

    /**
     * Converts a radian result into the current unit: degree mode gives (f(x)*180/Pi), gradian
     * mode gives (f(x)/Pi*200), and radian mode leaves f(x) bare.
     */
    public static String formatTrigOutput(String trigName, String argument, EvaluateConfig mode) {
        String trigOutput;
        switch (mode.getTrigMode()) {
            case DEGREE:
                trigOutput = "(" + trigName + "(" + argument + ")*180/Pi)";
                break;
            case RADIAN:
                trigOutput = trigName + "(" + argument + ")";
                break;
            case GRADIAN:
                trigOutput = "(" + trigName + "(" + argument + ")/Pi*200)";
                break;
            default:
                throw new RuntimeException();
        }
        return trigOutput;
    }

    @Override
    public String format(EvaluateConfig mode) {
        String out;
        switch (token.getId()) {
            case 79:
            case 92:
            case 93:
            case 94: {
                // Only the first argument keeps token 138 symbolic; the second is formatted with
                // the caller's unchanged config.
                checkArity(2);

                // the first argument is formatted with token 138 kept as a variable
                EvaluateConfig m = mode.duplicate().setVariablesToKeep(new int[]{138});

                ExprNode func = children.get(0);
                String funcString = func.format(m);

                ExprNode evalAt = children.get(1);
                String evalAtString = evalAt.format(mode);

                out = token.toString() +
                        "(" +
                        funcString +
                        "," +
                        evalAtString +
                        ")";
            }
            break;

            case 105: {
                checkArity(2);

                ExprNode leftSide = children.get(0);

                ExprNode rhSide = children.get(1);

                out = "{X," + leftSide.format(mode) + "," + rhSide.format(mode) + "}";
            }
            break;

            case 80: // log
                checkArity(2);
                // Change of base, with child 0 as the base and child 1 as the value, so base 2 of
                // 8 becomes (Ln(8)/Ln(2)).
                out = String.format("(Ln(%s)/Ln(%s))", children.get(1).format(mode),
                        children.get(0).format(mode));
                break;

            case 81: // randint
                checkArity(2);
                // Child 0 is the lower bound and child 1 the upper bound; RandomInteger(n) gives 0
                // to n, so RandomInteger(hi-lo)+lo.
                out = String.format("(RandomInteger((%s)-(%s))+(%s))", children.get(1).format(mode),
                        children.get(0).format(mode), children.get(0).format(mode));
                break;

            // Ids 96, 90, 100, 60, 61 and 62 convert their result back to the trig unit, while 54,
            // 55, 56, 69, 70 and 71 convert their argument instead.
            case 96: {
                checkArity(1);
                String arctanInput = formatAll(mode);
                out = formatTrigOutput(token.toString(), arctanInput, mode);
            }
            break;

            case 90: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigOutput(token.toString(), input, mode);
            }
            break;

            case 100: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigOutput(token.toString(), input, mode);
            }
            break;

            case 54: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigInput(token.toString(), input, mode);
            }
            break;

            case 55: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigInput(token.toString(), input, mode);
            }
            break;

            case 56: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigInput(token.toString(), input, mode);
            }
            break;

            case 60: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigOutput(token.toString(), input, mode);
            }
            break;

            case 61: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigOutput(token.toString(), input, mode);
            }
            break;

            case 62: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigOutput(token.toString(), input, mode);
            }
            break;

            case 69:
            case 70: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigInput(token.toString(), input, mode);
            }
            break;

            case 71: {
                checkArity(1);
                String input = formatAll(mode);
                out = formatTrigInput(token.toString(), input, mode);
            }
            break;

            case 85: {
                // Outside complex mode the result is the modulus of the two arguments: 3 and 4
                // give Sqrt((3)^2+(4)^2), which is 5.
                String x = children.get(0).format(mode);
                String y = children.get(1).format(mode);

                out = String.format("Sqrt((%s)^2+(%s)^2)", x, y);
                if (mode.isComplexMode()) {
                    String angle;

                    switch (mode.getTrigMode()) {
                        case DEGREE:
                            angle = "(ArcTan(" + x + "," + y + ")*180/Pi)";
                            break;
                        case RADIAN:
                            angle = "ArcTan(" + x + "," + y + ")";
                            break;
                        case GRADIAN:
                            angle = "(ArcTan(" + x + "," + y + ")/Pi*200)";
                            break;
                        default:
                            break;
                    }
                    out = "(" + x + "+" + "(" + y + ")*I" + ")";
                }
            }
            break;

            case 86: { // polarToComplex
                String x = children.get(0).format(mode);
                String y = children.get(1).format(mode);
                out = "(" + x + ")*" + formatTrigInput("Cos", y, mode);
                String imag = "(" + x + ")*" + formatTrigInput("Sin", y, mode);
                if (mode.isComplexMode())
                    out += "+(" + imag + ")*I";

            }
            break;

            case 89: { // int
                checkArity(2);

                EvaluateConfig m = mode.duplicate().setVariablesToKeep(new int[]{138});

                // Decimal evaluation mode asks Wolfram for numeric integration with NIntegrate;
                // every other mode requests symbolic Integrate, and in both only the integrand
                // keeps token 138 symbolic.
                if (mode.getEvalMode() == EvalMode.DECIMAL) {
                    out = "NIntegrate(" +
                            children.get(0).format(m) +
                            "," +
                            children.get(1).format(mode) +
                            ")";
                } else {
                    out = "Integrate(" +
                            children.get(0).format(m) +
                            "," +
                            children.get(1).format(mode) +
                            ")";
                }
            }
            break;

            case 78: // abs
                // The Abs of a vector's value (kindOf) is its length.
                if (children.size() == 1 && BinaryFunctionNode.kindOf(children.get(0)) == 2) {
                    out = String.format("Norm(%s)", formatAll(mode));
                    break;
                }
                // otherwise Abs prints as any other function
            default:
                // The token's name followed by all arguments comma-joined, e.g. name(a,b).
                out = String.format("%s(%s)", token.toString(), formatAll(mode));
                break;
        }
        return out;
    }
}
