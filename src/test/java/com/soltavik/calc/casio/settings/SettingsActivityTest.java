/*
 * Opens the settings pager at a requested tab and works with its preference pages. It changes the
 * decimal point format, opens the theme picker from the general tab, and shares the app from the
 * About tab. Pages are found by the tags that the pager's adapter gives its fragments.
 */
package com.soltavik.calc.casio.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceFragmentCompat;

import app.settings.AppPreferences;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.theme.ThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the tabs show the stored values, a change is stored where the calculator reads it, the theme row opens the theme picker, About shares the app. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void formatPageChangesTheDecimalPointAndGeneralPageOpensThemes() {
        // EXTRA_PAGE chooses the tab shown first; page 1 here holds the number format preference.
        Intent intent = new Intent().putExtra(SettingsActivity.EXTRA_PAGE, 1);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());

        PreferenceFragmentCompat format = page(activity, pager, 1);
        ListPreference decimal = (ListPreference) format.findPreference(activity.getString(R.string.pref_number_format_key));
        assertEquals("Point: 1234.5", decimal.getSummary());
        // callChangeListener runs the listener the way a user's choice would, and setValue then
        // stores the value and refreshes the summary.
        decimal.callChangeListener("1");
        decimal.setValue("1");
        assertEquals("Comma: 1234,5", decimal.getSummary());
        assertEquals(false, AppPreferences.create(activity).isCommaDecimal());

        pager.setCurrentItem(0);
        // Lets the pager create the page fragment for the new position before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragmentCompat general = page(activity, pager, 0);
        general.findPreference(activity.getString(R.string.pref_theme_dialog_key)).performClick();
        assertEquals(ThemeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutPageSharesTheApp() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Page 4 is the About page, which holds the share button.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        page(activity, pager, 4).getView().findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share button starts a chooser that wraps an ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(SettingsActivity activity, ViewPager pager, int index) {
        // A pager's adapter tags each fragment with the position at the end of the tag, after a
        // colon. Fragments with no tag are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && f.getTag().endsWith(":" + index)) return (T) f;
        }
        // The page fragment exists only after the pager has created it, so asking for a page that
        // has not been created fails the test.
        throw new AssertionError("no page " + index);
    }
}
