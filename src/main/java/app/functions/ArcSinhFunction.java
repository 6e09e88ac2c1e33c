package app.functions;

/**
 * A class for arc hyperbolic sine function.
 */
final class ArcSinhFunction extends MathFunction {
							
	ArcSinhFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "sinh⁻¹".
		return "ArcSinh";
	}
	
}
