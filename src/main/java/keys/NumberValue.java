/*
 * Number token that keeps its value as the text from the given object's toString, with code -1 and
 * a fixed precedence of 22.
 */
package keys;

import app.token.base.Token;

public class NumberValue extends Token {

	private String text;
	/**
	 * Starts true and changes only through setEnabled.
	 */
	private boolean enabled = true;

	public NumberValue(Object value) {
		super("");
		text = value.toString();
		code = -1;
		precedence = 22;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Parses the stored text on every call, so text that is not a valid double throws
	 * NumberFormatException.
	 */
	public double doubleValue() {
		return Double.valueOf(text);
	}

	@Override
	public int getPrecedence() {
		return 22;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public String getName() {
		return text;
	}

	public String getText() {
		return text;
	}

}
