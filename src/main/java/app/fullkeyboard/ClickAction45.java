package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction45 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction45(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes c() for its side effect; always returns false, param and view unused.
        this.owner.b().c();
        return false;
    }
}
