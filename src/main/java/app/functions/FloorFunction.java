package app.functions;

/**
 * A class for floor function.
 */
final class FloorFunction extends MathFunction {
							
	FloorFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "Intg".
		return "Floor";
	}
	
}
