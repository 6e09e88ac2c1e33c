package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * bind forwards to invoke and returns the presenter's checkFlag result as the key's value.
 */
class FlagCheckListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    FlagCheckListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        return fragment.getPresenter().checkFlag();
    }

}
