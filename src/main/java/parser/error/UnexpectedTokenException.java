/*
 * Parse error for an unexpected token, reported with the default "Parsing error: <token>" message.
 */
package parser.error;

import app.token.base.Token;

public class UnexpectedTokenException extends ParseError {
    public UnexpectedTokenException(Token token) {
        super(token);
    }
}
