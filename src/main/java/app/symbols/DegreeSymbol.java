package app.symbols;

import app.token.base.Token;

/**
 * A class for degree symbol.
 */
public class DegreeSymbol extends Token {

	/**
	 * Creates a new degree symbol.
	 */
	DegreeSymbol() {
		// The degree glyph is the default value.
		super("\u00b0");
	}
	
	/**
	 * Creates a new token with a specific string value.
	 * 
	 * @param value new token value
	 */
	DegreeSymbol(String value) {
		// The quote subclasses use this to reuse degree behaviour with a different glyph.
		super(value);
	}
	
}
