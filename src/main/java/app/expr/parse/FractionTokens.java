package app.expr.parse;

import app.token.base.Token;
import app.token.PairableToken;
import app.token.TokenFactory;
import keys.NumberValue;
import operators.Operator;
import operators.OperatorFactory;
import app.util.matrix.Vector2;

import java.util.List;

import org.hipparchus.fraction.BigFraction;

/*
 * Util Method for building or detect fractions in an expression
 */
public class FractionTokens {
    /**
     * The method will attempt to collect the numerator from right to left
     *
     * @param expr  the expression list
     * @param index the index wish to return a fraction itself
     * @return the list fraction numerator alone
     */
    public static Vector2 collectNumerator(List expr, int index) {
        Vector2 list = new Vector2();
        // Only an Operator with code 13 counts as a fraction.
        if (!(expr.get(index) instanceof Operator) || ((Token) expr.get(index)).getCode() != 13) {
            throw new IllegalArgumentException("Given index of the expression is not a Fraction Token.");

        } else {
            int counter = 1;
            for (int i = index - 2; i >= 0; --i) {
                Token tk = (Token) expr.get(i);
                if (tk instanceof PairableToken && tk.getCode() == 28) {
                    --counter;

                } else if (tk instanceof PairableToken && tk.getCode() == 29) {
                    ++counter;
                }

                if (counter != 0) {
                    // Inserting at 0 keeps the collected tokens in their original order.
                    list.add(0, tk);

                } else {
                    break;
                }
            }

            return list;
        }
    }

    /**
     * Builds the fraction frame around the numerator block, the slash and the denominator block.
     */
    public static Vector2 buildFractionTokens(BigFraction fraction) {
        Vector2 tokens = new Vector2();
        tokens.add(TokenFactory.fractionStart());
        tokens.add(TokenFactory.numeratorStart());
        tokens.add(new NumberValue(fraction.getNumerator()));
        tokens.add(TokenFactory.numeratorEnd());
        tokens.add(OperatorFactory.slash());
        tokens.add(TokenFactory.denominatorStart());
        tokens.add(new NumberValue(fraction.getDenominator()));
        tokens.add(TokenFactory.denominatorEnd());
        tokens.add(TokenFactory.fractionEnd());
        return tokens;
    }

    /**
     * Starts with the token at openIndex and walks right until codes 28 and 29 balance.
     */
    public static Vector2 collectFractionTail(List expression, int openIndex) {
        Vector2 tail = new Vector2();
        tail.add(expression.get(openIndex));
        int counter = 1;
        int i = openIndex + 1;

        while (i < expression.size()) {
            Token tk = (Token) expression.get(i);
            if (tk instanceof PairableToken && tk.getCode() == 28) {
                ++counter;
            } else if (tk instanceof PairableToken && tk.getCode() == 29) {
                --counter;
            }

            tail.add(tk);
            if (counter == 0) {
                break;
            }

            ++i;
        }

        return tail;
    }

    /**
     * Simply find the index-before expression fraction started to operate
     *
     * @param expr  the expression
     * @param index the index of operator depending on the token
     * @return the index found else -1
     */
    public static int findStartBefore(List expr, int index) {
        // Index 0 is never examined, so a match there gives -1.
        while (index > 0 && index < expr.size()) {
            Token tk = (Token) expr.get(index);
            int id = tk.getCode();
            /* skip a whole bracketed group when its closing token is met */
            if (tk instanceof PairableToken && id == 35) {
                Vector2 inner = BlockCollector.collectOpening(expr, index, 34, 35);
                // Moves left past the whole 34/35 group, whose size excludes both brackets.
                index -= inner.size();

            } else if (tk instanceof PairableToken && id == 30) {
                // Code 30 marks the start.
                return index;

            } else {
                index -= 1;
            }
        }

        return -1;
    }

    /**
     * Move to the fraction end detecting the depth in the fraction
     *
     * @param expr  the expression
     * @param index the index of operator (numerator)
     * @return the fraction end else -1
     */
    public static int findEndAfter(List expr, int index) {
        // Starting at index 0 returns -1 at once.
        while (index > 0 && index < expr.size()) {
            Token tk = (Token) expr.get(index);
            int id = tk.getCode();
            /* skip a whole bracketed group when its opening token is met */
            if (tk instanceof PairableToken && id == 34) {
                Vector2 inner = BlockCollector.collectWithStart(expr, index, 34, 35);
                // The collected group includes both brackets, so this lands just after the closer.
                index += inner.size();

            } else if (tk instanceof PairableToken && id == 29) {
                return index;

            } else {
                index += 1;
            }
        }

        return -1;
    }
}
