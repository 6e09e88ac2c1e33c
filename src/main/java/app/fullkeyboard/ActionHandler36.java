/*
 * Key action that shows the function list through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler36 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler36(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().showFunctionList();
        return false;
    }
}
