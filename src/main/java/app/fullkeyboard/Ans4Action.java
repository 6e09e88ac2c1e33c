package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Only Ans and PreAns are kept, so this preview key inserts nothing.
 */
class Ans4Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Ans4Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // There is no menu call, so the press has no effect beyond returning false.
        return false;
    }
}
