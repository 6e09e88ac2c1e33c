package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Needs a non-null owner, because bind dereferences it without a check on every press.
 */
class Digit6Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit6Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit6Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit6Key();
        return false;
    }
}
