package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Fetches the menu on each press, so onCubeRootKey() reaches whichever menu the owner holds then.
 */
class CubeRootAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CubeRootAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes onCubeRootKey() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().onCubeRootKey();
        return false;
    }
}
