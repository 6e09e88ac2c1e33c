package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Owner must stay non-null, because bind reaches hideAnimation() only through owner.getMenu().
 */
class LcmAction implements ValueBinder {
    final FullKeyboardFragment owner;

    LcmAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideAnimation() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideAnimation();
        return false;
    }
}
