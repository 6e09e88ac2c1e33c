/*
 * Drives the font list, which the test expects to have three entries. Tapping the third entry's
 * button opens the upgrade dialog. Selecting the first entry stores the monospace font and sets a
 * result code for the caller.
 */
package com.soltavik.calc.casio.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import app.settings.AppPreferences;

import com.soltavik.calc.casio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Fonts: a free font, the built-in monospace, is stored for the calculator; a premium one leads to the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class FontActivityTest {

    @Test
    public void freeFontIsStoredAndPremiumFontAsksForTheUpgrade() {
        FontActivity activity = Robolectric.buildActivity(FontActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());

        // The item at position 2 is the one labelled as premium, and tapping its button shows the
        // dialog under the tag PremiumDialog.
        Button premium = list.getChildAt(2).findViewById(R.id.button_select);
        assertEquals("Try premium", premium.getText().toString());
        premium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PremiumDialog"));

        list.getChildAt(0).findViewById(R.id.button_select).performClick();
        AppPreferences settings = AppPreferences.create(activity);
        // The test only checks that an entry is stored under this preference key, not what its
        // value is.
        assertTrue(settings.getPreferences().contains("fasdasdasdasdasdajsdhada"));
        assertEquals("monospace", settings.getFontName());
        // The activity is expected to report this exact result code to whoever started it.
        assertEquals(31201, shadowOf(activity).getResultCode());
    }
}
