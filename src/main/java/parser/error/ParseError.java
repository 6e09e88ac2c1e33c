/*
 * Base parse error that holds a message and an optional token. getMessage joins them as "message:
 * token", and the token part reads null when the error was built from a message only. The
 * token-only constructor uses "Parsing error" as its message.
 */
package parser.error;

import app.calc.error.CalcError;
import app.token.base.Token;

public class ParseError extends CalcError {
    protected Token token;
    private String message;

    public ParseError(Token token) {
        this("Parsing error", token);
    }

    public ParseError(String message) {
        this.message = message;
    }

    public ParseError(String message, Token token) {
        this.message = message;
        this.token = token;
    }

    public Token getToken() {
        return token;
    }

    @Override
    public String getMessage() {
        return message + ": " + token;
    }
}
