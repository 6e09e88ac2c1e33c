/*
 * Operator with an empty symbol, code 13, precedence 11 and arity 2 that prints as "/".
 */
package operators;

public class SlashOperator extends Operator {

	SlashOperator() {
		super("", 0x0D, 11, 2);
	}
	@Override
	public String toString() {
		return "/";
	}
}
