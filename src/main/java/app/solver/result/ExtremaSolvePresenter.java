/*
 * Steps through a QuadraticResult: the two roots, then the x and y of the extremum, and at step 4
 * back to the parameter display. The extremum is labelled MAXIMUM when isLessThanZero holds and
 * MINIMUM otherwise. If there is no result, the fragment's last entry is restored.
 */
package app.solver.result;

import app.token.base.TextElement;
import app.token.base.Token;
import solve.ParamsView;
import app.solver.model.QuadraticResult;
import app.util.matrix.Lists;

import java.util.ArrayList;

public class ExtremaSolvePresenter extends BaseSolvePresenter {
    @Override
    public void showStep(int i) {
        if (result == null) {
            fragment.restoreLast();
        } else if (i == 0 && ((QuadraticResult) result).getFirstRoot().equals(((QuadraticResult) result).getSecondRoot())) {
            ((ParamsView) fragment.getCursor()).setEditable(false);
            ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X=")));
            ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getFirstRoot().getDisplayElements());
            // The one root takes the place of X1 and X2, so the next step is the vertex.
            stepIndex.getAndIncrement();
            // With equal roots the steps are 0, 2, 3 and 4. This showStep(0) has already raised
            // stepIndex to 1, so the next equals press makes it 2 and X2= is skipped.
            answers = ((QuadraticResult) result).getFirstRoot().getElements();
        } else {
            // Each case sets answers to the elements of the value it shows, so key_Y evaluates
            // what is on screen.
            switch (i) {
                case 0:
                    answers = ((QuadraticResult) result).getFirstRoot().getElements();
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X1=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getFirstRoot().getDisplayElements());
                    break;

                case 1:
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    answers = ((QuadraticResult) result).getSecondRoot().getElements();
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X2=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getSecondRoot().getDisplayElements());
                    break;

                case 2:
                    // Only the label depends on isLessThanZero. The value shown is the x of the
                    // extremum in both cases.
                    if (((QuadraticResult) result).isLessThanZero())
                        ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X-VALUE MAXIMUM=")));
                    else {
                        ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X-VALUE MINIMUM=")));
                    }
                    answers = ((QuadraticResult) result).getXExtremum().getElements();
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getXExtremum().getDisplayElements());
                    break;

                case 3:
                    if (((QuadraticResult) result).isLessThanZero()) {
                        final ArrayList<Token> list = Lists.listOf(new TextElement("Y-VALUE MAXIMUM="));
                        ((ParamsView) fragment.getCursor()).showList(list);
                    } else {
                        final ArrayList<Token> list = Lists.listOf(new TextElement("Y-VALUE MINIMUM="));
                        ((ParamsView) fragment.getCursor()).showList(list);
                    }
                    answers = ((QuadraticResult) result).getYExtremum().getElements();
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getYExtremum().getDisplayElements());
                    break;

                // Step 4 ends the walk. Steps above 4 match no case and leave the display
                // unchanged.
                case 4:
                    ((ParamsView) fragment.getCursor()).setParamsVisible2(true);
                    ((ParamsView) fragment.getCursor()).setFlag(false);
                    fragment.restoreLast();

                    break;

            }
        }
    }
}
