package app.functions;

import app.token.base.Token;

/**
 * Represents a function token.
 */
public class MathFunction extends Token {

	/**
	 * Current nesting of subexpressions, starting at 1.
	 */
	private int nesting = 1;

	/**
	 * Functions get precedence 0 and kind 1, and the id passed in becomes the value getId reports.
	 */
	protected MathFunction(String value, int id) {
		super(value);
		this.code = id;
		precedence = 0;
		kind = 1;
	}
	
	
	/**
	 * Increase nesting of subexpressions.
	 */
	public void incrementNesting() {
		// Nesting starts at 1, so callers must pair each increment with a decrement or call
		// resetNesting.
		nesting++;
	}

	/**
	 * Gets the function nesting.
	 * 
	 * @return the function nesting.
	 */
	public int getNesting() {
		return nesting;
	}

	@Override
	public int getId() {
		return code;
	}
	
	/**
	 * Decrease nesting of subexpressions.
	 */
	public void decrementNesting() {
		nesting--;
	}


	@Override
	public int hashCode() {
		// This mixes the Token hash with the id. For example, base 2 and id 54 give 34 + 1404 =
		// 1438. Overflow wraps silently.
		return super.hashCode() * 17 + code * super.hashCode() * 13;
	}

	/**
	 * Reset nesting of subexpressions.
	 */
	public void resetNesting(){
		nesting = 1;
	}

	@Override
	public String toString(){
		// This prints the display text; most subclasses override it with a fixed name.
		return name;
	}
}
