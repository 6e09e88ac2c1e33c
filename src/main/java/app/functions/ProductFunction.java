package app.functions;

/**
 * a class for multiplication of sequence of numbers.
 */
final class ProductFunction extends MathFunction {
							
	ProductFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "∏".
		return "Product";
	}
	
}
