package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Counterpart of ModAction; it calls showLog() where ModAction calls hideLog(), and returns false.
 */
class OkAction implements ValueBinder {
    final FullKeyboardFragment owner;

    OkAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showLog() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().showLog();
        return false;
    }
}
