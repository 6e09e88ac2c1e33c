package app.functions;

import app.token.base.Token;

/**
 * Represents a function token.
 */
public class MathFunction extends Token {

	/**
	 * Number of arguments, starting at 1.
	 */
	private int argumentCount = 1;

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
	 * Increase the number of arguments.
	 */
	public void incrementArgumentCount() {
		// The count starts at 1, so callers must pair each increment with a decrement or call
		// resetArgumentCount.
		argumentCount++;
	}

	/**
	 * Gets the number of arguments.
	 * 
	 * @return the number of arguments.
	 */
	public int getArgumentCount() {
		return argumentCount;
	}

	@Override
	public int getId() {
		return code;
	}
	
	/**
	 * Decrease the number of arguments.
	 */
	public void decrementArgumentCount() {
		argumentCount--;
	}


	@Override
	public int hashCode() {
		// This mixes the Token hash with the id. For example, base 2 and id 54 give 34 + 1404 =
		// 1438. Overflow wraps silently.
		return super.hashCode() * 17 + code * super.hashCode() * 13;
	}

	/**
	 * Reset the number of arguments.
	 */
	public void resetArgumentCount(){
		argumentCount = 1;
	}

	@Override
	public String toString(){
		// This prints the display text; most subclasses override it with a fixed name.
		return name;
	}
}
