package app.functions;

/**
 * A class for absolute value function.
 */
final class AbsFunction extends MathFunction{
							
	AbsFunction(String id, int idx) {
		super(id, idx);	
	}
	
	@Override
	public String toString() {
		// Printed name is fixed, independent of whatever display text is passed in.
		return "Abs";
	}
	
}
