/*
 * Callback through which HistoryAdapter reports the history entry the user tapped.
 */
package app.history.adapter;

import app.ui.history.HistoryEntry;

public interface OnHistoryClickListener {
    /**
     * click item history
     */
    void onHistoryClick(HistoryEntry historyEntry);
}
