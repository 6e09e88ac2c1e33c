package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction27 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction27(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes al() for its side effect; always returns false, param and view unused.
        this.owner.b().al();
        return false;
    }
}
