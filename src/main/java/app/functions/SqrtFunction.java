package app.functions;

/**
 * a class for square root function.
 */
final class SqrtFunction extends MathFunction {
							
	SqrtFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "√".
		return "Sqrt";
	}
	
}
