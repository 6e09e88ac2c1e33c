package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction32 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction32(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isRunning(); same behaviour as FactorizeAction and ClickAction34.
        return this.owner.getMenu().isRunning();
    }
}
