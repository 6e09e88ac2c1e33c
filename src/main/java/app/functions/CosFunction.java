package app.functions;

/**
 * A class for cosine function.
 */
final class CosFunction extends MathFunction {
							
	CosFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "cos".
		return "Cos";
	}
	
}
