package app.symbols;

/**
 * a class for single quote symbol.
 */
public class QuoteSymbol extends DegreeSymbol {

	/**
	 * Creates a single quote symbol.
	 */
	public QuoteSymbol() {
		// Only the displayed text differs from DegreeSymbol; all behaviour is inherited.
		super("'");
	}
	
}
