package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction10 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction10(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as ClickAction11; both invoke aX() and always return false afterwards.
        this.owner.b().aX();
        return false;
    }
}
