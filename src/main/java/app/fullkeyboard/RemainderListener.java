package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the remainder operator ÷R through the menu, then always returns false.
 */
class RemainderListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    RemainderListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        // Only delegates to invoke, so both return the same false.
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        // Same menu call as RemainderAction on the full keyboard.
        fragment.getMenu().hideOverlay();
        return false;
    }
}
