package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Fraction key binder whose constant false result means callers never see onFractionKey()'s
 * outcome.
 */
class FractionAction implements ValueBinder {
    final FullKeyboardFragment owner;

    FractionAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onFractionKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onFractionKey();
        return false;
    }
}
