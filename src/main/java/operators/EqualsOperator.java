/*
 * Equality operator built with symbol "=" whose toString returns "==" instead.
 */
package operators;

final
class EqualsOperator extends Operator {
	EqualsOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public String toString() {
		return "==";
	}
}
