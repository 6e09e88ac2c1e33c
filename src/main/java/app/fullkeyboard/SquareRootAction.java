package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class SquareRootAction implements ValueBinder {
    /**
     * Set once in the constructor; each press reads the menu through it again.
     */
    final FullKeyboardFragment owner;

    SquareRootAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onSqrtKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onSqrtKey();
        return false;
    }
}
