package app.functions;

/**
 * A class for imaginary part of complex number.
 */
final class ImFunction extends MathFunction {
							
	ImFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed, independent of whatever display text is passed in.
		return "Im";
	}
	
}
