/*
 * Key action that calls hideAdvancedPanel on the owner fragment's menu and then returns false. It
 * ignores the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts cos( (in BASE-N the hex digit E).
 */
class CosAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CosAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideAdvancedPanel();
        return false;
    }
}
