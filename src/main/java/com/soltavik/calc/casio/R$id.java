/*
 * Declares one final class that holds only public static final int constants, one value per name,
 * with no methods and no mutable state. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it, and such a read does not even start this class's
 * initialization. A changed value therefore reaches a caller only after that caller is compiled
 * again. Declaration order says nothing about the numbers: neighbouring lines often hold distant
 * values, and close values often sit on distant lines.
 */
package com.soltavik.calc.casio;

/**
 * With no constructor declared, the compiler supplies a public no-argument one. An instance has no
 * fields of its own because every member is static.
 */
public final class R$id {
    /**
     * KaTeX and MathJax hold the adjacent values 2131886191 and 2131886192. The six upper-case
     * names that follow continue the same run, from ALT at 2131886193 up to SYM at 2131886198.
     */
    public static final int KaTeX = 2131886191;
    public static final int MathJax = 2131886192;
    public static final int ALT = 2131886193;
    public static final int CTRL = 2131886194;
    public static final int FUNCTION = 2131886195;
    public static final int META = 2131886196;
    public static final int SHIFT = 2131886197;
    public static final int SYM = 2131886198;
    /**
     * Fields are not sorted by value. action0 is 2131886431, while action_bar on the next line is
     * 2131886240, so finding the constant next to a given number means searching by value rather
     * than by position in this class.
     */
    public static final int action0 = 2131886431;
    public static final int action_bar = 2131886240;
    /**
     * action_bar_activity_content, action_bar_spinner, action_menu_divider and
     * action_menu_presenter hold 2131886080 to 2131886083. ad_view, container_ad and display_hint
     * continue at 2131886084 to 2131886086, just below display_input at 2131886087, although they
     * are declared far apart.
     */
    public static final int action_bar_activity_content = 2131886080;
    public static final int action_bar_spinner = 2131886081;
    public static final int action_bar_container = 2131886239;
    public static final int action_bar_root = 2131886235;
    public static final int action_bar_subtitle = 2131886207;
    public static final int action_bar_title = 2131886206;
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
     * The constant add (2131886155) is not btn_add (2131886403), and multiply (2131886156) is not
     * btn_multiply (2131886401). Swapping one for the other still compiles, because both are plain
     * ints, but the numbers differ, so a comparison made with the wrong one never matches.
     */
    public static final int add = 2131886155;
    public static final int alertTitle = 2131886228;
    public static final int alignBounds = 2131886187;
    public static final int alignMargins = 2131886188;
    public static final int all = 2131886181;
    public static final int always = 2131886199;
    /**
     * auto and none hold 2131886128 and 2131886129. roundedShape, filledAreas and roundedRows,
     * declared much further down, carry on the run at 2131886130, 2131886131 and 2131886132.
     */
    public static final int auto = 2131886128;
    public static final int async = 2131886183;
    public static final int beachParams = 2131886136;
    public static final int beginning = 2131886189;
    public static final int blocking = 2131886184;
    public static final int bottom = 2131886165;
    public static final int buttonPanel = 2131886215;
    public static final int cancel_action = 2131886432;
    /**
     * card_free and the three ckb_ names form one run in an order unlike their declaration.
     * ckb_premium is 2131886255, ckb_advanced 2131886256, card_free 2131886257 and ckb_free
     * 2131886258.
     */
    public static final int card_free = 2131886257;
    public static final int checkbox = 2131886231;
    public static final int chronometer = 2131886440;
    public static final int ckb_free = 2131886258;
    public static final int ckb_advanced = 2131886256;
    public static final int ckb_premium = 2131886255;
    public static final int clip_horizontal = 2131886169;
    public static final int clip_vertical = 2131886170;
    public static final int color1 = 2131886455;
    public static final int color2 = 2131886456;
    public static final int center = 2131886166;
    public static final int center_horizontal = 2131886167;
    public static final int center_vertical = 2131886168;
    public static final int collapseActionView = 2131886200;
    public static final int container_ad = 2131886085;
    public static final int content = 2131886264;
    public static final int contentPanel = 2131886218;
    public static final int coordinator = 2131886277;
    public static final int custom = 2131886225;
    public static final int customPanel = 2131886224;
    public static final int decor_content_parent = 2131886238;
    public static final int defaultBehavior = 2131886133;
    public static final int defaultParams = 2131886137;
    public static final int default_activity_button = 2131886212;
    public static final int design_menu_item_action_area_stub = 2131886285;
    public static final int design_menu_item_action_area = 2131886286;
    public static final int design_navigation_view = 2131886283;
    public static final int design_bottom_sheet = 2131886279;
    public static final int design_menu_item_text = 2131886284;
    public static final int disableHome = 2131886144;
    public static final int display_hint = 2131886086;
    public static final int display_size = 2131886259;
    public static final int edit_query = 2131886242;
    public static final int end = 2131886171;
    public static final int end_padder = 2131886446;
    public static final int enterAlways = 2131886150;
    public static final int enterAlwaysCollapsed = 2131886151;
    public static final int exitUntilCollapsed = 2131886152;
    public static final int expand_activities_button = 2131886210;
    public static final int expanded_menu = 2131886230;
    public static final int fixed = 2131886204;
    public static final int fill = 2131886172;
    public static final int fill_vertical = 2131886174;
    public static final int fill_horizontal = 2131886173;
    public static final int filledAreas = 2131886131;
    public static final int forever = 2131886185;
    public static final int ghost_view = 2131886102;
    /**
     * group_calc_layout (2131886474) lies between action_change_font_size (2131886473) and
     * action_full_keyboard (2131886475), so group and action names share one numeric sequence.
     */
    public static final int group_calc_layout = 2131886474;
    public static final int group_data = 2131886465;
    /**
     * group_mode (2131886288) is one below rad_normal (2131886289), which starts the rad_
     * constants declared near the end of this class.
     */
    public static final int group_mode = 2131886288;
    public static final int group_ui = 2131886470;
    public static final int header = 2131886351;
    public static final int home = 2131886103;
    public static final int homeAsUp = 2131886145;
    public static final int horizontal = 2131886163;
    public static final int icon = 2131886214;
    public static final int icon_group = 2131886445;
    public static final int ifRoom = 2131886201;
    public static final int image = 2131886211;
    public static final int info = 2131886441;
    public static final int italic = 2131886186;
    public static final int item_touch_helper_previous_elevation = 2131886104;
    public static final int left = 2131886175;
    public static final int line1 = 2131886105;
    public static final int line3 = 2131886106;
    public static final int listMode = 2131886141;
    public static final int list = 2131886449;
    public static final int list_item = 2131886213;
    public static final int masked = 2131886460;
    public static final int materialBehavior = 2131886134;
    public static final int materialParams = 2131886138;
    public static final int materialRipple = 2131886139;
    public static final int media_actions = 2131886434;
    /**
     * message (2131886458), visible (2131886459) and masked (2131886460) end a run that starts at
     * action_container (2131886428). The members of that run are declared in many places; for
     * example, cancel_action is 2131886432 and chronometer 2131886440.
     */
    public static final int message = 2131886458;
    public static final int middle = 2131886190;
    public static final int mini = 2131886182;
    public static final int multiply = 2131886156;
    public static final int never = 2131886202;
    public static final int none = 2131886129;
    /**
     * normal (2131886142) and fixed (2131886204) are separate from rad_normal (2131886289) and
     * rad_fixed (2131886290). Each pair holds different numbers, so code that tests against one
     * never matches the other.
     */
    public static final int normal = 2131886142;
    public static final int notification_main_column_container = 2131886436;
    public static final int notification_main_column = 2131886437;
    public static final int notification_background = 2131886443;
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
    public static final int roundedRows = 2131886132;
    public static final int roundedShape = 2131886130;
    public static final int save_image_matrix = 2131886110;
    public static final int save_non_transition_alpha = 2131886111;
    public static final int save_scale_type = 2131886112;
    public static final int screen = 2131886157;
    public static final int scroll = 2131886153;
    public static final int scrollable = 2131886205;
    public static final int scrollIndicatorDown = 2131886223;
    public static final int scrollIndicatorUp = 2131886219;
    public static final int scrollView = 2131886220;
    /**
     * The search_ constants span 2131886243 for search_bar to 2131886253 for search_voice_btn.
     * submit_area (2131886251) sits between search_close_btn (2131886250) and search_go_btn
     * (2131886252), although it is declared away from them.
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
    public static final int select_dialog_listview = 2131886254;
    public static final int shapedRipple = 2131886140;
    public static final int shortcut = 2131886232;
    public static final int showCustom = 2131886146;
    public static final int showHome = 2131886147;
    public static final int showTitle = 2131886148;
    public static final int snap = 2131886154;
    public static final int spacer = 2131886216;
    public static final int spinner = 2131886448;
    public static final int split_action_bar = 2131886113;
    public static final int src_atop = 2131886158;
    public static final int src_in = 2131886159;
    public static final int src_over = 2131886160;
    public static final int start = 2131886177;
    public static final int status_bar_latest_event_content = 2131886433;
    public static final int stretchingDisplay = 2131886135;
    public static final int submenuarrow = 2131886234;
    public static final int submit_area = 2131886251;
    public static final int tabMode = 2131886143;
    public static final int tag_transition_group = 2131886114;
    /**
     * text (2131886115), text2 (2131886116), title (2131886119), toolbar (2131886120) and up
     * (2131886126) belong to the run 2131886102 to 2131886127. That run also holds ghost_view,
     * home, line1, line3 and the save_ and transition_ names.
     */
    public static final int text = 2131886115;
    public static final int text2 = 2131886116;
    public static final int textSpacerNoButtons = 2131886222;
    public static final int textSpacerNoTitle = 2131886221;
    public static final int textView = 2131886453;
    public static final int textinput_counter = 2131886117;
    public static final int textinput_error = 2131886118;
    public static final int time = 2131886439;
    public static final int title = 2131886119;
    public static final int titleDividerNoCustom = 2131886229;
    public static final int title_template = 2131886227;
    public static final int toolbar = 2131886120;
    public static final int top = 2131886178;
    public static final int topPanel = 2131886226;
    public static final int touch_outside = 2131886278;
    public static final int transition_current_scene = 2131886121;
    public static final int transition_layout_save = 2131886122;
    public static final int transition_position = 2131886123;
    public static final int transition_scene_layoutid_cache = 2131886124;
    public static final int transition_transform = 2131886125;
    public static final int uniform = 2131886161;
    public static final int up = 2131886126;
    public static final int useLogo = 2131886149;
    public static final int vertical = 2131886164;
    public static final int view_offset_helper = 2131886127;
    public static final int visible = 2131886459;
    public static final int withText = 2131886203;
    /**
     * wrap_content holds 2131886162, directly below horizontal at 2131886163. Like match_parent
     * further down (2131886349), it is an ordinary entry in the same sequence as its neighbours.
     */
    public static final int wrap_content = 2131886162;
    /**
     * From btn_ok (2131886294) to value (2131886427), the numbers mostly rise by one per declared
     * line. A few neighbours are swapped; for example, list_view (2131886299) is declared before
     * txt_title (2131886298).
     */
    public static final int btn_ok = 2131886294;
    public static final int btn_share = 2131886295;
    public static final int btn_upgrade = 2131886296;
    public static final int btn_exit = 2131886297;
    public static final int list_view = 2131886299;
    public static final int txt_title = 2131886298;
    public static final int spinner_row = 2131886300;
    public static final int spinner_column = 2131886301;
    public static final int btn_cancel = 2131886302;
    public static final int btn_apply = 2131886303;
    public static final int txt_status_shift = 2131886304;
    public static final int txt_status_alpha = 2131886305;
    /**
     * txt_status_rcl (2131886307) is declared before txt_status_store (2131886306), and
     * txt_m_value (2131886310) before txt_angle_mode and txt_decimal_format (2131886308,
     * 2131886309). Code that reads these by name does not depend on that order.
     */
    public static final int txt_status_rcl = 2131886307;
    public static final int txt_status_store = 2131886306;
    public static final int txt_m_value = 2131886310;
    public static final int txt_angle_mode = 2131886308;
    public static final int txt_decimal_format = 2131886309;
    /**
     * status_history_down (2131886312) is one above status_history_up (2131886311), the reverse of
     * their declaration order.
     */
    public static final int status_history_down = 2131886312;
    public static final int status_history_up = 2131886311;
    public static final int txt_mode = 2131886313;
    public static final int progress_eval = 2131886314;
    public static final int txt_output_type = 2131886315;
    public static final int btn_export_to_image = 2131886316;
    public static final int icon_launcher = 2131886317;
    /**
     * btn_credit (2131886319) is declared before txt_version (2131886318). icon_launcher
     * (2131886317) and container_upgrade (2131886320) sit on either side of that pair.
     */
    public static final int btn_credit = 2131886319;
    public static final int txt_version = 2131886318;
    public static final int container_upgrade = 2131886320;
    public static final int applications_view_pager = 2131886321;
    public static final int img_wallpaper = 2131886323;
    public static final int root_view = 2131886322;
    public static final int img_icon = 2131886324;
    public static final int txt_name = 2131886325;
    public static final int display_scroll = 2131886326;
    public static final int display_scroll_view = 2131886327;
    public static final int separator = 2131886328;
    public static final int constantsList = 2131886329;
    public static final int btn_setting = 2131886330;
    public static final int txt_matrix_name = 2131886331;
    public static final int matrix_display_view = 2131886332;
    public static final int container_input = 2131886333;
    public static final int btn_close = 2131886334;
    public static final int markdown_view = 2131886335;
    public static final int progress_bar = 2131886336;
    public static final int empty_view = 2131886337;
    public static final int btn_clear = 2131886338;
    /**
     * pre_fix_mode, pre_science_mode and pre_eng_mode hold 2131886339 to 2131886341. They are
     * separate from the rad_ constants at 2131886289 to 2131886293, whose names look alike.
     */
    public static final int pre_fix_mode = 2131886339;
    public static final int pre_science_mode = 2131886340;
    public static final int pre_eng_mode = 2131886341;
    /**
     * btn_happy, btn_unhappy, btn_have_idea, group_unhappy and btn_contact_us hold 2131886342 to
     * 2131886346, in the same order as declared.
     */
    public static final int btn_happy = 2131886342;
    public static final int btn_unhappy = 2131886343;
    public static final int btn_have_idea = 2131886344;
    public static final int group_unhappy = 2131886345;
    public static final int btn_contact_us = 2131886346;
    public static final int root = 2131886347;
    public static final int txt_num_root = 2131886348;
    public static final int match_parent = 2131886349;
    public static final int img_close = 2131886350;
    public static final int drawer_layout = 2131886265;
    public static final int drawer_toggle = 2131886352;
    public static final int txt_user_type = 2131886353;
    public static final int input = 2131886354;
    public static final int output = 2131886355;
    /**
     * The keypad names follow declaration order one by one. btn_seven to btn_del are 2131886356 to
     * 2131886359, num_row3 is 2131886360, and btn_four to btn_six are 2131886361 to 2131886363.
     * Then come num_row4 at 2131886364, btn_one to btn_three at 2131886365 to 2131886367, num_row5
     * at 2131886368, btn_zero at 2131886369 and btn_equals at 2131886370.
     */
    public static final int btn_seven = 2131886356;
    public static final int btn_eight = 2131886357;
    public static final int btn_nine = 2131886358;
    public static final int btn_del = 2131886359;
    public static final int num_row3 = 2131886360;
    public static final int btn_four = 2131886361;
    public static final int btn_five = 2131886362;
    public static final int btn_six = 2131886363;
    public static final int num_row4 = 2131886364;
    public static final int btn_one = 2131886365;
    public static final int btn_two = 2131886366;
    public static final int btn_three = 2131886367;
    public static final int num_row5 = 2131886368;
    public static final int btn_zero = 2131886369;
    public static final int btn_equals = 2131886370;
    public static final int btn_shift = 2131886371;
    public static final int btn_alpha = 2131886372;
    public static final int btn_left = 2131886373;
    public static final int btn_right = 2131886374;
    public static final int spin_modes = 2131886375;
    public static final int var_row = 2131886376;
    /**
     * btn_tan (2131886377) and tan_button (2131886394) are two distinct constants, so a comparison
     * written with one does not match the other. sqrt_button (2131886384) likewise sits in the
     * same run as the btn_ names around it.
     */
    public static final int btn_tan = 2131886377;
    public static final int btn_integrate = 2131886378;
    public static final int btn_up = 2131886379;
    public static final int btn_down = 2131886380;
    public static final int reciprocal = 2131886381;
    public static final int btn_log_n = 2131886382;
    public static final int btn_frac = 2131886383;
    public static final int sqrt_button = 2131886384;
    public static final int btn_square = 2131886385;
    public static final int btn_power = 2131886386;
    public static final int btn_log = 2131886387;
    public static final int btn_ln = 2131886388;
    public static final int btn_neg = 2131886389;
    public static final int btn_degree = 2131886390;
    public static final int btn_hyp = 2131886391;
    public static final int btn_sin = 2131886392;
    public static final int btn_cos = 2131886393;
    public static final int tan_button = 2131886394;
    public static final int btn_rcl = 2131886395;
    public static final int btn_eng = 2131886396;
    public static final int btn_open_parentheses = 2131886397;
    public static final int btn_closed_parentheses = 2131886398;
    public static final int btn_s_to_d = 2131886399;
    public static final int btn_m_plus = 2131886400;
    public static final int btn_multiply = 2131886401;
    public static final int btn_divied = 2131886402;
    public static final int btn_add = 2131886403;
    public static final int btn_sub = 2131886404;
    public static final int btn_decimal = 2131886405;
    public static final int mul_pow_ten = 2131886406;
    public static final int btn_ans = 2131886407;
    /**
     * num_row1 (2131886408) lies between btn_ans (2131886407) and btn_percent (2131886409),
     * continuing the one-per-line run of the keypad block.
     */
    public static final int num_row1 = 2131886408;
    public static final int btn_percent = 2131886409;
    public static final int btn_m_minus = 2131886410;
    public static final int btn_m_recall = 2131886411;
    public static final int btn_m_clear = 2131886412;
    public static final int btn_plus_minus = 2131886413;
    /**
     * constantContainer, constantName, constantSymbol, constantVal and constantUnits hold
     * 2131886414 to 2131886418 in the declared order. constantsList, whose name looks alike, is
     * 2131886329.
     */
    public static final int constantContainer = 2131886414;
    public static final int constantName = 2131886415;
    public static final int constantSymbol = 2131886416;
    public static final int constantVal = 2131886417;
    public static final int constantUnits = 2131886418;
    public static final int txt_number = 2131886419;
    public static final int btn_select = 2131886420;
    public static final int img_edit = 2131886421;
    public static final int img_delete = 2131886422;
    public static final int txt_description = 2131886423;
    public static final int btn_install = 2131886424;
    public static final int container_params = 2131886425;
    public static final int math_view = 2131886426;
    public static final int value = 2131886427;
    public static final int icon_frame = 2131886447;
    public static final int seekbar = 2131886450;
    public static final int seekbar_value = 2131886451;
    public static final int switchWidget = 2131886452;
    public static final int theme_select = 2131886454;
    public static final int themes_grid = 2131886457;
    /**
     * group_1 (2131886461) opens a run where group_ and action_ names alternate by value.
     * action_upgrade, action_share and action_export_to_image take 2131886462 to 2131886464, then
     * group_data is 2131886465. The run continues up to group_info at 2131886477, which comes just
     * before action_help at 2131886478.
     */
    public static final int group_1 = 2131886461;
    public static final int action_upgrade = 2131886462;
    public static final int action_share = 2131886463;
    public static final int action_export_to_image = 2131886464;
    public static final int action_show_history = 2131886466;
    public static final int action_show_variable = 2131886467;
    public static final int action_setting = 2131886469;
    public static final int action_change_theme = 2131886471;
    /**
     * action_conversation (2131886468) is declared after action_setting (2131886469) but holds the
     * smaller value.
     */
    public static final int action_conversation = 2131886468;
    public static final int action_change_font = 2131886472;
    public static final int action_change_font_size = 2131886473;
    public static final int action_full_keyboard = 2131886475;
    public static final int action_pocket_keyboard = 2131886476;
    public static final int group_info = 2131886477;
    public static final int action_help = 2131886478;
    public static final int action_rate = 2131886479;
    public static final int action_report_bug = 2131886480;
    public static final int action_support_page = 2131886481;
    public static final int action_translate = 2131886482;
    /**
     * These 25 constants, from btn_mat_a to btn_op_dot, are consecutive, 2131886483 to 2131886507,
     * in exactly the declared order. btn_mat_ans (2131886486) follows btn_mat_c directly, while
     * btn_vec_ans (2131886506) comes after btn_vec_c at the end of the vector names.
     */
    public static final int btn_mat_a = 2131886483;
    public static final int btn_mat_b = 2131886484;
    public static final int btn_mat_c = 2131886485;
    public static final int btn_mat_ans = 2131886486;
    public static final int btn_dim_mat_a = 2131886487;
    public static final int btn_dim_mat_b = 2131886488;
    public static final int btn_dim_mat_c = 2131886489;
    public static final int btn_data_mat_a = 2131886490;
    public static final int btn_data_mat_b = 2131886491;
    public static final int btn_data_mat_c = 2131886492;
    public static final int btn_fun_det = 2131886493;
    public static final int btn_fun_tran = 2131886494;
    public static final int btn_fun_rank = 2131886495;
    public static final int btn_fun_pseudo_inverse = 2131886496;
    public static final int btn_dim_vec_a = 2131886497;
    public static final int btn_dim_vec_b = 2131886498;
    public static final int btn_dim_vec_c = 2131886499;
    public static final int btn_data_vec_a = 2131886500;
    public static final int btn_data_vec_b = 2131886501;
    public static final int btn_data_vec_c = 2131886502;
    public static final int btn_vec_a = 2131886503;
    public static final int btn_vec_b = 2131886504;
    public static final int btn_vec_c = 2131886505;
    public static final int btn_vec_ans = 2131886506;
    public static final int btn_op_dot = 2131886507;
    /**
     * display_output_2 and display_output are 2131886101 and 2131886100, one and two above
     * display_input_d3 at 2131886099.
     */
    public static final int display_output_2 = 2131886101;
    public static final int display_output = 2131886100;
    public static final int keyboard_size = 2131886262;
    public static final int container = 2131886267;
    /**
     * By value, the twelve display_input_ letter-digit names run letter by letter, each letter
     * taking digits 1 to 3 in turn. a1 is 2131886088, a2 2131886089, a3 2131886090 and b1
     * 2131886091, up to d3 at 2131886099, all just above display_input at 2131886087. Here they
     * are declared in groups by digit, starting from d3, so file order is not value order.
     */
    public static final int display_input_d3 = 2131886099;
    public static final int display_input_c3 = 2131886096;
    public static final int display_input_b3 = 2131886093;
    public static final int display_input_a3 = 2131886090;
    public static final int display_input_d2 = 2131886098;
    public static final int display_input_c2 = 2131886095;
    public static final int display_input_b2 = 2131886092;
    public static final int display_input_a2 = 2131886089;
    public static final int display_input_d1 = 2131886097;
    public static final int display_input_c1 = 2131886094;
    public static final int display_input_b1 = 2131886091;
    public static final int display_input_a1 = 2131886088;
    public static final int display_input = 2131886087;
    public static final int switch_use_default = 2131886261;
    public static final int fab_select = 2131886271;
    public static final int container_display = 2131886270;
    /**
     * container_keyboard (2131886260), switch_use_default (2131886261), keyboard_size (2131886262)
     * and recycle_view (2131886263) start a run that drawer_layout (2131886265) and nav_view
     * (2131886266) continue. That run goes on up to text_input_password_toggle at 2131886287,
     * declared here out of numeric order.
     */
    public static final int container_keyboard = 2131886260;
    public static final int view_pager = 2131886269;
    public static final int nav_view = 2131886266;
    public static final int recycle_view = 2131886263;
    public static final int tab_layout = 2131886268;
    /**
     * txt_right (2131886273) is declared before txt_left (2131886272). txt_primary follows at
     * 2131886274.
     */
    public static final int txt_right = 2131886273;
    public static final int txt_left = 2131886272;
    public static final int txt_primary = 2131886274;
    public static final int smallLabel = 2131886275;
    public static final int largeLabel = 2131886276;
    public static final int snackbar_action = 2131886281;
    public static final int snackbar_text = 2131886280;
    public static final int navigation_header_container = 2131886282;
    public static final int text_input_password_toggle = 2131886287;
    /**
     * The five rad_ constants hold 2131886289 to 2131886293. rad_science (2131886291) and rad_eng
     * (2131886292) are declared after rad_eng_si (2131886293) but hold the smaller values.
     */
    public static final int rad_normal = 2131886289;
    public static final int rad_fixed = 2131886290;
    public static final int rad_eng_si = 2131886293;
    public static final int rad_science = 2131886291;
    public static final int rad_eng = 2131886292;
}
