/*
 * Creates a new operator token per call and fixes each one's symbol, code, precedence and arity.
 * Precedence runs from 4 for equalTo up to 18 for squareRoot. Add and subtract share 10, while
 * multiply, divide, slash, remainder, mod and angle share 11.
 */
package operators;

public class OperatorFactory {
	public static Operator negate() {
		return new NegateOperator("-", 20, 14, 1);
	}

	public static Operator add() {
		return new AddOperator("+", 1, 10, 2);
	}

	public static Operator subtract() {
		// Subtract uses an en dash, multiply uses × and divide uses ÷ as symbols, while their
		// toString methods return ASCII characters.
		return new SubtractOperator("\u2013", 2, 10, 2);
	}

	public static Operator multiply() {
		return new MultiplyOperator("\u00D7", 3, 11, 2);
	}

	public static Operator divide() {
		return new DivideOperator("\u00F7", 4, 11, 2);
	}

	public static Operator slash() {
		return new SlashOperator();
	}

	public static Operator power() {
		return new PowerOperator();
	}

	public static Operator factorial() {
		return new Operator("!", 11, 16, 4);
	}

	public static Operator percent() {
		return new PercentOperator("%", 14, 17, 4);
	}

	public static Operator permutation() {
		return new Operator("P", 9, 14, 2);
	}

	public static Operator combination() {
		return new CombinationOperator("C", 10, 14, 2);
	}

	public static Operator equalTo() {
		return new EqualsOperator("=", 15, 4, 2);
	}

	public static Operator remainder() {
		return new RemainderOperator("\u00F7R", 16, 11, 2);
	}

	public static Operator squareRoot() {
		return new SurdOperator("\u221A", 12, 18, 3);
	}

	public static Operator mod() {
		return new ModOperator("mod", 5, 11, 2);
	}

	public static Operator angle() {
		return new Operator("\u2220", 6, 11, 2);
	}

	public static Operator timesPowerOfTen() {
		return new PowerOfTenOperator("\u00D710", 7, 12, 2);
	}
}
