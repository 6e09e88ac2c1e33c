/*
 * Key action for the = key: invoke calls the menu's evaluateCallbacks with an empty CalcCallback
 * array and returns its Boolean, which bind passes back as the key's value.
 */
package app.fullkeyboard;

import android.view.View;
import app.calc.task.CalcCallback;
import app.parser.ValueBinder;

/**
 * Only this key's result comes from evaluateCallbacks itself.
 */
class EvaluateListener implements ValueBinder {
    final SimpleKeyboardFragment fragment;

    EvaluateListener(SimpleKeyboardFragment simpleKeyboardFragment) {
        this.fragment = simpleKeyboardFragment;
    }

    @Override
    public Object bind(Object obj, View view) {
        return invoke(obj, view);
    }

    public Boolean invoke(Object obj, View view) {
        return fragment.getMenu().evaluateCallbacks(new CalcCallback[0]);
    }
}
