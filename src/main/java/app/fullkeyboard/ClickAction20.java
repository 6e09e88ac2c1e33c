package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction20 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction20(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes o() for its side effect; always returns false, param and view unused.
        this.owner.b().o();
        return false;
    }
}
