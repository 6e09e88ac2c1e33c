package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * RCL: toggles the recall layer; the next variable key recalls that variable.
 */
class RecallAction implements ValueBinder {
    final FullKeyboardFragment owner;

    RecallAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showHistoryPanel();
        // Returns true, unlike the actions here that return false after their menu call.
        return true;
    }
}
