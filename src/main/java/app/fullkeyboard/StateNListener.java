package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Returns the presenter's isStateN result as the key's value and changes nothing else.
 */
class StateNListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    StateNListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        return fragment.getPresenter().isStateN();
    }
}
