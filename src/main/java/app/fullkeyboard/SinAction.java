package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class SinAction implements ValueBinder {
    /**
     * Fixed at construction; getMenu() is called again on each press, not cached.
     */
    final FullKeyboardFragment owner;

    SinAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls onSinKey() for its side effect; the action always returns false and ignores param and
        // view.
        this.owner.getMenu().onSinKey();
        return false;
    }
}
