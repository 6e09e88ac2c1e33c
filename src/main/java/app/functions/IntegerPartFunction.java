package app.functions;

/**
 * a class for integer part function.
 */
final class IntegerPartFunction extends MathFunction {
							
	IntegerPartFunction(String id, int idx) {
		super(id, idx);		
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "Int".
		return "IntegerPart";
	}
	
}
