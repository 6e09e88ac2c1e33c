package app.ui.system;

import android.os.Bundle;
import android.view.View;

import solve.ParamsView;
import solleria.SolleRiaFragment;

import java.util.ArrayList;

/**
 * Input screen with five names, a to e; indexes holds the row and column counts.
 */
public class SolveFourVarsDisplayFragment extends SolleRiaFragment implements View.OnClickListener, ParamsView {

    /**
     * 4 rows, one per equation, and 5 columns, which must match the number of names.
     */
    private static final int[] indexes = new int[]{4, 5};

    public static SolveFourVarsDisplayFragment newInstance() {
        Bundle args = new Bundle();

        SolveFourVarsDisplayFragment fragment = new SolveFourVarsDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ArrayList getColumnTitles() {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("a");
        ids.add("b");
        ids.add("c");
        ids.add("d");
        ids.add("e");
        return ids;
    }

    @Override
    protected int getRowCount() {
        return indexes[0];
    }

    @Override
    protected String getStateKey() {
        return "SolveFourVarsDisplayFragmentExpression.ncalc";
    }

    @Override
    protected String getStateKeyBackup() {
        return "SolveFourVarsDisplayFragmentResult.ncalc";
    }

    @Override
    protected int getColumnCount() {
        return indexes[1];
    }

}
