package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction58 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction58(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Hands the clicked view to c(view) and forwards its Boolean; param is ignored.
        return this.owner.b().c(view);
    }
}
