/*
 * Base operator token whose code, precedence and arity are fixed in the constructor and reported
 * by its getters. toString falls back to getName when a subclass does not override it.
 */
package operators;

import app.token.base.Token;

public class Operator extends Token {

	private int arity;
	private int precedence;

	protected
	Operator(String symbol, int code, int precedence, int arity) {
		super(symbol);
		this.arity = arity;
		this.code = code;
		this.precedence = precedence;
		this.arity = arity;
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public int getPrecedence() {
		return precedence;
	}

	@Override
	public int getArity() {
		return arity;
	}

	@Override
	public String toString() {
		return getName();
	}
}
