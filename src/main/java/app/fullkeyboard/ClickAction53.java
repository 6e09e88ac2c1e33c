package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction53 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction53(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes v() for its side effect; always returns false, param and view unused.
        this.owner.b().v();
        return false;
    }
}
