/*
 * Tap handler for one history row. It passes its captured entry to the adapter's current
 * OnHistoryClickListener, reading the listener at tap time, and does nothing while none is set.
 */
package app.history.adapter;

import android.view.View;

import app.ui.history.HistoryEntry;

class ItemClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final HistoryEntry item;

    ItemClickListener(HistoryAdapter adapter, HistoryEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onHistoryClick(item);
        }
    }
}
