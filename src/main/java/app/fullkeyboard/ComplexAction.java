package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The only action here that passes the clicked view on; a null view reaches the menu unchanged.
 */
class ComplexAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ComplexAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Hands the clicked view to isViewFocused(view) and forwards its Boolean; param is ignored.
        return this.owner.getMenu().isViewFocused(view);
    }
}
