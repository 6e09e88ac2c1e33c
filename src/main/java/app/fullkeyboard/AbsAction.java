/*
 * Key action that calls releaseKey on the owner fragment's menu and returns false. The param and
 * view are not used.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Inserts the Abs template.
 */
class AbsAction implements ValueBinder {
    final FullKeyboardFragment owner;

    AbsAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().releaseKey();
        return false;
    }
}
