/*
 * Holds one public static final int for each named string resource, so Java code can hand a field
 * such as app_name to Android resource lookups like Resources.getString(int) instead of writing
 * the raw number. The class keeps no state and has no behaviour beyond these constants. Every
 * field is a constant variable in the Java sense, so the compiler copies its value into each class
 * that reads it, and a class built against one value keeps that value until it is rebuilt. Because
 * of that, a field can also serve as a case label in a switch statement. Fields are listed by
 * name, and their values do not follow that order.
 */
package com.soltavik.calc.casio;

/**
 * Declared final and given only static members, so it cannot be subclassed. Callers read the
 * fields through the class name and never need an instance.
 */
public final class R$string {

    /**
     * The abc_ entries from here down to abc_capital_on take consecutive values, 2131361792
     * through 2131361799. The next field, abc_font_family_body_1_material, jumps to 2131361998.
     * Sorting by name interleaves several runs of consecutive values, so neighbouring lines are
     * often not neighbouring ids. No id can be worked out by adding an offset to the field above
     * it; each one has to be read from its own line.
     */
    public static final int abc_action_bar_home_description = 2131361792;
    public static final int abc_action_bar_up_description = 2131361793;
    public static final int abc_action_menu_overflow_description = 2131361794;
    public static final int abc_action_mode_done = 2131361795;
    public static final int abc_activity_chooser_view_see_all = 2131361796;
    public static final int abc_activitychooserview_choose_application = 2131361797;
    public static final int abc_capital_off = 2131361798;
    public static final int abc_capital_on = 2131361799;
    /**
     * The twelve abc_font_family_ fields form a run with no gaps, from 2131361998 to 2131362009
     * (2009 − 1998 + 1 = 12). That run continues past them, with ad_unit_id_banner_history at
     * 2131362010.
     */
    public static final int abc_font_family_body_1_material = 2131361998;
    public static final int abc_font_family_body_2_material = 2131361999;
    public static final int abc_font_family_button_material = 2131362000;
    public static final int abc_font_family_caption_material = 2131362001;
    public static final int abc_font_family_display_1_material = 2131362002;
    public static final int abc_font_family_display_2_material = 2131362003;
    public static final int abc_font_family_display_3_material = 2131362004;
    public static final int abc_font_family_display_4_material = 2131362005;
    public static final int abc_font_family_headline_material = 2131362006;
    public static final int abc_font_family_menu_material = 2131362007;
    public static final int abc_font_family_subhead_material = 2131362008;
    public static final int abc_font_family_title_material = 2131362009;
    /**
     * Picks up the first run again: abc_capital_on ended it at 2131361799 and abc_search_hint
     * continues at 2131361800. The run goes on without a gap through
     * abc_toolbar_collapse_description at 2131361808, even though the font family block sits
     * between them in name order.
     */
    public static final int abc_search_hint = 2131361800;
    public static final int abc_searchview_description_clear = 2131361801;
    public static final int abc_searchview_description_query = 2131361802;
    public static final int abc_searchview_description_search = 2131361803;
    public static final int abc_searchview_description_submit = 2131361804;
    public static final int abc_searchview_description_voice = 2131361805;
    public static final int abc_shareactionprovider_share_with = 2131361806;
    public static final int abc_shareactionprovider_share_with_application = 2131361807;
    public static final int abc_toolbar_collapse_description = 2131361808;
    /**
     * Starts the longest run of consecutive values. It climbs by one for each name in alphabetical
     * order, as long as the field belongs to the run, up to vibrate_sum at 2131361973. Fields
     * whose values fall outside it, such as abc_search_hint above or ad_unit_id_banner_history
     * below, are skipped by the count and do not shift it.
     */
    public static final int about = 2131361819;
    /**
     * The six ad_unit_id_ fields run from 2131362010 to 2131362015, straight after
     * abc_font_family_title_material at 2131362009. app_name then continues the same run at
     * 2131362016, so all three name groups share one numeric sequence even though other names
     * separate them in the file.
     */
    public static final int ad_unit_id_banner_history = 2131362010;
    public static final int ad_unit_id_banner_setting = 2131362011;
    public static final int ad_unit_id_font = 2131362012;
    public static final int ad_unit_id_interstitial_main = 2131362013;
    public static final int ad_unit_id_interstitial_theme = 2131362014;
    public static final int ad_unit_id_main_banner = 2131362015;
    public static final int advanced_user = 2131361820;
    public static final int advanced_user_desc = 2131361821;
    public static final int angle_mode = 2131361822;
    /**
     * angle_mode_help, at 2131361986, opens a short run that ends with support at 2131361997. It
     * therefore sits next to angle_mode (2131361822) in name order while the two values are 164
     * apart: 2131361986 − 2131361822 = 164.
     */
    public static final int angle_mode_help = 2131361986;
    /**
     * app_name (2131362016) and app_name2 (2131361823) are unrelated values. Sharing a name stem,
     * or adding a numeric suffix, says nothing about whether two ids are adjacent.
     */
    public static final int app_name = 2131362016;
    public static final int app_name2 = 2131361823;
    public static final int appbar_scrolling_view_behavior = 2131362017;
    public static final int apply = 2131361824;
    public static final int arithmetic_exception = 2131361825;
    public static final int auto_calculate = 2131361826;
    public static final int autocalculate = 2131361827;
    public static final int basic_user = 2131361828;
    public static final int basic_user_desc = 2131361829;
    public static final int blink_cursor = 2131361830;
    public static final int bottom_sheet_behavior = 2131362018;
    public static final int button_close = 2131361987;
    public static final int calculate = 2131361831;
    public static final int calculate_mode = 2131361832;
    public static final int calculating = 2131361833;
    public static final int cannot_change_format = 2131361834;
    public static final int cannot_copy = 2131361835;
    public static final int change_font_size = 2131361836;
    public static final int change_fonts = 2131361837;
    public static final int change_theme = 2131361838;
    public static final int character_counter_pattern = 2131362019;
    public static final int clear_screen = 2131361839;
    public static final int clear_screen_sum = 2131361840;
    public static final int clipboard_empty = 2131361841;
    public static final int close_drawer = 2131362020;
    public static final int com_crashlytics_android_build_id = 2131362021;
    /**
     * At 2131361809 this field fills the single gap between abc_toolbar_collapse_description
     * (2131361808) and the next value up in the first run. Its place in name order, among the c
     * fields, gives no hint of that.
     */
    public static final int common_google_play_services_unknown_issue = 2131361809;
    public static final int complex_number = 2131361842;
    public static final int constants = 2131361843;
    public static final int contact_us = 2131361844;
    public static final int copied = 2131361845;
    public static final int copyright = 2131361846;
    public static final int copyright_2 = 2131361847;
    public static final int credit = 2131361848;
    /**
     * dec_sep_comma (2131361849) and thousand_sep_comma (2131361981) are distinct ids. Code that
     * chooses between them must use the right field; passing one where the other is meant still
     * compiles and simply resolves a different resource.
     */
    public static final int dec_sep_comma = 2131361849;
    public static final int dec_sep_point = 2131361850;
    public static final int decimal_ = 2131361851;
    public static final int decimal_number_format = 2131361852;
    public static final int decimal_precision = 2131361853;
    public static final int decimal_sep = 2131361854;
    public static final int decimal_str = 2131361855;
    public static final int decimal_un = 2131362022;
    public static final int decimals = 2131361856;
    public static final int default_output = 2131361857;
    public static final int default_output_complex = 2131361858;
    public static final int default_sound = 2131362023;
    public static final int default_web_client_id = 2131362024;
    /**
     * degree (2131361859) and degree_ on the next line (2131362025) differ only by a trailing
     * underscore but are separate ids. Mixing them up compiles without complaint and quietly looks
     * up the other resource, so edits near pairs like this need care.
     */
    public static final int degree = 2131361859;
    public static final int degree_ = 2131362025;
    public static final int delete_all = 2131361860;
    public static final int display = 2131361861;
    public static final int display_size = 2131361862;
    public static final int dont_show_againt = 2131361988;
    public static final int empty_place = 2131361863;
    public static final int eng = 2131362026;
    public static final int eng_mode = 2131361864;
    public static final int eng_si_mode = 2131361865;
    /**
     * exit (2131361866) and exit_ (2131361867) happen to be consecutive. The degree pair above is
     * 166 apart, so the underscore suffix follows no numeric rule either way.
     */
    public static final int exit = 2131361866;
    public static final int exit_ = 2131361867;
    public static final int exit_msg = 2131361868;
    public static final int firebase_database_url = 2131362027;
    public static final int fix = 2131362028;
    public static final int fix_mode = 2131361869;
    public static final int fixed = 2131361870;
    public static final int font_anjelika_rose = 2131362029;
    public static final int font_anjelika_rose_custom = 2131362030;
    public static final int font_app_custom = 2131362031;
    public static final int font_app_custom_bold = 2131362032;
    public static final int font_app_date = 2131362033;
    public static final int font_app_light = 2131362034;
    public static final int font_app_regular = 2131362035;
    public static final int font_app_thin = 2131362036;
    public static final int font_app_time = 2131362037;
    public static final int font_beach = 2131362038;
    public static final int font_beach_custom = 2131362039;
    public static final int font_orbitron = 2131362040;
    public static final int font_size = 2131361871;
    /**
     * format, at 2131361974, begins another short run that ends with unit_converter at 2131361985.
     * This is why format sits among format_ names with values near 2131361872 while its own value
     * is about a hundred higher.
     */
    public static final int format = 2131361974;
    public static final int format_engineer = 2131361872;
    public static final int format_engineer_si = 2131362041;
    public static final int format_fixed = 2131361873;
    public static final int format_normal = 2131361874;
    public static final int format_science = 2131361875;
    public static final int formatting = 2131361876;
    public static final int fraction = 2131361877;
    public static final int fraction_ = 2131362042;
    public static final int free_version = 2131361878;
    public static final int full_keyboard = 2131361879;
    public static final int gcm_defaultSenderId = 2131362043;
    public static final int get_pro_version = 2131361880;
    public static final int google_api_key = 2131362044;
    public static final int google_app_id = 2131362045;
    public static final int google_crash_reporting_api_key = 2131362046;
    public static final int google_storage_bucket = 2131362047;
    public static final int gradian_ = 2131362048;
    public static final int happy = 2131361881;
    public static final int haptic = 2131361882;
    public static final int help = 2131361883;
    public static final int help_translate = 2131361884;
    public static final int history = 2131361885;
    public static final int history_is_empty = 2131361886;
    public static final int how_do_you_feel_about_ncalc_fx = 2131361887;
    public static final int i_have_a_idea = 2131361888;
    public static final int input_empty = 2131361889;
    public static final int install_converter = 2131361975;
    public static final int install_unit_converter = 2131361976;
    public static final int instant_result_desc = 2131361890;
    public static final int invalid_input = 2131361891;
    public static final int invite_friend = 2131361977;
    public static final int keep_screen_on = 2131361892;
    /**
     * The 31 key_ fields, from key_ad_sound to key_vibrate_strength, run without gaps from
     * 2131362049 to 2131362079 (2079 − 2049 + 1 = 31). This follows on from gradian_ at
     * 2131362048.
     */
    public static final int key_ad_sound = 2131362049;
    public static final int key_angle_mode = 2131362050;
    public static final int key_blink_cursor = 2131362051;
    public static final int key_decimal_clear_screen = 2131362052;
    public static final int key_decimal_sep = 2131362053;
    public static final int key_def_output_complex = 2131362054;
    public static final int key_display_font_size = 2131362055;
    public static final int key_fraction = 2131362056;
    public static final int key_grouping_size = 2131362057;
    public static final int key_help_translate = 2131362058;
    public static final int key_instant_result = 2131362059;
    public static final int key_key_font_size = 2131362060;
    public static final int key_play_sound = 2131362061;
    public static final int key_precision_eng_mode = 2131362062;
    public static final int key_precision_fix_mode = 2131362063;
    public static final int key_precision_normal_mode = 2131362064;
    public static final int key_precision_science_mode = 2131362065;
    public static final int key_pref_change_font = 2131362066;
    public static final int key_pref_change_theme = 2131362067;
    public static final int key_pref_decimal_format_type = 2131362068;
    public static final int key_pref_decimal_separator = 2131362069;
    public static final int key_pref_language = 2131362070;
    public static final int key_pref_thousand_separator = 2131362071;
    public static final int key_round = 2131362072;
    public static final int key_screen_on = 2131362073;
    public static final int key_scroll_feature = 2131362074;
    public static final int key_show_status_bar = 2131362075;
    public static final int key_sound_path = 2131362076;
    public static final int key_start_integrate = 2131362077;
    public static final int key_vibrate = 2131362078;
    public static final int key_vibrate_strength = 2131362079;
    public static final int keyboard = 2131361893;
    /**
     * keyboard_action_alpha, at 2131362080, continues straight on from key_vibrate_strength at
     * 2131362079. The keyboard_ fields below run on to keyboard_x_power at 2131362194, which is
     * 115 values (2194 − 2080 + 1), with only keyboard_size breaking the sequence in between.
     */
    public static final int keyboard_action_alpha = 2131362080;
    public static final int keyboard_action_calculate = 2131362081;
    public static final int keyboard_action_clear = 2131362082;
    public static final int keyboard_action_constant = 2131362083;
    public static final int keyboard_action_conv = 2131362084;
    public static final int keyboard_action_copy = 2131362085;
    public static final int keyboard_action_del = 2131362086;
    public static final int keyboard_action_delete = 2131362087;
    public static final int keyboard_action_history = 2131362088;
    public static final int keyboard_action_paste = 2131362089;
    public static final int keyboard_action_recall = 2131362090;
    public static final int keyboard_action_shift = 2131362091;
    public static final int keyboard_action_store = 2131362092;
    public static final int keyboard_base_binary = 2131362093;
    public static final int keyboard_base_decimal = 2131362094;
    public static final int keyboard_base_hex = 2131362095;
    public static final int keyboard_base_oct = 2131362096;
    public static final int keyboard_close_parentheses = 2131362097;
    public static final int keyboard_comma = 2131362098;
    public static final int keyboard_constant_e = 2131362099;
    public static final int keyboard_constant_imaginary = 2131362100;
    public static final int keyboard_constant_pi = 2131362101;
    public static final int keyboard_convert_decimal_fraction = 2131362102;
    public static final int keyboard_convert_mixed_fraction = 2131362103;
    public static final int keyboard_decimal = 2131362104;
    public static final int keyboard_digit_eight = 2131362105;
    public static final int keyboard_digit_five = 2131362106;
    public static final int keyboard_digit_four = 2131362107;
    public static final int keyboard_digit_nine = 2131362108;
    public static final int keyboard_digit_one = 2131362109;
    public static final int keyboard_digit_seven = 2131362110;
    public static final int keyboard_digit_six = 2131362111;
    public static final int keyboard_digit_three = 2131362112;
    public static final int keyboard_digit_two = 2131362113;
    public static final int keyboard_digit_zero = 2131362114;
    public static final int keyboard_dms = 2131362115;
    public static final int keyboard_e_power = 2131362116;
    public static final int keyboard_expression_separator = 2131362117;
    public static final int keyboard_function_abs = 2131362118;
    public static final int keyboard_function_arccos = 2131362119;
    public static final int keyboard_function_arccot = 2131362120;
    public static final int keyboard_function_arctan = 2131362121;
    public static final int keyboard_function_asin = 2131362122;
    public static final int keyboard_function_calc = 2131362123;
    public static final int keyboard_function_cbrt = 2131362124;
    public static final int keyboard_function_cos = 2131362125;
    public static final int keyboard_function_cot = 2131362126;
    public static final int keyboard_function_cube = 2131362127;
    public static final int keyboard_function_derivative = 2131362128;
    public static final int keyboard_function_eng = 2131362129;
    public static final int keyboard_function_gcd = 2131362130;
    public static final int keyboard_function_int = 2131362131;
    public static final int keyboard_function_integrate = 2131362132;
    public static final int keyboard_function_intg = 2131362133;
    public static final int keyboard_function_lcm = 2131362134;
    public static final int keyboard_function_lim = 2131362135;
    public static final int keyboard_function_ln = 2131362136;
    public static final int keyboard_function_log10 = 2131362137;
    public static final int keyboard_function_log_n = 2131362138;
    public static final int keyboard_function_pol = 2131362139;
    public static final int keyboard_function_prime_factor = 2131362140;
    public static final int keyboard_function_product = 2131362141;
    public static final int keyboard_function_rec = 2131362142;
    public static final int keyboard_function_reciprocal = 2131362143;
    public static final int keyboard_function_sin = 2131362144;
    public static final int keyboard_function_solve = 2131362145;
    public static final int keyboard_function_sqrt = 2131362146;
    public static final int keyboard_function_square = 2131362147;
    public static final int keyboard_function_sum = 2131362148;
    public static final int keyboard_function_surd = 2131362149;
    public static final int keyboard_function_tan = 2131362150;
    public static final int keyboard_m_clear = 2131362151;
    public static final int keyboard_m_minus = 2131362152;
    public static final int keyboard_m_plus = 2131362153;
    public static final int keyboard_m_r = 2131362154;
    public static final int keyboard_menu_hyp = 2131362155;
    public static final int keyboard_mode = 2131362156;
    public static final int keyboard_mode_base = 2131362157;
    public static final int keyboard_mode_complex = 2131362158;
    public static final int keyboard_mode_matrix = 2131362159;
    public static final int keyboard_mode_vector = 2131362160;
    public static final int keyboard_mul_pow_of_ten = 2131362161;
    public static final int keyboard_open_parentheses = 2131362162;
    public static final int keyboard_operator_combination = 2131362163;
    public static final int keyboard_operator_divide = 2131362164;
    public static final int keyboard_operator_equals = 2131362165;
    public static final int keyboard_operator_factorial = 2131362166;
    public static final int keyboard_operator_fraction = 2131362167;
    public static final int keyboard_operator_minus = 2131362168;
    public static final int keyboard_operator_mod = 2131362169;
    public static final int keyboard_operator_multiply = 2131362170;
    public static final int keyboard_operator_negative = 2131362171;
    public static final int keyboard_operator_percent = 2131362172;
    public static final int keyboard_operator_permutation = 2131362173;
    public static final int keyboard_operator_plus = 2131362174;
    public static final int keyboard_operator_plus_minus = 2131362175;
    public static final int keyboard_operator_polar = 2131362176;
    public static final int keyboard_operator_power = 2131362177;
    public static final int keyboard_operator_quotient = 2131362178;
    public static final int keyboard_pow_of_ten = 2131362179;
    public static final int keyboard_power_of_one = 2131362180;
    public static final int keyboard_power_of_ten = 2131362181;
    public static final int keyboard_power_two = 2131362182;
    /**
     * keyboard_size looks like one of the keyboard_ block by its name, but at 2131361894 it
     * belongs to the long run, directly after keyboard at 2131361893. It is not part of the
     * 2131362080-based sequence around it.
     */
    public static final int keyboard_size = 2131361894;
    public static final int keyboard_sto = 2131362183;
    public static final int keyboard_var_ans = 2131362184;
    public static final int keyboard_variable_a = 2131362185;
    public static final int keyboard_variable_b = 2131362186;
    public static final int keyboard_variable_c = 2131362187;
    public static final int keyboard_variable_d = 2131362188;
    public static final int keyboard_variable_e = 2131362189;
    public static final int keyboard_variable_f = 2131362190;
    public static final int keyboard_variable_m = 2131362191;
    public static final int keyboard_variable_x = 2131362192;
    public static final int keyboard_variable_y = 2131362193;
    public static final int keyboard_x_power = 2131362194;
    public static final int language = 2131361895;
    public static final int math_error = 2131361896;
    /**
     * message_can_not_convert_to_mixed_fraction through message_only_support_in_compute_mode take
     * 2131362195 to 2131362200. message_only_support_in_complex_mode, the matrix and vector
     * variants, and message_unsupported_function instead sit at 2131361989 to 2131361992. Fields
     * with the same prefix can therefore come from different runs.
     */
    public static final int message_can_not_convert_to_mixed_fraction = 2131362195;
    public static final int message_can_not_convert_to_other_format = 2131362196;
    public static final int message_do_not_show_again = 2131362197;
    public static final int message_failed = 2131362198;
    public static final int message_only_support_in_base_mode = 2131362199;
    public static final int message_only_support_in_complex_mode = 2131361989;
    public static final int message_only_support_in_compute_mode = 2131362200;
    public static final int message_only_support_in_matrix_mode = 2131361990;
    public static final int message_only_support_in_vector_mode = 2131361991;
    public static final int message_unsupported_function = 2131361992;
    public static final int mod_op = 2131361897;
    public static final int more_app_from_developer = 2131361898;
    public static final int msg_premium = 2131361899;
    public static final int msg_report_bug = 2131361900;
    public static final int no_limit_screen = 2131361901;
    public static final int no_mail_client = 2131361902;
    public static final int non_balance_bracket = 2131361903;
    public static final int normal_big_number = 2131361904;
    public static final int normal_mode = 2131361905;
    public static final int ok = 2131361906;
    public static final int open_drawer = 2131361993;
    public static final int open_drawer_help = 2131361994;
    public static final int password_toggle_content_description = 2131362201;
    public static final int path_password_eye = 2131362202;
    public static final int path_password_eye_mask_strike_through = 2131362203;
    public static final int path_password_eye_mask_visible = 2131362204;
    public static final int path_password_strike_through = 2131362205;
    public static final int pocket_keyboard = 2131361907;
    public static final int polar_coordinates = 2131361908;
    public static final int precision = 2131361909;
    public static final int precision_2 = 2131361910;
    public static final int precision_ten = 2131362206;
    public static final int premium_desc = 2131361911;
    public static final int premium_only = 2131361912;
    public static final int premium_user = 2131361913;
    public static final int premium_version = 2131361914;
    public static final int project_id = 2131362207;
    public static final int radian = 2131361915;
    public static final int radian_ = 2131362208;
    public static final int rate_app = 2131361916;
    public static final int recommend_application = 2131361995;
    public static final int remove_ads = 2131361978;
    public static final int remove_ads_access_all_themes_fonts = 2131361917;
    public static final int report = 2131361918;
    public static final int report_a_bug = 2131361919;
    public static final int report_bug_2 = 2131361920;
    public static final int round = 2131361921;
    public static final int round_to = 2131361922;
    public static final int rta_dialog_cancel = 2131361923;
    public static final int rta_dialog_message = 2131361924;
    public static final int rta_dialog_no = 2131361925;
    public static final int rta_dialog_ok = 2131361926;
    public static final int rta_dialog_title = 2131361927;
    public static final int s1 = 2131361810;
    public static final int s2 = 2131361811;
    public static final int s3 = 2131361812;
    public static final int s4 = 2131361813;
    public static final int s5 = 2131361814;
    public static final int s6 = 2131361815;
    public static final int s7 = 2131361816;
    public static final int save = 2131361928;
    public static final int sci = 2131362209;
    public static final int science_mode = 2131361929;
    public static final int scroll_feature = 2131361930;
    public static final int scroll_feature_desc = 2131361931;
    public static final int search_menu_title = 2131361817;
    public static final int select = 2131361932;
    public static final int select_font = 2131361933;
    public static final int select_hyperbolic = 2131361934;
    public static final int select_matrix = 2131361996;
    public static final int select_theme = 2131361935;
    public static final int selected = 2131361936;
    public static final int send_mail = 2131361937;
    public static final int separator_character = 2131361979;
    public static final int settings = 2131361938;
    public static final int share = 2131361939;
    public static final int share_ = 2131361940;
    public static final int share_app_desc = 2131361941;
    public static final int show_status_bar = 2131361942;
    public static final int size_of_root = 2131361943;
    public static final int sound = 2131361944;
    public static final int sound_click = 2131361945;
    public static final int sound_click_desc = 2131361946;
    public static final int start_int = 2131361947;
    public static final int start_integrate_system_when_open_app = 2131361948;
    /**
     * At 2131361818 this field closes the first run, one below about at 2131361819, where the long
     * run begins.
     */
    public static final int status_bar_notification_info_overflow = 2131361818;
    public static final int support = 2131361997;
    public static final int syntax_error = 2131361949;
    public static final int system = 2131361950;
    public static final int system_language = 2131361951;
    public static final int system_ui = 2131361952;
    public static final int thank_for_purchase = 2131361953;
    public static final int theme = 2131361954;
    public static final int thirty = 2131362210;
    public static final int thousand_sep = 2131361955;
    public static final int thousand_sep_apostrophe = 2131361980;
    public static final int thousand_sep_comma = 2131361981;
    /**
     * thousand_sep_none, at 2131361956, lies in the long run. The other thousand_sep_ fields,
     * apostrophe through space, take 2131361980 to 2131361983 in the short run that starts at
     * format.
     */
    public static final int thousand_sep_none = 2131361956;
    public static final int thousand_sep_point = 2131361982;
    public static final int thousand_sep_space = 2131361983;
    public static final int tip_clear_var = 2131361984;
    public static final int translate = 2131361957;
    public static final int unhappy = 2131361958;
    public static final int unhappy_msg = 2131361959;
    public static final int unit_converter = 2131361985;
    public static final int unknown_error = 2131361960;
    public static final int unsupported_history = 2131361961;
    public static final int unsupported_history_in_current_version = 2131361962;
    public static final int upgrade = 2131361963;
    public static final int upgrade_2 = 2131361964;
    public static final int upgrade_msg = 2131361965;
    public static final int upgrade_now = 2131361966;
    public static final int use_default = 2131361967;
    public static final int user_type = 2131361968;
    /**
     * v7_preference_off (2131362211) and v7_preference_on (2131362212) end the run that began with
     * abc_font_family_body_1_material. The second of them holds the largest value in this class.
     */
    public static final int v7_preference_off = 2131362211;
    public static final int v7_preference_on = 2131362212;
    public static final int variable_value = 2131361969;
    public static final int version = 2131361970;
    public static final int vibrate_and_sound = 2131361971;
    public static final int vibrate_strength = 2131361972;
    public static final int vibrate_sum = 2131361973;

    /**
     * Public and empty. Every member is static, so an instance made here holds no data.
     */
    public R$string() {
    }

}
