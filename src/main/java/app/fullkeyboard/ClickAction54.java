package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction54 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction54(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ac() for its side effect; always returns false, param and view unused.
        this.owner.b().ac();
        return false;
    }
}
