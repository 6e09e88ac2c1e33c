package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * STO: the next variable key stores the evaluated expression in that variable.
 */
class StoreAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showFunctionPanel();
        // Returns true, unlike the single-variable store actions here, which return false.
        return true;
    }
}
