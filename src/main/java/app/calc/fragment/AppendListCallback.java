/*
 * Finishes the M+ sequence. Once the sum of the stored M value and the new result has been
 * evaluated, it shows that sum followed by an empty text element, stores its elements back into M
 * and updates the indicators. Errors are reported instead, and partial output is ignored.
 */
package app.calc.fragment;

import app.calc.task.CalcCallback;
import app.token.base.TextElement;
import app.token.base.Token;
import app.expression.Expression;
import app.token.special.VariableFactory;

import java.util.ArrayList;

class AppendListCallback implements CalcCallback {

    /**
     * Gives access to the fragment through the callback that started the sum.
     */
    final ExpressionListCallback listCallback;

    AppendListCallback(ExpressionListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onResult(Expression result) {
        ArrayList<Token> toAppend = new ArrayList<>();
        toAppend.addAll(result.getDisplayElements());
        toAppend.add(new TextElement(""));
        listCallback.fragment.cursor.showList(toAppend);
        listCallback.fragment.cursor.refresh();
        // M changes only after a successful evaluation, so on error it keeps its old value.
        VariableFactory.getInstance().createStoreM().setValues(result.getElements());
        listCallback.fragment.updateIndicators();
    }

    @Override
    public void onError(Exception error) {
        listCallback.fragment.cursor.refresh();
        listCallback.fragment.reportError(error);
    }

    @Override
    public void onPartial(ArrayList<Token> list) {
        // no-op
    }
}
