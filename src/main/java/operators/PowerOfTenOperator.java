/*
 * Operator built with symbol ×10 whose toString returns "*10^".
 */
package operators;

final class PowerOfTenOperator extends Operator {
	PowerOfTenOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}

	@Override
	public String toString() {
		return "*10^";
	}
}
