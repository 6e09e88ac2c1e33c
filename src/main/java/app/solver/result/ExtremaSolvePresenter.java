package app.solver.result;

import app.token.base.TextElement;
import app.token.base.Token;
import solve.ParamsView;
import app.solver.model.QuadraticResult;
import app.util.matrix.Lists;

import java.util.ArrayList;

/**
 * Presenter for a QuadraticResult: two root screens, then the vertex x and y labelled MAXIMUM or
 * MINIMUM by isLessThanZero, then step 4 returns to input.
 */
public class ExtremaSolvePresenter extends BaseSolvePresenter {
    @Override
    public void showStep(int i) {
        if (result == null) {
            // With no result there is nothing to step through, so the input is restored.
            fragment.restoreLast();
        } else if (((QuadraticResult) result).getXExtremum().equals(((QuadraticResult) result).getYExtremum())) {
            new ArrayList<>(((QuadraticResult) result).getXExtremum().getFirst()).add(0, new TextElement("X="));
            stepIndex.getAndIncrement();
            answers = ((QuadraticResult) result).getXExtremum().getSecond();
        } else {
            switch (i) {
                case 0:
                    answers = ((QuadraticResult) result).getXExtremum().getSecond();
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X1=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getXExtremum().getFirst());
                    break;

                case 1:
                    ((ParamsView) fragment.getCursor()).setEditable(false);
                    answers = ((QuadraticResult) result).getYExtremum().getSecond();
                    ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X2=")));
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getYExtremum().getFirst());
                    break;

                // The x coordinate of the vertex comes from getSecondRoot, and in case 3 the y
                // coordinate comes from getFirstRoot.
                case 2:
                    if (((QuadraticResult) result).isLessThanZero())
                        ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X-VALUE MAXIMUM=")));
                    else {
                        ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X-VALUE MINIMUM=")));
                    }
                    answers = ((QuadraticResult) result).getSecondRoot().getSecond();
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getSecondRoot().getFirst());
                    break;

                case 3:
                    if (((QuadraticResult) result).isLessThanZero()) {
                        final ArrayList<Token> list = Lists.listOf(new TextElement("Y-VALUE MAXIMUM="));
                        ((ParamsView) fragment.getCursor()).showList(list);
                    } else {
                        final ArrayList<Token> list = Lists.listOf(new TextElement("Y-VALUE MINIMUM="));
                        ((ParamsView) fragment.getCursor()).showList(list);
                    }
                    answers = ((QuadraticResult) result).getFirstRoot().getSecond();
                    ((ParamsView) fragment.getCursor()).showDisplay(((QuadraticResult) result).getFirstRoot().getFirst());
                    break;

                case 4:
                    ((ParamsView) fragment.getCursor()).setParamsVisible2(true);
                    ((ParamsView) fragment.getCursor()).setFlag(false);
                    fragment.restoreLast();

                    break;

            }
        }
    }
}
