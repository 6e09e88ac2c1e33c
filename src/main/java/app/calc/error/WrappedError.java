/*
 * A calculation error that holds another exception and returns it from getCause.
 */
package app.calc.error;

public class WrappedError extends CalcError {
    private Exception cause;

    public WrappedError(Exception cause) {

        this.cause = cause;
    }

    @Override
    public synchronized Throwable getCause() {
        return cause;
    }
}
