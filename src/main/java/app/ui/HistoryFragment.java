/*
 * Shows the calculation history in a RecyclerView. onViewCreated finds the views, starts a
 * LoadHistoryTask, and that task later creates the adapter and shows the empty view when there are
 * no entries. Package-private fields are shared with the helper classes in this package: the task,
 * the clear-dialog listeners and the scroll listener read and change them. Taps on entries are
 * forwarded to the host activity.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.ui.history.HistoryEntry;
import com.soltavik.calc.casio.R;
import app.history.adapter.HistoryAdapter;
import app.history.adapter.OnHistoryClickListener;
import com.soltavik.common.ads.AdHelper;

/**
 * History display
 *
 */
public class HistoryFragment extends BaseLayoutFragment implements OnHistoryClickListener {

    /**
     * These fields are package-private so LoadHistoryTask and the listener classes can reach them.
     */
    RecyclerView historyList;
    ProgressBar progressBar;
    FloatingActionButton fab;

    /**
     * Null until LoadHistoryTask delivers its results.
     */
    HistoryAdapter adapter;
    View emptyView;
    private LoadHistoryTask loadTask;
    /**
     * Only one clear dialog is kept open at a time; onDestroy also dismisses it.
     */
    private Dialog dialog;

    private void loadHistory() {
        loadTask = new LoadHistoryTask(this, getContext());
        loadTask.execute();
    }

    final void showClearDialog() {
        // Dismisses any dialog that is already open before a new one is built, so repeated FAB
        // taps do not stack dialogs.
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.msg_clear_history);
        builder.setPositiveButton(android.R.string.ok, new ClearHistoryListener(this));
        builder.setNegativeButton(android.R.string.cancel, new CancelListener(this));
        dialog = builder.create();
        dialog.show();
    }

    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.historyList = (RecyclerView) view.findViewById(R.id.history_list);
        historyList.setHasFixedSize(false);
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        historyList.addOnScrollListener(new HistoryScrollListener(this));

        // progressBar and emptyView must be found before loadHistory, because the task's
        // onPreExecute and onPostExecute change them.
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        emptyView = view.findViewById(R.id.empty_view);

        loadHistory();
        fab.setOnClickListener(new FabClickListener(this));

        ViewGroup adLayout = (ViewGroup) view.findViewById(R.id.ad_layout);
        // Hides the banner ad area on this screen.
        AdHelper.hideBannerAd(getContext(), adLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    /**
     * Call when item from history is clicked
     *
     * @param historyEntry - the item
     */
    @Override
    public void onHistoryClick(HistoryEntry historyEntry) {
        // If the activity does not implement OnHistoryClickListener, the cast throws, the
        // exception is swallowed and the tap does nothing.
        try {
            ((OnHistoryClickListener) getActivity()).onHistoryClick(historyEntry);
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onDestroy() {
        // Dismisses an open dialog before the fragment goes away, so the dialog is not left
        // attached to a finished window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
