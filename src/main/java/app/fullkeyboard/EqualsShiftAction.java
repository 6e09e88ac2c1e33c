package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class EqualsShiftAction implements ValueBinder {
    final FullKeyboardFragment owner;

    EqualsShiftAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * param and view are ignored, and the false result is constant whatever openHistory() does.
     */
    @Override
    public Boolean bind(Object param, View view) {
        // Calls the fragment's own openHistory() directly rather than going through getMenu(); returns
        // false.
        this.owner.openHistory();
        return false;
    }
}
