/*
 * Static helpers that rewrite calculator token lists. parseExpression turns a number string with
 * an E marker into mantissa × 10 ^ exponent tokens, and joinDigits merges runs of KeyToken into
 * NumberValue tokens. insertMultiplications and multiplyAdjacentVariables add implicit
 * multiplications, simplifyPairs folds doubled operators, and closeUnmatched appends missing
 * closing brackets. prepareTokens formats a result number in the user's display mode, or otherwise
 * drops code-3 operators before certain tokens. The helpers hold no state between calls.
 */
package app.parser;

import android.content.Context;

import app.expr.parse.ExpressionUtil;
import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import app.settings.AppPreferences;
import app.token.PairableToken;
import app.token.TokenFactory;
import app.token.base.TextElement;
import app.token.base.Token;
import app.functions.MathFunction;
import keys.KeyToken;
import keys.NumberValue;
import matrix.AbstractMatrix;
import operators.Operator;
import operators.OperatorFactory;
import app.token.value.OperatorToken;
import app.util.matrix.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * static methods
 */
public class ExpressionParser {

    /**
     * convert (String -> output item)
     */
    public static Vector2 parseExpression(String expr) {
        // Example: "1.5E3" splits into "1.5" and "3" and becomes 1.5 × 10 ^ (3), with the exponent
        // wrapped in exponent start and end tokens.
        if (expr.contains("E") || expr.contains("e")) {
            String[] split = expr.split("[Ee]");
            // Anything that does not split into exactly two parts falls through to a single
            // NumberValue of the whole string. For example, "1E" splits into just ["1"] because
            // split drops trailing empty strings.
            if (split.length == 2) {
                Vector2 exprOutputItem = new Vector2();
                exprOutputItem.add(new NumberValue(split[0]));
                exprOutputItem.add(OperatorFactory.multiply());
                exprOutputItem.add(new NumberValue(10));
                exprOutputItem.add(OperatorFactory.power());
                exprOutputItem.add(TokenFactory.exponentStart());
                exprOutputItem.add(new NumberValue(split[1]));
                exprOutputItem.add(TokenFactory.exponentEnd());
                return exprOutputItem;
            }
        }
        return new Vector2(new NumberValue(expr));
    }

    /**
     * Collects each run of consecutive KeyToken entries and emits it as one NumberValue, built by
     * ExpressionUtil.joinValues, just before the first non-key token after the run. Other tokens
     * pass through unchanged. For example, keys 1 and 2, then an operator, then key 3 give
     * NumberValue(joined 1 and 2), the operator, NumberValue(3).
     */
    public static ArrayList joinDigits(List oldList) {
        ArrayList<Token> newList = new ArrayList<>();
        boolean inNumber = false;
        ArrayList<KeyToken> numberTokenList = new ArrayList<>();
        for (Token token : (List<Token>) oldList) {
            if (inNumber) {
                if (token instanceof KeyToken) {
                    numberTokenList.add((KeyToken) token);
                } else {
                    //is operator, no need to concatenation
                    NumberValue result = new NumberValue(ExpressionUtil.joinValues(numberTokenList));
                    // The buffer is cleared only after joinValues has read the run, so the next
                    // run of digits starts empty.
                    numberTokenList.clear();
                    newList.add(result);
                    newList.add(token);
                    inNumber = false;
                }
            } else {
                if (token instanceof KeyToken) {
                    numberTokenList.add((KeyToken) token);
                    inNumber = true;
                } else {
                    newList.add(token);
                }
            }
        }
        // A run that reaches the end of the input has no following token to trigger the flush, so
        // it is emitted here.
        if (!numberTokenList.isEmpty() && inNumber) {
            newList.add(new NumberValue(ExpressionUtil.joinValues(numberTokenList)));
        }
        return newList;
    }


