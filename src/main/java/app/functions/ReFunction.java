package app.functions;

/**
 * a class for real part of complex number.
 */
final class ReFunction extends MathFunction {
							
	ReFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed, independent of whatever display text is passed in.
		return "Re";
	}
	
}
