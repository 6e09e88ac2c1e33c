package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction06 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction06(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Passes through whatever Boolean am() returns, unlike the fixed-false actions in this
        // package.
        return this.owner.b().am();
    }
}
