/*
 * Passes the press to the menu's onLnKey and returns its Boolean; OctAction makes exactly the same
 * call, so both keys behave alike.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts ln( (in BASE-N converts to octal).
 */
class LnAction implements ValueBinder {
    final FullKeyboardFragment owner;

    LnAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().onLnKey();
    }
}
