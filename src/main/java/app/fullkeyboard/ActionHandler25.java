/*
 * Key action that opens a file through the owning fragment's controller, then returns false from
 * bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler25 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler25(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().openFile();
        return false;
    }
}
