/*
 * Forwards a key press to the owning fragment's menu via onImaginaryKey and always reports false,
 * ignoring both param and view.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the imaginary unit i (complex mode).
 */
class EngComplexAction implements ValueBinder {
    final FullKeyboardFragment owner;

    EngComplexAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().onImaginaryKey();
        return false;
    }
}
