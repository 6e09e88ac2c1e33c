package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Sends the digit 8 to the presenter through inputEight and always returns false, whatever the
 * input did.
 */
class DigitEightListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    DigitEightListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        fragment.getPresenter().inputEight();
        return false;
    }
}
