package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class RowVectorAction implements ValueBinder {
    /**
     * Fixed at construction; each key press reaches the menu through this fragment's getMenu().
     */
    final FullKeyboardFragment owner;

    RowVectorAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onRowVectorKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onRowVectorKey();
        return false;
    }
}
