package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction40 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction40(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ag() for its side effect; always returns false, param and view unused.
        this.owner.b().ag();
        return false;
    }
}
