package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Fetches the menu on each press, so onConstKey() reaches whichever menu the owner holds then.
 */
class ConstantAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ConstantAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onConstKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onConstKey();
        return false;
    }
}
