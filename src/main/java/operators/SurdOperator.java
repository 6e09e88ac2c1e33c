/*
 * Operator built with symbol √, code 12, precedence 18 and arity 3 that never requests a
 * placeholder after it, whatever token follows, and prints as "Surd".
 */
package operators;

import app.token.base.Token;

final
class SurdOperator extends Operator {
	SurdOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public boolean needsPlaceholderAfter(Token prev) {
		return false;
	}

	@Override
	public String toString() {
		return "Surd";
	}
}
