package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;
import app.settings.AppPreferences;
import calc.evaluator.AngleUnit;

/**
 * Sets the angle unit to radians and redraws the status line that shows it.
 */
class RadianAction implements ValueBinder {
    final FullKeyboardFragment owner;

    RadianAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // The angle unit is saved before the indicators are redrawn; false is always returned,
        // param and view unused.
        AppPreferences.create(this.owner.getContext()).setAngleUnit(AngleUnit.RADIAN);
        this.owner.getMenu().updateIndicators();
        return false;
    }
}
