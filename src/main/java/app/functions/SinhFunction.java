package app.functions;

/**
 * A class for hyperbolic sine function.
 */
final class SinhFunction extends MathFunction {
							
	SinhFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "sinh".
		return "Sinh";
	}
	
}
