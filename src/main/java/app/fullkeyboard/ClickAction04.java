package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction04 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction04(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as ClickAction05; both actions invoke aE() and always return false afterwards.
        this.owner.b().aE();
        return false;
    }
}
