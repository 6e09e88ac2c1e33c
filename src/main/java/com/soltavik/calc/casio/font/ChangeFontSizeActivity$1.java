package com.soltavik.calc.casio.font;

import android.widget.SeekBar;

import com.soltavik.calc.casio.view.display.DisplayView;
import com.soltavik.common.utils.DimenUtil;

/**
 * Stores the chosen display text size and applies it to the sample view.
 */
class ChangeFontSizeActivity$1 implements SeekBar.OnSeekBarChangeListener {
    final ChangeFontSizeActivity activity;
    final DisplayView textView;

    ChangeFontSizeActivity$1(ChangeFontSizeActivity activity, DisplayView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Adds back the offset of 15 taken off when the bar was set up; the result is cut to an
        // int before it is stored.
        float sdp = DimenUtil.fromProgress(activity, progress + 15);
        activity.mSetting.setDisplayTextSize((int) sdp);
        // Reads the value back from settings, so the sample shows exactly what was stored.
        textView.setTextSize(activity.mSetting.getDisplayTextSize());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
