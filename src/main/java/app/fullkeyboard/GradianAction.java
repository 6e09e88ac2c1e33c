package app.fullkeyboard;

import android.view.View;
import app.parser.ValueBinder;
import app.settings.AppPreferences;
import calc.evaluator.AngleUnit;

/**
 * Sets the angle unit to gradians and redraws the status line that shows it.
 */
class GradianAction implements ValueBinder {
    final FullKeyboardFragment owner;

    GradianAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * The preference is written before updateIndicators(), so a redraw that reads the angle unit
     * sees GRADIAN.
     */
    @Override
    public Boolean bind(Object param, View view) {
        AppPreferences.create(this.owner.getContext()).setAngleUnit(AngleUnit.GRADIAN);
        this.owner.getMenu().updateIndicators();
        return false;
    }
}
