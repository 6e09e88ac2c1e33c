/*
 * Key action that toggles alpha through the owning fragment's controller and, unlike most
 * handlers, returns true.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler32 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler32(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().toggleAlpha();
        return true;
    }
}
