package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The result is a constant false, so callers cannot use it to detect what happened.
 */
class Digit5Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit5Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onDigit5Key() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onDigit5Key();
        return false;
    }
}
