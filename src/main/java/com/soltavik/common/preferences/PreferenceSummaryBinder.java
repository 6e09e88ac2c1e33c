package com.soltavik.common.preferences;

import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

/**
 * Shows a preference's value as its summary and keeps it up to date.
 */
public class PreferenceSummaryBinder {
    private static final Preference.OnPreferenceChangeListener UPDATER = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Returning true lets the new value be stored. The summary is updated before it is
            // written.
            updateSummary(preference, newValue);
            return true;
        }
    };

    /**
     * Shows the stored value now and every new value once it is chosen.
     */
    public static void bindSummary(Preference preference) {
        // The listener only fires on changes, so the current value is shown by the call below.
        preference.setOnPreferenceChangeListener(UPDATER);
        // getAll() returns the value whatever its stored type. An unset key gives null, so the
        // summary starts empty.
        Object value = PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                .getAll().get(preference.getKey());
        updateSummary(preference, value);
    }

    /**
     * A list shows the entry of the value, any other preference the value itself.
     */
    public static void updateSummary(Preference preference, Object value) {
        // Non-string values such as booleans are shown through toString().
        String text = value == null ? "" : value.toString();
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(text);
            // A value that matches none of the list's values leaves the list with no summary.
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else {
            preference.setSummary(text);
        }
    }
}
