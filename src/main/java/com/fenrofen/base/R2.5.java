package com.fenrofen.base;

/**
 * Every field below is a public static final int set from a literal, so it is a compile-time
 * constant. The Java compiler copies the number into each class that reads it instead of reading
 * the field at run time. If a value here is changed, any class compiled against the old value
 * keeps the old number until it is recompiled too. The class holds no state. A final class with no
 * declared constructor still gets an implicit public one, so an instance can be made, but it
 * carries nothing.
 */
public final class R2 {

    /**
     * The lowercase nested class names are legal Java identifiers and form the qualifier in
     * references such as R2.string.add_device. Renaming this class or any field breaks every
     * qualified reference at compile time rather than at run time.
     */
    public static final class string {
        /**
         * Values in this group run one apart, from 11052 through 11217, which is 11217 - 11052 + 1
         * = 166 entries. Names are kept in plain character-code order, and numbers rise in that
         * same order. Adding an entry in the middle while keeping the run unbroken shifts every
         * later value by one. Because the numbers are inlined, every class that uses a shifted
         * field must then be recompiled.
         */
        public static final int abc_action_bar_home_description = 11052;
        public static final int abc_action_bar_home_description_format = 11053;
        public static final int abc_action_bar_home_subtitle_description_format = 11054;
        public static final int abc_action_bar_up_description = 11055;
        public static final int abc_action_menu_overflow_description = 11056;
        public static final int abc_action_mode_done = 11057;
        public static final int abc_activity_chooser_view_see_all = 11058;
        public static final int abc_activitychooserview_choose_application = 11059;
        public static final int abc_capital_off = 11060;
        public static final int abc_capital_on = 11061;
        public static final int abc_font_family_body_1_material = 11062;
        public static final int abc_font_family_body_2_material = 11063;
        public static final int abc_font_family_button_material = 11064;
        public static final int abc_font_family_caption_material = 11065;
        public static final int abc_font_family_display_1_material = 11066;
        public static final int abc_font_family_display_2_material = 11067;
        public static final int abc_font_family_display_3_material = 11068;
        public static final int abc_font_family_display_4_material = 11069;
        public static final int abc_font_family_headline_material = 11070;
        public static final int abc_font_family_menu_material = 11071;
        public static final int abc_font_family_subhead_material = 11072;
        public static final int abc_font_family_title_material = 11073;
        public static final int abc_menu_alt_shortcut_label = 11074;
        public static final int abc_menu_ctrl_shortcut_label = 11075;
        public static final int abc_menu_delete_shortcut_label = 11076;
        public static final int abc_menu_enter_shortcut_label = 11077;
        public static final int abc_menu_function_shortcut_label = 11078;
        public static final int abc_menu_meta_shortcut_label = 11079;
        public static final int abc_menu_shift_shortcut_label = 11080;
        public static final int abc_menu_space_shortcut_label = 11081;
        public static final int abc_menu_sym_shortcut_label = 11082;
        public static final int abc_prepend_shortcut_label = 11083;
        public static final int abc_search_hint = 11084;
        public static final int abc_searchview_description_clear = 11085;
        public static final int abc_searchview_description_query = 11086;
        public static final int abc_searchview_description_search = 11087;
        public static final int abc_searchview_description_submit = 11088;
        public static final int abc_searchview_description_voice = 11089;
        public static final int abc_shareactionprovider_share_with = 11090;
        public static final int abc_shareactionprovider_share_with_application = 11091;
        public static final int abc_toolbar_collapse_description = 11092;
        public static final int action_settings = 11093;
        public static final int add = 11094;
        /**
         * Java names are case-sensitive, so add_4G_camera (11095) and add_4g (11096) are two
         * separate fields. Character-code order puts uppercase 'G' (71) ahead of lowercase 'g'
         * (103), which is why the capitalised name comes first.
         */
        public static final int add_4G_camera = 11095;
        public static final int add_4g = 11096;
        public static final int add_4g_device_apn_agreement = 11097;
        public static final int add_4g_device_apn_info = 11098;
        public static final int add_4g_device_apn_type = 11099;
        public static final int add_4g_device_bad_detail_four = 11100;
        public static final int add_4g_device_bad_detail_four_detail = 11101;
        public static final int add_4g_device_bad_detail_one = 11102;
        public static final int add_4g_device_bad_detail_one_detail = 11103;
        public static final int add_4g_device_bad_detail_scan = 11104;
        public static final int add_4g_device_bad_detail_three = 11105;
        public static final int add_4g_device_bad_detail_three_detail = 11106;
        public static final int add_4g_device_bad_detail_three_detail2 = 11107;
        public static final int add_4g_device_bad_detail_two = 11108;
        public static final int add_4g_device_bad_detail_two_detail = 11109;
        public static final int add_4g_device_bad_sim = 11110;
        public static final int add_4g_device_bad_sim_detail = 11111;
        public static final int add_4g_device_select_light_status = 11112;
        public static final int add_4g_device_select_light_status_blue = 11113;
        public static final int add_4g_device_select_light_status_red = 11114;
        public static final int add_4g_device_select_light_status_red_blue = 11115;
        public static final int add_4g_device_select_light_status_red_blue_detail = 11116;
        public static final int add_4g_device_select_light_status_red_detail = 11117;
        public static final int add_4g_power_on_check = 11118;
        public static final int add_ap_config = 11119;
        public static final int add_ap_config_camera_des = 11120;
        public static final int add_ap_first_content = 11121;
        public static final int add_ap_last_content = 11122;
        public static final int add_ap_sec_content = 11123;
        public static final int add_ap_wifi_select_des1 = 11124;
        public static final int add_ap_wifi_select_des2 = 11125;
        public static final int add_ap_wifi_select_des3 = 11126;
        public static final int add_auto_add_on = 11127;
        public static final int add_back_main_page = 11128;
        public static final int add_back_to_nvr = 11129;
        public static final int add_base_neutral = 11130;
        public static final int add_battery_camera_add = 11131;
        public static final int add_battery_camera_power_step = 11132;
        public static final int add_bell_power_check_des = 11133;
        public static final int add_ble_add_tips = 11134;
        public static final int add_ble_disconnected = 11135;
        public static final int add_blue_light_check = 11136;
        public static final int add_bt_help_1 = 11137;
        public static final int add_bt_help_2 = 11138;
        public static final int add_bt_help_3 = 11139;
        public static final int add_bt_help_4 = 11140;
        public static final int add_bt_help_5 = 11141;
        public static final int add_bt_help_6 = 11142;
        public static final int add_bt_help_7 = 11143;
        public static final int add_bt_searching = 11144;
        /**
         * A digit sorts before an underscore ('2' is 50, '_' is 95). That is why add_bt_searching2
         * (11145) comes before add_bt_searching_in (11146). The same rule places
         * add_help_config_title8_0 (11213) between title8 and title9.
         */
        public static final int add_bt_searching2 = 11145;
        public static final int add_bt_searching_in = 11146;
        public static final int add_bt_searching_in_status = 11147;
        public static final int add_camera = 11148;
        public static final int add_camera_des = 11149;
        public static final int add_camera_des1 = 11150;
        public static final int add_camera_des2 = 11151;
        public static final int add_camera_not_found = 11152;
        public static final int add_change_wifi = 11153;
        public static final int add_chime_pro = 11154;
        public static final int add_choose_wifi = 11155;
        public static final int add_config_wifi_des = 11156;
        public static final int add_config_wifi_des_title_battery_camera = 11157;
        public static final int add_config_wifi_des_title_bell = 11158;
        public static final int add_configuration = 11159;
        public static final int add_configuration_ap_title = 11160;
        public static final int add_configuration_router = 11161;
        public static final int add_connect_available_wifi = 11162;
        public static final int add_connect_fail = 11163;
        public static final int add_connect_network = 11164;
        public static final int add_connect_wifi = 11165;
        public static final int add_connect_wifi_des = 11166;
        public static final int add_connectable_device = 11167;
        public static final int add_connecting_ble = 11168;
        public static final int add_continue_buy = 11169;
        public static final int add_continue_buy_alarm = 11170;
        public static final int add_device = 11171;
        public static final int add_device_4g = 11172;
        public static final int add_device_4g_1 = 11173;
        public static final int add_device_blue_flash = 11174;
        public static final int add_device_manual_click = 11175;
        public static final int add_device_network = 11176;
        public static final int add_device_next_step = 11177;
        public static final int add_device_not_found = 11178;
        public static final int add_device_not_shared = 11179;
        public static final int add_device_red_flash = 11180;
        public static final int add_device_status = 11181;
        public static final int add_device_success = 11182;
        public static final int add_device_wifi = 11183;
        public static final int add_device_wifi_1 = 11184;
        public static final int add_done_des = 11185;
        public static final int add_done_des_title = 11186;
        public static final int add_doorbell = 11187;
        public static final int add_fail_change_other = 11188;
        public static final int add_fail_des = 11189;
        public static final int add_fail_des2 = 11190;
        public static final int add_fail_des3 = 11191;
        public static final int add_fingerprint = 11192;
        public static final int add_fingerprint_exit_add = 11193;
        public static final int add_fingerprint_fail_tips = 11194;
        public static final int add_fingerprint_info_instructions = 11195;
        public static final int add_fingerprint_info_instructions_des = 11196;
        public static final int add_fingerprint_other_areas = 11197;
        public static final int add_fingerprint_start_typing = 11198;
        public static final int add_fingerprint_step_des_1 = 11199;
        public static final int add_fingerprint_step_des_2 = 11200;
        public static final int add_fingerprint_step_tips = 11201;
        public static final int add_fingerprint_success = 11202;
        public static final int add_flight_camera = 11203;
        public static final int add_hear_hint = 11204;
        public static final int add_help_config_des5 = 11205;
        public static final int add_help_config_title1 = 11206;
        public static final int add_help_config_title2 = 11207;
        public static final int add_help_config_title3 = 11208;
        public static final int add_help_config_title5 = 11209;
        public static final int add_help_config_title6 = 11210;
        public static final int add_help_config_title7 = 11211;
        public static final int add_help_config_title8 = 11212;
        public static final int add_help_config_title8_0 = 11213;
        public static final int add_help_config_title9 = 11214;
        public static final int add_help_desc_content1 = 11215;
        public static final int add_help_desc_content2 = 11216;
        /**
         * This is the highest value in the string group. It sits far below the first style value,
         * 16291, so no number appears in both groups. Code that branches on these numbers, for
         * example in switch case labels, depends on that distinctness. Java rejects a switch at
         * compile time if two case labels hold the same constant.
         */
        public static final int add_help_desc_content3 = 11217;
    }

