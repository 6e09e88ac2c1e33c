package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction05 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction05(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as ClickAction04; both invoke aE() and return false regardless of input.
        this.owner.b().aE();
        return false;
    }
}
