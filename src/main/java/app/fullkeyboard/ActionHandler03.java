/*
 * Key action that moves the cursor left through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler03 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler03(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().moveCursorLeft();
        return false;
    }
}
