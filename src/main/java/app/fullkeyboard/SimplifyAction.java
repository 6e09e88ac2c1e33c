package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class SimplifyAction implements ValueBinder {
    /**
     * Set once; the returned value depends entirely on this fragment's menu state.
     */
    final FullKeyboardFragment owner;

    SimplifyAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean returned by isHistoryFlagSet() unchanged instead of a fixed value.
        return this.owner.getMenu().isHistoryFlagSet();
    }
}
