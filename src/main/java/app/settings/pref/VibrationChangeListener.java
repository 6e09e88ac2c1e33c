/*
 * Previews a new repeat delay by vibrating for that many milliseconds, then updates the summary
 * and accepts the change.
 */
package app.settings.pref;

import android.support.v7.preference.Preference;

import com.soltavik.common.preferences.PreferenceSummaryBinder;

class VibrationChangeListener implements Preference.OnPreferenceChangeListener {
    final FeedbackPreferenceFragment fragment;

    VibrationChangeListener(final FeedbackPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, final Object newValue) {
        try {
            // The value passes through String.valueOf, so "25" vibrates for 25 ms; null becomes
            // "null", which fails to parse, and the exception is swallowed without any vibration.
            final Integer value = Integer.valueOf(String.valueOf(newValue));
            fragment.vibrate(value);
        } catch (Exception ignored) {
        }
        // Runs even when parsing failed, so the summary always shows the new value.
        PreferenceSummaryBinder.updateSummary(preference, newValue);
        return true;
    }
}
