package app.functions;

/**
 * a class for logarithm function.
 */
final class LogFunction extends MathFunction {
							
	LogFunction(String id, int idx) {
		super(id, idx);	
	}

	@Override
	public String toString() {
		// This fixed name separates it from Log10Function, which also displays "log".
		return "Log";
	}		
	
}
