/*
 * Defines a second flat table of named int constants in the same form as LayoutIds, with its
 * literal values lying between 2131886080 and 2131886460. Literal fields are compile-time
 * constants inlined into the classes that read them, so a changed value reaches callers only on
 * recompile. The five fields img_icon, img_wallpaper, root_view, toolbar and txt_name instead copy
 * the matching R.id field. Names are listed mostly in alphabetical order but values are not, so
 * runs of consecutive values are scattered through the list. No field changes at run time, and no
 * check keeps values distinct.
 */
package com.soltavik.common;

/**
 * Final and holding only static fields, so it is read by qualified name and never instantiated by
 * callers.
 */
public final class ViewIds {
    public static final int action0 = 2131886431;
    public static final int action_bar = 2131886240;
    public static final int action_bar_activity_content = 2131886080;
    public static final int action_bar_container = 2131886239;
    public static final int action_bar_root = 2131886235;
    public static final int action_bar_spinner = 2131886081;
    public static final int action_bar_subtitle = 2131886207;
    public static final int action_bar_title = 2131886206;
    /**
     * action_container, action_image, action_text, action0, cancel_action and the others up to
     * end_padder together fill the unbroken run 2131886428 to 2131886446, so neighbouring values
     * here belong to names far apart in the list.
     */
    public static final int action_container = 2131886428;
    public static final int action_context_bar = 2131886241;
    public static final int action_divider = 2131886435;
    public static final int action_image = 2131886429;
    public static final int action_menu_divider = 2131886082;
    public static final int action_menu_presenter = 2131886083;
    public static final int action_mode_bar = 2131886237;
    public static final int action_mode_bar_stub = 2131886236;
    public static final int action_mode_close_button = 2131886208;
    public static final int action_text = 2131886430;
    public static final int actions = 2131886444;
    public static final int activity_chooser_view_content = 2131886209;
    public static final int ad_view = 2131886084;
    /**
     * add, multiply, screen, src_atop, src_in, src_over, uniform and wrap_content take 2131886155
     * to 2131886162 in that order, and horizontal and vertical continue the run with 2131886163
     * and 2131886164.
     */
    public static final int add = 2131886155;
    public static final int alertTitle = 2131886228;
    public static final int alignBounds = 2131886187;
    public static final int alignMargins = 2131886188;
    public static final int async = 2131886183;
    public static final int auto = 2131886128;
    public static final int blocking = 2131886184;
    /**
     * bottom, center, center_horizontal, center_vertical, clip_horizontal, clip_vertical, end,
     * fill, fill_horizontal, fill_vertical, left, right, start and top hold consecutive values
     * 2131886165 to 2131886178, in that name order, even though the names are spread across the
     * list.
     */
    public static final int bottom = 2131886165;
    public static final int buttonPanel = 2131886215;
    public static final int cancel_action = 2131886432;
    public static final int center = 2131886166;
    public static final int center_horizontal = 2131886167;
    public static final int center_vertical = 2131886168;
    public static final int checkbox = 2131886231;
    public static final int chronometer = 2131886440;
    public static final int clip_horizontal = 2131886169;
    public static final int clip_vertical = 2131886170;
    public static final int container = 2131886267;
    public static final int container_ad = 2131886085;
    public static final int contentPanel = 2131886218;
    public static final int coordinator = 2131886277;
    public static final int custom = 2131886225;
    public static final int customPanel = 2131886224;
    public static final int decor_content_parent = 2131886238;
    public static final int default_activity_button = 2131886212;
    public static final int design_bottom_sheet = 2131886279;
    /**
     * LayoutIds declares the same name with a different value, so which class is named decides the
     * ID a caller receives.
     */
    public static final int design_menu_item_action_area = 2131886286;
    public static final int design_menu_item_action_area_stub = 2131886285;
    public static final int design_menu_item_text = 2131886284;
    public static final int design_navigation_view = 2131886283;
    public static final int edit_query = 2131886242;
    public static final int end = 2131886171;
    public static final int end_padder = 2131886446;
    public static final int expand_activities_button = 2131886210;
    public static final int expanded_menu = 2131886230;
    public static final int fill = 2131886172;
    public static final int fill_horizontal = 2131886173;
    public static final int fill_vertical = 2131886174;
    public static final int fixed = 2131886204;
    public static final int forever = 2131886185;
    /**
     * ghost_view, home, item_touch_helper_previous_elevation, line1, line3, parent_matrix, the two
     * progress_ entries, the three save_ entries, split_action_bar, tag_transition_group, text,
     * text2, the two textinput_ entries and title take 2131886102 to 2131886119 one after another,
     * in that order.
     */
    public static final int ghost_view = 2131886102;
    public static final int home = 2131886103;
    public static final int horizontal = 2131886163;
    public static final int icon = 2131886214;
    public static final int icon_frame = 2131886447;
    public static final int icon_group = 2131886445;
    public static final int image = 2131886211;
    /**
     * Read from R.id.img_icon rather than set by a literal, so it follows that field;
     * img_wallpaper, root_view, toolbar and txt_name work the same way, and each is inlined into
     * callers only if its source field is itself a compile-time constant.
     */
    public static final int img_icon = R.id.img_icon;
    public static final int img_wallpaper = R.id.img_wallpaper;
    public static final int info = 2131886441;
    public static final int italic = 2131886186;
    public static final int item_touch_helper_previous_elevation = 2131886104;
    public static final int largeLabel = 2131886276;
    public static final int left = 2131886175;
    public static final int line1 = 2131886105;
    public static final int line3 = 2131886106;
    public static final int list = 2131886449;
    public static final int listMode = 2131886141;
    public static final int list_item = 2131886213;
    public static final int masked = 2131886460;
    public static final int match_parent = 2131886349;
    public static final int media_actions = 2131886434;
    public static final int message = 2131886458;
    public static final int mini = 2131886182;
    public static final int multiply = 2131886156;
    public static final int navigation_header_container = 2131886282;
    public static final int none = 2131886129;
    public static final int normal = 2131886142;
    public static final int notification_background = 2131886443;
    public static final int notification_main_column = 2131886437;
    public static final int notification_main_column_container = 2131886436;
    public static final int parallax = 2131886179;
    public static final int parentPanel = 2131886217;
    public static final int parent_matrix = 2131886107;
    public static final int pin = 2131886180;
    public static final int progress_circular = 2131886108;
    public static final int progress_horizontal = 2131886109;
    public static final int radio = 2131886233;
    public static final int right = 2131886176;
    public static final int right_icon = 2131886442;
    public static final int right_side = 2131886438;
    public static final int root_view = R.id.root_view;
    public static final int save_image_matrix = 2131886110;
    public static final int save_non_transition_alpha = 2131886111;
    public static final int save_scale_type = 2131886112;
    public static final int screen = 2131886157;
    public static final int scrollIndicatorDown = 2131886223;
    public static final int scrollIndicatorUp = 2131886219;
    public static final int scrollView = 2131886220;
    public static final int scrollable = 2131886205;
    /**
     * The search entries hold 2131886243 to 2131886253 but not in name order: search_bar is
     * lowest, search_close_btn sits at 2131886250, submit_area at 2131886251, and search_voice_btn
     * is highest.
     */
    public static final int search_badge = 2131886244;
    public static final int search_bar = 2131886243;
    public static final int search_button = 2131886245;
    public static final int search_close_btn = 2131886250;
    public static final int search_edit_frame = 2131886246;
    public static final int search_go_btn = 2131886252;
    public static final int search_mag_icon = 2131886247;
    public static final int search_plate = 2131886248;
    public static final int search_src_text = 2131886249;
    public static final int search_voice_btn = 2131886253;
    public static final int seekbar = 2131886450;
    public static final int seekbar_value = 2131886451;
    public static final int select_dialog_listview = 2131886254;
    public static final int shortcut = 2131886232;
    public static final int smallLabel = 2131886275;
    public static final int snackbar_action = 2131886281;
    public static final int snackbar_text = 2131886280;
    public static final int spacer = 2131886216;
    public static final int spinner = 2131886448;
    public static final int split_action_bar = 2131886113;
    public static final int src_atop = 2131886158;
    public static final int src_in = 2131886159;
    public static final int src_over = 2131886160;
    public static final int start = 2131886177;
    public static final int status_bar_latest_event_content = 2131886433;
    public static final int submenuarrow = 2131886234;
    public static final int submit_area = 2131886251;
    public static final int switchWidget = 2131886452;
    public static final int tabMode = 2131886143;
    public static final int tag_transition_group = 2131886114;
    public static final int text = 2131886115;
    public static final int text2 = 2131886116;
    public static final int textSpacerNoButtons = 2131886222;
    public static final int textSpacerNoTitle = 2131886221;
    public static final int text_input_password_toggle = 2131886287;
    public static final int textinput_counter = 2131886117;
    public static final int textinput_error = 2131886118;
    public static final int time = 2131886439;
    public static final int title = 2131886119;
    public static final int titleDividerNoCustom = 2131886229;
    public static final int title_template = 2131886227;
    public static final int toolbar = R.id.toolbar;
    public static final int top = 2131886178;
    public static final int topPanel = 2131886226;
    public static final int touch_outside = 2131886278;
    /**
     * The five transition_ entries run consecutively from 2131886121 to 2131886125.
     */
    public static final int transition_current_scene = 2131886121;
    public static final int transition_layout_save = 2131886122;
    public static final int transition_position = 2131886123;
    public static final int transition_scene_layoutid_cache = 2131886124;
    public static final int transition_transform = 2131886125;
    public static final int uniform = 2131886161;
    public static final int up = 2131886126;
    public static final int vertical = 2131886164;
    public static final int view_offset_helper = 2131886127;
    public static final int visible = 2131886459;
    public static final int wrap_content = 2131886162;
    /**
     * Placed after wrap_content and so out of alphabetical order; like the other R.id-backed
     * fields, it holds no literal of its own.
     */
    public static final int txt_name = R.id.txt_name;
}
