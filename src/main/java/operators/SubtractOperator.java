/*
 * Subtraction operator built with an en dash symbol whose toString returns the ASCII "-".
 */
package operators;

final
class SubtractOperator extends Operator {
	SubtractOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public String toString() {
		return "-";
	}
}
