package app.fullkeyboard;

import android.view.View;
import app.calc.task.CalcCallback;
import app.parser.ValueBinder;

class ClickAction36 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction36(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Passes an empty CalcCallback array, so the call receives no callbacks, and forwards its
        // Boolean result.
        return this.owner.b().a(new CalcCallback[0]);
    }
}
