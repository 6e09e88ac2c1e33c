/*
 * MatAns token (code 148) over a shared Matrix; setMatrix copies contents into it rather than
 * replacing it.
 */
package matrix;

import app.util.matrix.Matrix;

public class MatrixAnswer extends AbstractMatrix {
	private final Matrix matrix;

	MatrixAnswer(Matrix answer) {
		super("MatAns", 148);
		matrix = answer;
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
