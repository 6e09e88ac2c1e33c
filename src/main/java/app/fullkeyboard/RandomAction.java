/*
 * Calls hideCursor on the owning fragment's menu, then returns false; param and view are ignored
 * and the menu is fetched per press.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts Ran#, the random number token.
 */
class RandomAction implements ValueBinder {
    final FullKeyboardFragment owner;

    RandomAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideCursor();
        return false;
    }
}
