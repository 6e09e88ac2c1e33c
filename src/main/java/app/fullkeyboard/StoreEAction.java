/*
 * On each bind, asks the owning fragment's menu to hide the grid panel and returns false; param
 * and view go unused.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class StoreEAction implements ValueBinder {
    final FullKeyboardFragment owner;

    StoreEAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.getMenu().hideGridPanel();
        return false;
    }
}
