package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction35 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction35(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ba() for its side effect; always returns false, param and view unused.
        this.owner.b().ba();
        return false;
    }
}
