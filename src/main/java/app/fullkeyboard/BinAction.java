/*
 * Key action that returns whatever isLoaded on the owner fragment's menu reports. It calls nothing
 * else and ignores param and view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * BASE-N: converts to binary.
 */
class BinAction implements ValueBinder {
    final FullKeyboardFragment owner;

    BinAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().isLoaded();
    }
}
