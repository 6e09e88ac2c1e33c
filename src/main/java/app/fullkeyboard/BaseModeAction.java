package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * BASE: switches the calculator to the BASE-N mode, the third entry of the MODE list.
 */
class BaseModeAction implements ValueBinder {
    final FullKeyboardFragment owner;

    BaseModeAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Goes through the owner, not its menu, and returns false whatever selectMode does.
        this.owner.selectMode(2);
        return false;
    }
}
