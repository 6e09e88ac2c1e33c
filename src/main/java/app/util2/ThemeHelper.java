/*
 * Maps a stored theme name to one of the style resources in themeIds and allows all but the first
 * four only when the premium check passes. The name is saved to and read from a private
 * preferences file through StringCodec. applyTheme, currentThemeIndex and themedInflater each
 * reload it and resolve it through themeResourceFor.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.calc.casio.R;
import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.utils.StringCodec;

public class ThemeHelper {
    // Style resources, in the same order as the theme names string array
    public static final int[] themeIds = new int[]{R.style.AppTheme_Blue, R.style.AppTheme_Indigo,
            R.style.AppTheme_Teal, R.style.AppTheme_Green, R.style.AppTheme_Red, R.style.AppTheme_Pink,
            R.style.AppTheme_Purple, R.style.AppTheme_DeepPurple, R.style.AppTheme_LightBlue, R.style.AppTheme_Cyan,
            R.style.AppTheme_LightGreen, R.style.AppTheme_Olive, R.style.AppTheme_Amber, R.style.AppTheme_Orange,
            R.style.AppTheme_Brown, R.style.AppTheme_Grey, R.style.AppTheme_BlueGrey, R.style.AppTheme_Black,
            R.style.AppTheme_Navy, R.style.AppTheme_Maroon, R.style.AppTheme_Forest, R.style.AppTheme_Ocean,
            R.style.AppTheme_Plum, R.style.AppTheme_Crimson, R.style.AppTheme_Coffee, R.style.AppTheme_Slate,
            R.style.AppTheme_Wine, R.style.AppTheme_Pine, R.style.AppTheme_Royal, R.style.AppTheme_Steel,
            R.style.AppTheme_Rust, R.style.AppTheme_Moss, R.style.AppTheme_Sky, R.style.AppTheme_Lagoon,
            R.style.AppTheme_Violet, R.style.AppTheme_Rose, R.style.AppTheme_Copper, R.style.AppTheme_Charcoal,
            R.style.AppTheme_Midnight};

    /**
     * Walks the string array resource in step with themeIds, so that array must not be longer than
     * themeIds. Without premium only indices 0 to 3 can match, and matching ignores case with the
     * first hit winning. For example, a non-premium user whose saved name equals entry 6 gets no
     * match and falls through to themeIds[1].
     */
    public static int themeResourceFor(String theme, Context context) {
        boolean premium = PremiumChecker.isPremium(context);
        String[] themes = context.getResources().getStringArray(2131755036);
        // only the first four themes are free
        for (int i = 0; i < themes.length; i++) {
            if (i < 4 || premium) {
                String t = themes[i];
                if (theme.equalsIgnoreCase(t)) {
                    return themeIds[i];
                }
            }
        }

        return themeIds[1];
    }

    public static void applyTheme(Context context) {
        String theme = loadTheme(context);
        context.setTheme(themeResourceFor(theme, context));
    }

    /**
     * saveTheme and loadTheme must use the same preferences file and key string, and that key is
     * also the codec argument, or a saved theme cannot be read back.
     */
    public static void saveTheme(Context context, String id) {
        String key = "zzaazzzasdasdasdasdasd";
        SharedPreferences sharedPreferences = context.getSharedPreferences("ThemeHelper", Context.MODE_PRIVATE);
        String value = StringCodec.encode(id, key);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String loadTheme(Context context) {
        String key = "zzaazzzasdasdasdasdasd";
        SharedPreferences sharedPreferences = context.getSharedPreferences("ThemeHelper", Context.MODE_PRIVATE);
        String theme = sharedPreferences.getString(key, "");
        return StringCodec.decode(theme, key);
    }

    /**
     * themeResourceFor always returns an element of themeIds, so this loop returns the first index
     * holding that resource and reaches 0 only if nothing matches.
     */
    public static int currentThemeIndex(Context context) {
        int resId = themeResourceFor(loadTheme(context), context);

        for (int i = 0; i < themeIds.length; i++) {
            if (resId == themeIds[i]) {
                return i;
            }
        }
        return 0;
    }

    @SuppressLint("RestrictedApi")
    public static LayoutInflater themedInflater(Context context) {
        int themeId = themeResourceFor(loadTheme(context), context);
        if (themeId != -1) {
            // Wrapping applies the saved theme to views inflated through the returned inflater and
            // leaves the theme of the given context as it is.
            Context themedContext = new ContextThemeWrapper(context, themeId);
            return LayoutInflater.from(themedContext);
        } else {
            return LayoutInflater.from(context);
        }
    }
}
