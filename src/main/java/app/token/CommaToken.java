package app.token;

import app.token.base.TextElement;
import app.token.base.Token;
import app.symbols.ArrowSymbol;

/**
 * Its type 41 is the closing bracket type, but it pairs with an "x=" text element or an arrow
 * symbol, not by table lookup.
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
        return token instanceof TextElement && token.getText().equals("x=")
                || token instanceof ArrowSymbol;
    }
}
