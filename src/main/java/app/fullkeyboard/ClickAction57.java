package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction57 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction57(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes as() for its side effect; always returns false, param and view unused.
        this.owner.b().as();
        return false;
    }
}
