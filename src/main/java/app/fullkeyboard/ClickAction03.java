package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction03 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction03(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes A() and then always reports false; neither the param nor the clicked view is
        // used.
        this.owner.b().A();
        return false;
    }
}
