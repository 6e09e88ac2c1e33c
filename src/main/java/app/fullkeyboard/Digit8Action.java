/*
 * Key action that calls onDigit8Key on the owner fragment's menu and then returns false. It
 * ignores the param and the view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the digit 8 at the cursor.
 */
class Digit8Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Digit8Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onDigit8Key();
        return false;
    }
}
