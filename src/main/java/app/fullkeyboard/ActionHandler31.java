/*
 * Key action that toggles shift through the owning fragment's controller and, unlike most
 * handlers, returns true.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler31 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler31(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().toggleShift();
        return true;
    }
}
