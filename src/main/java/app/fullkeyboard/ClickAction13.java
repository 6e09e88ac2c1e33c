package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction13 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction13(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from a(); identical behaviour to ClickAction09, so either may be
        // bound.
        return this.owner.b().a();
    }
}
