/*
 * First step of M+. It takes the evaluated input, builds (M)+(result) from the values stored in M,
 * and evaluates that with AppendListCallback, which stores the sum. Example: M holding 5 and an
 * input of 3 gives (5)+(3), so M becomes 8. Errors refresh the display and are reported.
 */
package app.calc.fragment;

import app.calc.task.CallbackAdapter;
import app.token.base.Token;
import app.expression.Expression;
import app.token.special.VariableFactory;
import app.token.TokenFactory;
import operators.OperatorFactory;

import java.util.ArrayList;

class ExpressionListCallback extends CallbackAdapter {

    final BaseCalcFragment fragment;

    ExpressionListCallback(BaseCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Expression result) {
        ArrayList<Token> ansTokens = VariableFactory.getInstance().createStoreM().getValues();
        // The brackets keep the whole stored value and the whole result as one operand each.
        ansTokens.add(0, TokenFactory.openParen());
        ansTokens.add(TokenFactory.closeParen());
        ansTokens.add(OperatorFactory.add());
        ansTokens.add(TokenFactory.openParen());
        ansTokens.addAll(result.getElements());
        ansTokens.add(TokenFactory.closeParen());
        fragment.host.evaluate(ansTokens, new AppendListCallback(this));
    }

    @Override
    public void onError(Exception error) {
        fragment.cursor.refresh();
        fragment.reportError(error);
    }
}
