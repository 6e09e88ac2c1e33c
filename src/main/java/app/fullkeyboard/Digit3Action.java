package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The owner reference is fixed at construction, but the menu is fetched afresh on each bind.
 */
class Digit3Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit3Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit3Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit3Key();
        return false;
    }
}