    /**
     * Style values form a separate one-apart run from 16291 through 16546, which is 16546 - 16291
     * + 1 = 256 entries. They follow the same character-code order as the string group. Adding,
     * removing or reordering a field has the same renumbering and recompilation effect.
     */
    public static final class style {
        /**
         * Uppercase letters sort before lowercase ones, so every Widget_ name is listed, and
         * numbered, ahead of bottom_sheet_style_wrapper (16339). In the same way, "Year" followed
         * by 'N' (78) sorts before "Year" followed by '_' (95). That places YearNavigationButton
         * (16291) ahead of Year_Selected (16292).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 16291;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 16292;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 16293;
        public static final int Widget_MaterialComponents_NavigationRailView = 16294;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 16295;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 16296;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 16297;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 16298;
        public static final int Widget_MaterialComponents_NavigationView = 16299;
        public static final int Widget_MaterialComponents_PopupMenu = 16300;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 16301;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 16302;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 16303;
        public static final int Widget_MaterialComponents_ProgressIndicator = 16304;
        public static final int Widget_MaterialComponents_ShapeableImageView = 16305;
        public static final int Widget_MaterialComponents_Slider = 16306;
        public static final int Widget_MaterialComponents_Snackbar = 16307;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 16308;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 16309;
        public static final int Widget_MaterialComponents_TabLayout = 16310;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 16311;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 16312;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 16313;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 16314;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 16315;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 16316;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 16317;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 16318;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 16319;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 16320;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 16321;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 16322;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 16323;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 16324;
        public static final int Widget_MaterialComponents_TextView = 16325;
        public static final int Widget_MaterialComponents_TimePicker = 16326;
        public static final int Widget_MaterialComponents_TimePicker_Button = 16327;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 16328;
        public static final int Widget_MaterialComponents_TimePicker_Display = 16329;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 16330;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 16331;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 16332;
        public static final int Widget_MaterialComponents_Toolbar = 16333;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 16334;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 16335;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 16336;
        public static final int Widget_MaterialComponents_Tooltip = 16337;
        /**
         * This is the last name that starts with an uppercase letter. The lowercase names start at
         * 16339, the next value.
         */
        public static final int Widget_Support_CoordinatorLayout = 16338;
        public static final int bottom_sheet_style_wrapper = 16339;
        public static final int card_view_com = 16340;
        public static final int card_view_help = 16341;
        public static final int card_view_home = 16342;
        public static final int card_view_main_msg = 16343;
        public static final int card_view_mine = 16344;
        public static final int card_view_some = 16345;
        public static final int com_facebook_button = 16346;
        public static final int com_facebook_button_like = 16347;
        public static final int com_facebook_button_send = 16348;
        public static final int com_facebook_button_share = 16349;
        public static final int com_facebook_loginview_default_style = 16350;
        public static final int com_facebook_loginview_silver_style = 16351;
        public static final int common_seekbar = 16352;
        public static final int custom_dialog = 16353;
        public static final int custom_dialog2 = 16354;
        public static final int dialog_speech_theme = 16355;
        public static final int dialog_top_notification = 16356;
        public static final int fromTopDialogAnim = 16357;
        public static final int guide_radiobtn = 16358;
        public static final int horizontal_style = 16359;
        public static final int image_back = 16360;
        public static final int image_common_style = 16361;
        public static final int image_view_com = 16362;
        public static final int img_checkbox_com = 16363;
        public static final int img_style_small_default = 16364;
        public static final int item_layout_rl = 16365;
        public static final int item_ll = 16366;
        public static final int item_rl = 16367;
        public static final int item_rl_image_view = 16368;
        public static final int item_rl_switch = 16369;
        public static final int item_rl_text = 16370;
        public static final int item_text_name_rl = 16371;
        public static final int item_text_value_rl = 16372;
        public static final int jz_popup_toast_anim = 16373;
        public static final int jz_style_dialog_progress = 16374;
        public static final int ll_com = 16375;
        public static final int login_hint_appearance = 16376;
        public static final int main_bar_text_style = 16377;
        public static final int my_actionbar_style = 16378;
        public static final int mystyle = 16379;
        public static final int picker_view_scale_anim = 16380;
        public static final int picker_view_slide_anim = 16381;
        public static final int pickerview_dialogAnim = 16382;
        public static final int pop_animation = 16383;
        public static final int popupwindow_anim_style = 16384;
        public static final int redFont = 16385;
        public static final int region_layout_style = 16386;
        public static final int region_text_style = 16387;
        public static final int rl_com = 16388;
        public static final int scale_anim_style = 16389;
        public static final int style_add_card_top_layout = 16390;
        public static final int style_add_card_top_layout2 = 16391;
        public static final int style_add_card_top_layout3 = 16392;
        public static final int style_add_checkBox = 16393;
        public static final int style_add_checkBox_big = 16394;
        public static final int style_add_device_failed = 16395;
        public static final int style_add_image_sound = 16396;
        public static final int style_add_indicator = 16397;
        public static final int style_add_next = 16398;
        public static final int style_add_next2 = 16399;
        public static final int style_add_next3 = 16400;
        public static final int style_add_next4 = 16401;
        public static final int style_add_previous_and_next = 16402;
        public static final int style_add_sdv = 16403;
        public static final int style_add_text_des = 16404;
        public static final int style_add_text_des_new = 16405;
        public static final int style_add_text_des_title = 16406;
        public static final int style_add_text_des_title_new = 16407;
        public static final int style_add_text_help = 16408;
        public static final int style_add_top_layout = 16409;
        public static final int style_add_video_enter_img = 16410;
        public static final int style_big_btn_new = 16411;
        public static final int style_btn_com_fill = 16412;
        public static final int style_btn_com_match = 16413;
        public static final int style_btn_com_stroke = 16414;
        public static final int style_btn_file_main_corner_10 = 16415;
        public static final int style_camera_add_card_view = 16416;
        public static final int style_camera_add_card_view1 = 16417;
        public static final int style_camera_add_card_view_white = 16418;
        public static final int style_camera_setting_arrow = 16419;
        public static final int style_camera_setting_arrow2 = 16420;
        public static final int style_camera_setting_arrow_status = 16421;
        public static final int style_camera_setting_icon = 16422;
        public static final int style_camera_setting_layout = 16423;
        public static final int style_camera_setting_layout2 = 16424;
        public static final int style_camera_setting_layout3 = 16425;
        public static final int style_camera_setting_layout4 = 16426;
        public static final int style_camera_setting_layout5 = 16427;
        public static final int style_camera_setting_layout_more_lines = 16428;
        public static final int style_camera_setting_layout_status = 16429;
        public static final int style_camera_setting_loading = 16430;
        public static final int style_camera_setting_switch = 16431;
        public static final int style_camera_setting_switch2 = 16432;
        public static final int style_camera_setting_text = 16433;
        public static final int style_camera_setting_text2 = 16434;
        public static final int style_camera_setting_text2_more_lines = 16435;
        public static final int style_camera_setting_text3 = 16436;
        public static final int style_camera_setting_text_des = 16437;
        public static final int style_camera_setting_text_status = 16438;
        public static final int style_camera_setting_text_status2 = 16439;
        public static final int style_camera_setting_text_status_alignend = 16440;
        public static final int style_camera_tint_main_color_button_text = 16441;
        public static final int style_card_add_sdv = 16442;
        public static final int style_card_add_videoview = 16443;
        public static final int style_card_item = 16444;
        public static final int style_card_view = 16445;
        public static final int style_card_view2 = 16446;
        public static final int style_card_view3 = 16447;
        public static final int style_edit_text_com = 16448;
        public static final int style_edit_text_com2 = 16449;
        public static final int style_edit_text_com3 = 16450;
        public static final int style_fill_com = 16451;
        public static final int style_home_arenti_parent = 16452;
        public static final int style_image_com = 16453;
        public static final int style_item_ll_com = 16454;
        public static final int style_item_ll_com_2 = 16455;
        public static final int style_item_rl_com = 16456;
        public static final int style_layout_com = 16457;
        public static final int style_layout_com2 = 16458;
        public static final int style_layout_com3 = 16459;
        public static final int style_layout_com4 = 16460;
        public static final int style_layout_com5 = 16461;
        public static final int style_layout_edit_name = 16462;
        public static final int style_layout_parent = 16463;
        public static final int style_leave_setting_layout = 16464;
        public static final int style_light_describe_bottom = 16465;
        public static final int style_light_describe_top = 16466;
        public static final int style_line_horizontal_com = 16467;
        public static final int style_line_horizontal_com_2 = 16468;
        public static final int style_line_horizontal_margin = 16469;
        public static final int style_line_horizontal_margin_15 = 16470;
        public static final int style_line_horizontal_margin_2 = 16471;
        public static final int style_line_horizontal_margin_setting = 16472;
        public static final int style_line_horizontal_margin_setting2 = 16473;
        public static final int style_line_horizontal_margin_setting3 = 16474;
        public static final int style_line_vertical_com = 16475;
        public static final int style_ll_horizontal = 16476;
        public static final int style_ll_vertical = 16477;
        public static final int style_new_card_view = 16478;
        public static final int style_new_card_view_cloud_msg = 16479;
        public static final int style_recycler_view_com = 16480;
        public static final int style_recycler_view_com2 = 16481;
        public static final int style_recycler_white = 16482;
        public static final int style_ripple = 16483;
        public static final int style_rl = 16484;
        public static final int style_setting_voice_play_image = 16485;
        public static final int style_setting_voice_type_title = 16486;
        public static final int style_switch_com = 16487;
        public static final int style_text_com = 16488;
        public static final int style_text_common_1 = 16489;
        public static final int style_text_dark = 16490;
        public static final int style_text_des = 16491;
        public static final int style_text_des2 = 16492;
        public static final int style_text_des3 = 16493;
        /**
         * style_text_des_2 (16494) and style_text_des2 (16492) are distinct fields that differ
         * only by an underscore. Using one in place of the other still compiles, because both are
         * valid ints, but it yields a different value. The digit-before-underscore rule also puts
         * style_text_des3 (16493) between them.
         */
        public static final int style_text_des_2 = 16494;
        public static final int style_text_des_top = 16495;
        public static final int style_text_gray_common_1 = 16496;
        public static final int style_text_item_end = 16497;
        public static final int style_text_light = 16498;
        public static final int style_text_light2 = 16499;
        public static final int style_text_light_common_1 = 16500;
        public static final int style_text_light_common_2 = 16501;
        public static final int style_text_light_hint = 16502;
        public static final int style_text_share = 16503;
        public static final int text_big_dark_style = 16504;
        public static final int text_big_gray_style = 16505;
        /**
         * A name that is a prefix of another always sorts first. So text_big_style (16506)
         * precedes text_big_style_dark (16507) and text_big_style_gray (16508), and the same holds
         * for the _format and _detail pairs in the string group.
         */
        public static final int text_big_style = 16506;
        public static final int text_big_style_dark = 16507;
        public static final int text_big_style_gray = 16508;
        public static final int text_btn_select_style = 16509;
        public static final int text_cloud_gray_style = 16510;
        public static final int text_dark = 16511;
        public static final int text_input_layout_style = 16512;
        public static final int text_light = 16513;
        public static final int text_line_horizontal = 16514;
        public static final int text_line_vertical = 16515;
        public static final int text_main = 16516;
        public static final int text_match_dark_style = 16517;
        public static final int text_medium = 16518;
        public static final int text_normal_dark_style = 16519;
        public static final int text_normal_gray_style = 16520;
        public static final int text_normal_style = 16521;
        public static final int text_small_dark_style = 16522;
        public static final int text_small_gray_style = 16523;
        public static final int text_small_style = 16524;
        public static final int text_title_style = 16525;
        public static final int timepopwindow_anim_style = 16526;
        public static final int tooltip_bubble_text = 16527;
        public static final int tuya_light_scene_img = 16528;
        public static final int tuya_light_seekbar = 16529;
        public static final int tuya_scene_condition_radiobtn = 16530;
        public static final int tuya_scene_radiobtn = 16531;
        public static final int tuya_scene_seekbar = 16532;
        public static final int tuya_second_content_text = 16533;
        public static final int tuya_second_title_text = 16534;
        public static final int ucrop_ImageViewWidgetIcon = 16535;
        public static final int ucrop_TextViewCropAspectRatio = 16536;
        public static final int ucrop_TextViewWidget = 16537;
        public static final int ucrop_TextViewWidgetText = 16538;
        public static final int ucrop_WrapperIconState = 16539;
        public static final int ucrop_WrapperRotateButton = 16540;
        public static final int user_login_big_title_style = 16541;
        public static final int user_login_btn_style = 16542;
        public static final int user_login_edittext_style = 16543;
        public static final int verify_edittext_type = 16544;
        public static final int yx_edit_default_normal = 16545;
        /**
         * This is the highest value in this file. Any entry added after it in character-code order
         * would take 16547 without shifting any existing number. That is the only kind of addition
         * that leaves the inlined values in other classes correct without recompiling them.
         */
        public static final int yx_text_small = 16546;
    }

}
