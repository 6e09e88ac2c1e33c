package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * CONV: opens the picker whose evaluated choice is inserted at the cursor.
 */
class ConversionAction implements ValueBinder {
    final FullKeyboardFragment owner;

    ConversionAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls the menu's showLabels() and returns false; param and view are unused.
        this.owner.getMenu().showLabels();
        return false;
    }
}
