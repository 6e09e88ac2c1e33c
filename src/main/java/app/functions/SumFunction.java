package app.functions;

/**
 * a class for addition of sequence of numbers.
 */
final class SumFunction extends MathFunction {
							
	SumFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "∑".
		return "Sum";
	}
	
}
