package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction33 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction33(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aQ() for its side effect; always returns false, param and view unused.
        this.owner.b().aQ();
        return false;
    }
}
