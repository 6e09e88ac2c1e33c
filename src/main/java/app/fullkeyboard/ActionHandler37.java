/*
 * Key action that hands the view passed to bind on to the controller's showMenu, then returns
 * true.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class ActionHandler37 implements ValueBinder {
	final FullKeyboardFragment owner;

	ActionHandler37(FullKeyboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public Object bind(Object v, View o) {
        owner.getController().showMenu(o);
        return true;
    }
}
