package app.functions;

/**
 * A class for hyperbolic tangent function.
 */
final class TanhFunction extends MathFunction {
							
	TanhFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "tanh".
		return "Tanh";
	}
	
}
