/*
 * Settings screen for the calculator display text size and keyboard button size. onCreate loads
 * AppPreferences into mSetting before any listener is built, because each listener reads and
 * writes the sizes through activity.mSetting. Two seek bars map their progress to a size with a
 * fixed offset, save it at once and apply it to a sample DisplayView or to the embedded
 * FullKeyboardFragment. A checkbox switches between the default button size and a custom one.
 */
package com.soltavik.calc.casio.font;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import app.activity.AbstractActivity;
import app.expr.parse.ExpressionUtil;
import app.settings.AppPreferences;
import app.fullkeyboard.FullKeyboardFragment;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.DisplayView;
import com.soltavik.common.utils.DimenUtil;

public class ChangeFontSizeActivity extends AbstractActivity {
    AppPreferences mSetting;

    public void setupFontSizeView(Bundle savedInstanceState) {
        DisplayView textView = (DisplayView) findViewById(R.id.txtview_sample);
        textView.display(ExpressionUtil.parse("0.123456789"));
        textView.setTextSize(mSetting.getDisplayTextSize());
        SeekBar seekBar = (SeekBar) findViewById(R.id.seek_text_size);
        // The range 0..85 plus the offset of 15 spans 15..100 in DimenUtil's progress units. The
        // starting progress is set before the listener is attached, so it is not written back to
        // the preferences.
        seekBar.setMax(85);
        seekBar.setProgress((int) (DimenUtil.toProgress(ChangeFontSizeActivity.this, mSetting.getDisplayTextSize()) - 15.0F));
        seekBar.setOnSeekBarChangeListener(new TextSizeListener(this, textView));
        initKeyboard(savedInstanceState);
    }

    private void initKeyboard(Bundle savedInstanceState) {
        FullKeyboardFragment keyboardFragment = null;
        if (savedInstanceState != null) {
            // After a configuration change the fragment manager restores the keyboard under its
            // tag, so it is looked up and reused instead of being created a second time.
            keyboardFragment = (FullKeyboardFragment) getSupportFragmentManager().findFragmentByTag("FullKeyboardFragment");
        }
        if (keyboardFragment == null) {
            keyboardFragment = FullKeyboardFragment.newInstance(false, false);
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.frame_hexa_buttons, keyboardFragment, "FullKeyboardFragment").commit();
        SeekBar seekButtonSize = (SeekBar) findViewById(R.id.seek_button_size);
        // Button size runs from 10 to 40: a stored size of 18 shows as progress 8, and moving the
        // bar back to 8 stores 18 again.
        seekButtonSize.setMax(30);
        seekButtonSize.setProgress(mSetting.getFontSize() - 10);
        seekButtonSize.setOnSeekBarChangeListener(new ButtonSizeListener(this, keyboardFragment));

        CompoundButton cbDefaultKeyboard = (CompoundButton) findViewById(R.id.checkbox_default);
        // The listener is attached before setChecked, and CompoundButton only notifies on a real
        // change. A stored true therefore fires it once and disables the size bar, while a stored
        // false leaves the bar as the layout defines it.
        cbDefaultKeyboard.setOnCheckedChangeListener(new DefaultSizeListener(this, seekButtonSize, keyboardFragment));
        cbDefaultKeyboard.setChecked(mSetting.isUseDefaultKeyboardSize());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_font_size);
        mSetting = AppPreferences.create(this);
        setupFontSizeView(savedInstanceState);
    }

    /**
     * Stores the chosen display text size and applies it to the sample view.
     */
    static class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
        final ChangeFontSizeActivity activity;
        final DisplayView textView;

        TextSizeListener(ChangeFontSizeActivity activity, DisplayView textView) {
            this.activity = activity;
            this.textView = textView;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress p is turned back into a size with fromProgress(p + 15) and truncated to an
            // int before saving. The view then reads the stored value, so it shows exactly what
            // was saved.
            float sdp = DimenUtil.fromProgress(activity, progress + 15);
            activity.mSetting.setDisplayTextSize((int) sdp);
            textView.setTextSize(activity.mSetting.getDisplayTextSize());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Stores the chosen keyboard button size and refreshes the keyboard.
     */
    static class ButtonSizeListener implements SeekBar.OnSeekBarChangeListener {
        final ChangeFontSizeActivity activity;
        final FullKeyboardFragment keyboardFragment;

        ButtonSizeListener(ChangeFontSizeActivity activity, FullKeyboardFragment keyboardFragment) {
            this.activity = activity;
            this.keyboardFragment = keyboardFragment;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Reverses the offset of 10 subtracted in initKeyboard.
            activity.mSetting.setFontSize(progress + 10);
            keyboardFragment.setButtonTextSize(activity.mSetting.getFontSize());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Toggles the default keyboard size; the size bar is only usable when it is off.
     */
    static class DefaultSizeListener implements CompoundButton.OnCheckedChangeListener {
        final ChangeFontSizeActivity activity;
        final SeekBar bar;
        final FullKeyboardFragment keyboardFragment;

        DefaultSizeListener(ChangeFontSizeActivity activity, SeekBar bar, FullKeyboardFragment keyboardFragment) {
            this.activity = activity;
            this.bar = bar;
            this.keyboardFragment = keyboardFragment;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The size bar is disabled while the default size is in use. Unchecking reapplies the
            // saved custom size to the keyboard, while checking only stores the flag here.
            bar.setEnabled(!isChecked);
            activity.mSetting.setUseDefaultKeyboardSize(isChecked);
            if (!isChecked) {
                keyboardFragment.setButtonTextSize(activity.mSetting.getFontSize());
            }
        }
    }
}
