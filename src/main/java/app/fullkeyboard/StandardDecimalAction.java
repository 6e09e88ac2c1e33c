package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class StandardDecimalAction implements ValueBinder {
    /**
     * Set once; StandardDecimalListener forwards the same isFlagSet() result for the simple
     * keyboard.
     */
    final FullKeyboardFragment owner;

    StandardDecimalAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isFlagSet(); QuickViewAction makes exactly the same call and returns it.
        return this.owner.getMenu().isFlagSet();
    }
}
