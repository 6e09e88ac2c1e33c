package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction07 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction07(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls an() for its effect only; the result is always false, param and view unused.
        this.owner.b().an();
        return false;
    }
}
