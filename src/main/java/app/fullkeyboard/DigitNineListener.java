package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 9 to the presenter through inputNine and always returns false, whatever the
 * input did.
 */
class DigitNineListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitNineListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().inputNine();
        return false;
    }
}
