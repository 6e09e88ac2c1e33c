package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Calls skip on the presenter, then always returns false no matter what skip did.
 */
class SkipListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    SkipListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().skip();
        return false;
    }
}
