/*
 * Key action for the a_button key of SimpleKeyboardFragment: invoke calls hideFunctionPanel on the
 * fragment's menu and returns false, and bind simply forwards to invoke.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable A through the menu and returns false.
 */
class VariableAListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    VariableAListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().hideFunctionPanel();
        return false;
    }

}
