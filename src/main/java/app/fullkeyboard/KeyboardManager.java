/*
 * Resolves keyboard layout resource ids from the current theme and persists which of the two
 * layouts is chosen. Each id getter asks the context's theme for an attribute and, when the theme
 * lacks it, logs a message and returns a fixed fallback resource id instead. The choice is kept as
 * one boolean preference under KEY_KEYBOARD_LAYOUT, true meaning FULL_KEYBOARD.
 */
package app.fullkeyboard;

import android.content.Context;
import android.util.TypedValue;
import app.settings.AppPreferences;
import com.soltavik.common.debug.DebugLog;

public class KeyboardManager implements KeyboardIdProvider {
    private AppPreferences preferences;
    private Context context;

    public KeyboardManager(Context context) {
        this.context = context;
        preferences = new AppPreferences(context);
    }

    @Override
    public int getSimpleKeyboardId() {
        // Passing true to resolveAttribute follows references, so resourceId is the final resource
        // the attribute points to.
        TypedValue typedValue = new TypedValue();
        // theme attribute pointing at the compact keyboard layout
        if (context.getTheme().resolveAttribute(2130772648, typedValue, true)) {
            return typedValue.resourceId;
        }
        DebugLog.log("KeyboardManager", "getSimpleKeyboardId: keyboard not found");
        // fallback compact keyboard resource
        return 2131034190;
    }

    public void setKeyboardLayout(KeyboardLayout layout) {
        preferences.getEditor().putBoolean("KEY_KEYBOARD_LAYOUT",
                layout == KeyboardLayout.FULL_KEYBOARD)
                .apply();
    }

    @Override
    public int getFullKeyboardId() {
        TypedValue typedValue = new TypedValue();
        // theme attribute pointing at the full keyboard layout
        if (context.getTheme().resolveAttribute(2130772647, typedValue, true)) {
            return typedValue.resourceId;
        }
        DebugLog.log("KeyboardManager", "getFullKeyboardId: keyboard not found");
        // fallback full keyboard resource
        return 2131034188;
    }

    public KeyboardLayout getKeyboardLayout() {
        // Defaults to true, so with nothing stored the full layout is returned; after
        // setKeyboardLayout(COMPACT_KEYBOARD) the stored false yields COMPACT_KEYBOARD.
        return preferences.getBooleanPref("KEY_KEYBOARD_LAYOUT", true)
                ? KeyboardLayout.FULL_KEYBOARD
                : KeyboardLayout.COMPACT_KEYBOARD;
    }
}
