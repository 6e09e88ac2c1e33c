/*
 * Steps through the solution of a linear system held in a QuarticResult: X, Y, Z and T at steps 0
 * to 3, then the parameter display again at step 4. A system with no solution or with infinite
 * solutions shows one message at step 0 and goes back to entry on the next press. In those two
 * cases answers is null, so key_Y does nothing.
 */
package app.solver.result;

import app.token.base.TextElement;
import solve.ParamsView;
import app.solver.model.QuarticResult;
import app.util.matrix.Lists;

import java.util.ArrayList;

public class SystemSolvePresenter extends BaseSolvePresenter {

    /**
     * Shows the parameters again, clears the flag and restores the last entry. The three places
     * that end the walk share this method.
     */
    private void finishSolving() {
        ((ParamsView) fragment.getCursor()).setParamsVisible2(true);
        ((ParamsView) fragment.getCursor()).setFlag(false);
        fragment.restoreLast();
    }

    @Override
    public void showStep(int i) {
        if (result == null)
            throw new RuntimeException("Null result cubic");
        QuarticResult arrays = (QuarticResult) result;
        // No solution is checked before infinite solution, so a result flagged as both shows No
        // Solution.
        if (arrays.isNoSolution()) {
            if (i == 0) {
                answers = null;
                ((ParamsView) fragment.getCursor()).setEditable(false);
                ((ParamsView) fragment.getCursor()).showList(new ArrayList());
                ((ParamsView) fragment.getCursor()).showDisplay(Lists.listOf(new TextElement("No Solution")));
            } else {
                finishSolving();
            }
        } else if (arrays.isInfiniteSolution()) {
            if (i == 0) {
                answers = null;
                ((ParamsView) fragment.getCursor()).setEditable(false);
                ((ParamsView) fragment.getCursor()).showList(new ArrayList());
                ((ParamsView) fragment.getCursor()).showDisplay(Lists.listOf(new TextElement("Infinite Solution")));
            } else {
                finishSolving();
            }
        } else {
            switch (i) {
                case 0:
                    // Each variable's list is shown on screen and also kept as answers, so key_Y
                    // evaluates the value that is displayed.
                    answers = arrays.getX();
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(answers);
                    break;
                case 1:
                    answers = arrays.getY();
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("Y=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(answers);
                    break;
                case 2:
                    answers = arrays.getZ();
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("Z=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(answers);
                    break;
                case 3:
                    answers = arrays.getT();
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("T=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(answers);
                    break;
                // Steps above 4 match no case and change nothing.
                case 4:
                    finishSolving();
                    break;
            }
        }
    }

}
