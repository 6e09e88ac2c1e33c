/*
 * Key action that undoes the last edit through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler10 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler10(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().undo();
        return false;
    }
}
