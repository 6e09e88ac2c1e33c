package app.functions;

/**
 * A class for hyperbolic cosine function.
 */
final class CoshFunction extends MathFunction {
							
	CoshFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "cosh".
		return "Cosh";
	}
	
}
