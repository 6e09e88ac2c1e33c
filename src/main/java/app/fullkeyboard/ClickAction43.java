package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction43 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction43(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes af() for its side effect; always returns false, param and view unused.
        this.owner.b().af();
        return false;
    }
}
