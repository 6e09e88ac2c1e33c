package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Holds no state besides the owner; each press calls clear() on the menu current at that moment.
 */
class PolAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PolAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes clear() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().clear();
        return false;
    }
}
