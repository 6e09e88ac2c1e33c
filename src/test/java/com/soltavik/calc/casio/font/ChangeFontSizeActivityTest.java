/*
 * Drives the two bars of the font size screen. It checks that the text size bar writes a size to
 * the preferences and that the sample display shows it. It also checks that a key size set there
 * reaches a freshly started calculator without squeezing out the display.
 */
package com.soltavik.calc.casio.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.main.ScienceCalculatorActivity;
import com.soltavik.calc.casio.view.display.DisplayView;
import com.soltavik.common.utils.DimenUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppPreferences;

/** Text and key size: the text-size bar stores the size the sample shows; the key-size bar sizes the keys and leaves the display its room. */
@RunWith(RobolectricTestRunner.class)
public class ChangeFontSizeActivityTest {

    @Test
    public void textSizeBarStoresAndShowsTheSize() {
        ChangeFontSizeActivity activity = Robolectric.buildActivity(ChangeFontSizeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = activity.findViewById(R.id.seek_text_size);
        bar.setProgress(45);
        // DimenUtil.fromProgress turns a bar position into a pixel size; both assertions compare
        // against the whole-pixel value it gives.
        int size = (int) DimenUtil.fromProgress(activity, 60);
        assertEquals(size, AppPreferences.create(activity).getDisplayTextSize());
        // The half-pixel tolerance absorbs the difference between the float text size and the int
        // that was stored.
        assertEquals(size, ((DisplayView) activity.findViewById(R.id.txtview_sample)).getTextSize(), 0.5f);
    }

    @Test
    public void keySizeBarSizesTheKeysAndLeavesTheDisplayItsRoom() {
        ChangeFontSizeActivity activity = Robolectric.buildActivity(ChangeFontSizeActivity.class).setup().get();
        // Clicks the default checkbox before the key bar is moved.
        activity.findViewById(R.id.checkbox_default).performClick();
        ((SeekBar) activity.findViewById(R.id.seek_button_size)).setProgress(24);

        ScienceCalculatorActivity main = Robolectric.buildActivity(ScienceCalculatorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = main.findViewById(R.id.key1).findViewById(R.id.center_button);
        // getTextSize returns pixels, so 34 sp is multiplied by scaledDensity to get the expected
        // size.
        assertEquals(34 * main.getResources().getDisplayMetrics().scaledDensity, label.getTextSize(), 0.5f);
        // A display with zero height would mean the larger keys had taken all of the room.
        assertTrue(main.findViewById(R.id.display_container).getHeight() > 0);
    }
}
