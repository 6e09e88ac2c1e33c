package app.functions;

/**
 * a class for arc hyperbolic cosecant function.
 */
final class ArcCschFunction extends MathFunction {
							
	ArcCschFunction(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// Printed name is fixed, independent of whatever display text is passed in.
		return "ArcCsch";
	}
	
}
