/*
 * Key action that plots a graph through the owning fragment's controller, then returns false from
 * bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler26 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler26(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().plotGraph();
        return false;
    }
}
