package app.symbols;

import app.token.PairableToken;
import app.token.base.Token;

/**
 * a comma separator special token.
 */
public class ListSeparator extends Token {

	/**
	 * Creates a list separator with comma
	 */
	public ListSeparator() {
		// Delegating here keeps the comma and custom separators on the same precedence setup.
		this(",");
	}
	
	/**
	 * Creates special token
	 * 
	 * @param value separator symbol
	 */
	public ListSeparator(String value) {
		super(value);
		precedence = 2;
	}
	
	/**
	 * A separator is rejected right after an opening pairable token, where no item stands yet;
	 * any other predecessor is accepted.
	 */
	@Override
	public boolean canFollow(Token token){
		return !(token instanceof PairableToken 
				&& ((PairableToken)token).isOpening()) ;
	}

}
