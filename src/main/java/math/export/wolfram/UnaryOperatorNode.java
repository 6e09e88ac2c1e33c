/*
 * Renders a one-operand operator: factorial and percent become Factorial(...) and Percent(...).
 * Any other operator is printed in parentheses, before its operand when prefix is set and after it
 * otherwise, using only the first child.
 */
package math.export.wolfram;

import operators.Operator;
import calc.evaluator.EvaluateConfig;

public class UnaryOperatorNode extends ExprNode {
	private boolean prefix;

	public UnaryOperatorNode(Operator token, boolean prefix) {
		super(token);
		this.prefix = prefix;
	}

	@Override
	public String format(EvaluateConfig mode) {
		String out;
		switch(token.getId())
		{
			case 11: // factorial
				out = "Factorial("+formatAll(mode)+")";
				break;
			case 14: // percent
				out = "Percent("+formatAll(mode)+")";
				break;
			default:
				if(prefix)
					out = "("+token.toString()+children.get(0).format(mode)+")";
				else
					out = "("+children.get(0).format(mode)+token+")";
				break;
		}
		return out;
	}
}
