package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The third binder that forwards isRunning(); a null from it reaches the caller unchanged.
 */
class PrimeFactorsAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PrimeFactorsAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isRunning(); same behaviour as FactorizeAction and FactorizeAltAction.
        return this.owner.getMenu().isRunning();
    }
}
