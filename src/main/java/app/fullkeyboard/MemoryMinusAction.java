package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * M-: subtracts the evaluated expression from the memory M.
 */
class MemoryMinusAction implements ValueBinder {
    final FullKeyboardFragment owner;

    MemoryMinusAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Always returns false, so callers cannot tell from the result whether memoryMinus() did
        // anything.
        this.owner.getMenu().memoryMinus();
        return false;
    }
}
