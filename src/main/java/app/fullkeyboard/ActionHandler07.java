/*
 * Key action that inserts a new line through the owning fragment's controller, then returns false
 * from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler07 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler07(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().insertNewLine();
        return false;
    }
}
