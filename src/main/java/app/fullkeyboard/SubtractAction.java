package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class SubtractAction implements ValueBinder {
    /**
     * Set once; SubtractListener makes the same hideHints() call for the simple keyboard.
     */
    final FullKeyboardFragment owner;

    SubtractAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideHints() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideHints();
        return false;
    }
}
