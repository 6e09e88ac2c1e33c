package app.adapter;

import android.support.v4.util.Pair;
import android.view.View;

/**
 * Passes the clicked document's path to the listener; if no listener is set, the click does
 * nothing.
 */
class DocumentClickListener implements View.OnClickListener {
    final DocumentListAdapter owner;
    final DocumentHolder holder;

    DocumentClickListener(DocumentListAdapter owner, DocumentHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            // The position is read at click time through getAdapterPosition(), so it stays correct after the holder
            // is reused.
            owner.listener.onDocumentClick((String) ((Pair) owner.documents.get(holder.getAdapterPosition())).second);
        }
    }
}
