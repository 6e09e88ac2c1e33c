package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction17 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction17(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as ClickAction18; both invoke aB() and always return false afterwards.
        this.owner.b().aB();
        return false;
    }
}
