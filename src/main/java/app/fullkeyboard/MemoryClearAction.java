/*
 * Delegates to the menu's onMemoryClearKey and returns its Boolean, unlike MemoryPlusAction and
 * MemoryMinusAction, which always return false.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * MC: clears the memory M.
 */
class MemoryClearAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MemoryClearAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().onMemoryClearKey();
    }
}
