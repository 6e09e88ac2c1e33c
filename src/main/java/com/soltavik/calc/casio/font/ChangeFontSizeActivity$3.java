package com.soltavik.calc.casio.font;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import app.fullkeyboard.FullKeyboardFragment;

/**
 * Toggles the default keyboard size; the size bar is only usable when it is off.
 */
class ChangeFontSizeActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final ChangeFontSizeActivity activity;
    final SeekBar bar;
    final FullKeyboardFragment keyboardFragment;

    ChangeFontSizeActivity$3(ChangeFontSizeActivity activity, SeekBar bar, FullKeyboardFragment keyboardFragment) {
        this.activity = activity;
        this.bar = bar;
        this.keyboardFragment = keyboardFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // While the default size is on, the bar is disabled, so the custom size cannot change.
        bar.setEnabled(!isChecked);
        activity.mSetting.setUseDefaultKeyboardSize(isChecked);
        if (!isChecked) {
            // Redraws only when switching to the custom size; switching to the default does not
            // redraw here.
            keyboardFragment.setButtonTextSize(activity.mSetting.getFontSize());
        }
    }
}
