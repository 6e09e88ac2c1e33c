/*
 * Reads and writes the calculator's settings in the app's default SharedPreferences, exposing them
 * as typed values such as enums, clamped sizes, separator characters and font or sound names. Most
 * keys are string resources resolved through the context on every call, and two are literal
 * strings. Reads tolerate a value stored under a different type: int reads fall back to parsing a
 * string, and string and boolean reads return the default on ClassCastException. Setters share one
 * Editor created in the constructor and call apply after each put. The font name is stored encoded
 * and decoded on read, and the font and click sound fall back to built-in defaults for users who
 * are not premium.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import calc.evaluator.AngleUnit;
import calc.evaluator.EvalMode;
import app.numberformat.FormatMode;
import app.util2.FontLoader;

import com.soltavik.calc.casio.R;
import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.utils.DisplayUtil;
import com.soltavik.common.utils.StringCodec;

/**
 * Settings for app, common settings
 */
public class AppPreferences {
    /**
     * Resolves key strings and dimensions, and is passed to the premium check and FontLoader.
     */
    private Context context;

    /**
     * Shared by every setter and handed out by getEditor; each setter applies its own change, so
     * no batch commit is needed.
     */
    private SharedPreferences.Editor editor;

    private SharedPreferences prefs;

    /**
     * The lint suppression covers creating the editor here without committing it; the setters
     * apply changes instead.
     */
    @SuppressLint("CommitPrefEdits")
    public AppPreferences(Context context) {
        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = this.prefs.edit();
    }

    /**
     * Keyboard item height in whole pixels, used by getDisplayTextSize as its default.
     */
    private float getDimensionSizePx() {
        Resources resources = context.getResources();
        return resources.getDimensionPixelSize(R.dimen.keyboard_item_height);
    }

