/*
 * Key action that expands the expression through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler18 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler18(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().expandExpression();
        return false;
    }
}
