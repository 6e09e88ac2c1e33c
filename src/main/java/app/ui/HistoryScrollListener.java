package app.ui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fi;

class HistoryScrollListener extends fi {
    final HistoryFragment owner;

    HistoryScrollListener(HistoryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(RecyclerView recyclerView, int newState) {
        super.a(recyclerView, newState);
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int dy) {
        // Only scrolling down hides the button; scrolling up does not show it again.
        if (dy > 0 && owner.fab.isShown()) {
            //hide fab when scroll down
            owner.fab.b();
        }
    }
}
