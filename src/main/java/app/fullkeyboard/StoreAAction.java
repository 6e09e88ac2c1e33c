package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class StoreAAction implements ValueBinder {
    /**
     * Set once at construction; every press reads the menu through this fragment again.
     */
    final FullKeyboardFragment owner;

    StoreAAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as VariableAAction; both invoke hideFunctionPanel() and always return false afterwards.
        this.owner.getMenu().hideFunctionPanel();
        return false;
    }
}
