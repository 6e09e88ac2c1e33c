/*
 * Holds seventeen public static final int constants and nothing else. Their values are copied into
 * every class that reads them, so an edit here reaches only callers compiled again.
 */
package com.soltavik.calc.casio;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131623937;
    public static final int abc_config_activityShortDur = 2131623938;
    public static final int app_bar_elevation_anim_duration = 2131623939;
    public static final int bottom_sheet_slide_duration = 2131623940;
    public static final int cancel_button_image_alpha = 2131623941;
    public static final int config_tooltipAnimTime = 2131623942;
    /**
     * Though declared seventh, this takes the lowest value, 2131623936. The others rise by one in
     * file order from 2131623937 to 2131623952, so all seventeen differ.
     */
    public static final int design_snackbar_text_max_lines = 2131623936;
    public static final int display_weight_landscape = 2131623943;
    public static final int display_weight_portrait = 2131623944;
    public static final int google_play_services_version = 2131623945;
    public static final int hide_password_duration = 2131623946;
    public static final int keyboard_weight_landscape = 2131623947;
    public static final int keyboard_weight_portrait = 2131623948;
    public static final int show_password_duration = 2131623949;
    public static final int status_bar_notification_info_maxnum = 2131623950;
    public static final int weight_sum_landscape = 2131623951;
    public static final int weight_sum_portrait = 2131623952;
}
