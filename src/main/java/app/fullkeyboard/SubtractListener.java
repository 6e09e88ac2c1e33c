/*
 * Key action for the key_rec_intg key of SimpleKeyboardFragment: invoke calls hideHints on the
 * fragment's menu and returns false, and bind simply forwards to invoke.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts − through the menu, then always returns false.
 */
class SubtractListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    SubtractListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getMenu().hideHints();
        return false;
    }
}
