/*
 * Variant of SetValueHandler for solving. Entries are evaluated with the presenter's formatter set
 * to complex mode, and prompts use a SetValueEditor, whose ENG key inserts the imaginary unit.
 */
package app.calc.solve;

import app.calc.setvalue.SetValueEditor;
import app.calc.setvalue.SetValueView;
import calc.evaluator.EvaluateConfig;
import app.calc.fragment.BaseCalcFragment;

public class SolveHandler extends SetValueHandler {
    public SolveHandler(BaseCalcFragment activity) {
        super(activity);
    }

    @Override
    public void onEqualClicked() {
        // setComplexMode(true) is applied to the formatter the presenter returns before every
        // evaluation. An empty entry still keeps the old value and goes to onFinish.
        SolveCallback evalCallback = new SolveCallback(this);
        EvaluateConfig formatter = presenter.getFormatter();
        formatter.setComplexMode(true);
        if (!view.getHistoryItems().isEmpty()) {
            presenter.evaluateWithFormatter(view.getHistoryItems(), evalCallback, formatter);
        } else {
            onFinish();
        }
    }

    @Override
    protected SetValueView createView() {
        return createEditor();
    }

    protected SetValueEditor createEditor() {
        return new SetValueEditor(this);
    }
}
