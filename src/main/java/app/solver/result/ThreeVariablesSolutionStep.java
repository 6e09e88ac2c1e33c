/*
 * Walks a CubicResult across successive steps on the fragment's cursor. A flagged result shows one
 * message and then finishes; otherwise X, Y and Z are shown one per step before finishing. The
 * inherited result must already hold a CubicResult, or the cast throws.
 */
package app.solver.result;

import app.token.base.TextElement;
import app.token.base.Token;
import app.solver.model.CubicResult;
import app.util.matrix.Lists;
import java.util.ArrayList;

public class ThreeVariablesSolutionStep extends BaseSolvePresenter {

    /**
     * Shared exit for both paths: show the parameters, hide the entries, then restore the
     * fragment's last state.
     */
    private void showFinished() {
        fragment.getCursor().setParamsVisible2(true);
        fragment.getCursor().setEntriesVisible(false);
        fragment.restoreLast();
    }

    // Shows one root per step (X, Y, Z); the step after the last root returns to the input view.
    @Override
    public void showStep(int step) {
        if (result == null)
            throw new RuntimeException("Null result cubic");
        // No-solution is tested before infinite-solution, so a result with both flags set shows
        // "No Solution".
        if (((CubicResult) result).isNoSolution()) {
            if (step == 0) {
                // answers is cleared because a message, not a root, is on screen.
                answers = null;
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(new ArrayList<Token>());
                fragment.getCursor().setValues(Lists.listOf(new TextElement("No Solution")));
            } else {
                // Any step other than 0 finishes; there is no second message step.
                showFinished();
            }
            return;
        } else if (((CubicResult) result).isInfiniteSolution()) {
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
        // Steps 0 to 2 each set answers to the root shown, for example step 2 stores getZ() under
        // "Z="; step 3 finishes, and any other step does nothing.
        switch (step) {
            case 0:
                answers = ((CubicResult) result).getX();
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(Lists.listOf(new TextElement("X=")));
                fragment.getCursor().setValues(answers);
                break;
            case 1:
                answers = ((CubicResult) result).getY();
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(Lists.listOf(new TextElement("Y=")));
                fragment.getCursor().setValues(answers);
                break;
            case 2:
                answers = ((CubicResult) result).getZ();
                fragment.getCursor().setResultVisible(false);
                fragment.getCursor().setLabels(Lists.listOf(new TextElement("Z=")));
                fragment.getCursor().setValues(answers);
                break;
            case 3:
                showFinished();
                break;
        }
    }
}
