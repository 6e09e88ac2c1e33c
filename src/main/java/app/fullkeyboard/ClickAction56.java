package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction56 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction56(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Calls the fragment's own copyResult() directly rather than through getMenu(); always returns
        // false.
        this.owner.copyResult();
        return false;
    }
}
