package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction47 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction47(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aM() for its side effect; always returns false, param and view unused.
        this.owner.b().aM();
        return false;
    }
}
