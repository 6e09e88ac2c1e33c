/*
 * Rank math function whose toString returns "MatrixRank" rather than its name.
 */
package matrix;

import app.functions.MathFunction;

final class MatrixRankFunction extends MathFunction {
	MatrixRankFunction(String name, int code) {
		super(name, code);
	}

	@Override
	public String toString() {
		return "MatrixRank";
	}
}
