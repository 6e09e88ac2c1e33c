package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction51 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction51(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aN() for its side effect; always returns false, param and view unused.
        this.owner.b().aN();
        return false;
    }
}
