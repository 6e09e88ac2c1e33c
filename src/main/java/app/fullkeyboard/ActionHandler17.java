/*
 * Key action that factors the expression through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler17 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler17(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().factorExpression();
        return false;
    }
}
