package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The result passes through unchanged, so a null from isRunning() would reach the caller as null.
 */
class FactorizeAction implements ValueBinder {
    final FullKeyboardFragment owner;

    FactorizeAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isRunning(); FactorizeAltAction and PrimeFactorsAction make the
        // identical call.
        return this.owner.getMenu().isRunning();
    }
}
