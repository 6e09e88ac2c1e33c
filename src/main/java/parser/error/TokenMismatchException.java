/*
 * Unchecked exception describing which tokens were expected. getMessage prints the expected type
 * number and the simple class name of each expected token, each name followed by a space. Every
 * list element must be a Token, or the cast in getMessage throws ClassCastException.
 */
package parser.error;

import app.token.base.Token;

import java.util.List;

public class TokenMismatchException extends RuntimeException {
    private int expectedTokenType;
    private List expectedTokens;

    public TokenMismatchException(List expectedTokens, int expectedTokenType) {
        this.expectedTokens = expectedTokens;
        this.expectedTokenType = expectedTokenType;
    }

    @Override
    public String getMessage() {
        StringBuilder tokenAllow = new StringBuilder();
        for (Object token : expectedTokens) {
            // The list is untyped, so each element is cast to Token before its class name is read.
            tokenAllow.append(((Token) token).getClass().getSimpleName()).append(" ");
        }
        return "Expected token " + expectedTokenType + " class = " + tokenAllow;
    }
}
