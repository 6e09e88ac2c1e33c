package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction42 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction42(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aj() for its side effect; always returns false, param and view unused.
        this.owner.b().aj();
        return false;
    }
}
