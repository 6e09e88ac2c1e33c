package app.functions;

/**
 * A class for cotangent function.
 */
final class CotFunction extends MathFunction {
							
	CotFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "cot".
		return "Cot";
	}
	
}
