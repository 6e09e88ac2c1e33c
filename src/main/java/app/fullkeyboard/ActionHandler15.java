/*
 * Key action that moves the cursor up through the owning fragment's controller, then returns false
 * from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler15 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler15(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().moveCursorUp();
        return false;
    }
}
