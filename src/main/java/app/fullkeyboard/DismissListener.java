package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Takes the base FullKeyboardFragment, not the simple one, so any full keyboard can use it; it
 * always returns false.
 */
class DismissListener implements ValueBinder {
    final FullKeyboardFragment fragment;

    DismissListener(FullKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().dismiss();
        return false;
    }
}
