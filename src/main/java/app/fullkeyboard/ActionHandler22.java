/*
 * Key action that differentiates through the owning fragment's controller, then returns false from
 * bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler22 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler22(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().differentiate();
        return false;
    }
}
