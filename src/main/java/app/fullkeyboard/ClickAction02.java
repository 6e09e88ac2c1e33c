package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction02 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction02(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls z() for its side effect; the action always returns false and ignores param and
        // view.
        this.owner.b().z();
        return false;
    }
}
