package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction14 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction14(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes j() for its side effect; always returns false, param and view unused.
        this.owner.b().j();
        return false;
    }
}
