package app.functions;

/**
 * a class for hyperbolic cotangent function.
 */
final class CothFunction extends MathFunction {
							
	CothFunction(String id, int idx) {
		super(id, idx);
	}
	
	@Override
	public String toString() {
		// Printed name is fixed and matches the display text "Coth" given by the factory.
		return "Coth";
	}
	
}
