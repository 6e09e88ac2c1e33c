/*
 * A dialog fragment with a title, a divided vertical list and a close button. The title is set to
 * the help string, the list is filled by a VariableAdapter, and pressing the close button
 * dismisses the dialog.
 */
package app.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.widget.TextView;

import app.variables.adapter.VariableAdapter;
import app.fragment.BaseDialogFragment;
import com.soltavik.calc.casio.R;

public class AboutFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = (TextView) view.findViewById(R.id.text_title);
        title.setText(R.string.help);

        RecyclerView listView = (RecyclerView) view.findViewById(R.id.history_list);
        // The list size can change with its content, so the fixed-size optimisation is turned off.
        listView.setHasFixedSize(false);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(new VariableAdapter(getActivity()));
        // Adds a vertical divider between the list rows.
        listView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        view.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_about;
    }

    @Override
    public void onClick(View v) {
        // Only the close button has this fragment as its listener, but the id is still checked
        // before dismissing.
        if (v.getId() == R.id.btn_close) {
            dismiss();
        }
    }
}
