package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction12 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction12(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean returned by aH() unchanged instead of a fixed value.
        return this.owner.b().aH();
    }
}
