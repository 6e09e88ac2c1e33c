package app.functions;

/**
 * a class for least common multiple function.
 */
final class LcmFunction extends MathFunction {
							
	LcmFunction(String id, int idx) {
		super(id, idx);	
	}
	
	@Override
	public String toString() {
		// Printed name is fixed, independent of whatever display text is passed in.
		return "LCM";
	}
	
}
