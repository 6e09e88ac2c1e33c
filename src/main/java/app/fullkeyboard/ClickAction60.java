package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction60 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction60(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling onDownKey(), unlike most actions in this package.
        this.owner.getMenu().onDownKey();
        return true;
    }
}
