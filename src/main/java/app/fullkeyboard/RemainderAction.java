package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class RemainderAction implements ValueBinder {
    /**
     * Fixed at construction; RemainderListener makes the same hideOverlay() call for the simple
     * keyboard.
     */
    final FullKeyboardFragment owner;

    RemainderAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideOverlay() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideOverlay();
        return false;
    }
}
