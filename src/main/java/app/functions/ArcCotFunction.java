package app.functions;

/**
 * a class for arc cotangent function.
 */
final class ArcCotFunction extends MathFunction {
							
	ArcCotFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "cot⁻¹".
		return "ArcCot";
	}
	
}
