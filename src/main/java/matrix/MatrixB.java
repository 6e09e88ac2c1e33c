/*
 * MatB token (code 142) over a shared Matrix; setMatrix copies contents into it rather than
 * replacing it.
 */
package matrix;

import app.util.matrix.Matrix;

public class MatrixB extends AbstractMatrix {

	private final Matrix matrix;

	MatrixB(Matrix other) {
		super("MatB", 142);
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
