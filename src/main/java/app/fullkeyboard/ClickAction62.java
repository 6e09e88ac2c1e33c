package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction62 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction62(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes au() for its side effect; always returns false, param and view unused.
        this.owner.b().au();
        return false;
    }
}
