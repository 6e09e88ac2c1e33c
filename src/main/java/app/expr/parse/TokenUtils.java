package app.expr.parse;

import android.util.Pair;

import app.token.base.Token;
import app.token.PairableToken;
import app.functions.MathFunction;
import matrix.AbstractMatrix;
import operators.Operator;
import app.symbols.ColonSymbol;
import app.util.matrix.Vector2;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class has method to collect blocks as degree ',' ... and find bounds of tokens
 */
public class TokenUtils {

    /**
     * get next index of block contain element at the {@index}
     *
     * @param index      - index of the token, that is begin of the block
     * @param expression - expression
     */
    public static int nextGroupIndex(int index, List expression) {
        // sliceGroup starts at index + 1 and its result includes that first token, so the returned
        // index is index plus the group's length. For example, with index 4 and a three-token
        // group, the result is 7.
        return sliceGroup(expression, index + 1).size() + index;
    }

    /**
     * get the denominator after the fraction operator
     *
     * @param expression all token
     * @param i          - index of the fraction operator
     * @return - list of token
     */
    public static Vector2 getDenominator(List expression, int i) {
        // Only an Operator of type 13 is accepted. Any other token at i throws before the scan
        // starts.
        if (!(expression.get(i) instanceof Operator)
                || ((Operator) expression.get(i)).getType() != 13)
            throw new IllegalArgumentException("Given index of the expression is not a FRACTION." +
                    "\nThe expr is " + expression +
                    "\nThe token at " + i + " is " + expression.get(i));

        Vector2 body = new Vector2();
        // Weight starts at 1 because the loop begins at i + 2, one past the opening token that
        // follows the operator. It rises on each type-30 token and falls on each type-31 token.
        int weight = 1;
        for (i = i + 2; i < expression.size(); i++) {
            final Token token = (Token) expression.get(i);
            if (token instanceof PairableToken && token.getType() == 30)
                weight++;
            else if (token instanceof PairableToken && token.getType() == 31)
                weight--;
            // The check runs after the weight is updated, so the closing token that brings the
            // weight to zero is not added to the body. If no closing token is found, the body runs
            // to the end of the list.
            if (weight == 0) {
                break;
            }
            body.add(token);
        }
        return body;
    }

    /**
     * check expression that has an equals operator
     *
     * @param expression - the expression
     * @return - true if have
     */
    public static boolean hasEquals(List expression) {
        for (Object o : expression) {
            // Type 15 is the equals operator.
            if (o instanceof Operator && ((Operator) o).getType() == 15)
                return true;
        }
        return false;
    }

