/*
 * Key action that opens navigation through the owning fragment's controller, then returns false
 * from bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler27 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler27(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().openNavigation();
        return false;
    }
}
