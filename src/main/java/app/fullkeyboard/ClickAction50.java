package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction50 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction50(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ad() for its side effect; always returns false, param and view unused.
        this.owner.b().ad();
        return false;
    }
}
