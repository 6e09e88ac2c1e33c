/*
 * Calculator fragment used as the input screen while SetValueHandler prompts for variable values.
 * Most panel and overlay hooks do nothing or return false. Equal, cancel and key handling are
 * passed to the handler: evaluateCallbacks asks it to evaluate the typed entry, isReady cancels
 * the prompts, and isViewEnabled calls its onReset before each key is handled.
 */
package app.calc.setvalue;

import android.content.Context;
import android.view.View;

import com.soltavik.calc.casio.R;

import app.calc.solve.SetValueHandler;
import app.calc.task.CalcCallback;
import app.ui.history.HistoryStore;
import app.calc.fragment.BaseCalcFragment;

public class SetValueView extends BaseCalcFragment {

    private SetValueHandler controller;

    public SetValueView(SetValueHandler controller) {
        this.controller = controller;
    }

    /**
     * The given callbacks are ignored; the handler evaluates the entry with its own callback.
     */
    @Override
    public boolean evaluateCallbacks(CalcCallback... callbacks) {
        controller.onEqualClicked();
        return false;
    }

    @Override
    public void showFunctionPanel() {
        canAutoEvaluate();
    }

    @Override
    public boolean onEngKey() {
        return false;
    }

    private void canAutoEvaluate() {
        //do nothing
    }

    @Override
    public void showHistoryPanel() {
        canAutoEvaluate();
    }

    public boolean isEditable() {
        canAutoEvaluate();
        return false;
    }

    @Override
    public boolean isOverlayVisible() {
        canAutoEvaluate();
        return false;
    }

    @Override
    public void refreshOverlay() {
        canAutoEvaluate();
    }

    @Override
    public void attachContext(Context context) {

    }

    @Override
    public HistoryStore getTheme() {
        return null;
    }

    @Override
    public void detachContext(Context context) {

    }

    /**
     * Cancelling sets the original fragment back as the menu through the handler before false is
     * returned.
     */
    @Override
    public boolean isReady() {
        controller.onCancel();
        return false;
    }

    /**
     * Empties the typed entry so the next prompt starts blank; the handler calls this after each
     * variable.
     */
    public void tidyItems() {
        items.clear();
    }

    /**
     * controller.onReset runs first for every view, so the first key after a prompt triggers
     * view.clearAll before the key itself is handled.
     */
    @Override
    public boolean isViewEnabled(View v) {
        controller.onReset();
        // The panel, history, function, add and sub ids show the message and then return true, as
        // the equal ids do; any other id goes to the base fragment.
        switch (v.getId()) {
            case R.id.panel_funcs:
            case R.id.panel_history:
            case R.id.action_view_func:
            case R.id.action_sub:
            case R.id.action_add:
                cursor.showText("Unsupported operation");
            case R.id.action_equal:
            case 2131886380:
                return true;
            default:
                return super.isViewEnabled(v);
        }
    }
}
