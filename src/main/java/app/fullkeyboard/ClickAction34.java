package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction34 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction34(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isRunning(); same behaviour as FactorizeAction and ClickAction32.
        return this.owner.getMenu().isRunning();
    }
}
