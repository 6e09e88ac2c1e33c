/*
 * Holds the stored matrices A, B, C and the answer as static 3×3 matrices of zero keys. Each
 * getter of the singleton wraps the same static Matrix in a new token, so setMatrix through any
 * wrapper changes the stored value. save and load move all four through StateStore under fixed
 * keys.
 */
package matrix;

import android.content.Context;
import app.storage.StateStore;
import keys.Keys;
import app.util.matrix.Matrix;
import app.util.matrix.Vector2;
import java.io.Serializable;

public class MatrixMemory implements Serializable {

	private static final Matrix matB = createMatrix(3, 3);
	private static final Matrix matC = createMatrix(3, 3);
	private static final Matrix matA = createMatrix(3, 3);
	private static final Matrix matAns = createMatrix(3, 3);

	/**
	 * Each cell gets its own Vector2 around a new zero key token.
	 */
	public static Matrix createMatrix(int rows, int cols) {
		Matrix matrix = new Matrix(rows, cols);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				matrix.set(i, j, new Vector2(Keys.zero()));
			}
		}
		return matrix;
	}

	/**
	 * The MatrixValue keeps this same Matrix object, so later changes through either reference are
	 * shared.
	 */
	public static AbstractMatrix fromMatrix(Matrix matrix) {
		return new MatrixValue(matrix);
	}

	/**
	 * Defaults valueInGroup to true, while the public MatrixValue cell-array constructor passes
	 * false.
	 */
	public static AbstractMatrix fromArray(Vector2[][] matrix) {
		return fromArray(matrix, true);
	}

	public static AbstractMatrix fromArray(Vector2[][] matrix,  boolean valueInGroup) {
		return new MatrixValue(matrix, valueInGroup);
	}

	private static final MatrixMemory instance = new MatrixMemory();

	private MatrixMemory() {}

	public static MatrixMemory getInstance() {
		return instance;
	}

	public void save(Context context) {
		StateStore sfh = new StateStore(context);
		sfh.put("mat_a.ncalc", matA);
		sfh.put("mat_b.ncalc", matB);
		sfh.put("mat_c.ncalc", matC);
		sfh.put("mat_ans.ncalc", matAns);
	}

	public void setAnswer(AbstractMatrix newAns) {
		this.getMatrixAnswer().setMatrix(newAns.getMatrix());
	}

	/**
	 * Each loaded matrix is copied into its static Matrix, so wrappers already handed out see the
	 * loaded values.
	 */
	public void load(Context context) {
		StateStore sfh = new StateStore(context);
		this.getMatrixA().setMatrix(sfh.get("mat_a.ncalc"));
		this.getMatrixB().setMatrix(sfh.get("mat_b.ncalc"));
		this.getMatrixC().setMatrix(sfh.get("mat_c.ncalc"));
		this.getMatrixAnswer().setMatrix(sfh.get("mat_ans.ncalc"));
	}

	public AbstractMatrix getMatrixA() {
		return new MatrixA(matA);
	}

	public AbstractMatrix getMatrixB() {
		return new MatrixB(matB);
	}

	public AbstractMatrix getMatrixC() {
		return new MatrixC(matC);
	}

	public AbstractMatrix getMatrixAnswer() {
		return new MatrixAnswer(matAns);
	}

}
