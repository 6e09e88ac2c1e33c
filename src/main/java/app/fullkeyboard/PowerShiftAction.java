package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The result is a constant false, so callers never see what onNthRootKey() did; param and view are
 * unused.
 */
class PowerShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PowerShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onNthRootKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onNthRootKey();
        return false;
    }
}
