package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The menu is fetched from the owner on each press, so showAdvancedPanel() reaches the current
 * menu.
 */
class ArcsinAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ArcsinAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showAdvancedPanel() and then always reports false; neither the param nor the clicked view is
        // used.
        this.owner.getMenu().showAdvancedPanel();
        return false;
    }
}
