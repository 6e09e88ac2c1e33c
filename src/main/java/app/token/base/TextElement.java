package app.token.base;

/**
 * A literal text shown as it is, such as "R=", "X=", "No solution" or a formatted number.
 */
public class TextElement extends Token {

	/**
	 * No code is set, so getCode gives 0. The display never puts the cursor before a TextElement.
	 */
	public TextElement(String text) {
		super(text);
	}
}
