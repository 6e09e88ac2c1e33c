/*
 * Key action that opens the matrix editor through the owning fragment's controller, then returns
 * false from bind.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler29 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler29(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().openMatrixEditor();
        return false;
    }
}
