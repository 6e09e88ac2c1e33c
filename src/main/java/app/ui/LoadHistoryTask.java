/*
 * AsyncTask that shows the progress bar, then reads the history of every DisplayType off the main
 * thread, merges the entries and sorts them newest first. On the main thread it hides the progress
 * bar, installs a new HistoryAdapter and registers the fragment as its click listener. It shows
 * the empty view and hides the FAB when the list is empty. It reads and writes the owner
 * fragment's package-private fields directly.
 */
package app.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import app.ui.history.HistoryEntry;
import app.ui.history.HistoryStore;
import app.history.adapter.HistoryAdapter;
import app.calc.display.DisplayType;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Load history of all type, and create adapter
 */
class LoadHistoryTask extends AsyncTask<Object, Integer, ArrayList<HistoryEntry>> {
    final HistoryFragment owner;
    private Context context;

    LoadHistoryTask(HistoryFragment owner, Context context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    protected ArrayList<HistoryEntry> doInBackground(Object[] objects) {
        return loadInBackground(objects);
    }

    protected ArrayList<HistoryEntry> loadInBackground(Object... params) {
        ArrayList<HistoryEntry> entries = new ArrayList<>();
        try {
            for (DisplayType type : DisplayType.values()) {
                // A fresh store is loaded for each type, and its entries are appended to the
                // combined list.
                HistoryStore loader = new HistoryStore();
                loader.load(context, type);
                entries.addAll(loader.getEntries());
            }
            //order by desc
            Collections.sort(entries, new HistoryComparator(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entries;
    }

    @Override
    protected void onPostExecute(ArrayList<HistoryEntry> entries) {
        showResults(entries);
    }

    protected void showResults(ArrayList<HistoryEntry> entries) {
        super.onPostExecute(entries);
        // After cancel() the owner's views are left untouched.
        if (!isCancelled()) {
            owner.progressBar.setVisibility(View.GONE);
            owner.adapter = new HistoryAdapter(context, entries);
            owner.historyList.setAdapter(owner.adapter);
            owner.adapter.setOnHistoryClickListener(owner);
            // With no entries, the empty view replaces the list and the clear button is hidden.
            if (owner.adapter.getItemCount() == 0) {
                owner.emptyView.setVisibility(View.VISIBLE);
                owner.fab.hide();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        owner.progressBar.setVisibility(View.VISIBLE);
    }
}
