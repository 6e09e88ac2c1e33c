package app.token.special;

import matrix.MatrixValue;

/**
 * The matrix tokens that a key inserts into an expression: an empty grid whose cells are typed
 * afterwards.
 */
public class MatrixTokenFactory {
    /**
     * A 2 by 2 grid. The row vector below is 1 by 3, the size of the vector memories.
     */
    public static MatrixValue createMatrix() {
        return new MatrixValue(2, 2);
    }

    public static MatrixValue createRowVector() {
        return new MatrixValue(1, 3);
    }
}
