package app.expr.compile.stage;

import app.functions.MathFunction;
import app.symbols.ListSeparator;
import app.token.PairableToken;
import app.token.base.Token;
import operators.Operator;
import operators.OperatorFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Turns infix tokens into the postfix order Compiler.buildTree reads: values first, then the
 * operator or function that takes them. Brackets of every pair type only group and are dropped;
 * each separator inside a function's brackets adds one argument to that function.
 */
public class PostfixConverter {

	public static List toPostfix(List infix) {
		ArrayList<Token> output = new ArrayList<>();
		Stack<Token> stack = new Stack<>();
		Token prev = null;
		for (Object o : infix) {
			// Every element must be a Token, or the cast throws.
			Token token = (Token) o;
			if (token instanceof Operator && token.getCode() == 2 && isSignPosition(prev)) {
				//a minus that starts an operand is a sign
				token = OperatorFactory.negate();
			}
			if (token instanceof MathFunction) {
				// A function waits on the stack until its closing bracket, after its arguments.
				stack.push(token);
			} else if (token instanceof PairableToken) {
				if (((PairableToken) token).isOpening()) {
					stack.push(token);
				} else {
					popOperators(stack, output);
					// Drops the opening bracket. An unmatched closer leaves nothing to drop.
					if (!stack.isEmpty()) stack.pop();
					// The function under the bracket goes out after its arguments: sin(x) gives x
					// sin.
					if (!stack.isEmpty() && stack.peek() instanceof MathFunction) {
						output.add(stack.pop());
					}
				}
			} else if (token instanceof ListSeparator) {
				popOperators(stack, output);
				// Counts only when the bracket on top sits right on a function; a separator in
				// plain brackets adds no argument.
				if (stack.size() > 1 && stack.get(stack.size() - 2) instanceof MathFunction) {
					((MathFunction) stack.get(stack.size() - 2)).incrementArgumentCount();
				}
			} else if (token instanceof Operator) {
				int arity = token.getArity();
				// A postfix operator's operand is already out, so the operator follows it at once.
				if (arity == 4) {
					output.add(token);
				} else if (arity == 1) {
					// A prefix operator waits for its operand.
					stack.push(token);
				} else {
					int precedence = token.getPrecedence();
					// ^ groups from the right: 2^3^2 is 2^(3^2)
					boolean rightAssociative = token.getCode() == 8;
					// Pops higher precedence, and equal precedence unless right-associative: 8-3-2
					// gives 8 3 - 2 -.
					while (!stack.isEmpty() && stack.peek() instanceof Operator
							&& (stack.peek().getPrecedence() > precedence
							|| stack.peek().getPrecedence() == precedence && !rightAssociative)) {
						output.add(stack.pop());
					}
					stack.push(token);
				}
			} else {
				output.add(token);
			}
			prev = token;
		}
		while (!stack.isEmpty()) {
			Token token = stack.pop();
			// Opening brackets left unclosed are dropped; the rest go out in stack order.
			if (!(token instanceof PairableToken)) output.add(token);
		}
		return output;
	}

	private static void popOperators(Stack<Token> stack, List<Token> output) {
		// Stops at the nearest bracket, so operators outside the current group stay.
		while (!stack.isEmpty() && !(stack.peek() instanceof PairableToken)) {
			output.add(stack.pop());
		}
	}

	/**
	 * At the start, after an operator other than a postfix one, after an opening bracket, a
	 * separator or a function.
	 */
	private static boolean isSignPosition(Token prev) {
		return prev == null
				|| prev instanceof Operator && prev.getArity() != 4
				|| prev instanceof PairableToken && ((PairableToken) prev).isOpening()
				|| prev instanceof ListSeparator
				|| prev instanceof MathFunction;
	}
}
