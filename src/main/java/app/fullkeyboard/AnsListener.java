/*
 * Key action for the Ans key of SimpleKeyboardFragment: invoke calls showHelp on the fragment's
 * menu and returns false, and bind forwards its arguments to invoke unchanged.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts Ans through the menu, then always returns false.
 */
class AnsListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    AnsListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().showHelp();
        return false;
    }
}
