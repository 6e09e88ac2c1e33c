/*
 * Shows the roots of a solved cubic one per step, labelled X1=, X2= and so on, taken from the
 * first list of the ArrayPair result. When the step passes the last root, the parameter display
 * comes back. Pressing key_Y does not evaluate the answer here; it opens a result list built from
 * the pair's second list.
 */
package app.solver.result;

import app.expression.Expression;
import app.expression.RootsResult;
import app.token.base.TextElement;
import app.token.value.OperatorToken;
import app.token.special.VariableFactory;
import app.result.ResultListFragment;
import solve.ParamsView;
import solve.SolveActions;
import app.solver.model.ArrayPair;
import app.util.matrix.Lists;
import app.util.matrix.Vector2;

import java.util.ArrayList;

public class CubicSolvePresenter extends BaseSolvePresenter {

    @Override
    public void showStep(int i) {
        if (result == null)
            throw new RuntimeException("Null result cubic");
        ArrayPair arrays = (ArrayPair) result;
        // Steps run from 0 up to one less than the number of roots. With three roots, step 3 falls
        // through to the else branch and ends the walk.
        if (i < arrays.getFirst().size()) {
            Expression expression = (Expression) arrays.getFirst().get(i);
            answers = new Vector2(expression.getElements());
            ((ParamsView) fragment.getCursor()).setEditable(false);
            ((ParamsView) fragment.getCursor()).showList(Lists.listOf(new TextElement("X" + (i + 1) + "=")));
            ((ParamsView) fragment.getCursor()).showDisplay(expression.getDisplayElements());
        } else {
            ((ParamsView) fragment.getCursor()).setParamsVisible2(true);
            ((ParamsView) fragment.getCursor()).setFlag(false);
            fragment.restoreLast();
        }
    }

    public void showCubicResult(ArrayPair o) {
        super.showResult(o);
    }

    @Override
    public void showResult(Object o) {
        // The cast makes any result that is not an ArrayPair fail here with a ClassCastException.
        showCubicResult((ArrayPair) o);
    }

    @Override
    public boolean solve() {
        // Takes the fractions from the second list of the pair and shows them in a new
        // ResultListFragment through the host.
        final ArrayList list = ((ArrayPair) result).getSecond();
        OperatorToken token = VariableFactory.getInstance().createOperatorToken();
        RootsResult rootsResult = new RootsResult(token, null);
        rootsResult.setFractions(list);
        ResultListFragment instance = ResultListFragment.newInstance(rootsResult);
        ((SolveActions) fragment.getHost()).showFragment(instance);
        return true;
    }
}
