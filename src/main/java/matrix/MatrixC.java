package matrix;

import app.util.matrix.Matrix;

public class MatrixC extends AbstractMatrix {

	private final Matrix matrix;

	/**
	 * Shares the given Matrix; MatrixMemory passes its static matC.
	 */
	MatrixC(Matrix other) {
		super("MatC", 143);
		matrix = other;
	}

	@Override
	public void setMatrix(Matrix matrix) {
		this.matrix.copyFrom(matrix);
	}

	@Override
	public Matrix getMatrix() {
		return matrix;
	}
}