    /**
     * getInt throws when the key holds a string, such as the one setAngleUnit writes, so the
     * string is parsed instead; a stored "2" gives 2. A missing key gives the default, and text
     * that does not parse also falls back to the default.
     */
    private int getIntPref(String key, int dedaultValue) {
        int value = dedaultValue;
        try {
            value = prefs.getInt(key, dedaultValue);
        } catch (Exception ignored) {
            try {
                value = Integer.parseInt(prefs.getString(key, dedaultValue + ""));
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * The same editor the setters use; a caller that puts values through it must apply or commit
     * them itself.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Each call builds a new instance with its own editor.
     */
    public static AppPreferences create(Context context) {
        return new AppPreferences(context);
    }

    private String getStringRes(int resId) {
        return context.getString(resId);
    }

    /**
     * get value from preference
     *
     * @param key              the name of the preference to retrieve
     * @param defValueResource the value to return if this preference value does not exist
     * @return Returns the preference value if it exists,
     * or defValue if it does not exist or has another type
     */
    public String getStringPref(String key, String defValueResource) {
        String value = defValueResource;
        try {
            value = prefs.getString(key, defValueResource);

        } catch (ClassCastException ignored) {
        }
        return value;
    }


    /**
     * set value to preference
     */
    public void setDisplayTextSize(int p) {
        // Stored in pixels under the key that getDisplayTextSize reads, and it is clamped there
        // rather than here.
        editor.putInt(getStringRes(R.string.pref_precision_key), p).apply();
    }


    /**
     * set angle unit to preference
     */
    public void setAngleUnit(AngleUnit angeUnit) {
        // Written as the ordinal in string form, so getAngleUnit reads it back through
        // getIntPref's string-parsing fallback.
        editor.putString(getStringRes(R.string.pref_angle_unit_key), "" + angeUnit.ordinal()).apply();
    }


    public void setDisplayMode(FormatMode displaMode) {
        // The ordinal is later used as an index into FormatMode.values(), so reordering the enum
        // constants changes what saved values mean.
        editor.putInt(getStringRes(R.string.pref_display_mode_key), displaMode.ordinal()).apply();
    }


    public void setFontName(String name) {
        // The same literal string is both the key and the codec's second argument, and getFontName
        // must use it for both to decode the name.
        editor.putString("fasdasdasdasdasdajsdhada", StringCodec.encode(name, "fasdasdasdasdasdajsdhada")).apply();
    }


    public void setKeypadStyle(boolean newKeypad) {
        String key = getStringRes(R.string.pref_keypad_style_key);
        // isSimpleKeypad treats the new-style value as simple and any other stored value as not
        // simple.
        if (newKeypad)
            editor.putString(key, getStringRes(R.string.pref_new_keypad_style_value)).apply();
        else editor.putString(key, getStringRes(R.string.pref_old_keypad_style_value)).apply();
    }


    /**
     * A non-boolean value under the key makes getBoolean throw, and the default is returned
     * instead.
     */
    public boolean getBooleanPref(String key, boolean defValue) {
        boolean value = defValue;
        try {
            value = prefs.getBoolean(key, defValue);
        } catch (ClassCastException ignored) {
        }
        return value;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public void setFontSize(int fontSize) {
        String key = getStringRes(R.string.pref_font_size_key);
        // Stored unclamped; getFontSize limits it to MIN_TEXT_SCALE..MAX_TEXT_SCALE when it is
        // read.
        editor.putInt(key, fontSize).apply();
    }

    public void setUseDefaultKeyboardSize(boolean isUseDefaultKeyboardSize) {
        // Literal key shared with isUseDefaultKeyboardSize, which defaults to true.
        editor.putBoolean("use_default_keyboard_size", isUseDefaultKeyboardSize).apply();
    }

    /**
     * simple style keypad
     */
    public boolean isSimpleKeypad() {
        // The new-style value is also the default, so an unset key counts as simple.
        String simpleStyle = getStringRes(R.string.pref_new_keypad_style_value);
        return getStringPref(getStringRes(R.string.pref_keypad_style_key),
                simpleStyle).equals(simpleStyle);
    }

    public AngleUnit getAngleUnit() {
        AngleUnit angleUnit;
        // The default 0 gives DEGREE, 1 gives RADIAN, and 2 or any other number, including a
        // negative one, gives GRADIAN.
        int angeUnitVal = getIntPref(getStringRes(R.string.pref_angle_unit_key), 0);
        switch (angeUnitVal) {
            case 0:
                angleUnit = AngleUnit.DEGREE;
                break;
            case 1:
                angleUnit = AngleUnit.RADIAN;
                break;
            default:
                angleUnit = AngleUnit.GRADIAN;
                break;
        }
        return angleUnit;
    }

    public EvalMode getComplexMode() {
        EvalMode mode;
        // The default is 1, so only a stored 0 selects POLAR_COORS and every other value selects
        // COMPLEX.
        int cmplxValue = getIntPref(getStringRes(R.string.pref_complex_format_key), 1);
        switch (cmplxValue) {
            case 0:
                mode = EvalMode.POLAR_COORS;
                break;
            default:
                mode = EvalMode.COMPLEX;
                break;
        }
        return mode;
    }

    /**
     * Stored value in pixels, kept between 15dp and 100dp
     */
    public int getDisplayTextSize() {
        int defaultPrecision = (int) getDimensionSizePx();
        int prec = getIntPref(getStringRes(R.string.pref_precision_key), defaultPrecision);
        // Clamped between the pixel values of 15dp and 100dp; if those are 45 and 300, a stored 20
        // becomes 45, 500 becomes 300, and 120 is kept.
        return Math.min(DisplayUtil.dpToPx(context, 100), Math.max(DisplayUtil.dpToPx(context, 15), prec));
    }

    public boolean isVibrateOn() {
        return getBooleanPref(getStringRes(R.string.pref_hint_key), true);
    }

    public boolean isStatusBarShown() {
        return getBooleanPref(getStringRes(R.string.pref_save_history_key), false);
    }

    public Typeface getTypeface() {
        // Goes through getFontName, so the premium fallback applies here too.
        return FontLoader.getTypeface(context, getFontName());
    }

    public String getFontName() {
        // A null default tells an unset key apart from a stored name; when the key is unset or
        // empty, the name is not decoded and the bundled default is returned.
        String defaultPrefValue = null;
        String string = prefs.getString("fasdasdasdasdasdajsdhada", defaultPrefValue);
        String preferredFont = "RobotoSlab-Regular.ttf";
        if (string != null && !string.isEmpty()) {
            preferredFont = StringCodec.decode(string, "fasdasdasdasdasdajsdhada");
            // Premium users keep the decoded name as it is; for others it is replaced by the
            // default when FontLoader reports the font missing.
            if (!PremiumChecker.isPremium(context)
                    && FontLoader.isMissingFont(context, preferredFont))
                preferredFont = "RobotoSlab-Regular.ttf";
        }
        return preferredFont;
    }

    public int getFontSize() {
        String fontSizePrefKey = getStringRes(R.string.pref_font_size_key);
        // The default is 18, clamped to 10..40, so a stored 5 reads as 10 and 55 reads as 40.
        int fontSize = prefs.getInt(fontSizePrefKey, 18);
        return Math.min(MAX_TEXT_SCALE, Math.max(MIN_TEXT_SCALE, fontSize));
    }


    public int getSciDigits() {
        int limit = 10;
        try {
            // Stored as a string; a missing key gives "10", and text that does not parse leaves
            // the limit at 10.
            limit = Integer.parseInt(prefs.getString(
                    getStringRes(R.string.pref_history_limit_key), "10"));
        } catch (Exception ignored) {
        }
        return limit;
    }

    public int getEngDigits() {
        int limit = 10;
        try {
            // Same string parsing and fallback to 10 as getSciDigits.
            limit = Integer.parseInt(prefs.getString(
                    getStringRes(R.string.pref_memory_limit_key), "10"));
        } catch (Exception ignored) {
        }
        return limit;
    }

    public int getFixDigits() {
        int limit = 10;
        try {
            // Same string parsing and fallback to 10 as getSciDigits.
            limit = Integer.parseInt(prefs.getString(
                    getStringRes(R.string.pref_stack_limit_key), "10"));
        } catch (Exception ignored) {
        }
        return limit;
    }

    public FormatMode getDisplayModeSetting() {
        // Expects a valid FormatMode ordinal; an unset key gives NORMAL.
        int d = getIntPref(getStringRes(R.string.pref_display_mode_key),
                FormatMode.NORMAL.ordinal());
        return FormatMode.values()[d];
    }

    public int getVibrateDuration() {
        return getIntPref(getStringRes(R.string.pref_repeat_delay_key), 30);
    }


    public boolean isCommaDecimal() {
        // True for a stored 0 and for an unset key.
        return getIntPref(getStringRes(R.string.pref_decimal_point_key), 0) == 0;
    }

    public char getThousandsSeparator() {
        char separator = 0;
        // 0 or an unknown value gives the char 0; 1 and 2 give ',' when isCommaDecimal is true and
        // '.' otherwise; 3 gives a space and 4 an apostrophe. For example, a stored 2 with the
        // decimal pref at 0 gives ','.
        switch (getIntPref(
                getStringRes(R.string.pref_thousand_seperator_key),
                0)) {
            case 1:
            case 2:
                separator = (isCommaDecimal()) ? ',' : '.';
                break;
            case 3:
                separator = ' ';
                break;
            case 4:
                separator = '\'';
                break;
        }
        return separator;
    }

    public int getDefaultScale() {
        return 3;
    }

    public boolean isShowHistory() {
        return getBooleanPref(getStringRes(R.string.pref_show_history_key), false);
    }

    public boolean isShowKeyboard() {
        return getBooleanPref(getStringRes(R.string.pref_show_keyboard_key), true);
    }

    public boolean isUseDefaultKeyboardSize() {
        return getBooleanPref("use_default_keyboard_size", true);
    }

    public int getDefaultPrecision() {
        return 30;
    }

    public boolean isKeepScreenOn() {
        return getBooleanPref(getStringRes(R.string.pref_sound_on_key), true);
    }

    public boolean isClickSoundOn() {
        return getBooleanPref(getStringRes(R.string.pref_animation_key), true);
    }

    public boolean isHapticEnabled() {
        return getBooleanPref(getStringRes(R.string.pref_vibration_key), true);
    }



    public boolean isSwipeCursorOn() {
        return getBooleanPref(getStringRes(R.string.pref_auto_save_key), true);
    }


    public String getClickSound() {
        String key = getStringRes(R.string.pref_click_sound_key);
        String default_sound = "sounds/multimedia_button_click_007.mp3";
        String click_value = getStringPref(key, default_sound);
        // A non-default sound is returned only to premium users. The comparison ignores case, so
        // the default path in any casing is returned unchanged.
        if (click_value.equalsIgnoreCase(default_sound) ||
                PremiumChecker.isPremium(context)) {
            return click_value;
        } else {
            return default_sound;
        }
    }

    /**
     * use minimum size of font
     */
    public static final int MIN_TEXT_SCALE = 10;
    /**
     * max size of font
     */
    public static final int MAX_TEXT_SCALE = 40;


}
