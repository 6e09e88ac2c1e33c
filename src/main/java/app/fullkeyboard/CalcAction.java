package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The result varies with the menu's state, so callers cannot assume false.
 */
class CalcAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CalcAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Passes through whatever Boolean isOverlayVisible() returns, unlike the fixed-false actions in this
        // package.
        return this.owner.getMenu().isOverlayVisible();
    }
}
