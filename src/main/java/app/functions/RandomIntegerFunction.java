package app.functions;

/**
 * A class for random integer.
 */
final class RandomIntegerFunction extends MathFunction {
							
	RandomIntegerFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "RanInt#".
		return "RandomInteger";
	}
	
}
