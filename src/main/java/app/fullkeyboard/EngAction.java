package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * ENG: shows the result in another number format (in complex mode inserts i).
 */
class EngAction implements ValueBinder {
    final FullKeyboardFragment owner;

    EngAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The result is whatever onEngKey() reports, passed through unchanged rather than fixed.
     */
    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().onEngKey();
    }
}
