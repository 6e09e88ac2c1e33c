/*
 * Holds one int constant for each XML resource, five consecutive values from 2131230720 to
 * 2131230724, for Android resource lookups.
 */
package com.soltavik.calc.casio;

public final class R$xml {
    public static final int calculate_setting = 2131230720;
    public static final int display_setting = 2131230721;
    public static final int file_paths = 2131230722;
    public static final int format_setting = 2131230723;
    public static final int vibrate_sound_setting = 2131230724;

    public R$xml() {
    }
}
