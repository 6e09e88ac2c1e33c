/*
 * Key action that redoes an edit through the owning fragment's controller, then returns false from
 * bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler11 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler11(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().redo();
        return false;
    }
}
