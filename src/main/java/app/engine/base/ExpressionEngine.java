package app.engine.base;

import java.math.BigInteger;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import calc.evaluator.MathEvaluator;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Whole-number arithmetic in the BASE-N bases: converts a number from one base to another and
 * computes an expression typed in the current base.
 */
public class ExpressionEngine {
    private NumberBase base = NumberBase.DECIMAL;
    /**
     * The last result, which Ans stands for.
     */
    private String answer = "0";

    /**
     * Returns this same instance, not a new engine.
     */
    public ExpressionEngine get() {
        return this;
    }

    /**
     * @throws NumberFormatException when the value is no whole number in the base from
     */
    public String convert(String value, NumberBase from, NumberBase to) {
        // Surrounding spaces are trimmed, and letter digits come out upper case: 255 from decimal
        // to hex gives FF. Locale.US keeps that mapping fixed.
        return new BigInteger(value.trim(), from.getRadix()).toString(to.getRadix()).toUpperCase(Locale.US);
    }

    public void setBase(NumberBase base) {
        this.base = base;
    }

    /**
     * Reads each number of the expression in the current base and Ans as the last result,
     * evaluates it in decimal and writes the whole part of the result in the base.
     *
     * @throws ArithmeticException when the result is no number (division by zero)
     */
    public String format(String value) {
        // \w also matches function names. Those fail to parse as numbers and are left as they are.
        Matcher word = Pattern.compile("\\w+").matcher(value);
        StringBuffer decimal = new StringBuffer();
        while (word.find()) {
            String text = word.group();
            try {
                // In hex, 1F becomes 31. Ans is bracketed so a negative answer keeps its sign:
                // 2-Ans with -3 gives 2-(-3).
                text = text.equals("Ans") ? "(" + answer + ")" : new BigInteger(text, base.getRadix()).toString();
            } catch (NumberFormatException e) {
                // a function name, not a number
            }
            word.appendReplacement(decimal, text);
        }
        word.appendTail(decimal);
        // IntegerPart drops any fraction, so 7/2 gives 3 and the result can be converted to the
        // base.
        IExpr result = MathEvaluator.create().parseAndEvaluate("IntegerPart(" + decimal + ")");
        if (!result.isInteger()) throw new ArithmeticException();
        // The answer stays in decimal, so Ans still reads right after the base changes.
        answer = result.toString();
        return convert(answer, NumberBase.DECIMAL, base);
    }
}
