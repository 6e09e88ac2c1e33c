package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction55 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction55(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ar() for its side effect; always returns false, param and view unused.
        this.owner.b().ar();
        return false;
    }
}
