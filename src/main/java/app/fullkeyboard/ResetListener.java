package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls reset on the presenter, then always returns false no matter what reset did.
 */
class ResetListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    ResetListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().reset();
        return false;
    }
}
