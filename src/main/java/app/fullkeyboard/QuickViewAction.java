package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The key's value is isFlagSet()'s result as it is, including null; param and view are ignored.
 */
class QuickViewAction implements ValueBinder {
    final FullKeyboardFragment owner;

    QuickViewAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isFlagSet(); identical behaviour to StandardDecimalAction, so
        // either may be bound.
        return this.owner.getMenu().isFlagSet();
    }
}
