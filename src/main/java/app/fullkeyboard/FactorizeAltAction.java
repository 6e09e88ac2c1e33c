package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class FactorizeAltAction implements ValueBinder {
    final FullKeyboardFragment owner;

    FactorizeAltAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * param and view are ignored; the key's value is exactly what isRunning() returns.
     */
    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isRunning(); same behaviour as FactorizeAction and PrimeFactorsAction.
        return this.owner.getMenu().isRunning();
    }
}
