package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls pause on the presenter, then always returns false no matter what pause did.
 */
class PauseListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    PauseListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().pause();
        return false;
    }
}
