/*
 * Returns whatever the menu's isLoaded yields, fetching the menu from the owning fragment on each
 * press; param and view are unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts log( (in BASE-N converts to binary).
 */
class LogAction implements ValueBinder {
    final FullKeyboardFragment owner;

    LogAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isLoaded();
    }
}
