package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Holds no state apart from owner, so one instance can serve repeated presses of the key.
 */
class Digit7Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit7Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit7Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit7Key();
        return false;
    }
}
