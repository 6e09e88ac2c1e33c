package app.functions;

/**
 * A class for sine function.
 */
final class SinFunction extends MathFunction {
							
	SinFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "sin".
		return "Sin";
	}
	
}
