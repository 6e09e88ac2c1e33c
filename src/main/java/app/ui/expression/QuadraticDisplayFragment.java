/*
 * Gives SolleRiaFragment the settings for a quadratic: three coefficient names a, b and c, a count
 * of 3, primary index 1, and the expression and result asset names. CubicDisplayFragment and
 * HintDisplayFragment extend this class and keep every value they do not override.
 */
package app.ui.expression;

import android.os.Bundle;

import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;

import solleria.SolleRiaFragment;

import java.util.ArrayList;

public class QuadraticDisplayFragment extends SolleRiaFragment implements MatrixDisplayView.OnEntryClickListener {

    public static QuadraticDisplayFragment newInstance() {
        Bundle args = new Bundle();

        QuadraticDisplayFragment fragment = new QuadraticDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayList getVariableNames() {
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("a");
        ids.add("b");
        ids.add("c");
        return ids;
    }

    @Override
    protected int getPrimaryIndex() {
        return 1;
    }

    @Override
    protected String getExpressionAsset() {
        return "QuadraticDisplayFragmentExpression.ncalc";
    }

    @Override
    protected String getResultAsset() {
        return "QuadraticDisplayFragmentResult.ncalc";
    }

    /**
     * Equals the number of names that getVariableNames returns.
     */
    @Override
    protected int getVariableCount() {
        return 3;
    }


}
