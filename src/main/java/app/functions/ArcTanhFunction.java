package app.functions;

/**
 * A class for arc hyperbolic tangent function.
 */
final class ArcTanhFunction extends MathFunction {
							
	ArcTanhFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "tanh⁻¹".
		return "ArcTanh";
	}
	
}
