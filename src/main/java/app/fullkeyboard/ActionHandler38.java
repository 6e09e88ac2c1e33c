/*
 * Key action that shows the constant list through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler38 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler38(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().showConstantList();
        return false;
    }
}
