package app.symbol.vector;

import app.token.base.Token;
import operators.Operator;

/**
 * The dot product of vector mode: shown as a dot, written for the engine as the infix "." of
 * Dot.
 */
public class VectorTokenFactory {
    public static Token create() {
        return new DotOperator();
    }

    private static final class DotOperator extends Operator {
        DotOperator() {
            super("\u2022", 17, 11, 2);
        }

        /**
         * The engine reads this text, not the shown bullet. Changing it changes how the expression
         * is parsed.
         */
        @Override
        public String toString() {
            return ".";
        }
    }
}
