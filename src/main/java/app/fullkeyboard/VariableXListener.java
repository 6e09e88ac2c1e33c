/*
 * Key action for the e_button key of SimpleKeyboardFragment: invoke calls hideHistoryPanel on the
 * fragment's menu and returns false, with bind forwarding its arguments to invoke unchanged.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the variable X through the menu, then always returns false.
 */
class VariableXListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    VariableXListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().hideHistoryPanel();
        return false;
    }
}
