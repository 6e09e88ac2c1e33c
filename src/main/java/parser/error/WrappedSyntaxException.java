/*
 * CalcError that wraps a parser library SyntaxError and reports it as its cause. When the wrapped
 * error is null, it falls back to the normal Throwable cause.
 */
package parser.error;

import app.calc.error.CalcError;
import org.matheclipse.parser.client.SyntaxError;

public class WrappedSyntaxException extends CalcError {
    private SyntaxError syntaxError;

    public WrappedSyntaxException(SyntaxError syntaxError) {
        this.syntaxError = syntaxError;
    }

    @Override
    public synchronized Throwable getCause() {
        return syntaxError != null ? syntaxError : super.getCause();
    }
}
