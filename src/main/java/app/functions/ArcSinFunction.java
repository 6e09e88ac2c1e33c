package app.functions;

/**
 * A class for arc sine function.
 */
final class ArcSinFunction extends MathFunction {
							
	ArcSinFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "sin⁻¹".
		return "ArcSin";
	}
	
}
