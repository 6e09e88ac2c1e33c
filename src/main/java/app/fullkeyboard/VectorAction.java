package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class VectorAction implements ValueBinder {
    /**
     * Set once at construction; the clicked view, not this fragment, decides the result.
     */
    final FullKeyboardFragment owner;

    VectorAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Hands the clicked view to isViewHidden(view) and forwards its Boolean; param is ignored.
        return this.owner.getMenu().isViewHidden(view);
    }
}
