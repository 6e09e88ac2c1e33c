package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * DEL: removes the token before the cursor through the menu and returns false.
 */
class DeleteListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DeleteListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    /**
     * Typed Boolean so direct callers need no cast; bind passes the same value back as Object.
     * Both arguments are unused.
     */
    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().onDelKey();
        return false;
    }
}
