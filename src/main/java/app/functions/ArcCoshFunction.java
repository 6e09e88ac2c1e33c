package app.functions;

/**
 * A class for arc hyperbolic cosine function.
 */
final class ArcCoshFunction extends MathFunction {
							
	ArcCoshFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "cosh⁻¹".
		return "ArcCosh";
	}
	
}
