package app.symbols;

import app.token.base.Token;

/**
 * a factory for special symbols such as degree, quote and list
 * separator.
 */
public class SymbolFactory {

	/**
	 * Creates degree symbol.
	 * 
	 * @return DegreeSymbol
	 */
	public static DegreeSymbol createDegree() {
		// Each factory method builds a new instance, so callers may change one token without
		// affecting others.
		return new DegreeSymbol();
	}
	
	/**
	 * Creates single quote symbol.
	 * 
	 * @return QuoteSymbol
	 */
	public static QuoteSymbol createQuote() {
		return new QuoteSymbol();
	}
	
	/**
	 * Creates double quote symbol.
	 * 
	 * @return DoubleQuoteSymbol
	 */
	public static DoubleQuoteSymbol createDoubleQuote() {
		return new DoubleQuoteSymbol();
	}
	
	/**
	 * Creates arrow symbol.
	 * 
	 * @return ArrowSymbol
	 */
	public static ArrowSymbol createArrow() {
		return new ArrowSymbol();
	}
	
	/**
	 * Creates list separator for comma symbol.
	 * 
	 * @return ListSeparator
	 */
	public static ListSeparator createComma() {
		// The comma comes back as a ListSeparator, which carries its own precedence and its own
		// rule for what it may follow.
		return new ListSeparator();
	}
	
	/**
	 * Creates colon symbol.
	 * 
	 * @return ColonSymbol
	 */
	public static ColonSymbol createColon(){
		return new ColonSymbol();
	}
	
	/**
	 * Creates polar template.
	 * 
	 * @return PolarTemplate template of polar number.
	 */
	public static Token createPolarTemplate() {
		// Templates are returned as plain Token, so callers that need the concrete type must cast.
		return new PolarTemplate();
	}
	
	/**
	 * Creates complex template.
	 * 
	 * @return ComplexTemplate template of complex number.
	 */
	public static Token createComplexTemplate() {
		return new ComplexTemplate();
	}
	
}
