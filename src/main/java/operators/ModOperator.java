/*
 * Modulo operator that adds nothing to Operator, so toString falls back to getName.
 */
package operators;

final class ModOperator extends Operator {
	ModOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}
}
