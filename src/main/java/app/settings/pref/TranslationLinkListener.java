/*
 * Forwards a click on the translation entry to AppPreferenceFragment.openTranslationPage and
 * leaves the click unconsumed.
 */
package app.settings.pref;

import android.support.v7.preference.Preference;

class TranslationLinkListener implements Preference.OnPreferenceClickListener {
    final AppPreferenceFragment fragment;

    TranslationLinkListener(final AppPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(final Preference p1) {
        fragment.openTranslationPage();
        return false;
    }
}
