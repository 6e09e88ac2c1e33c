/*
 * Arrow token that cannot start an expression; canFollow limits which tokens may stand right
 * before it.
 */
package app.symbols;

import app.token.PairableToken;
import app.token.base.TextElement;
import app.token.base.Token;

/**
 * a left-to-right arrow token class.
 */
public class ArrowSymbol extends Token {

	/**
	 * Creates a new arrow symbol.
	 */
	ArrowSymbol(){
		super("\u2192");
	}
	
	@Override public boolean canBeFirst(){
		return false;
	}
	
	@Override public boolean canFollow(Token otherToken){
		// Two cases pass: a pairable token whose id is 40, or a text element ending in x=.
		return (otherToken instanceof PairableToken 
				&& otherToken.getId() == 40) 
				|| (otherToken instanceof TextElement 
						&& otherToken.getText().endsWith("x="));
	}
	
}
