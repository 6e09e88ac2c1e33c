package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Same call and result as AnsListener, but on FullKeyboardFragment's menu.
 */
class AnsAction implements ValueBinder {
    final FullKeyboardFragment owner;

    AnsAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Invokes showHelp() for its side effect; always returns false, param and view unused.
        this.owner.getMenu().showHelp();
        return false;
    }
}
