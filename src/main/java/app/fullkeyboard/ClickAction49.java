package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction49 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction49(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes w() for its side effect; always returns false, param and view unused.
        this.owner.b().w();
        return false;
    }
}
