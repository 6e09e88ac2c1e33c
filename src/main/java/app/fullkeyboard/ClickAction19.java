package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction19 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction19(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean returned by n() rather than a fixed result.
        return this.owner.b().n();
    }
}
