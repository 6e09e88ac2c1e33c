/*
 * Opens the theme picker when its preference is clicked, starting ThemeActivity for a result from
 * the host activity so the activity receives the result.
 */
package app.settings.pref;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.Preference;

import com.soltavik.calc.casio.theme.ThemeActivity;

class ThemeClickListener implements Preference.OnPreferenceClickListener {
    final AppPreferenceFragment fragment;

    ThemeClickListener(final AppPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        final FragmentActivity activity = fragment.getActivity();
        // Request code 1003 keeps the theme result apart from the font picker's 1004.
        activity.startActivityForResult(new Intent(activity, ThemeActivity.class), 1003);
        // Returning false leaves the click unconsumed for default handling.
        return false;
    }
}
