package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Toggles the SHIFT layer; it returns true so the layer stays on for the next key.
 */
class ShiftAction implements ValueBinder {
    final FullKeyboardFragment fragment;

    ShiftAction(FullKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        // Delegates to invoke; its Boolean true is returned here as Object, so both give the same
        // value.
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onShiftKey();
        return true;
    }
}
