package app.functions;

/**
 * A class for arc tangent function.
 */
final class ArcTanFunction extends MathFunction {
							
	ArcTanFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "tan⁻¹".
		return "ArcTan";
	}	
	
}
