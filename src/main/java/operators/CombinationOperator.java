/*
 * Combination operator that adds nothing to Operator, so toString falls back to getName.
 */
package operators;

final class CombinationOperator extends Operator {
	CombinationOperator(String symbol, int code, int precedence, int arity) {
		super(symbol, code, precedence, arity);
	}
}
