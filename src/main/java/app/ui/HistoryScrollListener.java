/*
 * Hides the history FAB as soon as the list scrolls down while the FAB is shown; this listener
 * does not show it again.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;

class HistoryScrollListener extends RecyclerView.OnScrollListener {
    final HistoryFragment owner;

    HistoryScrollListener(HistoryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 means the content moved toward later items.
        if (dy > 0 && owner.fab.isShown()) {
            //hide fab when scroll down
            owner.fab.hide();
        }
    }
}
