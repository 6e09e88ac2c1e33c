/*
 * Key action for the key_pol_int key of SimpleKeyboardFragment: invoke calls showHints on the
 * fragment's menu and returns false, and bind forwards its arguments to invoke.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts + through the menu, then always returns false.
 */
class AddListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    AddListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().showHints();
        return false;
    }
}
