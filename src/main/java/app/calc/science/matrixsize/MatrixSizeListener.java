package app.calc.science.matrixsize;

/**
 * Callback listener for the new sizes
 */

public interface MatrixSizeListener {
    /**
     * The first argument is the menu item id of the matrix.
     */
    void onMatrixSizeSelected(int matrixId, int rows, int columns);
}
