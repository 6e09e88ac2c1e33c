/*
 * Routes PreferenceFragmentCompat's onCreatePreferences into each subclass's configurePreferences,
 * and maps addPreferencesFromResource to setPreferencesFromResource with a null root so the whole
 * XML becomes the screen.
 */
package app.settings.pref;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        configurePreferences();
    }

    protected abstract void configurePreferences();

    @Override
    public void addPreferencesFromResource(int preferencesResId) {
        setPreferencesFromResource(preferencesResId, null);
    }
}
