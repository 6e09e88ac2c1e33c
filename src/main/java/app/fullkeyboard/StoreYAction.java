package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class StoreYAction implements ValueBinder {
    /**
     * Set once at construction; every press reads the menu through this fragment again.
     */
    final FullKeyboardFragment owner;

    StoreYAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as VariableYAction; both invoke showEditor() and always return false afterwards.
        this.owner.getMenu().showEditor();
        return false;
    }
}
