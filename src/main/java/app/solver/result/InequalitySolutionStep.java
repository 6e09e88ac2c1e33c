/*
 * Presents an inequality result, which is a list of values, on the fragment's cursor under a
 * single "Result=" label, then restores the input view on the next step.
 */
package app.solver.result;

import app.token.base.TextElement;
import app.util.matrix.Lists;
import java.util.ArrayList;
import java.util.List;

public class InequalitySolutionStep extends BaseSolvePresenter {

    /**
     * Reverses the result display: parameters are shown, entries are hidden, and then the
     * fragment's last state is restored.
     */
    private void showFinished() {
        fragment.getCursor().setParamsVisible2(true);
        fragment.getCursor().setEntriesVisible(false);
        fragment.restoreLast();
    }

    // Step 0 shows the result list, step 1 returns to the input view.
    @Override
    public void showStep(int step) {
        if (result == null)
            throw new RuntimeException("Null result in equation");
        switch (step) {
            case 0:
                // The result must be an ArrayList or this cast throws; answers keeps the list that
                // is shown.
                answers = (ArrayList) result;
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(Lists.listOf(new TextElement("Result=")));
                fragment.getCursor().setValues((List) result);
                break;
            case 1:
                showFinished();
                break;
        }
    }
}
