package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction08 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction08(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes ak() for its side effect; always returns false, ignoring both param and view.
        this.owner.b().ak();
        return false;
    }
}
