package app.settings.pref;

import android.support.v7.preference.Preference;

import com.soltavik.common.preferences.PreferenceSummaryBinder;

class ClickSoundChangeListener implements Preference.OnPreferenceChangeListener {
    final FeedbackPreferenceFragment fragment;

    ClickSoundChangeListener(final FeedbackPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null value skips the setClickSound call, but the summary is still updated and the change is
     * always accepted.
     */
    @Override
    public boolean onPreferenceChange(final Preference preference, final Object newValue) {
        if (newValue != null) {
            // The value is passed on as a string; the summary below gets the raw newValue.
            fragment.setClickSound(newValue.toString());
        }
        PreferenceSummaryBinder.updateSummary(preference, newValue);
        // Returning true lets the preference store the new value.
        return true;
    }
}
