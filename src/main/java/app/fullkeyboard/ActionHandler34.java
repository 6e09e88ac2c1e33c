/*
 * Key action that runs the controller's approximate and returns that call's result unchanged as
 * the value of bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler34 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler34(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        return owner.getController().approximate();
    }
}
