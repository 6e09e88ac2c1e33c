/*
 * Shows a RootsResult as a list in a dialog. newInstance stores the result as a serializable
 * argument under "data". onViewCreated reads it back and feeds it to a TeXAdapter in a vertical
 * RecyclerView with dividers. It titles the dialog with a count taken from the result's fractions
 * and makes the close image dismiss the dialog. The layout id comes from getLayoutId.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.TextView;

import com.soltavik.calc.casio.R;

import app.adapter.TeXAdapter;
import app.fragment.BaseDialogFragment;
import app.expression.RootsResult;

public class ResultListFragment extends BaseDialogFragment {
    private RecyclerView recyclerView;

    /**
     * The data goes into the argument bundle rather than a field so it survives the fragment being
     * recreated; putSerializable requires RootsResult to be Serializable.
     */
    public static ResultListFragment newInstance(RootsResult roots) {
        Bundle args = new Bundle();
        args.putSerializable("data", roots);
        ResultListFragment fragment = new ResultListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Suppresses the lint warning about building setText content by concatenation, which the title
     * does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RootsResult result = (RootsResult) getArguments().getSerializable("data");
        recyclerView = view.findViewById(R.id.lv_result);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TeXAdapter(getContext(), result));
        // Declares that item changes don't change the RecyclerView's own size, so it can skip
        // relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        TextView title = view.findViewById(R.id.tv_title);
        // The title is the result_set string followed directly by the count, for example the label
        // plus 3 for three fractions. With no result the title keeps its layout text.
        if (result != null) {
            title.setText(getString(R.string.result_set) + result.getFractions().size());
        }
        view.findViewById(R.id.img_close).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_view_list_results;
    }
}
