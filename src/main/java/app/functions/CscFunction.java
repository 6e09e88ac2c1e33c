package app.functions;

/**
 * A class for Cosec function.
 */
final class CscFunction extends MathFunction {
			
	CscFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "csc".
		return "Csc";
	}	

}
