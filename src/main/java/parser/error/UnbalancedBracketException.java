/*
 * Parse error whose message names the unbalanced token and its position. The token must be
 * non-null, or getMessage throws NullPointerException.
 */
package parser.error;

import app.token.base.Token;

public class UnbalancedBracketException extends ParseError {
    public UnbalancedBracketException(Token token) {
        super(token);
    }

    @Override
    public Token getToken() {
        return token;
    }

    @Override
    public String getMessage() {
        return "Non balance bracket " + token + " at " + token.getPosition();
    }
}
