/*
 * Key action that runs the controller's toFraction and returns that call's result unchanged as the
 * value of bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler28 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler28(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        return owner.getController().toFraction();
    }
}
