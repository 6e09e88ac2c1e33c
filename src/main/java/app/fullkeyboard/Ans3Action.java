package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Only Ans and PreAns are kept, so this preview key inserts nothing.
 */
class Ans3Action implements ValueBinder {
    final FullKeyboardFragment owner;

    Ans3Action(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Does nothing and returns false; owner is kept but never read here.
        return false;
    }
}
