/*
 * Key action that calls the fragment's own pasteFromClipboard rather than the controller, then
 * returns false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler08 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler08(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.pasteFromClipboard();
        return false;
    }
}
