/*
 * Key action that runs the controller's simplify and returns its result unchanged as the value of
 * bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler21 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler21(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        return owner.getController().simplify();
    }
}
