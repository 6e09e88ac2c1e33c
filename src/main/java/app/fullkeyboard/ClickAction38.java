package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction38 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction38(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls the fragment's own openHistory() directly rather than going through b(); returns
        // false.
        this.owner.openHistory();
        return false;
    }
}
