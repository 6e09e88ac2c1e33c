/*
 * Receives the outcome of a calculation: an expression, an exception, or a validated token list.
 */
package app.calc.task;

import app.expression.Expression;
import app.token.base.Token;

import java.util.ArrayList;

@Deprecated
public interface CalcCallback {
    public void onResult(Expression result);

    public void onError(Exception error);

    @Deprecated
    public void onPartial(ArrayList<Token> partialResult);
}
