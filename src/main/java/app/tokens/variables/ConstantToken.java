package app.tokens.variables;

import app.token.value.OperatorToken;
import app.util.matrix.Vector2;

/**
 * A fixed constant: π (106), e (107), i (108), ∞ (109).
 */
public class ConstantToken extends OperatorToken {

	public ConstantToken(String name, int code) {
		// The value list is a new empty one of its own; no other token shares it.
		super(name, code, new Vector2());
	}
}
