package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts Ans through the menu, then always returns false.
 */
class ShareListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    ShareListener(SimpleKeyboardFragment simpleKeyboardFragment) {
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
