/*
 * Multiplication operator built with symbol × whose toString returns the ASCII "*".
 */
package operators;

final
class MultiplyOperator extends Operator {
	MultiplyOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public String toString() {
		return "*";
	}
}
