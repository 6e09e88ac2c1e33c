/*
 * Steps through a LinearResult on the fragment's cursor. A no-solution or infinite-solution flag
 * yields one message and then the finish; otherwise X and Y appear one per step before the input
 * view returns.
 */
package app.solver.result;

import app.token.base.TextElement;
import app.token.base.Token;
import app.solver.model.LinearResult;
import app.util.matrix.Lists;
import java.util.ArrayList;

/**
 * The result is cast to LinearResult, so it must be a LinearResult holding two
 * roots.
 */
public class TwoVariablesSolutionStep extends BaseSolvePresenter {

    /**
     * Ends the display by showing the parameters, hiding the entries and restoring the fragment's
     * last state.
     */
    private void showFinished() {
        fragment.getCursor().setParamsVisible2(true);
        fragment.getCursor().setEntriesVisible(false);
        fragment.restoreLast();
    }

    // Shows one root per step (X, Y); the step after the last root returns to the input view.
    @Override
    public void showStep(int step) {
        if (result == null)
            throw new RuntimeException("Null result cubic");
        // This check runs first and returns, so a result with both flags set shows "No Solution".
        if (((LinearResult) result).isNoSolution()) {
            if (step == 0) {
                // answers is null while a message, rather than a root, is displayed.
                answers = null;
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(new ArrayList<Token>());
                fragment.getCursor().setValues(Lists.listOf(new TextElement("No Solution")));
            } else {
                // Any nonzero step, not only 1, ends the message display.
                showFinished();
            }
            return;
        }
        if (((LinearResult) result).isInfiniteSolution()) {
            if (step == 0) {
                answers = null;
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(new ArrayList<Token>());
                fragment.getCursor().setValues(Lists.listOf(new TextElement("Infinite Solution")));
            } else {
                showFinished();
            }
            return;
        }
        // Step 0 stores getX() in answers under "X=", step 1 stores getY() under "Y=", and step 2
        // finishes; larger or negative steps change nothing.
        switch (step) {
            case 0:
                answers = ((LinearResult) result).getX();
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(Lists.listOf(new TextElement("X=")));
                fragment.getCursor().setValues(answers);
                break;
            case 1:
                answers = ((LinearResult) result).getY();
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(Lists.listOf(new TextElement("Y=")));
                fragment.getCursor().setValues(answers);
                break;
            case 2:
                showFinished();
                break;
        }
    }
}
