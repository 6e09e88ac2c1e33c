/*
 * Key action that opens settings through the owning fragment's controller, then returns false from
 * bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler16 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler16(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().openSettings();
        return false;
    }
}
