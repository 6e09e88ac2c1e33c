/*
 * Routes the press to the menu's onReciprocalKey and always returns false; the menu is fetched
 * from the fragment on each call.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the reciprocal power x⁻¹.
 */
class FractionShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    FractionShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onReciprocalKey();
        return false;
    }
}
