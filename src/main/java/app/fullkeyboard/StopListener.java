package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts ÷ through the menu, then always returns false.
 */
class StopListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    StopListener(SimpleKeyboardFragment simpleKeyboardFragment) {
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
