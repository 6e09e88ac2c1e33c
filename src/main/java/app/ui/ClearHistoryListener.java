/*
 * Positive-button handler for the clear-history dialog. It empties the adapter, shows the empty
 * view, hides the FAB and closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

class ClearHistoryListener implements DialogInterface.OnClickListener {
    final HistoryFragment owner;

    ClearHistoryListener(HistoryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter stays null until the history load task posts its results, so clearing is
        // skipped before then.
        if (owner.adapter != null) {
            owner.adapter.clearAll();
        }
        owner.emptyView.setVisibility(View.VISIBLE);
        owner.fab.hide();
        dialog.cancel();
    }
}
