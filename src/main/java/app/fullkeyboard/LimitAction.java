/*
 * Returns the Boolean from the owning fragment's menu hasWarnings as its own result; param and
 * view are ignored.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the lim template.
 */
class LimitAction implements ValueBinder {
    final FullKeyboardFragment owner;

    LimitAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        return this.owner.getMenu().hasWarnings();
    }
}
