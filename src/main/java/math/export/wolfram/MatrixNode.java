/*
 * Renders a matrix or vector literal by delegating entirely to the matrix token's own formatted
 * string for the given config.
 */
package math.export.wolfram;

import matrix.AbstractMatrix;
import calc.evaluator.EvaluateConfig;

public class MatrixNode extends ExprNode {
    public MatrixNode(AbstractMatrix token) {
        super(token);
    }

    @Override
    public String format(EvaluateConfig mode) {
        return ((AbstractMatrix) token).toFormattedString(mode);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
