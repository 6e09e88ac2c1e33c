package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Returns the menu's onUpKey result as the key's value and changes nothing else.
 */
class MoveUpListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    MoveUpListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    /**
     * bind only delegates to invoke, which is public and can be called directly, so keep them in
     * step.
     */
    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        return fragment.getMenu().onUpKey();
    }
}
