package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction25 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction25(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes bb() for its side effect; always returns false, param and view unused.
        this.owner.b().bb();
        return false;
    }
}
