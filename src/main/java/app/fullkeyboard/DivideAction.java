package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class DivideAction implements ValueBinder {
    final FullKeyboardFragment owner;

    /**
     * Owner must be non-null, because bind dereferences it to reach getMenu() on each press.
     */
    DivideAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideSideMenu() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideSideMenu();
        return false;
    }
}
