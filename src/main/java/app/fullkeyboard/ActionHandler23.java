/*
 * Key action that integrates through the owning fragment's controller, then returns false from
 * bind every single time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler23 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler23(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().integrate();
        return false;
    }
}
