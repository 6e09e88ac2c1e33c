package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction39 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction39(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aS() for its side effect; always returns false, param and view unused.
        this.owner.b().aS();
        return false;
    }
}
