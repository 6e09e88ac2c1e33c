/*
 * Key action that deletes a character through the owning fragment's controller, then returns false
 * from bind every time.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler02 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler02(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().deleteCharacter();
        return false;
    }
}
