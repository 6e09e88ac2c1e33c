package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction41 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction41(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes aP() for its side effect; always returns false, param and view unused.
        this.owner.b().aP();
        return false;
    }
}
