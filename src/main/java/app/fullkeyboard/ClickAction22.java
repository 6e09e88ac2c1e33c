package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction22 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction22(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes r() for its side effect; always returns false, param and view unused.
        this.owner.b().r();
        return false;
    }
}
