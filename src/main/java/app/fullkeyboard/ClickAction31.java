package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction31 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction31(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from f(); ClickAction32 and ClickAction34 make the identical call.
        return this.owner.b().f();
    }
}
