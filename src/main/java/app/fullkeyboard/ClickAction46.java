package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction46 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction46(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ae() for its side effect; always returns false, param and view unused.
        this.owner.b().ae();
        return false;
    }
}
