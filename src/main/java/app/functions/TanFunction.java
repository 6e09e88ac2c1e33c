package app.functions;

/**
 * A class for tangent function.
 */
final class TanFunction extends MathFunction {
							
	TanFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "tan".
		return "Tan";
	}
	
}
