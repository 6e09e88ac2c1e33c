/*
 * Forwards each press to the menu's showAnimation and always returns false, unlike RecallAction
 * and StoreAction, which return true.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts RanInt(.
 */
class RandomIntAction implements ValueBinder {
    final FullKeyboardFragment owner;

    RandomIntAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().showAnimation();
        return false;
    }
}
