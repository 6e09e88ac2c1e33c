package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Counterpart of IntAction; the stop goes to the same menu instance, fetched at press time.
 */
class IntgAction implements ValueBinder {
    final FullKeyboardFragment owner;

    IntgAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes stopAnimation() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().stopAnimation();
        return false;
    }
}
