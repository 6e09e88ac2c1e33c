package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class YAction implements ValueBinder {
    final FullKeyboardFragment owner;

    YAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Forwards the Boolean from isFlagSet(); QuickViewAction makes exactly the same call and returns it.
        return this.owner.getMenu().isFlagSet();
    }
}
