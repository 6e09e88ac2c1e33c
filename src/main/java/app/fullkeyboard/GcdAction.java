package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The owner is the only state; every press re-reads getMenu() before calling resetAnimation().
 */
class GcdAction implements ValueBinder {
    final FullKeyboardFragment owner;

    GcdAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes resetAnimation() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().resetAnimation();
        return false;
    }
}
