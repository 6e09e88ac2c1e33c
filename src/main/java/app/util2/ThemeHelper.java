package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.utils.StringCodec;

public class ThemeHelper {
    // Style resources, in the same order as the theme names string array
    public static final int[] themeIds = new int[]{2131493715, 2131493733, 2131493734, 2131493736, 2131493127,
            2131493135, 2131493136, 2131493131, 2131493128, 2131493133, 2131493134, 2131493130, 2131493126,
            2131493137, 2131493132, 2131493129, 2131493735, 2131493704, 2131493705, 2131493710, 2131493711,
            2131493712, 2131493713, 2131493714, 2131493722, 2131493707, 2131493708, 2131493723, 2131493724,
            2131493732, 2131493737, 2131493738, 2131493739, 2131493716, 2131493721, 2131493720, 2131493719,
            2131493717, 2131493718};

    public static int themeResourceFor(String theme, Context context) {
        boolean premium = PremiumChecker.isPremium(context);
        // Names are matched by position against themeIds, so the array must be no longer than
        // themeIds.
        String[] themes = context.getResources().getStringArray(2131755036);
        // only the first four themes are free
        for (int i = 0; i < themes.length; i++) {
            // Free users match only the first four names; a premium name they saved falls back to
            // the default.
            if (i < 4 || premium) {
                String t = themes[i];
                // Matching ignores case, so "Dark" and "dark" select the same style.
                if (theme.equalsIgnoreCase(t)) {
                    return themeIds[i];
                }
            }
        }

        // The fallback is index 1, not 0, for an unknown name or a locked premium theme.
        return themeIds[1];
    }

    public static void applyTheme(Context context) {
        String theme = loadTheme(context);
        context.setTheme(themeResourceFor(theme, context));
    }

    public static void saveTheme(Context context, String id) {
        String key = "zzaazzzasdasdasdasdasd";
        SharedPreferences sharedPreferences = context.getSharedPreferences("ThemeHelper", Context.MODE_PRIVATE);
        // Both the key and the value depend on this constant, so changing it orphans every saved
        // theme.
        String value = StringCodec.encode(id, key);
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String loadTheme(Context context) {
        String key = "zzaazzzasdasdasdasdasd";
        SharedPreferences sharedPreferences = context.getSharedPreferences("ThemeHelper", Context.MODE_PRIVATE);
        // A missing entry yields an empty string, which is decoded the same way as a stored one.
        String theme = sharedPreferences.getString(key, "");
        return StringCodec.decode(theme, key);
    }

    public static int currentThemeIndex(Context context) {
        int resId = themeResourceFor(loadTheme(context), context);

        for (int i = 0; i < themeIds.length; i++) {
            if (resId == themeIds[i]) {
                return i;
            }
        }
        // 0 is returned only when no id matches, which cannot happen since themeResourceFor always
        // returns a themeIds entry.
        return 0;
    }

    @SuppressLint("RestrictedApi")
    public static LayoutInflater themedInflater(Context context) {
        int themeId = themeResourceFor(loadTheme(context), context);
        // themeResourceFor always returns an element of themeIds, so the -1 branch runs only if
        // themeIds itself holds -1.
        if (themeId != -1) {
            Context themedContext = new ContextThemeWrapper(context, themeId);
            return LayoutInflater.from(themedContext);
        } else {
            return LayoutInflater.from(context);
        }
    }
}
