package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Degrees, minutes and seconds: converts the shown result or inserts the sign.
 */
class DegreeMinuteSecondAltAction implements ValueBinder {
    final FullKeyboardFragment owner;

    DegreeMinuteSecondAltAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Same call and result as DegreeMinuteSecondAction; both forward onDegreeKey()'s Boolean.
        return this.owner.getMenu().onDegreeKey();
    }
}
