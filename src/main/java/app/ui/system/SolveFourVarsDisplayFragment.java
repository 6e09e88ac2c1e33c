/*
 * Gives SolleRiaFragment the settings for this screen: five coefficient names a to e and its own
 * expression and result asset names. getPrimaryIndex returns 4 and getVariableCount returns 5,
 * which equals the number of names. The View.OnClickListener and ParamsView methods come from the
 * base class, because none are declared here.
 */
package app.ui.system;

import android.os.Bundle;
import android.view.View;

import solve.ParamsView;
import solleria.SolleRiaFragment;

import java.util.ArrayList;

public class SolveFourVarsDisplayFragment extends SolleRiaFragment implements View.OnClickListener, ParamsView {

    /**
     * The first number is the primary index and the second is the variable count.
     */
    private static final int[] indexes = new int[]{4, 5};

    public static SolveFourVarsDisplayFragment newInstance() {
        Bundle args = new Bundle();

        SolveFourVarsDisplayFragment fragment = new SolveFourVarsDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayList getVariableNames() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("a");
        ids.add("b");
        ids.add("c");
        ids.add("d");
        ids.add("e");
        return ids;
    }

    @Override
    protected int getPrimaryIndex() {
        return indexes[0];
    }

    @Override
    protected String getExpressionAsset() {
        return "SolveFourVarsDisplayFragmentExpression.ncalc";
    }

    @Override
    protected String getResultAsset() {
        return "SolveFourVarsDisplayFragmentResult.ncalc";
    }

    @Override
    protected int getVariableCount() {
        return indexes[1];
    }

}
