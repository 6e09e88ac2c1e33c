/*
 * Makes the same showStatusBar call as StoreFAction on each bind and returns false, leaving param
 * and view unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable F.
 */
class VariableFAction implements ValueBinder {
    final FullKeyboardFragment owner;

    VariableFAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showStatusBar();
        return false;
    }
}
