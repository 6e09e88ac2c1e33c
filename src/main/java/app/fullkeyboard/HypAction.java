package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Opens the hyperbolic function list over the key.
 */
class HypAction implements ValueBinder {
    final FullKeyboardFragment owner;

    HypAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // The view argument matters here: it goes to isViewSelected() and decides the result.
        return this.owner.getMenu().isViewSelected(view);
    }
}
