/*
 * Ignores both arguments, calls g() on the object the fragment's b() returns, and always returns
 * false.
 */
package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

class RedrawAction implements ValueBinder {
    final FullKeyboardFragment owner;

    RedrawAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        this.owner.b().g();
        return false;
    }
}
