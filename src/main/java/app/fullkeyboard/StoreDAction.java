package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class StoreDAction implements ValueBinder {
    /**
     * Set once at construction; every press reads the menu through this fragment again.
     */
    final FullKeyboardFragment owner;

    StoreDAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as VariableDAction; both invoke showGridPanel() and return false regardless of input.
        this.owner.getMenu().showGridPanel();
        return false;
    }
}
