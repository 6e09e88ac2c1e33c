/*
 * Parse error for a misplaced comma. It overrides getMessage to return its own message alone,
 * without the token suffix. The default message is "Misplace comma".
 */
package parser.error;

import app.token.base.Token;

public class MisplacedCommaException extends ParseError {
    private final String message;

    public MisplacedCommaException(Token token) {
        this(token, "Misplace comma");
    }

    public MisplacedCommaException(Token token, String message) {
        super(token);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
