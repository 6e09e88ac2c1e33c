package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction24 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction24(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes t() for its side effect; always returns false, param and view unused.
        this.owner.b().t();
        return false;
    }
}
