package app.calc.compile.validation;

import app.symbols.DegreeSymbol;
import app.token.PairableToken;
import app.token.base.Placeholder;
import app.token.base.Token;
import app.token.value.OperatorToken;
import keys.KeyToken;
import keys.NumberValue;
import matrix.AbstractMatrix;

public class Validator {

	/**
	 * Whether the token can end an operand: a value, a slot, a degree sign or a closing bracket.
	 */
	public static boolean isValid(Token token) {
		// A PairableToken counts only when closing. && binds tighter than ||, so the cast runs
		// only after instanceof passes.
		return token instanceof Placeholder || token instanceof KeyToken || token instanceof NumberValue
				|| token instanceof OperatorToken || token instanceof AbstractMatrix
				|| token instanceof DegreeSymbol
				|| token instanceof PairableToken && ((PairableToken) token).isClosing();
	}
}
