/*
 * Finds the index of the ')' that matches the '(' at the given position in a string by counting
 * nesting depth.
 */
package app.expr.parse;

import java.security.InvalidParameterException;

public class ParenthesisScanner {

    public static int findClosingParen(String exp, int pos) {
        if (exp.charAt(pos) != '(') {
            throw new InvalidParameterException("the index " + pos + " not given '(' character");
        }

        int pCounter = 1;
        int i = pos + 1;
        while (i < exp.length()) {
            char ch = exp.charAt(i);
            if (ch == '(') {
                ++pCounter;
            } else if (ch == ')') {
                --pCounter;
            }

            if (pCounter == 0) {
                break;
            }

            ++i;
        }

        // For "(a(b))" and pos 0 the depth goes 1, 2, 1, 0 and 5 is returned; if there is no
        // match, exp.length() is returned.
        return i;
    }
}
