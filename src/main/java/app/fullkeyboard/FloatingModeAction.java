package app.fullkeyboard;

import android.view.View;

import com.soltavik.calc.casio.R;

import app.parser.ValueBinder;

/**
 * The floating MODE key of the activity opens the MODE list by clicking the MODE key.
 */
class FloatingModeAction implements ValueBinder {
    final FullKeyboardFragment owner;

    FloatingModeAction(FullKeyboardFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Passes the MODE key's resource id to setStartIndex; the view argument is not consulted.
     */
    @Override
    public Boolean bind(Object param, View view) {
        this.owner.setStartIndex(R.id.key_mode);
        return false;
    }
}
