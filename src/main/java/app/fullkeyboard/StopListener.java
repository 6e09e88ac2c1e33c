package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls stop on the presenter, then always returns false no matter what stop did.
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
        fragment.getPresenter().stop();
        return false;
    }
}
