package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;
import app.settings.AppPreferences;
import calc.evaluator.AngleUnit;

/**
 * Sets the angle unit to degrees and redraws the status line that shows it.
 */
class DegreeAction implements ValueBinder {
    final FullKeyboardFragment owner;

    DegreeAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public Boolean bind(Object param, View view) {
        // Written first, so updateIndicators() runs only after the stored unit is DEGREE.
        AppPreferences.create(this.owner.getContext()).setAngleUnit(AngleUnit.DEGREE);
        this.owner.getMenu().updateIndicators();
        return false;
    }
}
