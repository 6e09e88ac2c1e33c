/*
 * Key action that moves the cursor right through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler04 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler04(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().moveCursorRight();
        return false;
    }
}
