package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * bind forwards to invoke and returns the menu's onDownKey result as the key's value.
 */
class MoveDownListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    MoveDownListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    /**
     * Declared as returning Object; invoke carries the Boolean type, so direct callers avoid a
     * cast.
     */
    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        return fragment.getMenu().onDownKey();
    }
}
