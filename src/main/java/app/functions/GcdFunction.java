package app.functions;

/**
 * A class for greatest common divisor.
 */
final class GcdFunction extends MathFunction {
							
	GcdFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed, independent of whatever display text is passed in.
		return "GCD";
	}
	
}
