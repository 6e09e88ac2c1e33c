package app.symbols;

import app.token.base.Placeholder;

/**
 * a factory for placeholders.
 */
public class PlaceholderFactory {

	/**
	 * Creates the placeholder.
	 * 
	 * @return a new placeholder token
	 */
	public static Placeholder createPlaceholder(){
		// Each call returns a fresh token, so placeholders are never shared between expressions.
		return new Placeholder("\u25a1", 311);
	}
}
