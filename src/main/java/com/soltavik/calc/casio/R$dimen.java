/*
 * Declares integer identifiers for dimension resources, one public static final int per entry,
 * with no methods and no state; a size is read by passing one of these to an Android Resources
 * lookup such as getDimensionPixelSize. Every value shares the upper half 0x7f0b, and the 208
 * constants use each lower index from 0x0000 to 0x00cf exactly once. Each is a compile-time
 * constant, so a class that references it holds a copy of the number, and a changed value only
 * reaches classes built against the new one.
 */
package com.soltavik.calc.casio;

/**
 * The numbers do not follow name order, so an identifier can never be worked out from a name's
 * place in this list; always refer to the constant itself.
 */
public final class R$dimen {
    /**
     * The abc_ names are split over separate index runs: these two take 0x000c and 0x000d, the
     * next line drops to 0x0001, the one after jumps back to 0x000e, and most of the group runs
     * from 0x003f to 0x0077, so neighbouring lines need not hold neighbouring values.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0b000c;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f0b000d;
    public static final int abc_action_bar_default_height_material = 0x7f0b0001;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0b000e;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0b000f;
    /**
     * From here to abc_text_size_title_material the values rise by one per line, starting at
     * 0x003f, except on the lines that carry a low index, such as abc_action_bar_progress_bar_size
     * at 0x0002 or abc_config_prefDialogWidth at 0x0005.
     */
    public static final int abc_action_bar_elevation_material = 0x7f0b003f;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0b0040;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0b0041;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0b0042;
    public static final int abc_action_bar_progress_bar_size = 0x7f0b0002;
    public static final int abc_action_bar_stacked_max_height = 0x7f0b0043;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0b0044;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0b0045;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0b0046;
    public static final int abc_action_button_min_height_material = 0x7f0b0047;
    public static final int abc_action_button_min_width_material = 0x7f0b0048;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0b0049;
    /**
     * This entry holds the lowest index, 0x0000, although it sorts after the abc_action_ names
     * above it, which take 0x0001, 0x0002 and 0x000c onward.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0b0000;
    public static final int abc_button_inset_horizontal_material = 0x7f0b004a;
    public static final int abc_button_inset_vertical_material = 0x7f0b004b;
    public static final int abc_button_padding_horizontal_material = 0x7f0b004c;
    public static final int abc_button_padding_vertical_material = 0x7f0b004d;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0b004e;
    public static final int abc_config_prefDialogWidth = 0x7f0b0005;
    public static final int abc_control_corner_material = 0x7f0b004f;
    public static final int abc_control_inset_material = 0x7f0b0050;
    public static final int abc_control_padding_material = 0x7f0b0051;
    public static final int abc_dialog_fixed_height_major = 0x7f0b0006;
    public static final int abc_dialog_fixed_height_minor = 0x7f0b0007;
    public static final int abc_dialog_fixed_width_major = 0x7f0b0008;
    public static final int abc_dialog_fixed_width_minor = 0x7f0b0009;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0b0052;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0b0053;
    public static final int abc_dialog_min_width_major = 0x7f0b000a;
    public static final int abc_dialog_min_width_minor = 0x7f0b000b;
    public static final int abc_dialog_padding_material = 0x7f0b0054;
    public static final int abc_dialog_padding_top_material = 0x7f0b0055;
    public static final int abc_dialog_title_divider_material = 0x7f0b0056;
    public static final int abc_disabled_alpha_material_dark = 0x7f0b0057;
    public static final int abc_disabled_alpha_material_light = 0x7f0b0058;
    public static final int abc_dropdownitem_icon_width = 0x7f0b0059;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0b005a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0b005b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0b005c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0b005d;
    public static final int abc_edit_text_inset_top_material = 0x7f0b005e;
    public static final int abc_floating_window_z = 0x7f0b005f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0b0060;
    public static final int abc_panel_menu_list_width = 0x7f0b0061;
    public static final int abc_progress_bar_height_material = 0x7f0b0062;
    public static final int abc_search_view_preferred_height = 0x7f0b0063;
    public static final int abc_search_view_preferred_width = 0x7f0b0064;
    public static final int abc_seekbar_track_background_height_material = 0x7f0b0065;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0b0066;
    public static final int abc_select_dialog_padding_start_material = 0x7f0b0067;
    /**
     * abc_switch_padding sits at 0x003b, between the notification entries at 0x003a and 0x003c,
     * far from the rest of the abc_ group.
     */
    public static final int abc_switch_padding = 0x7f0b003b;
    public static final int abc_text_size_body_1_material = 0x7f0b0068;
    public static final int abc_text_size_body_2_material = 0x7f0b0069;
    public static final int abc_text_size_button_material = 0x7f0b006a;
    public static final int abc_text_size_caption_material = 0x7f0b006b;
    public static final int abc_text_size_display_1_material = 0x7f0b006c;
    public static final int abc_text_size_display_2_material = 0x7f0b006d;
    public static final int abc_text_size_display_3_material = 0x7f0b006e;
    public static final int abc_text_size_display_4_material = 0x7f0b006f;
    public static final int abc_text_size_headline_material = 0x7f0b0070;
    public static final int abc_text_size_large_material = 0x7f0b0071;
    public static final int abc_text_size_medium_material = 0x7f0b0072;
    public static final int abc_text_size_menu_header_material = 0x7f0b0073;
    public static final int abc_text_size_menu_material = 0x7f0b0074;
    public static final int abc_text_size_small_material = 0x7f0b0075;
    public static final int abc_text_size_subhead_material = 0x7f0b0076;
    /**
     * The two toolbar text sizes take 0x0003 and 0x0004, next to abc_action_bar_progress_bar_size
     * at 0x0002 and abc_config_prefDialogWidth at 0x0005, not beside the other abc_text_size_
     * entries, which span 0x0068 to 0x0077.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0b0003;
    public static final int abc_text_size_title_material = 0x7f0b0077;
    public static final int abc_text_size_title_material_toolbar = 0x7f0b0004;
    /**
     * The low run continues in name order here: action_bar_height, action_button_width and the two
     * button margins take 0x0010 to 0x0013, followed by context_dialog_width at 0x0014.
     */
    public static final int action_bar_height = 0x7f0b0010;
    public static final int action_button_width = 0x7f0b0011;
    /**
     * ad_height, at 0x0078, is the first name in the upper run after the abc_ block, one past
     * abc_text_size_title_material at 0x0077.
     */
    public static final int ad_height = 0x7f0b0078;
    public static final int button_margin_full = 0x7f0b0012;
    public static final int button_margin_simple = 0x7f0b0013;
    public static final int cardview_compat_inset_shadow = 0x7f0b0079;
    public static final int cardview_default_elevation = 0x7f0b007a;
    public static final int cardview_default_radius = 0x7f0b007b;
    public static final int compat_button_inset_horizontal_material = 0x7f0b007c;
    public static final int compat_button_inset_vertical_material = 0x7f0b007d;
    public static final int compat_button_padding_horizontal_material = 0x7f0b007e;
    public static final int compat_button_padding_vertical_material = 0x7f0b007f;
    public static final int compat_control_corner_material = 0x7f0b0080;
    public static final int context_dialog_width = 0x7f0b0014;
    public static final int conversion_list_symbol_width = 0x7f0b0015;
    /**
     * default_display_text_size (0x0016) and default_matrix_text_size (0x0017) are in the low run,
     * while default_gap (0x0081) and default_text_size (0x0082), which sort between and after
     * them, are in the upper run.
     */
    public static final int default_display_text_size = 0x7f0b0016;
    public static final int default_gap = 0x7f0b0081;
    public static final int default_matrix_text_size = 0x7f0b0017;
    public static final int default_text_size = 0x7f0b0082;
    /**
     * The design_ values are split the same way: most lie from 0x0083 to 0x00a0, but
     * design_navigation_max_width, six of the snackbar entries and design_tab_scrollable_min_width
     * fill 0x0018 to 0x001f.
     */
    public static final int design_appbar_elevation = 0x7f0b0083;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0b0084;
    public static final int design_bottom_navigation_active_text_size = 0x7f0b0085;
    public static final int design_bottom_navigation_elevation = 0x7f0b0086;
    public static final int design_bottom_navigation_height = 0x7f0b0087;
    public static final int design_bottom_navigation_item_max_width = 0x7f0b0088;
    public static final int design_bottom_navigation_item_min_width = 0x7f0b0089;
    public static final int design_bottom_navigation_margin = 0x7f0b008a;
    public static final int design_bottom_navigation_shadow_height = 0x7f0b008b;
    public static final int design_bottom_navigation_text_size = 0x7f0b008c;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0b008d;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0b008e;
    public static final int design_fab_border_width = 0x7f0b008f;
    public static final int design_fab_elevation = 0x7f0b0090;
    public static final int design_fab_image_size = 0x7f0b0091;
    public static final int design_fab_size_mini = 0x7f0b0092;
    public static final int design_fab_size_normal = 0x7f0b0093;
    public static final int design_fab_translation_z_pressed = 0x7f0b0094;
    public static final int design_navigation_elevation = 0x7f0b0095;
    public static final int design_navigation_icon_padding = 0x7f0b0096;
    public static final int design_navigation_icon_size = 0x7f0b0097;
    public static final int design_navigation_max_width = 0x7f0b0018;
    public static final int design_navigation_padding_bottom = 0x7f0b0098;
    public static final int design_navigation_separator_vertical_padding = 0x7f0b0099;
    /**
     * The snackbar entries alternate between runs: inline max width, corner radius, extra
     * horizontal spacing, max width, min width and two-line vertical padding are 0x0019 to 0x001e,
     * while elevation, the two paddings and text size are 0x009a to 0x009d.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f0b0019;
    public static final int design_snackbar_background_corner_radius = 0x7f0b001a;
    public static final int design_snackbar_elevation = 0x7f0b009a;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0b001b;
    public static final int design_snackbar_max_width = 0x7f0b001c;
    public static final int design_snackbar_min_width = 0x7f0b001d;
    public static final int design_snackbar_padding_horizontal = 0x7f0b009b;
    public static final int design_snackbar_padding_vertical = 0x7f0b009c;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0b001e;
    public static final int design_snackbar_text_size = 0x7f0b009d;
    public static final int design_tab_max_width = 0x7f0b009e;
    public static final int design_tab_scrollable_min_width = 0x7f0b001f;
    public static final int design_tab_text_size = 0x7f0b009f;
    public static final int design_tab_text_size_2line = 0x7f0b00a0;
    /**
     * dialog_symbol_width, at 0x0020, sits directly after design_tab_scrollable_min_width (0x001f)
     * and directly before fontsize_button_bit (0x0021).
     */
    public static final int dialog_symbol_width = 0x7f0b0020;
    public static final int disabled_alpha_material_dark = 0x7f0b00a1;
    public static final int disabled_alpha_material_light = 0x7f0b00a2;
    public static final int fastscroll_default_thickness = 0x7f0b00a3;
    public static final int fastscroll_margin = 0x7f0b00a4;
    public static final int fastscroll_minimum_range = 0x7f0b00a5;
    /**
     * The fontsize_ entries run 0x0021 to 0x0032 in the low block, except fontsize_button_operator
     * (0x00a6) and fontsize_display_status (0x00a7), which are numbered in the upper block, so the
     * group is not contiguous.
     */
    public static final int fontsize_button_bit = 0x7f0b0021;
    public static final int fontsize_button_clear = 0x7f0b0022;
    public static final int fontsize_button_main = 0x7f0b0023;
    /**
     * This entry takes 0x00a6 in the upper run, right after fastscroll_minimum_range at 0x00a5,
     * while its fontsize_ neighbours on either side are at 0x0023 and 0x0024.
     */
    public static final int fontsize_button_operator = 0x7f0b00a6;
    public static final int fontsize_button_secondary = 0x7f0b0024;
    public static final int fontsize_button_shift = 0x7f0b0025;
    public static final int fontsize_button_shifted = 0x7f0b0026;
    public static final int fontsize_display_status = 0x7f0b00a7;
    public static final int fontsize_label_bit = 0x7f0b0027;
    public static final int fontsize_label_symbol = 0x7f0b0028;
    public static final int fontsize_label_symbol_compact = 0x7f0b0029;
    public static final int fontsize_list_conversion = 0x7f0b002a;
    public static final int fontsize_list_description = 0x7f0b002b;
    public static final int fontsize_list_description_history = 0x7f0b002c;
    public static final int fontsize_list_stack = 0x7f0b002d;
    public static final int fontsize_list_stack_compact = 0x7f0b002e;
    public static final int fontsize_list_value = 0x7f0b002f;
    public static final int fontsize_list_value_history = 0x7f0b0030;
    public static final int fontsize_menu_item = 0x7f0b0031;
    public static final int fontsize_menu_item_small = 0x7f0b0032;
    /**
     * The highlight_ and hint_ alpha entries are contiguous at 0x00a8 to 0x00ae, right after
     * fontsize_display_status at 0x00a7.
     */
    public static final int highlight_alpha_material_colored = 0x7f0b00a8;
    public static final int highlight_alpha_material_dark = 0x7f0b00a9;
    public static final int highlight_alpha_material_light = 0x7f0b00aa;
    public static final int hint_alpha_material_dark = 0x7f0b00ab;
    public static final int hint_alpha_material_light = 0x7f0b00ac;
    public static final int hint_pressed_alpha_material_dark = 0x7f0b00ad;
    public static final int hint_pressed_alpha_material_light = 0x7f0b00ae;
    /**
     * history_list_symbol_width (0x0033) follows fontsize_menu_item_small (0x0032), and the low
     * run goes on through stack_list_symbol_width at 0x0039.
     */
    public static final int history_list_symbol_width = 0x7f0b0033;
    public static final int input_right_padding = 0x7f0b00af;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0b00b0;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0b00b1;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0b00b2;
    public static final int key_highlight_height = 0x7f0b00b3;
    public static final int list_item_separation_padding = 0x7f0b0034;
    public static final int list_summary_text_size = 0x7f0b00b4;
    public static final int list_title_text_size = 0x7f0b00b5;
    public static final int min_dialog_width = 0x7f0b0035;
    public static final int nav_drawer_width = 0x7f0b0036;
    /**
     * The notification_ values are split too: right_side_padding_top (0x003a),
     * content_margin_start (0x003c), main_column_padding_top (0x003d) and media_narrow_margin
     * (0x003e) are low, and the other eleven run from 0x00b6 to 0x00c0.
     */
    public static final int notification_action_icon_size = 0x7f0b00b6;
    public static final int notification_action_text_size = 0x7f0b00b7;
    public static final int notification_big_circle_margin = 0x7f0b00b8;
    public static final int notification_content_margin_start = 0x7f0b003c;
    public static final int notification_large_icon_height = 0x7f0b00b9;
    public static final int notification_large_icon_width = 0x7f0b00ba;
    public static final int notification_main_column_padding_top = 0x7f0b003d;
    public static final int notification_media_narrow_margin = 0x7f0b003e;
    public static final int notification_right_icon_size = 0x7f0b00bb;
    public static final int notification_right_side_padding_top = 0x7f0b003a;
    public static final int notification_small_icon_background_padding = 0x7f0b00bc;
    public static final int notification_small_icon_size_as_large = 0x7f0b00bd;
    public static final int notification_subtext_size = 0x7f0b00be;
    public static final int notification_top_pad = 0x7f0b00bf;
    public static final int notification_top_pad_large_text = 0x7f0b00c0;
    /**
     * The two pref_seekbar_fix_ entries take 0x00c1 and 0x00c2, right after
     * notification_top_pad_large_text at 0x00c0, and the preference_ entries continue at 0x00c3 to
     * 0x00c6.
     */
    public static final int pref_seekbar_fix_negative = 0x7f0b00c1;
    public static final int pref_seekbar_fix_positive = 0x7f0b00c2;
    public static final int preference_icon_minWidth = 0x7f0b00c3;
    public static final int preference_seekbar_padding_end = 0x7f0b00c4;
    public static final int preference_seekbar_padding_start = 0x7f0b00c5;
    public static final int preference_seekbar_value_width = 0x7f0b00c6;
    public static final int settings_item_min_height = 0x7f0b00c7;
    /**
     * The two stack_display_row_ paddings are 0x0037 and 0x0038 in the low run, although
     * settings_item_min_height just above them is 0x00c7.
     */
    public static final int stack_display_row_padding_bottom = 0x7f0b0037;
    public static final int stack_display_row_padding_top = 0x7f0b0038;
    public static final int stack_list_symbol_width = 0x7f0b0039;
    /**
     * The eight tooltip_ entries are contiguous from 0x00c8 to 0x00cf, and tooltip_y_offset_touch
     * holds 0x7f0b00cf, the largest value in the class.
     */
    public static final int tooltip_corner_radius = 0x7f0b00c8;
    public static final int tooltip_horizontal_padding = 0x7f0b00c9;
    public static final int tooltip_margin = 0x7f0b00ca;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0b00cb;
    public static final int tooltip_precise_anchor_threshold = 0x7f0b00cc;
    public static final int tooltip_vertical_padding = 0x7f0b00cd;
    public static final int tooltip_y_offset_non_touch = 0x7f0b00ce;
    public static final int tooltip_y_offset_touch = 0x7f0b00cf;
}
