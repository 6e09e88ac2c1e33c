/*
 * Parameter input screen for the cubic. It keeps the quadratic screen's behaviour and its primary
 * index of 1, and changes only four things it gives SolleRiaFragment: the coefficient names a to
 * d, the count of 4, and the two asset file names.
 */
package app.ui.expression;

import android.os.Bundle;
import android.view.View;

import solve.ParamsView;

import java.util.ArrayList;

public class CubicDisplayFragment extends QuadraticDisplayFragment implements ParamsView {


    public static CubicDisplayFragment newInstance() {
        Bundle args = new Bundle();

        CubicDisplayFragment fragment = new CubicDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected ArrayList getVariableNames() {
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("a");
        ids.add("b");
        ids.add("c");
        ids.add("d");
        return ids;
    }

    @Override
    protected String getExpressionAsset() {
        return "CubicDisplayFragmentExpression.ncalc";
    }

    @Override
    protected String getResultAsset() {
        return "CubicDisplayFragmentResult.ncalc";
    }

    /**
     * Equals the number of names that getVariableNames returns.
     */
    @Override
    protected int getVariableCount() {
        return 4;
    }

}
