package app.functions;

/**
 * A class for arc cosine function.
 */
final class ArcCosFunction extends MathFunction {
							
	ArcCosFunction(String id, int idx) {
		super(id, idx);			
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "cos⁻¹".
		return "ArcCos";
	}
	
}
