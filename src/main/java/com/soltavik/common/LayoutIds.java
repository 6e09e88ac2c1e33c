/*
 * Defines a flat table of named int constants, one public static final field per name, with no
 * computation or change at run time. Nearly every field is set by an int literal, which makes it a
 * compile-time constant that javac copies into each class that reads it, so a changed literal
 * reaches callers only after they are recompiled. The one exception, fragment_application, copies
 * the matching R.layout field instead. Nothing here checks that two names hold different values.
 */
package com.soltavik.common;

/**
 * The class is final and declares only static fields, so callers reach each value by qualified
 * name, such as LayoutIds.tooltip, and never need an instance.
 */
public final class LayoutIds {
    /**
     * The abc_ entries from here to abc_select_dialog_material run in steps of one, from
     * 2131034112 to 2131034137, in the same order as their names.
     */
    public static final int abc_action_bar_title_item = 2131034112;
    public static final int abc_action_bar_up_container = 2131034113;
    public static final int abc_action_menu_item_layout = 2131034114;
    public static final int abc_action_menu_layout = 2131034115;
    public static final int abc_action_mode_bar = 2131034116;
    public static final int abc_action_mode_close_item_material = 2131034117;
    public static final int abc_activity_chooser_view = 2131034118;
    public static final int abc_activity_chooser_view_list_item = 2131034119;
    public static final int abc_alert_dialog_button_bar_material = 2131034120;
    public static final int abc_alert_dialog_material = 2131034121;
    public static final int abc_alert_dialog_title_material = 2131034122;
    public static final int abc_dialog_title_material = 2131034123;
    public static final int abc_expanded_menu_layout = 2131034124;
    public static final int abc_list_menu_item_checkbox = 2131034125;
    public static final int abc_list_menu_item_icon = 2131034126;
    public static final int abc_list_menu_item_layout = 2131034127;
    public static final int abc_list_menu_item_radio = 2131034128;
    public static final int abc_popup_menu_header_item_layout = 2131034129;
    public static final int abc_popup_menu_item_layout = 2131034130;
    public static final int abc_screen_content_include = 2131034131;
    public static final int abc_screen_simple = 2131034132;
    public static final int abc_screen_simple_overlay_action_mode = 2131034133;
    public static final int abc_screen_toolbar = 2131034134;
    public static final int abc_search_dropdown_item_icons_2line = 2131034135;
    public static final int abc_search_view = 2131034136;
    public static final int abc_select_dialog_material = 2131034137;
    /**
     * The design_ entries form a second consecutive run, 2131034153 to 2131034166, again following
     * name order.
     */
    public static final int design_bottom_navigation_item = 2131034153;
    public static final int design_bottom_sheet_dialog = 2131034154;
    public static final int design_layout_snackbar = 2131034155;
    public static final int design_layout_snackbar_include = 2131034156;
    public static final int design_layout_tab_icon = 2131034157;
    public static final int design_layout_tab_text = 2131034158;
    /**
     * ViewIds declares the same name with a different value, so the class qualifier, not the name
     * alone, decides which ID a caller gets.
     */
    public static final int design_menu_item_action_area = 2131034159;
    public static final int design_navigation_item = 2131034160;
    public static final int design_navigation_item_header = 2131034161;
    public static final int design_navigation_item_separator = 2131034162;
    public static final int design_navigation_item_subheader = 2131034163;
    public static final int design_navigation_menu = 2131034164;
    public static final int design_navigation_menu_item = 2131034165;
    public static final int design_text_input_password_icon = 2131034166;
    /**
     * Unlike its neighbours, this value is read from R.layout.fragment_application rather than
     * written as a literal, so it follows that field; it is a compile-time constant, and so
     * inlined into callers, only if that field is one as well.
     */
    public static final int fragment_application = R.layout.fragment_application;
    /**
     * The notification_ entries run consecutively from 2131034234 to 2131034248.
     */
    public static final int notification_action = 2131034234;
    public static final int notification_action_tombstone = 2131034235;
    public static final int notification_media_action = 2131034236;
    public static final int notification_media_cancel_action = 2131034237;
    public static final int notification_template_big_media = 2131034238;
    public static final int notification_template_big_media_custom = 2131034239;
    public static final int notification_template_big_media_narrow = 2131034240;
    public static final int notification_template_big_media_narrow_custom = 2131034241;
    public static final int notification_template_custom_big = 2131034242;
    public static final int notification_template_icon_group = 2131034243;
    public static final int notification_template_lines_media = 2131034244;
    public static final int notification_template_media = 2131034245;
    public static final int notification_template_media_custom = 2131034246;
    public static final int notification_template_part_chronometer = 2131034247;
    public static final int notification_template_part_time = 2131034248;
    /**
     * The preference entries run consecutively from 2131034250 to 2131034265, and the three
     * select_dialog entries after them continue the same run up to 2131034268.
     */
    public static final int preference = 2131034250;
    public static final int preference_category = 2131034251;
    public static final int preference_category_material = 2131034252;
    public static final int preference_dialog_edittext = 2131034253;
    public static final int preference_dropdown = 2131034254;
    public static final int preference_dropdown_material = 2131034255;
    public static final int preference_information = 2131034256;
    public static final int preference_information_material = 2131034257;
    public static final int preference_list_fragment = 2131034258;
    public static final int preference_material = 2131034259;
    public static final int preference_recyclerview = 2131034260;
    public static final int preference_widget_checkbox = 2131034261;
    public static final int preference_widget_seekbar = 2131034262;
    public static final int preference_widget_seekbar_material = 2131034263;
    public static final int preference_widget_switch = 2131034264;
    public static final int preference_widget_switch_compat = 2131034265;
    public static final int select_dialog_item_material = 2131034266;
    public static final int select_dialog_multichoice_material = 2131034267;
    public static final int select_dialog_singlechoice_material = 2131034268;
    /**
     * These last two values stand apart from the runs above; a repeated literal anywhere in the
     * class would give two names the same ID, and nothing here would report it.
     */
    public static final int support_simple_spinner_dropdown_item = 2131034271;
    public static final int tooltip = 2131034280;
}
