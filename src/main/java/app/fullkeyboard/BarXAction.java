package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class BarXAction implements ValueBinder {
    final FullKeyboardFragment owner;

    BarXAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onRowVectorKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onRowVectorKey();
        return false;
    }
}
