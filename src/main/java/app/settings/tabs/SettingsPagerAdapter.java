/*
 * Supplies the five settings tabs to a ViewPager. getItem and getPageTitle map positions 0 to 4 in
 * the same order: general, format, mode, feedback and about. getCount must match that range. The
 * context is used only to load the tab titles.
 */
package app.settings.tabs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.soltavik.calc.casio.R;

import app.settings.pref.AboutFragment;
import app.settings.pref.AppPreferenceFragment;
import app.settings.pref.FeedbackPreferenceFragment;
import app.settings.pref.FormatPreferenceFragment;
import app.settings.pref.ModePreferenceFragment;

/**
 * An {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SettingsPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public SettingsPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    /**
     * Uses the activity's support fragment manager, so the pages belong to the activity.
     */
    public static PagerAdapter newAdapter(AppCompatActivity activity) {
        return new SettingsPagerAdapter(activity.getSupportFragmentManager(),
                activity);
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            // The order here must match getPageTitle, or tabs show the wrong title.
            case 0:
                return AppPreferenceFragment.newInstance();
            case 1:
                return FormatPreferenceFragment.newInstance();

            case 2:
                return ModePreferenceFragment.newInstance();

            case 3:
                return FeedbackPreferenceFragment.newInstance();
            case 4:
                return AboutFragment.newInstance();

        }
        // Any position outside 0..4 gets a format page.
        return FormatPreferenceFragment.newInstance();
    }

    @Override
    public int getCount() {
        // Must equal the number of cases in getItem and getPageTitle.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.general);
            case 1:
                return context.getString(R.string.format);
            case 2:
                return context.getString(R.string.mode);

            case 3:
                return context.getString(R.string.feedback);
            case 4:
                return context.getString(R.string.about);

        }
        // Positions outside 0..4 get an empty title.
        return "";
    }
}
