package com.soltavik.calc.casio.font;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.DisplayView;
import com.soltavik.common.utils.DimenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppPreferences;

/** Text size: moving the bar stores the display text size the sample shows. */
@RunWith(RobolectricTestRunner.class)
public class ChangeFontSizeActivityTest {

    @Test
    public void textSizeBarStoresAndShowsTheSize() {
        ChangeFontSizeActivity activity = Robolectric.buildActivity(ChangeFontSizeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = activity.findViewById(R.id.seek_text_size);
        bar.setProgress(45);
        int size = (int) DimenUtil.fromProgress(activity, 60);
        assertEquals(size, AppPreferences.create(activity).getPrecision());
        assertEquals(size, ((DisplayView) activity.findViewById(R.id.txtview_sample)).getTextSize(), 0.5f);
    }
}
