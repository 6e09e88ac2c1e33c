package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction64 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction64(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes av() for its side effect; always returns false, param and view unused.
        this.owner.b().av();
        return false;
    }
}
