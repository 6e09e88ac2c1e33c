package app.functions;

/**
 * A class for complex conjugate.
 */
final class ConjugateFunction extends MathFunction {
							
	ConjugateFunction(String id, int idx) {
		super(id, idx);	
	}	
	
	@Override
	public String toString() {
		// Printed name is fixed and differs from the display text "Conjg".
		return "Conjugate";
	}
	
}
