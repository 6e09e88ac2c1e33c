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
        // The bar covers 0 to 85 and is offset by 15 here and in the listener, so its steps map to
        // 15 to 100 on DimenUtil's progress scale.
        seekBar.setMax(85);
        // The stored text size is turned into a progress value, then the same offset of 15 is
        // taken off.
        seekBar.setProgress((int) (DimenUtil.toProgress(ChangeFontSizeActivity.this, mSetting.getDisplayTextSize()) - 15.0F));
        seekBar.setOnSeekBarChangeListener(new ChangeFontSizeActivity$1(this, textView));
        initKeyboard(savedInstanceState);
    }

    private void initKeyboard(Bundle savedInstanceState) {
        FullKeyboardFragment keyboardFragment = null;
        if (savedInstanceState != null) {
            // After recreation the fragment manager may already hold the keyboard, so it is reused
            // instead of adding a second one.
            keyboardFragment = (FullKeyboardFragment) getSupportFragmentManager().findFragmentByTag("FullKeyboardFragment");
        }
        if (keyboardFragment == null) {
            keyboardFragment = FullKeyboardFragment.newInstance(false, false);
        }

        // The fragment is placed under a fixed tag, which the lookup above relies on.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_hexa_buttons, keyboardFragment, "FullKeyboardFragment").commit();
        SeekBar seekButtonSize = (SeekBar) findViewById(R.id.seek_button_size);
        // Progress 0 to 30 plus the offset of 10 gives a button size of 10 to 40. For example, a
        // stored 25 shows as 15.
        seekButtonSize.setMax(30);
        seekButtonSize.setProgress(mSetting.getFontSize() - 10);
        seekButtonSize.setOnSeekBarChangeListener(new ChangeFontSizeActivity$2(this, keyboardFragment));

        CompoundButton cbDefaultKeyboard = (CompoundButton) findViewById(R.id.checkbox_default);
        cbDefaultKeyboard.setOnCheckedChangeListener(new ChangeFontSizeActivity$3(this, seekButtonSize, keyboardFragment));
        // The listener is set before the checked state, so the first call already enables or
        // disables the size bar.
        cbDefaultKeyboard.setChecked(mSetting.isUseDefaultKeyboardSize());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_font_size);
        mSetting = AppPreferences.create(this);
        setupFontSizeView(savedInstanceState);
    }
}
