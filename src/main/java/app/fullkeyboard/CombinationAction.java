package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The menu is fetched from the owner on each press, so onNcrKey() reaches the current menu.
 */
class CombinationAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CombinationAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onNcrKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onNcrKey();
        return false;
    }
}
