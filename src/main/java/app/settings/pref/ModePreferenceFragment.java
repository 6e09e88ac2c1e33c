/*
 * Builds the mode settings tab. It writes the XML defaults if they were never set, inflates the
 * screen, and binds summaries for the angle unit, keypad style and complex format entries read by
 * AppPreferences.
 */
package app.settings.pref;

import android.os.Bundle;
import android.preference.PreferenceManager;

import com.soltavik.calc.casio.R;
import com.soltavik.common.preferences.PreferenceSummaryBinder;

public class ModePreferenceFragment extends BasePreferenceFragment {

    public static ModePreferenceFragment newInstance() {
        Bundle args = new Bundle();
        ModePreferenceFragment fragment = new ModePreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configurePreferences() {
        // This call uses the framework PreferenceManager from android.preference, unlike the
        // support version used in the other tabs.
        PreferenceManager.setDefaultValues(getContext(), R.xml.app_pref_mode, false);
        addPreferencesFromResource(R.xml.app_pref_mode);
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_angle_unit_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_keypad_style_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_complex_format_key)));

    }

}
