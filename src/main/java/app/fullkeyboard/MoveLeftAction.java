package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The true result is constant and never reflects what onLeftKey() did with the cursor.
 */
class MoveLeftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MoveLeftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns true after calling onLeftKey(), unlike most actions in this package.
        this.owner.getMenu().onLeftKey();
        return true;
    }
}
