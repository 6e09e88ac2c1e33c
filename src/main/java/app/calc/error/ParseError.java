/*
 * A calculation error whose message is either given directly or copied from a MathException, which
 * is also kept in a field.
 */
package app.calc.error;

import org.matheclipse.parser.client.math.MathException;

public class ParseError extends CalcError {
    private String message;
    private MathException cause;

    public ParseError(String message) {
        this.message = message;
    }

    public ParseError(MathException cause) {
        this.cause = cause;
        this.message = cause.getMessage();
    }

    @Override
    public String getMessage() {
        return message;
    }
}
