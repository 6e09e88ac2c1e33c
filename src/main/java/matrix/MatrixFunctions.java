/*
 * Builds a new matrix function on each call with a fixed name and code; rank is named MatRank yet
 * prints as MatrixRank.
 */
package matrix;

import app.functions.MathFunction;

public class MatrixFunctions {

	public static MathFunction determinant() {
		return new DeterminantFunction("det", 103);
	}

	public static MathFunction rank() {
		return new MatrixRankFunction("MatRank", 102);
	}

	public static MathFunction pseudoInverse() {
		return new PseudoInverseFunction("PseudoInv", 87);
	}

	public static MathFunction transpose() {
		return new TransposeFunction("Trn", 104);
	}

}
