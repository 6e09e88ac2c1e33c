/*
 * Invokes the menu's hideToolbar and returns false, the same call and result as ExpAction, so the
 * two behave identically.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the times-ten-to-the-power operator.
 */
class PowerOfTenAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PowerOfTenAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideToolbar();
        return false;
    }
}
