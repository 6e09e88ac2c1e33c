/*
 * Handles a key press by asking the owning fragment's current menu to clearOverlay, then reports
 * false; param and view are unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the d/dx template.
 */
class EngAlphaAction implements ValueBinder {
    final FullKeyboardFragment owner;

    EngAlphaAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().clearOverlay();
        return false;
    }
}
