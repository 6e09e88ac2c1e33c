package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class VariableAAction implements ValueBinder {
    /**
     * Set once at construction; every press reads the menu through this fragment again.
     */
    final FullKeyboardFragment owner;

    VariableAAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as StoreAAction; both invoke hideFunctionPanel() and always return false afterwards.
        this.owner.getMenu().hideFunctionPanel();
        return false;
    }
}
