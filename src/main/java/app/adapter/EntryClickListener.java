/*
 * Forwards a click to the owning EntryAdapter's listener, wrapping the bound Entry in a new
 * Vector2 on every click.
 */
package app.adapter;

import android.view.View;

import app.model.entry.Entry;
import app.util.matrix.Vector2;

class EntryClickListener implements View.OnClickListener {
    final EntryAdapter owner;
    final Entry item;

    EntryClickListener(EntryAdapter owner, Entry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        owner.listener.onEntryClick(new Vector2(item));
    }
}
