package app.token.base;

/**
 * The empty slot (□) of a template that the user still has to fill.
 */
public class Placeholder extends Token {

	public Placeholder(String text, int code) {
		super(text);
		// code is set after super, since Token's constructor takes only the text.
		this.code = code;
	}
}
