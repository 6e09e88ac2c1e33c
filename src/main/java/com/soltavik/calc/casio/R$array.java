/*
 * Declares array resource identifiers as compile-time int constants, with no methods or state, so
 * referencing classes keep their own copy of each number. The 31 values use every index from
 * 0x7f100000 to 0x7f10001e exactly once, assigned in name order.
 */
package com.soltavik.calc.casio;

public final class R$array {
    /**
     * Name order sets each index: the underscore sorts before s, so angle_mode_value gets
     * 0x7f100000 and angle_modes gets 0x7f100001.
     */
    public static final int angle_mode_value = 0x7f100000;
    public static final int angle_modes = 0x7f100001;
    public static final int arr_grouping_size = 0x7f100002;
    public static final int arr_grouping_size_value = 0x7f100003;
    public static final int arr_matrix_row = 0x7f100004;
    public static final int arr_vector_dimens = 0x7f100005;
    public static final int arr_vibrate_strength = 0x7f100006;
    /**
     * The three fonts_certs entries are adjacent at 0x7f100007 to 0x7f100009, with the unsuffixed
     * name first because it is a prefix of the other two.
     */
    public static final int com_google_android_gms_fonts_certs = 0x7f100007;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f100008;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f100009;
    public static final int complex_output_types = 0x7f10000a;
    public static final int complex_output_values = 0x7f10000b;
    public static final int decimal_format_type = 0x7f10000c;
    public static final int decimal_separator = 0x7f10000d;
    public static final int decimal_separator_values = 0x7f10000e;
    public static final int document = 0x7f10000f;
    public static final int hyperbolic = 0x7f100010;
    public static final int mode_descriptions = 0x7f100011;
    public static final int modes = 0x7f100012;
    public static final int normal_precision_value = 0x7f100013;
    public static final int output_type_value = 0x7f100014;
    public static final int output_types = 0x7f100015;
    public static final int precision_values = 0x7f100016;
    public static final int preloaded_fonts = 0x7f100017;
    public static final int sound_paths = 0x7f100018;
    public static final int sounds = 0x7f100019;
    public static final int supported_language = 0x7f10001a;
    public static final int supported_language_code = 0x7f10001b;
    public static final int theme_names = 0x7f10001c;
    public static final int thousand_separator = 0x7f10001d;
    public static final int thousand_separator_values = 0x7f10001e;
}
