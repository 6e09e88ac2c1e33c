package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction01 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction01(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Runs the call for its side effect only; the action always reports false, whatever param
        // or view hold.
        this.owner.b().aF();
        return false;
    }
}
