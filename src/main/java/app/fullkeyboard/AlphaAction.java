package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Toggles the ALPHA layer; the layer stays on for the next key.
 */
class AlphaAction implements ValueBinder {
    final FullKeyboardFragment owner;

    AlphaAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onAlphaKey();
        // Returns true, unlike most actions here, which return false after their menu call.
        return true;
    }
}
