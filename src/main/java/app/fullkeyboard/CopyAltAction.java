package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * The copy does not depend on which view was clicked or which param was passed.
 */
class CopyAltAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CopyAltAction(FullKeyboardFragment fragment) {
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
