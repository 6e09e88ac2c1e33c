package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls confirm on the presenter, then always returns false no matter what confirm did.
 */
class ConfirmListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    ConfirmListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().confirm();
        return false;
    }
}
