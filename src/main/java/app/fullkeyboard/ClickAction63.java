package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction63 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction63(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Hands the clicked view to d(view) and forwards its Boolean; param is ignored.
        return this.owner.b().d(view);
    }
}
