package app.functions;

/**
 * a class for limit function.
 */
final class LimitFunction extends MathFunction {
							
	LimitFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "lim".
		return "LimitAt";
	}
	
}
