package app.expr.parse;

import expr.parse.ExpressionLexer;
import app.refiner.TemperatureRefiner;
import app.refiner.ExpressionRefiner;
import app.refiner.UnitRefiner;
import app.parser.ExpressionParser;
import app.compile.Compiler;
import calc.evaluator.EvaluateConfig;
import app.engine.base.NumberBase;
import app.token.base.Token;
import app.functions.MathFunction;
import keys.KeyToken;
import app.util.matrix.Vector2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers to tokenize, turn token lists into text and run the token processing passes.
 */
public class ExpressionUtil {

    /**
     * Decimal is the default radix for plain parsing.
     */
    public static Vector2 parse(String input) {
        return parseRadix(input, NumberBase.DECIMAL);
    }

    public static Vector2 parseRadix(String expr, NumberBase radix) {
        ExpressionLexer lexer = new ExpressionLexer();
        return lexer.tokenize(expr, radix);
    }

    public static String toText(List tokens) {
        return toTextWith(tokens, EvaluateConfig.create());
    }

    /**
     * The format controls which variables are kept symbolic in the text.
     */
    public static String toTextWith(List tokens, EvaluateConfig format) {
        return Compiler.parse(tokens).format(format);
    }

    public static ArrayList refineAngles(ArrayList rv) {
        UnitRefiner refiner = new UnitRefiner();
        return refiner.refine(rv);
    }

    private static Vector2 refineFunctions(List rv, EvaluateConfig evaluateConfig) {
        ExpressionRefiner refiner = new ExpressionRefiner();
        return refiner.refine(rv, evaluateConfig);
    }

    /**
     * Assist method to join token-list into a string
     *
     * @param list the list wish to join
     * @return The joined string
     */
    public static String joinTokens(List list) {
        StringBuilder exp = new StringBuilder();
        // A null list gives the text "null" rather than throwing.
        if (list == null)
            return "null";

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Token tk = (Token) iterator.next();
            exp.append(tk.toString());
        }

        return exp.toString();
    }

    private static ArrayList refineTemperatures(ArrayList vector) {
        TemperatureRefiner refiner = new TemperatureRefiner();
        return refiner.refine(vector);
    }


    /**
     * Return the value of a list of value to evaluate-able string
     *
     * @param list the list of token-object with value to join
     * @return the string represent the given parameter
     */
    public static String joinValues(List list) {
        StringBuilder exp = new StringBuilder();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            KeyToken tk = (KeyToken) iterator.next();
            exp.append(tk.getText());
        }

        return exp.toString();
    }

    /**
     * Return the string-content of a list of object with string content
     *
     * @param tokens the list to extract and return string from
     * @return the string representing the given parameter
     */
    public static String joinTokenText(List tokens) {
        StringBuilder exp = new StringBuilder();

        for (int count = 0, size = tokens.size(); count < size; ++count) {
            Token tk = (Token) tokens.get(count);
            exp.append(tk.toString());
        }

        return exp.toString();
    }

    /**
     * Runs the processing passes on a copy of the given list, then resets
     * the argument count of the function tokens in the given list.
     *
     * @return the processed copy
     */
    public static ArrayList process(List list) {
        // Passes run innermost first: closing unmatched pairs, adjacent variables, digit runs,
        // implied multiplication, pair simplification, angles, temperatures, then the final
        // refinement with a default config.
        Vector2 result = refineFunctions(
                refineTemperatures(refineAngles(
                        ExpressionParser.simplifyPairs(
                                ExpressionParser.insertMultiplications(
                                        ExpressionParser.joinDigits(
                                                ExpressionParser.multiplyAdjacentVariables(
                                                        ExpressionParser.closeUnmatched(
                                                                new ArrayList<>(list)))))))),
                EvaluateConfig.create());
        // The reset is applied to the caller's list, whose function tokens the passes above may
        // have changed.
        finalizeTokens(list);
        return result;
    }

    /**
     * Resets the argument count of every function token in the list
     *
     * @param list the token list
     */
    private static void finalizeTokens(List list) {
        for (Object token : list) {
            if (token instanceof MathFunction) ((MathFunction) token).resetArgumentCount();
        }
    }
}
