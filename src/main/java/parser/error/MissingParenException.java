/*
 * Parse error without a token, so getMessage renders as "Missing (: null".
 */
package parser.error;

public class MissingParenException extends ParseError {

    public MissingParenException() {
        super("Missing (");
    }

}
