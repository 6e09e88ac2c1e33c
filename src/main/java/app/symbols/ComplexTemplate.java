package app.symbols;

import app.token.base.Token;

/**
 * a template of complex number.
 */
public class ComplexTemplate extends Token {

	/**
	 * Create template.
	 */
	public ComplexTemplate() {
		// The leading space is part of the token text and appears when it is rendered.
		super(" \u2023a+bi");
	}

}