    public static int findSubscriptStart(List expression, int end) {
        int start;
        if (expression.get(end) instanceof PairableToken
                && ((PairableToken) expression.get(end)).getType() == 41) {
            // The scan walks backwards from end - 1, and a type-41 token closes and a type-40
            // token opens. The count reaching zero means the matching opener was just visited.
            int count = 1;
            start = end - 1;
            while (count != 0 && start > -1) {
                Object obj = expression.get(start);
                if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 41) {
                    count++;
                } else if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 40) {
                    count--;
                }
                start--;
            }
            // start has already been decremented past the matching opener, so the result is one
            // less than the opener's index. If no opener is found, the result is -1.
            return start;
        } else throw new InvalidParameterException("given i not a subscript close token");
    }

    /**
     * set index of each item
     */
    public static void assignIndexes(List expression) {
        for (int i = 0; i < expression.size(); i++) {
            ((Token) expression.get(i)).setIndex(i);
        }
    }

    /**
     * find end index of start
     *
     * @param start - index of the subscript open token
     * @return - end bound
     */
    public static int findSubscriptEnd(List expression, int start) {
        if (expression.get(start) instanceof PairableToken
                && ((PairableToken) expression.get(start)).getType() == 40) {
            int count = 1;
            int end = start + 1;
            // If no matching closer exists, the loop finishes with end equal to size, and the
            // result is then size.
            while (end < expression.size()) {
                Object obj = expression.get(end);
                if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 41) {
                    count--;
                } else if (obj instanceof PairableToken
                        && ((PairableToken) obj).getType() == 40) {
                    count++;
                }
                // The zero test follows the update so that the returned index is the matching
                // closer itself.
                if (count == 0) {
                    return end;
                }
                end++;
            }
            return Math.max(end, expression.size() - 1);
        } else throw new InvalidParameterException("given i not a subscript open token");
    }

    public static boolean hasColon(List expression) {
        for (Object o : expression) {
            // This matches ColonSymbol, the same class that splitByColon splits on.
            if (o instanceof ColonSymbol) return true;
        }
        return false;
    }

    /**
     * slice all the tokens inside the { }
     *
     * @param array-  to search for elements
     * @param index-  index of tokens, that is begin of the block
     * @return part inside { }
     */
    public static Vector2 sliceGroup(List array, int index) {
        Vector2 arr = new Vector2();
        // The token at index is added without being counted, and count starts at 1 on the
        // assumption that it is the opener. If index holds a type-30 token, the next 30 raises the
        // count to 2.
        arr.add(array.get(index));
        int count = 1;
        for (int k = index + 1; k < array.size(); k++) {
            Object obj = array.get(k);

            if (obj instanceof PairableToken) {
                if (((PairableToken) obj).getType() == 30) {
                    count++;
                } else if (((PairableToken) obj).getType() == 31) {
                    count--;
                }
            }
            arr.add(obj);
            // The closing token is added before the return, so the slice includes both bounds. An
            // unbalanced group returns everything up to the end of the list.
            if (count == 0) {
                return arr;
            }
        }
        return arr;
    }

    /**
     * split parameters as 1 : 2 : 3 => {1} ,{2}, {3}
     */
    public static ArrayList splitByColon(List list) {
        ArrayList array = new ArrayList();
        Vector2 vector2 = new Vector2();
        for (int o = 0; o < list.size(); o++) {
            Token token = (Token) list.get(o);
            if (token instanceof ColonSymbol) {
                // Each separator ends the current part. Adjacent separators, or a separator at
                // either end, yield empty parts.
                array.add(vector2);
                vector2 = new Vector2();
            } else {
                vector2.add(token);
            }
        }
        // The last part is always added, so an empty list gives one empty part, and n separators
        // give n + 1 parts.
        array.add(vector2);
        return array;
    }

    /**
     * find the bounds of a root block
     *
     * @param expression - expression
     * @return - bound of the root
     */
    public static Pair findRootBounds(List expression, int index) {
        if (expression.get(index) instanceof PairableToken
                && ((Token) expression.get(index)).getType() == 36) {

            // A type-36 token opens and a type-37 token closes. Nesting is counted so that inner
            // pairs are skipped.
            int i = index + 1;
            int count = 1;
            for (; i < expression.size(); i++) {
                Object obj = expression.get(i);
                if (obj instanceof PairableToken
                        && ((Token) obj).getType() == 36) {
                    count++;
                } else if (obj instanceof PairableToken
                        && ((Token) obj).getType() == 37) {
                    count--;
                }
                if (count == 0) {
                    return new Pair(index, i);
                }
            }
            // If no match is found, i equals size, so the second value is one past the last index.
            return new Pair(index, i);
        } else {
            // A token that is not an opener yields null rather than an exception, so callers must
            // check for null.
            return null;
        }
    }

    public static boolean hasMatrix(List expression) {
        for (Object o : expression) {
            // This returns true for any AbstractMatrix element in the list.
            if (o instanceof AbstractMatrix) return true;
        }
        return false;
    }

    public static Pair findAbsBounds(List expression, int index) {
        if (expression.get(index) instanceof MathFunction
                && ((Token) expression.get(index)).getType() == 78) {
            // skip the function token and its opening bracket
            int i = index + 2;
            // Counting starts at index + 2, and types 38 and 39 adjust the depth.
            int count = 1;
            for (; i < expression.size(); i++) {
                Object obj = expression.get(i);
                if (obj instanceof PairableToken
                        && ((Token) obj).getType() == 38) {
                    count++;
                } else if (obj instanceof PairableToken
                        && ((Token) obj).getType() == 39) {
                    count--;
                }
                if (count == 0) {
                    return new Pair(index, i);
                }
            }
            // If no matching closer is found, the second value is size, which is out of range.
            return new Pair(index, i);
        } else {
            throw new InvalidParameterException("the index " + index + " not given asb token, " +
                    "current is " + expression.get(index) +
                    " , expression is " + expression);
        }
    }
}
