package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Shares HexAction's call, so the power key and the hex key report the same isBusy() value.
 */
class PowerAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PowerAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean returned by isBusy() rather than a fixed result.
        return this.owner.getMenu().isBusy();
    }
}
