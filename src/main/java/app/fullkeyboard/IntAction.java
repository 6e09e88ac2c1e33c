package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Pairs with IntgAction: this one calls startAnimation(), the other stopAnimation(), and each
 * returns false.
 */
class IntAction implements ValueBinder {
    final FullKeyboardFragment owner;

    IntAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes startAnimation() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().startAnimation();
        return false;
    }
}
