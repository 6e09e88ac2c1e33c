package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The menu is fetched from the owner on each press rather than kept in a field.
 */
class AddAction implements ValueBinder {
    final FullKeyboardFragment owner;

    AddAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showHints() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().showHints();
        return false;
    }
}
