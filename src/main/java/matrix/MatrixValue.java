/*
 * General matrix token with code 140 and an empty symbol that either shares a given Matrix or
 * builds one from a cell array. Cells can also be filled one at a time through setCell.
 */
package matrix;

import app.util.matrix.Matrix;
import app.util.matrix.Vector2;

import java.util.List;

public class MatrixValue extends AbstractMatrix {

	private final Matrix matrix;

	MatrixValue(Matrix other) {
		super(140);
		matrix = other;
	}

	MatrixValue(Vector2[][] elems, boolean valueInGroup) {
		super(140);
		matrix = new Matrix(elems, valueInGroup);
	}

	/**
	 * An empty rows × cols matrix to be filled cell by cell, as a display grid.
	 */
	public MatrixValue(int rows, int cols) {
		this(new Matrix(rows, cols));
	}

	public MatrixValue(Vector2[][] cells) {
		this(cells, false);
	}

	public void setCell(int i, int j, List cell) {
		matrix.setList(i, j, cell);
	}

	public Vector2[][] getCells() {
		return matrix.getCells();
	}

	public int getRowCount() {
		return getRows();
	}

	@Override
	public void setMatrix(Matrix matrix) {
		// Copies into the held Matrix, so a Matrix shared through the first constructor sees the
		// change.
		this.matrix.copyFrom(matrix);
	}

	@Override
	public Matrix getMatrix() {
		return matrix;
	}
}
