package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * BASE-N: converts to hexadecimal, as the power key does there.
 */
class HexAltAction implements ValueBinder {
    final FullKeyboardFragment owner;

    HexAltAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Identical to HexAction: both forward isBusy() unchanged, so a null would pass straight
     * through.
     */
    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isBusy();
    }
}
