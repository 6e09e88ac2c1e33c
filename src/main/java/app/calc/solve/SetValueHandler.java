/*
 * Drives a sequence of prompts that asks for the value of each variable found in a token list.
 * onResults collects the variable tokens, sorts them by name and drops duplicates, then makes a
 * SetValueView the presenter's menu and shows one "NAME=?" prompt at a time. Each equal press
 * evaluates the entry through a SetValueCallback, which stores the value with applyVariable and
 * calls onFinish to show the next prompt. After the last prompt the fragment is set back and
 * evaluated, or the DoneCallback runs instead. onResults must run first, since view and
 * pendingVariables are set only there.
 */
package app.calc.solve;

import app.calculator.presenter.CalculatorPresenterContract;
import app.calculator.presenter.CalculatorView;
import app.calc.setvalue.SetValueView;
import app.token.base.TextElement;
import app.token.value.OperatorToken;
import app.token.special.VariableFactory;
import app.calc.fragment.BaseCalcFragment;
import app.util.matrix.Lists;
import com.soltavik.common.debug.DLog;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SetValueHandler {
    protected CalculatorView controller;
    protected SetValueView view = null;
    /**
     * Variable whose prompt is showing; applyVariable writes the evaluated entry into it.
     */
    protected OperatorToken currentVariable = null;
    /**
     * True from when a prompt is shown until onReset handles the next key.
     */
    protected boolean evaluating = false;
    protected BaseCalcFragment activity;
    protected CalculatorPresenterContract presenter;
    protected DoneCallback callback;
    /**
     * Variables still to prompt after currentVariable, in name order; carries the sequence from
     * one prompt to the next.
     */
    protected Iterator pendingVariables;

    public SetValueHandler(BaseCalcFragment activity) {
        this.activity = activity;
        this.presenter = activity.getHost();
        this.controller = activity.getCursor();
    }

    /**
     * The variable's current value is shown under the prompt, and evaluating is set so the next
     * key press triggers onReset's clearAll.
     */
    private void showNextVariable() {
        currentVariable = (OperatorToken) pendingVariables.next();
        presenter.getView().resetPosition();
        presenter.getView().showList(Lists.listOf(new TextElement(currentVariable.getName() + "=?")));
        presenter.getView().appendText(currentVariable.getValue());
        presenter.getView().setVisibleFlag(false);
        evaluating = true;
    }

    /**
     * An empty entry skips evaluation and goes straight to onFinish, so applyVariable is not
     * called and the variable keeps its old value.
     */
    public void onEqualClicked() {
        if (DLog.DEBUG) {
            DLog.d("SetValueHandler", (Object) "clickEqual() called");
        }
        SetValueCallback evalCallback = new SetValueCallback(this);
        if (!view.getHistoryItems().isEmpty()) {
            presenter.evaluate(view.getHistoryItems(), evalCallback);
        } else {
            onFinish();
        }
    }

    /**
     * Type codes 131 to 139 map, in order, to variables A, B, C, D, E, F, M, X and Y. Any other
     * type throws InvalidParameterException; prepareVariables admits only that range.
     */
    protected void applyVariable(OperatorToken token, ArrayList items) {
        switch (token.getType()) {
            case 131:
                VariableFactory.getInstance().getVariableA().assignValues(items);
                break;
            case 132:
                VariableFactory.getInstance().getVariableB().assignValues(items);
                break;
            case 133:
                VariableFactory.getInstance().getVariableC().assignValues(items);
                break;
            case 134:
                VariableFactory.getInstance().getVariableD().assignValues(items);
                break;
            case 135:
                VariableFactory.getInstance().getVariableE().assignValues(items);
                break;
            case 136:
                VariableFactory.getInstance().getVariableF().assignValues(items);
                break;
            case 137:
                VariableFactory.getInstance().getVariableM().assignValues(items);
                break;
            case 138:
                VariableFactory.getInstance().getVariableX().assignValues(items);
                break;
            case 139:
                VariableFactory.getInstance().getVariableY().assignValues(items);
                break;
            default:
                throw new InvalidParameterException("Can not find var " + token);
        }
    }

    public void onResults(ArrayList items) {
        prepareVariables(items);
    }

    protected void prepareVariables(ArrayList items) {
        ArrayList<OperatorToken> vars = new ArrayList<>();
        for (Object object : items) {
            if (object instanceof OperatorToken) {
                OperatorToken token = (OperatorToken) object;
                // token types of the assignable variables
                if (131 <= token.getType() && token.getType() <= 139) {
                    vars.add(token);
                }
            }
        }
        // Sorting by name puts equal names next to each other, which the duplicate pass below
        // depends on.
        Collections.sort(vars, new VariableComparator(this));

        //remove same variable
        for (int i = 0; i < vars.size(); ) {
            // Example: names A, A, B. At i=0 the next name matches, so index 0 is removed, giving
            // A, B. A then differs from B, i becomes 1 and the loop ends.
            if (i < vars.size() - 1 && vars.get(i).getName().equals(vars.get(i + 1).getName())) {
                vars.remove(i);
            } else {
                i++;
            }
        }

        pendingVariables = vars.iterator();

        // With no variables there is no prompt: the fragment is restored and evaluated at once.
        if (!pendingVariables.hasNext()) {
            activity.restoreLast();
            //can not find any variable
            activity.evaluateCallbacks();
        } else {
            // The view shares the fragment's cursor and host but starts with empty items.
            // setMenu(view) keeps it as the model's menu until onCancel or onFinish sets the
            // fragment back.
            view = createView();
            view.setCursor(activity.getCursor());
            view.setItems(new ArrayList());
            view.setPresenterHandle(activity.getHost());
            presenter.getView().showHistory(new ArrayList());
            presenter.getView().resetPosition();
            presenter.getModel().setMenu(view);
            showNextVariable();
        }
    }

    /**
     * Factory hook; SolveHandler overrides it to return a SetValueEditor.
     */
    protected SetValueView createView() {
        return new SetValueView(this);
    }

    /**
     * Clears the view only once per prompt; evaluating then stays false until showNextVariable
     * sets it again.
     */
    public void onReset() {
        if (evaluating) {
            view.clearAll();
            evaluating = false;
        }
    }

    /**
     * Drops the remaining prompts and restores the fragment without evaluating. Values already
     * assigned stay as they are.
     */
    public void onCancel() {
        presenter.getModel().setMenu(activity);
        activity.restoreLast();
    }

    /**
     * Runs after each prompt, whether or not a value was assigned. The entry is cleared first.
     * Then the next variable is shown, or after the last one the DoneCallback runs if set;
     * otherwise the fragment becomes the menu again, is restored and evaluateCallbacks is called.
     */
    protected void onFinish() {
        view.tidyItems();
        if (!pendingVariables.hasNext()) {
            if (callback != null) {
                callback.onDone();
            } else {
                activity.getHost().getModel().setMenu(activity);
                activity.restoreLast();
                activity.evaluateCallbacks();
            }
        } else {
            showNextVariable();
        }
    }

}
