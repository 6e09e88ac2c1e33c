/*
 * Lets the history FAB open the fragment's clear-history confirmation dialog.
 */
package app.ui;

import android.view.View;

class FabClickListener implements View.OnClickListener {
    final HistoryFragment owner;

    FabClickListener(HistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.showClearDialog();
    }
}
