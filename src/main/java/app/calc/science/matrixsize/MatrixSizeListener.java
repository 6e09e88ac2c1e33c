package app.calc.science.matrixsize;

/**
 * Callback listener for the new sizes
 */

public interface MatrixSizeListener {
    /**
     * The first argument is the menu item id of the matrix, not a display name.
     */
    void onMatrixSizeSelected(int name, int rows, int columns);
}
