/*
 * Builds the feedback settings tab, binding summaries for the repeat delay, language and click
 * sound entries. The click sound entry is disabled for users who are not premium. Change listeners
 * call back into this fragment: a new repeat delay value is passed to vibrate, and a new click
 * sound to setClickSound.
 */
package app.settings.pref;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;

import com.soltavik.calc.casio.R;
import com.soltavik.common.preferences.PreferenceSummaryBinder;
import com.soltavik.common.purchase.PremiumChecker;

public class FeedbackPreferenceFragment extends BasePreferenceFragment {
    /**
     * Vibrates for the given number of milliseconds; a null argument would fail when it is
     * unboxed.
     */
    void vibrate(Integer duration) {
        ((Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(duration);
    }

    public static FeedbackPreferenceFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackPreferenceFragment fragment = new FeedbackPreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    void setClickSound(String newValue) {

    }

    @Override
    protected void configurePreferences() {
        addPreferencesFromResource(R.xml.app_pref_feedback);

        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_repeat_delay_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_language_key)));
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_click_sound_key)));
        // Only disabled, not hidden; AppPreferences.getClickSound also ignores a non-default sound
        // for these users.
        if (!PremiumChecker.isPremium(getActivity()))
            findPreference(getString(R.string.pref_click_sound_key)).setEnabled(false);

        // No null check here, so the XML must define both keys.
        findPreference(getString(R.string.pref_repeat_delay_key))
                .setOnPreferenceChangeListener(new VibrationChangeListener(this));

        findPreference(getString(R.string.pref_click_sound_key))
                .setOnPreferenceChangeListener(new ClickSoundChangeListener(this));
    }
}
