/*
 * Factory for keypad tokens, where every method returns a fresh KeyToken that pairs one digit, hex
 * letter or the decimal point with its code.
 */
package keys;

public class Keys {
	/**
	 * Digits 1 to 9 map to codes 113 to 121, so digit d gets 112 plus d; for example, 7 gives 119.
	 */
	public static KeyToken one() {
		return new KeyToken("1", 113);
	}

	public static KeyToken two() {
		return new KeyToken("2", 114);
	}

	public static KeyToken three() {
		return new KeyToken("3", 115);
	}

	public static KeyToken four() {
		return new KeyToken("4", 116);
	}

	public static KeyToken five() {
		return new KeyToken("5", 117);
	}

	public static KeyToken six() {
		return new KeyToken("6", 118);
	}

	public static KeyToken seven() {
		return new KeyToken("7", 119);
	}

	public static KeyToken eight() {
		return new KeyToken("8", 120);
	}

	public static KeyToken nine() {
		return new KeyToken("9", 121);
	}

	/**
	 * Zero comes last in method order but not in the code run, taking 112 just below one.
	 */
	public static KeyToken zero() {
		return new KeyToken("0", 112);
	}

	public static KeyToken decimalPoint() {
		return new KeyToken(".", 128);
	}

	/**
	 * Hex letters continue the run after nine, with A at 122 through F at 127, and the decimal
	 * point at 128.
	 */
	public static KeyToken hexA() {
		return new KeyToken("A", 122);
	}

	public static KeyToken hexB() {
		return new KeyToken("B", 123);
	}

	public static KeyToken hexC() {
		return new KeyToken("C", 124);
	}

	public static KeyToken hexD() {
		return new KeyToken("D", 125);
	}

	public static KeyToken hexE() {
		return new KeyToken("E", 126);
	}

	public static KeyToken hexF() {
		return new KeyToken("F", 127);
	}
}
