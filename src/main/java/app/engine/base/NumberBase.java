package app.engine.base;

/**
 * The radix numbers are read and shown in.
 */
public enum NumberBase {
	BINARY(2), OCTAL(8), DECIMAL(10), HEXADECIMAL(16);

	private final int radix;

	NumberBase(int radix) {
		this.radix = radix;
	}

	public int getRadix() {
		return radix;
	}

	/**
	 * Whether the digit key c can be typed in this base.
	 */
	public boolean supportsDigit(char c) {
		// Character.digit gives -1 for a character that is no digit in this radix. 'A' passes only
		// in HEXADECIMAL.
		return Character.digit(c, radix) >= 0;
	}
}
