/*
 * Tests the theme picker under Robolectric: the pager chooses a theme page and the floating button
 * applies it. On a premium page the click opens a dialog tagged "PremiumDialog" and the activity
 * stays open; on a free page the theme is saved, a toast names it, the restart result code is set
 * and the activity finishes.
 */
package com.soltavik.calc.casio.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import app.util2.ThemeHelper;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Themes: a free theme is saved and the caller told to restart; a premium one leads to the upgrade dialog. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    @Test
    public void freeThemeIsSavedAndPremiumThemeAsksForTheUpgrade() {
        // setup() takes the activity through create, start and resume; the idle that follows runs
        // posted work, such as the pager's first layout.
        ThemeActivity activity = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);

        // Every page change is followed by an idle so the pager has settled before the button
        // reads the current item.
        pager.setCurrentItem(5);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle before this lookup is needed because a fragment transaction commits
        // asynchronously, so the tagged dialog only exists after the looper runs.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PremiumDialog"));
        assertTrue(!activity.isFinishing());

        // Page 3 is the Green theme, as the assertions show; there is no idle after this click, so
        // the save, toast, result code and finish all happen inside the click itself.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fab).performClick();
        assertEquals("Green", ThemeHelper.loadTheme(activity));
        assertEquals("Theme changed to Green", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsActivity.RESULT_NEED_RESTART, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
