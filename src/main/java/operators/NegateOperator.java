/*
 * Unary minus operator with arity 1 and precedence 14 whose toString returns "-".
 */
package operators;

final
class NegateOperator extends Operator {
	NegateOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public String toString() {
		return "-";
	}
}
