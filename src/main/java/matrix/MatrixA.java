/*
 * MatA token (code 141) over a shared Matrix; setMatrix copies contents into it rather than
 * replacing it.
 */
package matrix;

import app.util.matrix.Matrix;

public class MatrixA extends AbstractMatrix {
	private final Matrix matrix;

	MatrixA(Matrix other) {
		super("MatA", 141);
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
