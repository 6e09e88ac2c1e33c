package app.functions;

/**
 * a class for log10 function.
 */
final class Log10Function extends MathFunction {
							
	Log10Function(String id, int idx) {
		super(id, idx);
	}

	@Override
	public String toString() {
		// This fixed name separates it from LogFunction, which also displays "log".
		return "Log10";
	}
	
}
