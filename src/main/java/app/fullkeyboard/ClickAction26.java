package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction26 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction26(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling aI(), unlike most actions in this package.
        this.owner.b().aI();
        return true;
    }
}
