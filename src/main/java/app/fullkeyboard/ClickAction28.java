package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction28 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction28(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ah() for its side effect; always returns false, param and view unused.
        this.owner.b().ah();
        return false;
    }
}
