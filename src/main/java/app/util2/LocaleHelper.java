/*
 * Reads the language code saved in the default shared preferences and, when one is set, returns a
 * context whose configuration uses that locale.
 */
package app.util2;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.soltavik.calc.casio.R;

import java.util.Locale;

/**
 * Applies the language chosen in the settings; without a choice the system language stays.
 */
public class LocaleHelper {

    public static Context wrap(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_language_key), "");
        if (language.isEmpty()) {
            return context;
        }
        Locale locale = new Locale(language);
        // This changes the default locale for the whole process, not only for the returned
        // context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
