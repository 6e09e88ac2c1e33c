package app.token;

import app.token.base.TextElement;
import app.token.base.Token;
import app.symbols.ArrowSymbol;

/**
 * Closes an argument block (type 41 after 40); it also pairs with an "x=" text element or an
 * arrow symbol.
 */
public class CommaToken extends PairableToken {
    public CommaToken() {
        super("", 41);
    }

    @Override
    public boolean isPairable() {
        return false;
    }

    @Override
    public boolean isPairWith(Token token) {
        return super.isPairWith(token)
                || token instanceof TextElement && token.getText().equals("x=")
                || token instanceof ArrowSymbol;
    }
}
