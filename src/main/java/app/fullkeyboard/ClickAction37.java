package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction37 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction37(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling aJ(), unlike most actions in this package.
        this.owner.b().aJ();
        return true;
    }
}
