package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Distinct from EqualsAction: this one calls showOverlay(), while EqualsAction forwards
 * evaluateCallbacks' result.
 */
class EqualSignAction implements ValueBinder {
    final FullKeyboardFragment owner;

    EqualSignAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showOverlay() for its side effect; always returns false, ignoring both param and view.
        this.owner.getMenu().showOverlay();
        return false;
    }
}
