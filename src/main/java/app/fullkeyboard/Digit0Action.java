/*
 * Key action that calls onDigit0Key on the owner fragment's menu and then returns false. It
 * ignores the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the digit 0 at the cursor.
 */
class Digit0Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit0Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onDigit0Key();
        return false;
    }
}
