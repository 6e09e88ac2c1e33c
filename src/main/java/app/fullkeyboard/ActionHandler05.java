/*
 * Key action that inserts brackets through the owning fragment's controller, then returns false
 * from bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler05 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler05(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().insertBrackets();
        return false;
    }
}
