/*
 * Builds the general settings tab from XML and hooks its custom entries to actions.
 * configurePreferences writes the XML defaults, inflates the screen, binds the language summary,
 * and then attaches the translation, theme and font click listeners. The theme and font entries
 * also get summaries showing the current theme and font name. The listeners keep a reference to
 * this fragment and call back into it or its activity.
 */
package app.settings.pref;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceManager;

import com.soltavik.calc.casio.R;
import com.soltavik.common.preferences.PreferenceSummaryBinder;

import app.settings.AppPreferences;
import app.util2.ThemeHelper;

/**
 * Preference fragment
 */
public class AppPreferenceFragment extends BasePreferenceFragment {

    /**
     * Created in configurePreferences; it is used here only for the font summary.
     */
    private AppPreferences settings;

    public static AppPreferenceFragment newInstance() {
        Bundle args = new Bundle();
        AppPreferenceFragment fragment = new AppPreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so that TranslationLinkListener can call it; it opens the link through
     * ACTION_VIEW.
     */
    final void openTranslationPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://translation.example/collaboration/project"));
        startActivity(intent);
    }

    @Override
    protected void configurePreferences() {
        settings = new AppPreferences(getContext());
        // With readAgain false, the XML defaults are written only if defaults have not been set
        // before, so existing choices are not overwritten.
        PreferenceManager.setDefaultValues(getContext(), R.xml.app_pref_app, false);
        addPreferencesFromResource(R.xml.app_pref_app);
        PreferenceSummaryBinder.bindSummary(findPreference(getString(R.string.pref_language_key)));
        bindPreferences();
    }

    private void bindPreferences() {
        Preference translate = findPreference(getString(R.string.pref_translation_key));
        // Each lookup is null-checked, so a key absent from the XML skips that entry's binding.
        if (translate != null) {
            translate.setOnPreferenceClickListener(new TranslationLinkListener(this));
        }

        Preference theme = findPreference(getString(R.string.pref_theme_dialog_key));
        if (theme != null) {
            theme.setOnPreferenceClickListener(new ThemeClickListener(this));
            theme.setSummary(ThemeHelper.loadTheme(getContext()));
        }
        Preference font = findPreference(getString(R.string.pref_text_font_key));
        if (font != null) {
            font.setOnPreferenceClickListener(new FontClickListener(this));
            // Shows the name after getFontName's fallback, not necessarily the stored one.
            font.setSummary(settings.getFontName());
        }
    }

}
