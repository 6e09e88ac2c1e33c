package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction29 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction29(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes y() for its side effect; always returns false, param and view unused.
        this.owner.b().y();
        return false;
    }
}
