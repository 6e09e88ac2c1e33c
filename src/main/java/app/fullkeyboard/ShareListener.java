package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls share on the presenter, then always returns false no matter what share did.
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
        fragment.getPresenter().share();
        return false;
    }
}
