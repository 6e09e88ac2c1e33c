package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Counterpart to the hideToolbar() binders, ExpAction and PowerOfTenAction; this calls
 * showToolbar() and returns false.
 */
class PreAnsAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PreAnsAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showToolbar() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().showToolbar();
        return false;
    }
}
