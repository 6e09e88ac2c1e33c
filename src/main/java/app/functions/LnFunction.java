package app.functions;

/**
 * a class for natural logarithm function.
 */
final class LnFunction extends MathFunction {
							
	LnFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "ln".
		return "Ln";
	}	
	
}
