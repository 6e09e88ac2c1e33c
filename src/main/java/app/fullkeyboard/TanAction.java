package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts tan( (in BASE-N the hex digit F).
 */
class TanAction implements ValueBinder {
    final FullKeyboardFragment owner;

    TanAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Only calls hideKeyboard(); always returns false, param and view unused.
        this.owner.getMenu().hideKeyboard();
        return false;
    }
}
