package app.ui.expression;

import android.os.Bundle;

import com.soltavik.calc.casio.view.matrix.MatrixDisplayView;

import solleria.SolleRiaFragment;

import java.util.ArrayList;

/**
 * Input screen with the three coefficients a, b and c in one row.
 */
public class QuadraticDisplayFragment extends SolleRiaFragment implements MatrixDisplayView.OnEntryClickListener {

    public static QuadraticDisplayFragment newInstance() {
        Bundle args = new Bundle();

        QuadraticDisplayFragment fragment = new QuadraticDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These names line up by position with getColumnCount, which returns 3.
     */
    @Override
    protected ArrayList getColumnTitles() {
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("a");
        ids.add("b");
        ids.add("c");
        return ids;
    }

    /**
     * One row: a single equation.
     */
    @Override
    protected int getRowCount() {
        return 1;
    }

    @Override
    protected String getStateKey() {
        return "QuadraticDisplayFragmentExpression.ncalc";
    }

    @Override
    protected String getStateKeyBackup() {
        return "QuadraticDisplayFragmentResult.ncalc";
    }

    @Override
    protected int getColumnCount() {
        return 3;
    }


}
