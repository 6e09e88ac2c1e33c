/*
 * Keypad key token that stores its symbol and numeric code, sits at precedence 22, and prints as
 * its inherited name.
 */
package keys;

import app.token.base.Token;

public class KeyToken extends Token {
	protected KeyToken(String symbol, int code) {
		super(symbol);
		this.code = code;
		this.setPrecedence(22);
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String toString() {
		return name;
	}

}
