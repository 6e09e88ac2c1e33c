/*
 * Addition operator whose toString returns "+"; OperatorFactory.add supplies its code, precedence
 * and arity.
 */
package operators;

final
class AddOperator extends Operator {
	AddOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public String toString() {
		return "+";
	}
}
