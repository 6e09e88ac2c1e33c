package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Returns false whatever onDigit4Key() does, so the result never reflects the key's outcome.
 */
class Digit4Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit4Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit4Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit4Key();
        return false;
    }
}
