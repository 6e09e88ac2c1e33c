package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction16 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction16(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes be() for its side effect; always returns false, param and view unused.
        this.owner.b().be();
        return false;
    }
}
