/*
 * Gives SolleRiaFragment four coefficient names a to d and its own expression and result asset
 * names. getPrimaryIndex returns 3 and getVariableCount returns 4, which equals the number of
 * names. The View.OnClickListener and ParamsView methods come from the base class, because none
 * are declared here.
 */
package app.ui.system;

import android.os.Bundle;
import android.view.View;

import solve.ParamsView;
import solleria.SolleRiaFragment;

import java.util.ArrayList;

public class ThreeSolleRiaFragment extends SolleRiaFragment implements View.OnClickListener, ParamsView {

    /**
     * The first number is the primary index and the second is the variable count.
     */
    private static final int[] indexes = new int[]{3, 4};

    public static ThreeSolleRiaFragment newInstance() {
        Bundle args = new Bundle();

        ThreeSolleRiaFragment fragment = new ThreeSolleRiaFragment();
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
        return ids;
    }

    @Override
    protected int getPrimaryIndex() {
        return indexes[0];
    }

    @Override
    protected String getExpressionAsset() {
        return "ThreeSolleRiaFragmentExpression.ncalc";
    }

    @Override
    protected String getResultAsset() {
        return "ThreeSolleRiaFragmentResult.ncalc";
    }

    @Override
    protected int getVariableCount() {
        return indexes[1];
    }

}
