package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction66 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction66(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aw() for its side effect; always returns false, param and view unused.
        this.owner.b().aw();
        return false;
    }
}
