/*
 * Key action that opens the history through the owning fragment's controller, then returns false
 * from bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler14 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler14(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().openHistory();
        return false;
    }
}
