/*
 * Collects the tokens inside a parenthesis pair, going forward from an opening token with code 22
 * or backward from a closing token with code 23. Each pairable token met on the way is pushed onto
 * or popped from a stack, and isPairWith checks that every popped token fits the one that closes
 * it. Collection stops early, returning what it has so far, when a pair does not match. Popping
 * the start token means its partner has been reached, and that partner is not added. Neither
 * delimiter of the outer pair is part of the result.
 */
package app.expr.parse;

import app.token.base.Token;
import app.token.PairableToken;
import app.util.matrix.Vector2;

import java.security.InvalidParameterException;
import java.util.List;
import java.util.Stack;

/**
 * Collects the tokens enclosed by a pair of parentheses in an expression.
 */

public class GroupCollector {
    public static Vector2 collectParenthesized(List tokens, int start) {
        if (!(tokens.get(start) instanceof PairableToken) || ((Token) tokens.get(start)).getCode() != 22) {
            // Only an opening pairable token with code 22 may start the forward collection.
            throw new InvalidParameterException("the start index not given type = 22 current is " + tokens.get(start));

        } else {
            Stack<PairableToken> stack = new Stack<>();
            stack.push((PairableToken) tokens.get(start));
            Vector2 result = new Vector2();
            int pCounter = 1;

            for (int i = start + 1; i < tokens.size(); ++i) {
                Token element = (Token) tokens.get(i);
                if (element instanceof PairableToken && ((PairableToken) element).isOpening()) {
                    stack.push((PairableToken) element);
                    ++pCounter;
                } else if (element instanceof PairableToken) {
                    if (stack.isEmpty()) {
                        return result;
                    }

                    PairableToken pp = stack.pop();
                    // A closing token that does not pair with the last open token ends the
                    // collection, and the tokens gathered so far are returned.
                    if (!pp.isPairWith((PairableToken) element)) {
                        return result;
                    }

                    // An empty stack means the start token has just been closed, so the result
                    // holds only the inner tokens.
                    if (stack.isEmpty()) {
                        return result;
                    }

                    --pCounter;
                }

                if (pCounter == 0) {
                    break;
                }

                result.add(element);
            }

            return result;
        }
    }

    public static Vector2 collectReversed(List tokens, int end) {
        if (tokens.get(end) instanceof PairableToken && ((Token) tokens.get(end)).getCode() == 23) {
            Stack<PairableToken> stack = new Stack<>();
            stack.push((PairableToken) tokens.get(end));
            Vector2 result = new Vector2();
            int pCounter = 1;

            // Walks backward: closing tokens push and opening tokens pop, mirroring the forward
            // method.
            for (int i = end - 1; i > -1; --i) {
                Token element = (Token) tokens.get(i);
                if (element instanceof PairableToken && ((PairableToken) element).isOpening()) {
                    if (stack.isEmpty()) {
                        return result;
                    }

                    PairableToken pp = stack.pop();
                    if (!pp.isPairWith((PairableToken) element)) {
                        return result;
                    }

                    if (stack.isEmpty()) {
                        return result;
                    }

                    --pCounter;
                } else if (element instanceof PairableToken) {
                    stack.push((PairableToken) element);
                    ++pCounter;
                }

                if (pCounter == 0) {
                    break;
                }

                // Inserting at index 0 keeps the collected tokens in their original order.
                result.add(0, element);
            }

            return result;
        } else {
            throw new InvalidParameterException("the end index not given type = 23");
        }
    }

}
