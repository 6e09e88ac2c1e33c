package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Pairs with OkAction: this calls hideLog() while OkAction calls showLog(), and both return false.
 */
class ModAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ModAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes hideLog() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().hideLog();
        return false;
    }
}
