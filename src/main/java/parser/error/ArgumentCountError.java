/*
 * Parse error whose message gives the expected argument count, followed by ": " and the token.
 */
package parser.error;

import app.token.base.Token;

public class ArgumentCountError extends ParseError {
    public ArgumentCountError(Token token, int differentSize) {
        super("Expected number of argument is " + differentSize, token);
    }
}
