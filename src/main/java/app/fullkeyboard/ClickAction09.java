package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction09 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction09(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from a(); ClickAction13 makes exactly the same call and returns it.
        return this.owner.b().a();
    }
}
