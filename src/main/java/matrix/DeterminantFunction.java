/*
 * Determinant math function whose toString always returns "det", whatever its name.
 */
package matrix;

import app.functions.MathFunction;

final class DeterminantFunction extends MathFunction {
	DeterminantFunction(String name, int code) {
		super(name, code);
	}

	@Override
	public String toString() {
		return "det";
	}
}
