/*
 * Key action that clears everything through the owning fragment's controller and, unlike most
 * handlers, returns true.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler19 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler19(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().clearAll();
        return true;
    }
}
