package app.functions;

/**
 * a class for polar transformation.
 */
final class PolarFunction extends MathFunction { 				
	/**
	 * There is no toString override, so printing yields the display text passed in here.
	 */
	PolarFunction(String id, int idx) {
		super(id, idx);
	}	
}
