/*
 * Finishes an evaluation whose value goes to a named target: on success it shows a message naming
 * the target, shows and refreshes the result, marks the display as holding an evaluation result,
 * then hands the result's elements to the binder. On failure it refreshes the display and reports
 * the error.
 */
package app.calculator.presenter.menu;

import app.calc.task.CallbackAdapter;
import app.calc.menu.ResultMode;
import app.expression.Expression;
import app.parser.ValueBinder;

class StoreEvalCallback extends CallbackAdapter {
    final BasicListener listener;
    final String name;
    final ValueBinder binder;

    StoreEvalCallback(BasicListener listener, String name, ValueBinder binder) {
        this.listener = listener;
        this.name = name;
        this.binder = binder;
    }

    @Override
    public void onResult(Expression expr) {
        listener.cursor.showText("Stored value to " + name);
        listener.cursor.showResult(expr);
        listener.cursor.refresh();
        listener.setDisplayStateValue(ResultMode.EVAL_RESULT);
        // Binding comes last, after the display is updated; the binder gets a null view.
        binder.bind(expr.getElements(), null);
    }

    @Override
    public void onError(Exception e) {
        listener.cursor.refresh();
        listener.reportError(e);
    }
}
