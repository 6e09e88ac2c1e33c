/*
 * Builds the number-format settings tab. It writes the XML defaults only if they were never set,
 * inflates the screen, and binds summaries for the number format, thousands separator and the
 * three limit entries that AppPreferences parses as digit counts.
 */
package app.settings.pref;

import android.os.Bundle;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.calc.casio.R;
import com.soltavik.common.preferences.PreferenceSummaryBinder;

public class FormatPreferenceFragment extends BasePreferenceFragment {

    public static FormatPreferenceFragment newInstance() {
        Bundle args = new Bundle();
        FormatPreferenceFragment fragment = new FormatPreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configurePreferences() {
        // readAgain false keeps values the user has already chosen.
        PreferenceManager.setDefaultValues(getContext(), R.xml.app_pref_format, false);
        addPreferencesFromResource(R.xml.app_pref_format);
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_number_format_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_thousand_seperator_key)));

        // These three keys are stored as strings that getFixDigits, getSciDigits and getEngDigits
        // parse, falling back to 10.
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_stack_limit_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_history_limit_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_memory_limit_key)));
    }

}