    /**
     * filter and transition input
     */
    public static List prepareTokens(List oldListTokens, Context activity) {
        List result;
        // If the whole result is a single number, it is replaced by its formatted token list. With
        // no context, NORMAL mode and null settings are passed to the formatter.
        if (oldListTokens.size() == 1 && oldListTokens.get(0) instanceof NumberValue) {
            //check formatting the result
            NumberValue number = (NumberValue) oldListTokens.get(0);
            AppPreferences settings = null;
            if (activity != null) settings = AppPreferences.create(activity);
            result = NumberFormatter.formatWithMode(number,
                    settings != null ? settings.getDisplayModeSetting()
                            : FormatMode.NORMAL, settings);
        } else if (oldListTokens.size() == 2 && oldListTokens.get(0) instanceof TextElement && oldListTokens.get(1) instanceof NumberValue) {
            //check formatting the result
            NumberValue number = (NumberValue) oldListTokens.get(1);
            // Second case: the number follows a leading text element, which is put back in front
            // of the formatted tokens.
            AppPreferences settings = null;
            if (activity != null) settings = AppPreferences.create(activity);
            result = NumberFormatter.formatWithMode(number, settings != null ? settings.getDisplayModeSetting() : FormatMode.NORMAL, settings);
            // Index 0 keeps the leading element ahead of the number; this relies on formatWithMode
            // returning a list that accepts add.
            result.add(0, oldListTokens.get(0));
        } else if (oldListTokens.size() == 2 && oldListTokens.get(0) instanceof Operator && ((Operator) oldListTokens.get(0)).getCode() == 2 && oldListTokens.get(1) instanceof NumberValue) {
            //check formatting the result
            NumberValue number = (NumberValue) oldListTokens.get(1);
            // Third case: the number is preceded by a code-2 operator, the kind
            // insertMultiplications turns into negate and simplifyPairs folds in pairs. That
            // operator is kept in front in the same way.
            AppPreferences settings = null;
            if (activity != null) settings = AppPreferences.create(activity);
            result = NumberFormatter.formatWithMode(number, settings != null ? settings.getDisplayModeSetting() : FormatMode.NORMAL, settings);
            result.add(0, oldListTokens.get(0));
        } else {
            // Any other list is copied into a new list, with the filter below applied against the
            // last token copied so far.
            result = new ArrayList<>();
            for (int i = 0; i < oldListTokens.size(); i++) {
                Token currentToken = (Token) oldListTokens.get(i);
                Token lastToken = result.size() > 0 ? (Token) result.get(result.size() - 1) : null;
                Token lastSecondToken = result.size() > 1 ? (Token) result.get(result.size() - 2) : null;
                // an operator with code 3 is dropped before a variable, an opening bracket or a function
                if (currentToken instanceof OperatorToken && lastToken instanceof Operator && ((Operator) lastToken).getCode() == 3) {
                    // Only the last output token is checked, so a run of two code-3 operators
                    // before such a token loses only one of them.
                    result.remove(lastToken);
                } else if (currentToken instanceof PairableToken && currentToken.getCode() == 22 && lastToken instanceof Operator && ((Operator) lastToken).getCode() == 3) {
                    result.remove(lastToken);
                } else if (currentToken instanceof MathFunction && lastToken instanceof Operator && ((Operator) lastToken).getCode() == 3) {
                    result.remove(lastToken);
                }
                result.add(currentToken);
            }
        }
        return result;
    }


    /**
     * Walks the input once. lastToken is always the previous input token, never an inserted one.
     * At most one operator is added before the current token where two operands meet with no
     * operator between them, and the first matching branch wins. For example, 2 sin becomes 2 ×
     * sin, and 5 ( becomes 5 × (.
     */
    public static ArrayList insertMultiplications(List oldList) {
        ArrayList result = new ArrayList();
        Token lastToken = null;
        for (Object o : oldList) {
            Object objectA = null;
            // objectA is the token two places back in the output, which can already include
            // inserted operators; a postfix one (! or %, arity 4) ends an operand instead.
            if (result.size() > 1) objectA = result.get(result.size() - 2);
            boolean isOperatorBeforeToken = objectA != null && objectA instanceof Operator
                    && ((Operator) objectA).getArity() != 4;

            boolean beforeOpenParen = objectA instanceof PairableToken && ((PairableToken) objectA).isOpening();

            if (o instanceof PairableToken) {
                PairableToken currentToken = ((PairableToken) o);
                // Code 22 and 23 are the opening and closing pairables that closeUnmatched counts.
                // An opening after a code 23, 27 or 31 pairable gets a multiply, so (2)(3) becomes
                // (2)×(3).
                if (currentToken.getCode() == 22
                        && lastToken instanceof PairableToken
                        && (lastToken.getCode() == 23
                        || lastToken.getCode() == 27
                        || lastToken.getCode() == 31)) {
                    result.add(OperatorFactory.multiply());
                } else if ((lastToken instanceof NumberValue
                        || lastToken instanceof OperatorToken)
                        && (currentToken.getCode() == 22
                        || currentToken.getCode() == 34)) {
                    //insert multiply between number and open paren
                    result.add(OperatorFactory.multiply());
                } else if (lastToken instanceof Operator && lastToken.getCode() == 2 && isOperatorBeforeToken) {
                    //negative sign
                    //e.g ++- or *- or /-
                    result.remove(lastToken);
                    // This needs the token two places back to be a non-postfix operator. For
                    // example, × then code-2 then ( becomes × negate ( , while 4 code-2 ( is left
                    // alone because objectA is the number 4.
                    result.add(OperatorFactory.negate());
                }
            } else if (o instanceof NumberValue || o instanceof OperatorToken || o instanceof MathFunction || o instanceof AbstractMatrix) {
                // Before a number, OperatorToken, function or matrix, a multiply is added in these
                // cases: after a number or KeyToken, after a closing pairable, after a function or
                // OperatorToken when the current token is a function, or after another
                // OperatorToken when the current token is an OperatorToken.
                if (lastToken instanceof NumberValue || lastToken instanceof KeyToken) {
                    //e.g 123abs(-5) == 123*abs(-5)
                    result.add(OperatorFactory.multiply());
                } else if (lastToken instanceof PairableToken && ((PairableToken) lastToken).isClosing()) {
                    //insert multiply after a closing paren
                    result.add(OperatorFactory.multiply());
                } else if (o instanceof MathFunction
                        && (lastToken instanceof MathFunction || lastToken instanceof OperatorToken)) {
                    result.add(OperatorFactory.multiply());
                } else if (o instanceof OperatorToken && lastToken instanceof OperatorToken) {
                    //insert multiply between operator token
                    result.add(OperatorFactory.multiply());
                }
            }
            // The current token is appended after any inserted operator. Because lastToken follows
            // input tokens only, an inserted multiply never triggers another insertion.
            result.add(o);
            lastToken = (Token) o;
        }
        return result;
    }

