/*
 * Prints a number literal in Wolfram form. Exponent notation always ends up with a decimal
 * mantissa. A number whose flag is on and that is written as a decimal or in exponent form is
 * wrapped in Rationalize so Wolfram treats it exactly. With the flag off, integers gain .0.
 */
package math.export.wolfram;

import keys.NumberValue;
import parser.error.ParseError;
import calc.evaluator.EvaluateConfig;

public class NumberNode extends ExprNode {
    public NumberNode(NumberValue token) {
        super(token);
    }

    @Override
    public String format(EvaluateConfig mode) {
        boolean enabled = ((NumberValue) token).isEnabled();

        String out = token.toString();
        if (out.contains("e") || out.contains("E")) {
            String[] split = out.split("[eE]");
            // Text that splits into any count other than two, such as 1e2e3, is rejected.
            if (split.length != 2)
                throw new ParseError(token);

            // 3e5 becomes 3.0e5, and with the flag on it ends up as Rationalize(3.0e5).
            if (!split[0].contains(".")) {
                split[0] = split[0] + ".0";
                out = split[0] + "e" + split[1];
            }
        } else if (!enabled && !out.contains(".")) {
            out += ".0";
        }

        // enforce inexact -> exact conversion in wolfram
        if ((out.contains(".") || out.contains("E") || out.contains("e")) && enabled) {
            out = "Rationalize(" + out + ")";
        }
        return out;
    }
}
