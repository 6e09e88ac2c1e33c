/*
 * Key action that copies the input through the owning fragment's controller, then returns false
 * from bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler30 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler30(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().copyInput();
        return false;
    }
}
