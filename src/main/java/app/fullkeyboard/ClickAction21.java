package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ClickAction21 implements ValueBinder {
    final FullKeyboardFragment owner;

    ClickAction21(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call as ClickAction30; both invoke onMatrixKey() and always return false afterwards.
        this.owner.getMenu().onMatrixKey();
        return false;
    }
}
