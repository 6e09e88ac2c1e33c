package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the log template with a base and an argument.
 */
class LogShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    LogShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns false; the owner's menu is re-fetched on each press before showDrawer().
        this.owner.getMenu().showDrawer();
        return false;
    }
}
