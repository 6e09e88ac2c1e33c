/*
 * Finds the first index of the term that ends at a given position in a token list, scanning
 * backward. Both methods look at the last token of the term, jump left over a balanced block of
 * the matching token types, and recurse so that blocks and high-precedence tokens written side by
 * side join one term. findTerm1 treats start as an exclusive end and inspects start - 1, while
 * findTerm2 treats start as the index of the last token. findTerm1 counts type 22/23 and 26/27
 * pairs itself and asks BlockCollector.collectPreceding for the others, whereas findTerm2 uses
 * collectPreceding for all of them.
 */
package expr.parse;

import app.expr.parse.BlockCollector;
import app.token.base.Token;
import app.token.PairableToken;
import app.functions.MathFunction;
import com.soltavik.common.debug.DebugLog;

import java.util.List;

public class TermParser {

    /**
     * find  the beginning position of a term,
     * term is 2sin(x) in
     * cos(30) + cot(45) * 2sin(x)
     * <p></p>
     * <p>
     * 3P4sin\/8(-3 + 2.8) +1
     * =>
     * in token   3P4sin\/8( is a term
     *
     * @param expression - expression
     * @param start      - current position in the expression(end of the term)
     * @return - index of the start of the token
     */
    public static int findTerm1(List expression, int start) {
        // A start at or before the list head means the term begins at 0.
        if (start <= 0) {
            return 0;
        }
        Token last = (Token) expression.get(start - 1);
        if (last instanceof PairableToken && last.getType() == 23) {
            // count tracks unmatched type-23 tokens while walking left, so the loop stops one
            // index left of the type-22 token that balances the first one, or at -1. For tokens
            // [a, f, o, b, c], with f a MathFunction, o of type 22 and c of type 23, start 5 ends
            // the loop at i = 1. The check on f then moves i to 0, and the recursion with 1
            // examines a.
            int count = 1;
            int i = start - 2;
            while (i >= 0 && count != 0) {
                Object obj = expression.get(i);
                if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 22) {
                    count--;
                } else if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 23) {
                    count++;
                }
                i--;
            }
            if (i >= 0 && expression.get(i) instanceof MathFunction) {
                i--;
            }
            start = findTerm1(expression, i + 1);
        } else if (last instanceof PairableToken
                && last.getType() == 27) {
            int count = 1;
            int i = start - 2;
            while (i >= 0 && count != 0) {
                Object obj = expression.get(i);
                if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 26) {
                    count--;
                } else if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 27) {
                    count++;
                }
                i--;
            }
            // Unlike the type-23 branch, the recursion receives i rather than i + 1 and no
            // MathFunction is looked for, so the next token examined is at i - 1.
            start = findTerm1(expression, i);
        } else if (last instanceof PairableToken
                && last.getType() == 37) {
            int i = start - 1;
            i = i - BlockCollector.collectPreceding(expression, i, 36, 37).size();
            start = findTerm1(expression, i);
        } else if (last instanceof PairableToken
                && last.getType() == 39) {
            int i = start - 1;
            i = i - BlockCollector.collectPreceding(expression, i, 38, 39).size();
            start = findTerm1(expression, i);
        } else if (last instanceof PairableToken
                && last.getType() == 35) {
            int i = start - 1;
            // For a type-35 block the result is its first index and the search stops there, so
            // nothing before such a block joins the term.
            i = i - BlockCollector.collectPreceding(expression, i, 34, 35).size() + 1;
            start = i;
        } else if (last.getPrecedence() > 11) {
            int i = start - 1;
            while (i - 1 >= 0
                    && ((Token) expression.get(i - 1)).getPrecedence() > 11) {
                i--;
            }
            start = i;
        }
        return start;
    }

    /**
     * find term bound for simplify expression
     * for example 23 - x + 4 =>  23, x, 4 are terms
     *
     * @param expression - list token
     * @param start      - current position in the expression
     * @return the start position of the token
     */
    public static Integer findTerm2(List expression, int start) {
        // Unlike findTerm1, start here is the index of the term's last token, which is read
        // directly below.
        if (start <= 0) {
            return 0;
        }

        if (DebugLog.ENABLED) {
            DebugLog.log("TermParser",
                    "findTerm2() called with: expression = [" + expression + "], index = [" + start + "]"
                            + " token is " + expression.get(start));
        }

        Token last = (Token) expression.get(start);

        if (last instanceof PairableToken && last.getType() == 23) {
            // end is where the block gathered by collectPreceding begins. A MathFunction right
            // before it is included, and the search goes on from the token before that, keeping
            // end if the recursion gives null.
            int end = start - BlockCollector.collectPreceding(expression, start, 22, 23).size() + 1;
            if ((end >= 0) && expression.get(end) instanceof MathFunction) {
                end--;
            }
            Integer start2 = findTerm2(expression, end - 1);
            return start2 == null ? end : start2;

        } else if (last instanceof PairableToken && last.getType() == 27) {
            // The search continues at the token just left of the type 26/27 block, with no
            // MathFunction check.
            return findTerm2(expression, start - BlockCollector.collectPreceding(expression, start, 26, 27).size() + 1 - 1);

        } else if (last instanceof PairableToken && last.getType() == 37) {
            int i = start - BlockCollector.collectPreceding(expression, start, 36, 37).size();
            return findTerm2(expression, i);

        } else if (last instanceof PairableToken && last.getType() == 39) {
            int i = start - BlockCollector.collectPreceding(expression, start, 38, 39).size();
            return findTerm2(expression, i);

        } else if (last instanceof PairableToken && last.getType() == 35) {
            // As in findTerm1, a type-35 block ends the search and its first index is returned.
            return start - BlockCollector.collectPreceding(expression, start, 34, 35).size() + 1;

        } else if (last.getPrecedence() > 11) {
            int end = start;
            while (end - 1 >= 0
                    && ((Token) expression.get(end - 1)).getPrecedence() > 11) {
                end--;
            }
            return end;
        } else return start;
    }
}
