package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction61 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction61(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes Y() for its side effect; always returns false, param and view unused.
        this.owner.b().Y();
        return false;
    }
}
