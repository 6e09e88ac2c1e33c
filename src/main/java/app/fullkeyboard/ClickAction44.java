package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction44 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction44(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aO() for its side effect; always returns false, param and view unused.
        this.owner.b().aO();
        return false;
    }
}
