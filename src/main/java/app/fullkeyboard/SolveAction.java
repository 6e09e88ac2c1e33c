package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class SolveAction implements ValueBinder {
    /**
     * Set once in the constructor; the menu is looked up through it on every press.
     */
    final FullKeyboardFragment owner;

    SolveAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls refreshOverlay() for its effect only; the result is always false, param and view unused.
        this.owner.getMenu().refreshOverlay();
        return false;
    }
}