    /**
     * Applies only the OperatorToken–OperatorToken rule. The previous output token is the previous
     * input token, since multiplies go before the current token, so A B C becomes A × B × C.
     */
    public static ArrayList multiplyAdjacentVariables(List list) {
        ArrayList<Token> result = new ArrayList();
        for (Token currentToken : (List<Token>) list) {
            Token lastToken = result.isEmpty() ? null : result.get(result.size() - 1);
            if (currentToken instanceof OperatorToken && lastToken instanceof OperatorToken) {
                result.add(OperatorFactory.multiply());
            }
            result.add(currentToken);
        }
        return result;
    }


    /**
     * Folds adjacent operator pairs and then calls itself on the result until a pass changes
     * nothing. A code-1 pair loses one of its operators, and a code-2 pair becomes one
     * OperatorFactory.add(). For example, three code-1 operators shrink to one in the first pass,
     * and the second pass finds nothing to change. Each change shortens the list, so the recursion
     * ends.
     */
    public static ArrayList simplifyPairs(List list) {
        ArrayList result = new ArrayList();
        int i = 0;
        boolean modified = false;
        while (i < list.size()) {
            Token tokenA = (Token) list.get(i);
            Token tokenB = null;
            if (i < list.size() - 1) {
                tokenB = (Token) list.get(i + 1);
            }
            if (tokenA instanceof Operator && tokenB instanceof Operator) {
                if (tokenA.getCode() == 1 && tokenB.getCode() == 1) {
                    //delete one operator +
                    i += 1;
                    modified = true;
                } else if (tokenA.getCode() == 2 && tokenB.getCode() == 2) {
                    //-- becomes +
                    result.add(OperatorFactory.add());
                    // Both operators are consumed, so the new add is not paired again in this
                    // pass; the recursive call looks at it.
                    i += 2;
                    modified = true;
                } else {
                    result.add(list.get(i));
                    i += 1;
                }
            } else {
                result.add(list.get(i));
                i += 1;
            }
        }
        if (modified) {
            //loop until no change
            return simplifyPairs(result);
        } else {
            return result;
        }
    }


    /**
     * Appends one TokenFactory.closeParen() for each code-22 token left unclosed by a code-23
     * token, so ( ( 2 ) becomes ( ( 2 ) ). The count is a plain total: extra closers make it
     * negative and add nothing, and ) ( ends at zero with no bracket added.
     */
    public static ArrayList closeUnmatched(List list) {
        ArrayList<Token> result = new ArrayList();
        int openParam = 0;
        for (Token currentToken : (List<Token>) list) {
            result.add(currentToken);
            if (currentToken instanceof PairableToken) {
                if (currentToken.getCode() == 22) {
                    openParam++;
                } else if (currentToken.getCode() == 23) {
                    openParam--;
                }
            }
        }
        while (openParam > 0) {
            result.add(TokenFactory.closeParen());
            openParam -= 1;
        }
        return result;
    }
}
