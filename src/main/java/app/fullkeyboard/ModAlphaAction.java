/*
 * Calls the menu's onIntegralKey on each press and always returns false; param and view take no
 * part in the outcome.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the integral template.
 */
class ModAlphaAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ModAlphaAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onIntegralKey();
        return false;
    }
}
