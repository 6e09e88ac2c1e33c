package keys;

import app.token.base.Token;

public class KeyToken extends Token {
	/**
	 * Shadows any inherited code field, so reading Token's code directly would not see this value.
	 */
	private int code;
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
