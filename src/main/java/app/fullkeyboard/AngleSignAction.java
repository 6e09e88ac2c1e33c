package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The menu is fetched from the owner on each press, so showDebug() reaches the current menu.
 */
class AngleSignAction implements ValueBinder {
    final FullKeyboardFragment owner;

    AngleSignAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showDebug() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().showDebug();
        return false;
    }
}
