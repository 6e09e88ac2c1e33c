/*
 * Click handler bound to one history row's delete button. It removes its captured entry through
 * the adapter, but only while the adapter has a history click listener set.
 */
package app.history.adapter;

import android.view.View;

import app.ui.history.HistoryEntry;

class DeleteClickListener implements View.OnClickListener {
    final HistoryAdapter adapter;
    final HistoryEntry item;

    DeleteClickListener(HistoryAdapter adapter, HistoryEntry item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.removeItem(item);
        }
    }
}
