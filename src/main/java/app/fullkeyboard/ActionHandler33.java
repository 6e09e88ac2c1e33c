/*
 * Key action that runs the controller's toDecimal and returns its result unchanged as the value of
 * bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler33 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler33(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        return owner.getController().toDecimal();
    }
}
