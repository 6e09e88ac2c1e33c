/*
 * Holds a grid of Vector2 token lists, with methods that either copy or share. set copies the
 * given Vector2, setList and putList wrap a List in a new Vector2, and copyFrom copies every row
 * and cell. shareFrom, getRow, getCells and the constructor with clone false keep or hand out the
 * same arrays. Every copy is shallow at token level: the token objects themselves are shared.
 */
package app.util.matrix;

import keys.Keys;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Grid of token lists indexed as cells[i][j], with i below rows and j below cols.
 */
public class Matrix implements Serializable, Cloneable {
    private Vector2[][] cells;

    /**
     * Every cell starts as its own empty Vector2, never null.
     */
    public Matrix(int rows, int cols) {
        cells = new Vector2[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                cells[i][j] = new Vector2();
            }
        }
    }

    /**
     * cells.clone() copies only the outer array; the rows and their Vector2 cells stay shared with
     * the caller.
     */
    public Matrix(Vector2[][] cells, boolean clone) {
        this.cells = clone ? cells.clone() : cells;
    }

    public Vector2 get(int i, int j) {
        return cells[i][j];
    }

    /**
     * Later changes to value do not reach the matrix, but the tokens inside are the same objects.
     */
    public void set(int i, int j, Vector2 value) {
        this.cells[i][j] = value.copy();
    }

    /**
     * The list is copied twice: once into the new Vector2, and again by set.
     */
    public void setList(int i, int j, List value) {
        set(i, j, new Vector2(value));
    }

    public void copyFrom(Matrix other) {
        if (other != null) {
            // Each row and cell list is copied, so later writes to either matrix stay in it.
            Vector2[][] source = other.cells;
            this.cells = new Vector2[source.length][];
            for (int i = 0; i < source.length; i++) {
                cells[i] = new Vector2[source[i].length];
                for (int j = 0; j < source[i].length; j++) {
                    set(i, j, source[i][j]);
                }
            }
        }
    }

    public Vector2[] getRow(int i) {
        return cells[i];
    }

    public Vector2[][] getCells() {
        return cells;
    }

    public int getRowCount() {
        return cells.length;
    }

    /**
     * Unlike setList, the new Vector2 is stored without a second copy.
     */
    public void putList(int i, int j, List list) {
        cells[i][j] = new Vector2(list);
    }

    /**
     * Afterwards writes through either matrix show in both. A null argument leaves this matrix
     * unchanged.
     */
    public void shareFrom(Matrix other) {
        if (other != null) {
            this.cells = other.cells;
        }
    }

    /**
     * Each existing cell is refilled in place with the single token from Keys.zero(); row and
     * column counts stay the same.
     */
    public void resetAll() {
        for (Vector2[] row : cells) {
            for (Vector2 vector2 : row) {
                vector2.replace(Keys.zero());
            }
        }
    }

    /**
     * The column count comes from row 0, so rows are taken to be of equal length; an empty matrix
     * gives {0, 0}.
     */
    public int[] getSize() {
        int rowCount = getRowCount();
        if (rowCount > 0) {
            return new int[]{rowCount, getRow(0).length};
        } else {
            return new int[]{0, 0};
        }
    }

    /**
     * Cells are compared with List equality, so two matrices are equal when every position holds
     * equal tokens in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Matrix)) {
            return false;
        }

        Matrix matrix = (Matrix) o;

        return Arrays.deepEquals(getCells(), matrix.getCells());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getCells());
    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }
}
