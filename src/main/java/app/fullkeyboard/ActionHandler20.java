/*
 * Key action that shows variables through the owning fragment's controller and, unlike most
 * handlers, returns true.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler20 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler20(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().showVariables();
        return true;
    }
}
