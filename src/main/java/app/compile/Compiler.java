package app.compile;

import app.parser.ExpressionParser;
import app.expr.compile.stage.PostfixConverter;
import math.export.wolfram.BinaryFunctionNode;
import math.export.wolfram.ConstantNode;
import math.export.wolfram.ExprNode;
import math.export.wolfram.GeneralFunctionNode;
import math.export.wolfram.MatrixNode;
import math.export.wolfram.NumberNode;
import math.export.wolfram.UnaryOperatorNode;
import app.expr.parse.BlockCollector;
import app.expr.parse.ExpressionUtil;
import app.token.base.Token;
import app.functions.MathFunction;
import matrix.AbstractMatrix;
import keys.NumberValue;
import operators.Operator;
import operators.OperatorFactory;
import app.token.value.OperatorToken;
import app.token.PairableToken;
import app.token.TokenFactory;
import app.symbols.ListSeparator;
import app.symbols.SymbolFactory;
import app.util.matrix.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class Compiler {
	/**
	 * Compiles infix tokens to a tree, flattens it back and optimizes the resulting token list
	 */
	public static Vector2 compile(ArrayList<Token> infix) {
		return optimize(
					flatten(
						parse(infix)));
	}
	
	/**
	 * Parses an expression in infix notation to a tree data structure 
	 */
	public static ExprNode parse(List<Token> infix) {
		return buildTree(
				PostfixConverter.toPostfix(
						ExpressionParser.insertMultiplications(
										ExpressionParser.joinDigits(
												ExpressionUtil.process(infix)))));
	}
	
	/**
	 * Converts an expression tree back to an in order list of infix tokens,
	 * adding brackets where the precedence requires them
	 */
	public static ArrayList<Token> flatten(ExprNode root) {
		ArrayList<Token> infixTokens = new ArrayList<>();
		switch(root.childCount()) {
		case 0:
			infixTokens.add(root.getToken());
			break;
		case 1:
			ExprNode child = root.getChildren().get(0);
			// A unary operator is written prefix, or after its operand for arity 4, with the
			// operand bracketed when it binds looser; any other one child node is written as a
			// call, name then bracketed argument.
			if (root.getToken() instanceof Operator) {
				boolean wrap = child.getToken() instanceof Operator
						&& child.getToken().getPrecedence() < root.getToken().getPrecedence();
				if (root.getToken().getArity() != 4) infixTokens.add(root.getToken());
				if (wrap) infixTokens.add(TokenFactory.openParen());
				infixTokens.addAll(flatten(child));
				if (wrap) infixTokens.add(TokenFactory.closeParen());
				if (root.getToken().getArity() == 4) infixTokens.add(root.getToken());
			} else {
				infixTokens.add(root.getToken());
				infixTokens.add(TokenFactory.openParen());
				infixTokens.addAll(flatten(child));
				infixTokens.add(TokenFactory.closeParen());
			}
			break;
		case 2:
			ExprNode leftChild = root.getChildren().get(0);
			ExprNode rightChild = root.getChildren().get(1);
			int pL = leftChild.getToken().getPrecedence();
			int pR = rightChild.getToken().getPrecedence();
			int pC = root.getToken().getPrecedence();
			
			int leftType = leftChild.getToken().getType();
			int rightType = rightChild.getToken().getType();
			int type = root.getToken().getType();
			
			// An Operator is written infix; any other root with two children is written as a
			// call, name then both arguments in brackets, separated by a comma.
			if (root.getToken() instanceof Operator) {
				if (leftChild.getToken() instanceof Operator && pC > pL) {
					//Lowest priority is at top so if C > L we must wrap L in parens
					infixTokens.add(TokenFactory.openParen());
					infixTokens.addAll(flatten(leftChild));
					infixTokens.add(TokenFactory.closeParen());
				} else if (leftChild.getToken() instanceof Operator && pC == pL) {

					// With equal precedence, a multiplication on the left of a type 4 or 13
					// operator is still bracketed.
					if ((type == 4 || type == 13) && leftType == 3) {
						//Force a multiplication into parens when the operator above is a division
						infixTokens.add(TokenFactory.openParen());
						infixTokens.addAll(flatten(leftChild));
						infixTokens.add(TokenFactory.closeParen());
					} else {
						//Same priority needs no parens
						infixTokens.addAll(flatten(leftChild));
					}
				} else
					infixTokens.addAll(flatten(leftChild));
				
				//Add middle
				infixTokens.add(root.getToken());
				
				if (rightChild.getToken() instanceof Operator && pC > pR) {
					//Lowest priority is at top so if C > R we must wrap R in parens
					if (type == 8) {
						//Operator type 8 always gets its right operand wrapped in its own markers
						infixTokens.add(TokenFactory.exponentStart());
						infixTokens.addAll(flatten(rightChild));
						infixTokens.add(TokenFactory.exponentEnd());
					} else {
						infixTokens.add(TokenFactory.openParen());
						infixTokens.addAll(flatten(rightChild));
						infixTokens.add(TokenFactory.closeParen());
					}
				} else if (rightChild.getToken() instanceof Operator && pC == pR) {
					// On the right, a same precedence multiplication or division under a type 4 or 13
					// operator, and a sum or difference under a type 2 one, must be bracketed, since
					// a / b * c, a / b / c and a - b + c would otherwise regroup.
					if ((type == 4 || type == 13) && (rightType == 3 || rightType == 4 || rightType == 13)
							|| type == 2 && (rightType == 1 || rightType == 2)) {
						//Force the operand into parens when the operator above is a division or subtraction
						infixTokens.add(TokenFactory.openParen());
						infixTokens.addAll(flatten(rightChild));
						infixTokens.add(TokenFactory.closeParen());
					} else if (type == 8) {
						//Operator type 8 always gets its right operand wrapped in its own markers
						infixTokens.add(TokenFactory.exponentStart());
						infixTokens.addAll(flatten(rightChild));
						infixTokens.add(TokenFactory.exponentEnd());
					} else
						infixTokens.addAll(flatten(rightChild));
				} else if (type == 8) {
					//Operator type 8 always gets its right operand wrapped in its own markers
					infixTokens.add(TokenFactory.exponentStart());
					infixTokens.addAll(flatten(rightChild));
					infixTokens.add(TokenFactory.exponentEnd());
				} else
					infixTokens.addAll(flatten(rightChild));
				
			} else {
				infixTokens.add(root.getToken());
				infixTokens.add(TokenFactory.openParen());
				infixTokens.addAll(flatten(leftChild));
				infixTokens.add(SymbolFactory.createComma());
				infixTokens.addAll(flatten(rightChild));
				infixTokens.add(TokenFactory.closeParen());
			}
			break;
		default:
			// Nodes with more than two children are rejected, so multi argument function nodes
			// cannot be flattened.
			throw new IllegalArgumentException(String.valueOf(root));
		}
		
		return infixTokens;
	}
	
	public static List expandSpecialOps(List infixTokens) {
		List list = new Vector2(infixTokens);
		PairableToken openParen = TokenFactory.openParen();
		PairableToken closeParen = TokenFactory.closeParen();
		for (int i = 0; i < list.size(); i++) {
			Token t = (Token)list.get(i);
			// Replaces the token in place, so list grows and later indices shift; the loop bound
			// rereads size each pass.
			if (t instanceof OperatorToken && (t.getType() == 129 || t.getType() == 130)) {
				//Replace the token by its enclosed tokens wrapped in parens 
				list.remove(i);
				// insertAt and append build the tokens wrapped in one pair of parens; i stays on
				// the new open paren, so nested 129 or 130 tokens within are expanded as the loop
				// reaches them.
				list.addAll(i, ((OperatorToken)t).getTokens().insert(0, openParen).append(closeParen));
			}
		}
		
		return list;
	}
	
	/**
	 * Optimize - removes identity operations, regroups divisions and wraps the blocks of type 68 functions
	 */
	public static Vector2 optimize(List infixTokens) {
		// Order matters: sign folding runs before identity folding so -1 factors produced by it
		// can be dropped, and divisions are grouped only after division by 1 is removed.
		Vector2 optimized = wrapRoots(
								groupDivisions(
										foldIdentityDivisions(
												foldIdentityOps(
														foldNegativeConstants(infixTokens)))));
		return new Vector2(optimized);
	}
	
	/**
	 * Create a compute tree composed of functions and constants
	 * @return the root node of the tree
	 */
	public static ExprNode buildTree(List postfixTokens) {
		Stack<ExprNode> stack = new Stack<ExprNode>();
		for (Object t : postfixTokens) {
			Token token = (Token)t;
			if (token instanceof OperatorToken) {
				stack.push(new ConstantNode((OperatorToken)token));
			} else if (token instanceof NumberValue) {
				stack.push(new NumberNode((NumberValue)token));
			} else if (token instanceof AbstractMatrix) {
				stack.push(new MatrixNode((AbstractMatrix)token));
			} else if (token instanceof Operator) {
				switch (token.getArity()) {
				case 1: {
					UnaryOperatorNode parent = new UnaryOperatorNode((Operator)token, true);
					parent.addChild(stack.pop());
					stack.push(parent);
					break;
				}
				case 2:
				// Arity 3 operators are built with two children, like binary ones.
				case 3: {
					//Binary operator - the right operand is on top of the stack
					BinaryFunctionNode parent = new BinaryFunctionNode((Operator)token);
					// Popped first because postfix order leaves the right operand on top; swapping
					// the pops would reverse a - b and a / b.
					ExprNode operand = stack.pop();
					parent.addChild(stack.pop());
					parent.addChild(operand);
					stack.push(parent);
					break;
				}
				case 4: {
					UnaryOperatorNode parent = new UnaryOperatorNode((Operator)token, false);
					parent.addChild(stack.pop());
					stack.push(parent);
					break;
				}
				default:
					throw new UnsupportedOperationException(token.toString());
				}
			} else if (token instanceof MathFunction) {
				GeneralFunctionNode parent = new GeneralFunctionNode((MathFunction)token);
				//Pop one child per argument, keeping their order
				int argumentCount = ((MathFunction)token).getArgumentCount();
				while (argumentCount > 0) {
					parent.insertChild(0, stack.pop());
					argumentCount--;
				}
				stack.push(parent);
				
			} else throw new UnsupportedOperationException(token.getClass() + " " + token.toString());
		}
		
		// Exactly one node must remain; extra operands or too few operators leave more, and an
		// empty token list throws here. Too few operands make pop throw EmptyStackException
		// earlier.
		if (stack.size() != 1) throw new RuntimeException("Stack not empty " + stack);
		return stack.pop();
	}
	
	private static Vector2 wrapRoots(List o) {
		Vector2 wrapped = new Vector2();
		for (int i = 0; i < o.size(); i++) {
			Token t = (Token)o.get(i);
			if (t instanceof MathFunction && t.getType() == 68) {
				//Collect the bracketed block after the function
				ArrayList radicand = BlockCollector.collectInner(o, i+1, 22, 23);
				wrapped.add(t);
				wrapped.add(TokenFactory.rootStart());
				// Blocks are wrapped recursively, so a type 68 function nested inside the block is
				// wrapped too.
				wrapped.addAll(wrapRoots(radicand));
				wrapped.add(TokenFactory.rootEnd());
				//Skip the function, both brackets and the block; the loop adds the last step
				i += radicand.size() + 2;
			} else {
				wrapped.add(t);
			}
		}
		return wrapped;
	}
	
	/**
	 * Rewrites each division as a fraction block holding its numerator and denominator
	 */
	private static ArrayList groupDivisions(List list) {
		ArrayList groupedList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Token t = (Token)list.get(i);
			if (t instanceof Operator && (t.getType() == 13 || t.getType() == 4)) {
				int nest = 0;
				//Collect the numerator: walk left until an operator of precedence below 11 or a separator outside brackets
				ArrayList lowerExpr = new ArrayList();
				for (int j = groupedList.size() - 1; j >= 0; j--) {
					if (nest == 0 && (groupedList.get(j) instanceof Operator 
							&& ((Token)groupedList.get(j)).getPrecedence() < 11 || groupedList.get(j) instanceof ListSeparator))
						break;
					if (nest < 0)
						break;
					
					//descend from right to left
					Token expToken = (Token)groupedList.get(j);
					if (expToken instanceof PairableToken) {
						PairableToken ePair = (PairableToken)expToken;
						if (ePair.getType() == 22 || ePair.getType() == 26)
							nest--;
						else if (ePair.getType() == 23 || ePair.getType() == 27)
							nest++;
					}
					
					// A bracket that drives nest below zero belongs to an outer group, so it is
					// left in groupedList and the walk stops on the next step.
					if (nest >= 0)
						lowerExpr.add(0, groupedList.remove(j)); //Keep the original order
				}
				nest = 0;
				//Collect the denominator: walk right until an operator of precedence 11 or lower or a separator outside brackets
				ArrayList higherExpr = new ArrayList();
				for (int j = i+1; j < list.size(); j++) {
					// Compares the precedence with "== false", so only an operator of precedence
					// above 11 stays inside the denominator: at 11 or below the walk stops, while
					// the numerator walk stops only below 11.
					if (nest == 0 && (list.get(j) instanceof Operator && ((Token)list.get(j)).getPrecedence() > 11 == false
							|| list.get(j) instanceof ListSeparator))
						break;
					if (nest < 0)
						break;
					
					//descend from left to right
					Token expToken = (Token)list.get(j);
					if (expToken instanceof PairableToken) {
						PairableToken ePair = (PairableToken)expToken;
						if (ePair.getType() == 22 || ePair.getType() == 26)
							nest++;
						else if (ePair.getType() == 23 || ePair.getType() == 27)
							nest--;
					}
					
					// Tokens past the unmatched closing bracket are neither copied nor counted, so
					// the outer loop resumes at that bracket and copies it unchanged.
					if (nest >= 0) {
						higherExpr.add(list.get(j));
						// Advancing i keeps the outer loop from copying the denominator tokens a
						// second time.
						i++; //These tokens are consumed by the denominator
					}
				}
				//Drop one pair of outer brackets around each side, when the first closes at the end
				if (lowerExpr.get(0) instanceof PairableToken && ((Token)lowerExpr.get(0)).getType() == 22
						&& lowerExpr.get(lowerExpr.size() - 1) instanceof PairableToken
						&& ((Token)lowerExpr.get(lowerExpr.size() - 1)).getType() == 23
						&& BlockCollector.collectInner(lowerExpr, 0, 22, 23).size() == lowerExpr.size() - 2) {
					lowerExpr.remove(0);
					lowerExpr.remove(lowerExpr.size() - 1);
				}
				if (higherExpr.get(0) instanceof PairableToken && ((Token)higherExpr.get(0)).getType() == 22
						&& higherExpr.get(higherExpr.size() - 1) instanceof PairableToken
						&& ((Token)higherExpr.get(higherExpr.size() - 1)).getType() == 23) {
					higherExpr.remove(0);
					higherExpr.remove(higherExpr.size() - 1);
				}
				//Emit the fraction block
				groupedList.add(TokenFactory.fractionStart());
				
				groupedList.add(TokenFactory.numeratorStart());
				groupedList.addAll(lowerExpr);
				groupedList.add(TokenFactory.numeratorEnd());

				groupedList.add(OperatorFactory.slash());
				
				groupedList.add(TokenFactory.denominatorStart());
				groupedList.addAll(higherExpr);
				groupedList.add(TokenFactory.denominatorEnd());
				groupedList.add(TokenFactory.fractionEnd());
				
			} else {
				groupedList.add(t);
			}
		}
		
		return groupedList;
	}
	
	/**
	 * Folds the sign of a negative number or negated token into the operator before it:
	 * a + -b becomes a - b, a - -b becomes a + b and -a * -b becomes a * b
	 */
	private static List foldNegativeConstants(List list) {
		for (int i = 0; i < list.size(); i++) { 
			Token currentToken = (Token)list.get(i);
			Token leftToken = i > 0 ? (Token)list.get(i-1) : null;
			if (currentToken instanceof NumberValue && ((NumberValue)currentToken).doubleValue() < 0
					&& leftToken != null && leftToken instanceof Operator) {
				
				Token leftLeftToken = i > 1 ? (Token)list.get(i-2) : null;
				//Convert the number to pos and adjust op
				NumberValue posValue = new NumberValue(Math.abs(((NumberValue)list.get(i)).doubleValue()));
				// Type 1 plus a negative becomes subtraction of its absolute value; type 2 minus a
				// negative becomes addition.
				if (leftToken.getType() == 1) {
					list.set(i, posValue);
					list.set(i-1, OperatorFactory.subtract());
				} else if (leftToken.getType() == 2) {
					list.set(i, posValue);
					list.set(i-1, OperatorFactory.add());
				} else if (leftToken.getType() == 3 && leftLeftToken != null
						&& leftLeftToken instanceof NumberValue && ((NumberValue)leftLeftToken).doubleValue() < 0) {
					//Merge with negative constant coefficient
					list.set(i-2, new NumberValue(Math.abs(((NumberValue)leftLeftToken).doubleValue())));
					list.set(i, posValue);
				} else if (leftToken.getType() == 3 && leftLeftToken != null
						&& leftLeftToken instanceof OperatorToken && ((OperatorToken)leftLeftToken).isEnabled()) {
					//The negated left factor cancels the negative number
					((OperatorToken)leftLeftToken).setEnabled(false);
					list.set(i, posValue);
				}
			} else if (currentToken instanceof OperatorToken && ((OperatorToken)currentToken).isEnabled()
					&& leftToken != null && leftToken instanceof Operator) {
				//Same folding for a negated token
				Token leftLeftToken = i > 1 ? (Token)list.get(i-2) : null;
				if (leftToken.getType() == 1) {
					((OperatorToken)currentToken).setEnabled(false);
					list.set(i - 1, OperatorFactory.subtract());
				} else if (leftToken.getType() == 2) {
					((OperatorToken)currentToken).setEnabled(false);
					list.set(i - 1, OperatorFactory.add());
				} else if (leftToken.getType() == 3 && leftLeftToken != null
						&& leftLeftToken instanceof NumberValue && ((NumberValue)leftLeftToken).doubleValue() < 0) {
					//Merge with negative constant coefficient
					list.set(i-2, new NumberValue(Math.abs(((NumberValue)leftLeftToken).doubleValue())));
					((OperatorToken)currentToken).setEnabled(false);
				} else if (leftToken.getType() == 3 && leftLeftToken != null
						&& leftLeftToken instanceof OperatorToken && ((OperatorToken)leftLeftToken).isEnabled()) {
					//Two negations cancel
					((OperatorToken)leftLeftToken).setEnabled(false);
					((OperatorToken)currentToken).setEnabled(false);
				}
			}
		}
		
		return list;
	}
	
	/**
	 * Removes multiplications by one and turns multiplications by minus one into a negation
	 * @return condensed list
	 */
	private static ArrayList foldIdentityOps(List list) {
		ArrayList condensedList = new ArrayList();
		for (int i = 0; i < list.size(); i++) { 
			Token leftToken = condensedList.isEmpty() ? null : (Token)condensedList.get(condensedList.size() - 1);
			Token rightToken = i + 1 > list.size() - 1 ? null : (Token)list.get(i+1);
			Token currentToken = (Token)list.get(i);
			if (!(currentToken instanceof Operator) || currentToken.getType() != 3)
				condensedList.add(currentToken);
			// A 1 or -1 on the left that divides the operand before it is no factor of this product
			else if (leftToken instanceof NumberValue && !(condensedList.size() > 1
					&& condensedList.get(condensedList.size() - 2) instanceof Operator
					&& (((Token)condensedList.get(condensedList.size() - 2)).getType() == 4
					|| ((Token)condensedList.get(condensedList.size() - 2)).getType() == 13))) {
				if (((NumberValue)leftToken).doubleValue() == 1) {
					//Remove the left element
					condensedList.remove(leftToken);
				} else if (((NumberValue)leftToken).doubleValue() == -1) {
					//Remove the left element and add a unary negate
					condensedList.remove(leftToken);
					// The minus takes the place of the removed -1, and the multiplication itself
					// is never copied.
					condensedList.add(OperatorFactory.subtract());
				} else {
					condensedList.add(currentToken);
				}
			} else if (rightToken instanceof NumberValue) {
				if (((NumberValue)rightToken).doubleValue() == 1) {
					//Skip the element - no need to remove it since it was never added to the condensed list
					i++;
				} else if (((NumberValue)rightToken).doubleValue() == -1) {
					//Skip the right element and place a negation before the term of the left operand
					int k = termStart(condensedList);
					condensedList.add(k, OperatorFactory.subtract());
					i++;
				} else {
					condensedList.add(currentToken);
				}
			} else 
				condensedList.add(currentToken);
		}
		return condensedList;
	}
	
	/**
	 * Where the term that ends the list begins: walks left over bracketed groups and functions to
	 * an operator of precedence below 11, a separator or an unmatched opening bracket.
	 */
	private static int termStart(List condensedList) {
		int k = condensedList.size();
		int nest = 0;
		while (k > 0) {
			Token prevToken = (Token)condensedList.get(k-1);
			if (prevToken instanceof PairableToken)
				nest += ((PairableToken)prevToken).isClosing() ? 1 : -1;
			else if (nest == 0 && (prevToken instanceof Operator || prevToken instanceof ListSeparator)
					&& prevToken.getPrecedence() < 11)
				break;
			if (nest < 0)
				break;
			k--;
		}
		return k;
	}

	/**
	 * Removes divisions by one and turns divisions by minus one into a negation
	 */
	private static Vector2 foldIdentityDivisions(List list) {
		Vector2 condensedList = new Vector2();
		for (int i = 0; i < list.size(); i++) { 
			Token leftToken = i - 1 < 0 ? null : (Token)list.get(i-1);
			Token rightToken = i + 1 > list.size() - 1 ? null : (Token)list.get(i+1);
			Token currentToken = (Token)list.get(i);
			// Only type 4 and 13 operators are folded here; the left operand is never examined, so
			// 1 / x stays as it is.
			if (!(currentToken instanceof Operator) || (currentToken.getType() != 4 && currentToken.getType() != 13))
				condensedList.add(currentToken);
			else if (rightToken instanceof NumberValue) {
				if (((NumberValue)rightToken).doubleValue() == 1) {
					//Skip the element - no need to remove it since it was never added to the condensed list
					i++;
				} else if (((NumberValue)rightToken).doubleValue() == -1) {
					//Skip the right element and place a negation before the term of the left operand
					int k = termStart(condensedList);
					// The minus goes before the left operand's term and the division plus its -1 are
					// both dropped, so x / -1 becomes -x.
					condensedList.add(k, OperatorFactory.subtract());
					i++;
				} else {
					condensedList.add(currentToken);
				}
			} else 
				condensedList.add(currentToken);
		}
		return condensedList;
	}
}
