package com.soltavik.calc.casio.font;

import android.widget.SeekBar;

import app.fullkeyboard.FullKeyboardFragment;

/**
 * Stores the chosen keyboard button size and refreshes the keyboard.
 */
class ChangeFontSizeActivity$2 implements SeekBar.OnSeekBarChangeListener {
    final ChangeFontSizeActivity activity;
    final FullKeyboardFragment keyboardFragment;

    ChangeFontSizeActivity$2(ChangeFontSizeActivity activity, FullKeyboardFragment keyboardFragment) {
        this.activity = activity;
        this.keyboardFragment = keyboardFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds back the offset of 10, so progress 0 is size 10.
        activity.mSetting.setFontSize(progress + 10);
        // Redraws the keyboard right away with the new size.
        keyboardFragment.setButtonTextSize(activity.mSetting.getFontSize());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
