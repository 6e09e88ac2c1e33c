package app.functions;

/**
 * a class for secant function.
 */
final class SecFunction extends MathFunction {
							
	SecFunction(String id, int idx) {
		super(id, idx);	
	}
	
	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "sec".
		return "Sec";
	}
	
}
