package app.functions;

/**
 * a polar to rectangular transformation.
 */
final class RectangularFunction extends MathFunction {
							
	/**
	 * There is no toString override, so printing yields the display text passed in here.
	 */
	RectangularFunction(String id, int idx) {
		super(id, idx);	
	}	
	
}
