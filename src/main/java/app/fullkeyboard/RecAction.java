package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class RecAction implements ValueBinder {
    /**
     * The fragment whose menu this key drives; set once in the constructor.
     */
    final FullKeyboardFragment owner;

    RecAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideDrawer() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideDrawer();
        return false;
    }
}
