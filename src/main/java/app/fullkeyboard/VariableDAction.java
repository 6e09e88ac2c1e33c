package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class VariableDAction implements ValueBinder {
    /**
     * Set once at construction; every press reads the menu through this fragment again.
     */
    final FullKeyboardFragment owner;

    VariableDAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as StoreDAction; both actions invoke showGridPanel() and always return false afterwards.
        this.owner.getMenu().showGridPanel();
        return false;
    }
}
