/*
 * Negative-button handler for the clear-history dialog; it only cancels the dialog and leaves the
 * history as it is.
 */
package app.ui;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final HistoryFragment owner;

    CancelListener(HistoryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
