/*
 * Function token whose toString returns Rationalize, regardless of the display text passed in.
 */
package app.functions;

/**
 * A class for rationalization.
 */
final class RationalizeFunction extends MathFunction {
							
	RationalizeFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		return "Rationalize";
	}
	
}
