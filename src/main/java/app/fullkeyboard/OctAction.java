/*
 * Same call as LnAction: forwards to the menu's onLnKey and returns its Boolean, ignoring param
 * and view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * BASE-N: converts to octal.
 */
class OctAction implements ValueBinder {
    final FullKeyboardFragment owner;

    OctAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().onLnKey();
    }
}
