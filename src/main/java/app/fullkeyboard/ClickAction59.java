package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction59 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction59(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes at() for its side effect; always returns false, param and view unused.
        this.owner.b().at();
        return false;
    }
}
