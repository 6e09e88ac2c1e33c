package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * M+: adds the evaluated expression to the memory M.
 */
class MemoryPlusAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MemoryPlusAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Mirrors MemoryMinusAction: the result is fixed at false whatever memoryPlus() does.
        this.owner.getMenu().memoryPlus();
        return false;
    }
}
