/*
 * Power operator with an empty symbol, code 8, precedence 15 and arity 3 that prints as "^" and
 * decides when a placeholder must follow it.
 */
package operators;

import app.calc.compile.validation.Validator;
import app.token.base.Token;
import app.token.PairableToken;

public class PowerOperator extends Operator {

	protected PowerOperator() {
		super("", 8, 15, 3);
	}

	@Override
	public boolean needsPlaceholderAfter(Token next) {
		if (next != null) {
			// a closing pairable token is rejected unless its code is 27
			if (next instanceof PairableToken) {
				if (((PairableToken) next).isClosing()) {
					if (next.getCode() != 0x1B) {
						return false;
					}
				}
			}
			return !Validator.isValid(next);
		} else {
			return true;
		}
	}

	@Override
	public String toString() {
		return "^";
	}
}
