package matrix;

import app.util.matrix.Matrix;
import app.util.matrix.Vector2;

public class MatrixValue extends AbstractMatrix {

	private final Matrix matrix;

	/**
	 * Wraps the given Matrix without copying, so later edits through setMatrix reach the caller's
	 * instance.
	 */
	MatrixValue(Matrix other) {
		super(140);
		matrix = other;
	}

	MatrixValue(Vector2[][] elems, boolean valueInGroup) {
		super(140);
		matrix = new Matrix(elems, valueInGroup);
	}

	@Override
	public void setMatrix(Matrix matrix) {
		// Copies into the held matrix instead of replacing the reference, so every holder of the
		// same Matrix sees the change.
		this.matrix.copyFrom(matrix);
	}

	@Override
	public Matrix getMatrix() {
		return matrix;
	}
}
