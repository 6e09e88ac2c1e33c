/*
 * Gives SolleRiaFragment three coefficient names a, b and c and its own expression and result
 * asset names. getPrimaryIndex returns 2 and getVariableCount returns 3, which equals the number
 * of names. Unlike the three- and four-variable screens, this class does not declare ParamsView.
 */
package app.ui.system;

import android.os.Bundle;

import solleria.SolleRiaFragment;

import java.util.ArrayList;

public class TwoSolleRiaFragment extends SolleRiaFragment {

    private static final int[] indexes = new int[]{2, 3};

    public static TwoSolleRiaFragment newInstance() {
        Bundle args = new Bundle();

        TwoSolleRiaFragment fragment = new TwoSolleRiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayList getVariableNames() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("a");
        ids.add("b");
        ids.add("c");
        return ids;
    }

    @Override
    protected int getPrimaryIndex() {
        return indexes[0];
    }

    @Override
    protected String getExpressionAsset() {
        return "TwoSolleRiaFragmentExpression.ncalc";
    }

    @Override
    protected String getResultAsset() {
        return "TwoSolleRiaFragmentResult.ncalc";
    }

    @Override
    protected int getVariableCount() {
        return indexes[1];
    }


}
