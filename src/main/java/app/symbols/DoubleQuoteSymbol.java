package app.symbols;

/**
 * a class for double quote symbol.
 */
public class DoubleQuoteSymbol extends DegreeSymbol {

	/**
	 * Creates a double quote symbol.
	 */
	public DoubleQuoteSymbol() {
		// Only the displayed text differs from DegreeSymbol; all behaviour is inherited.
		super("\"");
	}
	
}
