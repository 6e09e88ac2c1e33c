/*
 * Returns the menu's isBusy result unchanged; HexAltAction and PowerAction make the identical
 * call, so the three behave alike.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * BASE-N: converts to hexadecimal.
 */
class HexAction implements ValueBinder {
    final FullKeyboardFragment owner;

    HexAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isBusy();
    }
}
