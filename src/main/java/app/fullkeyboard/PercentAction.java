/*
 * Calls clearKeyState on the owning fragment's menu and returns false; the fragment reference is
 * fixed at construction and never replaced.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the percent operator.
 */
class PercentAction implements ValueBinder {
    final FullKeyboardFragment owner;

    PercentAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().clearKeyState();
        return false;
    }
}
