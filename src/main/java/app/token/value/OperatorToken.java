package app.token.value;

import app.token.base.Token;
import app.util.matrix.Vector2;

import java.util.List;

/**
 * A named memory token (A–F, M, X, Y, Ans, PreAns, Ran#) whose value is a token list kept by
 * VariableFactory; every token of one variable shares that list.
 */
public class OperatorToken extends Token {

	private final Vector2 values;
	/**
	 * Set when the token stands negated; Compiler folds the sign into the operator before it.
	 */
	private boolean enabled = false;

	public OperatorToken(String name, int code, Vector2 values) {
		super(name);
		this.code = code;
		this.values = values;
		// Every memory and constant token, ConstantToken included, gets precedence 22.
		precedence = 22;
	}

	/**
	 * A copy of the value, so callers may wrap or change it.
	 */
	public Vector2 getTokens() {
		return new Vector2(values);
	}

	public Vector2 getValues() {
		return getTokens();
	}

	public Vector2 getElements() {
		return getTokens();
	}

	public void assignValues(List list) {
		// This writes into the shared list, so every token of this variable sees the value.
		// Writing to the copy from getTokens changes nothing here.
		values.replaceAll(list);
	}

	public void setValues(List list) {
		assignValues(list);
	}

	public void setValue(List list) {
		assignValues(list);
	}

	public void send(List list) {
		assignValues(list);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
