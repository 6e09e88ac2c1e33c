package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the decimal point (a 0 before it when no digit precedes).
 */
class DotAction implements ValueBinder {
    final FullKeyboardFragment owner;

    DotAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The result is a constant false, so callers cannot tell from it what onDecimalPointKey() did.
     */
    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onDecimalPointKey();
        return false;
    }
}
