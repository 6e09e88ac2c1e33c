package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * AC: clears the expression.
 */
class TopAction implements ValueBinder {
    final FullKeyboardFragment owner;

    TopAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isReady();
    }
}
