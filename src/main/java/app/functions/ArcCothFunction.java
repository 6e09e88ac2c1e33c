package app.functions;

/**
 * A class for arc hyperbolic cotangent function.
 */
final class ArcCothFunction extends MathFunction {
							
	ArcCothFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "coth⁻¹".
		return "ArcCoth";
	}
}
