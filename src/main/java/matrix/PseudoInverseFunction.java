/*
 * Pseudo-inverse math function whose toString returns "PseudoInverse" rather than its name.
 */
package matrix;

import app.functions.MathFunction;

final class PseudoInverseFunction extends MathFunction {
	PseudoInverseFunction(String name, int code) {
		super(name, code);
	}

	@Override
	public String toString() {
		return "PseudoInverse";
	}
}
