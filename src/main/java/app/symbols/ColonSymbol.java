package app.symbols;

import app.token.base.Token;

/**
 * A colon token as a special math symbol.
 */
public class ColonSymbol extends Token {

	/**
	 * Creates a colon.
	 */
	public ColonSymbol() {
		// Default Token rules apply, because no precedence or follow restriction is set here.
		super(":");
	}
	
}
