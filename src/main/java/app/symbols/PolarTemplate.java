package app.symbols;

import app.token.base.Token;

/**
 * a template of polar number.
 */
public class PolarTemplate extends Token {

	/**
	 * Create template.
	 */
	public PolarTemplate() {
		// The leading space is part of the token text and appears when it is rendered.
		super(" \u2023r\u2220\u03c6");
	}

}
