/*
 * Key action for the key_lcm key of SimpleKeyboardFragment: invoke calls hideSideMenu on the
 * fragment's menu and returns false, and bind simply forwards to invoke.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts ÷ through the menu, then always returns false.
 */
class DivideListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DivideListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().hideSideMenu();
        return false;
    }
}
