/*
 * Function token that prints as Der, not the Derivative text the factory passes.
 */
package app.functions;

/**
 * A class for derivative.
 */
final class DerivativeFunction extends MathFunction {
							
	DerivativeFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		return "Der";
	}
	
}
