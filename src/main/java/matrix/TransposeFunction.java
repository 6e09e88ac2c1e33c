/*
 * Transpose math function whose toString returns "Transpose" rather than its name Trn.
 */
package matrix;

import app.functions.MathFunction;

final class TransposeFunction extends MathFunction {
	TransposeFunction(String name, int code) {
		super(name, code);
	}

	@Override
	public String toString() {
		return "Transpose";
	}
}
