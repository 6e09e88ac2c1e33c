package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;

/**
 * Unlike DegreeAction, this writes no preference itself; it leaves the unit change to the menu's
 * onAngleUnitKey().
 */
class CycleAngleUnitAction implements ValueBinder {
    final FullKeyboardFragment owner;

    CycleAngleUnitAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // One of the few actions that always returns true after its call, here onAngleUnitKey().
        this.owner.getMenu().onAngleUnitKey();
        return true;
    }
}
