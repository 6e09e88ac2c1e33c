package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction67 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction67(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ax() for its side effect; always returns false, param and view unused.
        this.owner.b().ax();
        return false;
    }
}
