/*
 * Function token whose toString returns Integrate, regardless of the display text passed in.
 */
package app.functions;

/**
 * a class for integration.
 */
final class IntegrateFunction extends MathFunction {
							
	IntegrateFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		return "Integrate";
	}
	
}
