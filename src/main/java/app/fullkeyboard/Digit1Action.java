package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Fetches the menu on each press, so onDigit1Key() reaches whichever menu the owner holds then.
 */
class Digit1Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit1Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit1Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit1Key();
        return false;
    }
}
