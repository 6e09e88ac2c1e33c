/*
 * Each call builds a new ConstantToken for π, e, i or ∞ under codes 106 to 109, so tokens never
 * share a value list.
 */
package app.token.constants;

import app.tokens.variables.ConstantToken;

public class ConstantFactory {

	public static ConstantToken pi() {
		return new ConstantToken("\u03c0", 106);
	}

	public static ConstantToken euler() {
		return new ConstantToken("e", 107);
	}

	public static ConstantToken imaginaryUnit() {
		return new ConstantToken("i", 108);
	}

	public static ConstantToken infinity() {
		return new ConstantToken("\u221e", 109);
	}
}
