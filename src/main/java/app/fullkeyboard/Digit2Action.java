package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Looks up getMenu() on every press, so it always acts on the fragment's current menu.
 */
class Digit2Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit2Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit2Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit2Key();
        return false;
    }
}
