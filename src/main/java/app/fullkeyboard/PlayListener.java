package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls play on the presenter, then always returns false no matter what play did.
 */
class PlayListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    PlayListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().play();
        return false;
    }
}
