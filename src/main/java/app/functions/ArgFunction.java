/*
 * Function token whose toString reports Arg, whatever display text it receives.
 */
package app.functions;

/**
 * A class for argument.
 */
final class ArgFunction extends MathFunction {
							
	ArgFunction(String id, int idx) {
		super(id, idx);			
	}

	@Override
	public String toString() {
		return "Arg";
	}
	
}
