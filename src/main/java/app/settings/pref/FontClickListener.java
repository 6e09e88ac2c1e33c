/*
 * Opens the font picker when its preference is clicked, starting FontActivity for a result from
 * the host activity, so the result arrives at the activity rather than the fragment.
 */
package app.settings.pref;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.Preference;

import com.soltavik.calc.casio.font.FontActivity;

class FontClickListener implements Preference.OnPreferenceClickListener {
    final AppPreferenceFragment fragment;

    FontClickListener(final AppPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        final FragmentActivity activity = fragment.getActivity();
        // Request code 1004 keeps the font result apart from the theme picker's 1003.
        activity.startActivityForResult(new Intent(activity, FontActivity.class), 1004);
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false;
    }
}
