package com.fenrofen.base;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into any class that reads them when that class is compiled. Changing a
 * number here therefore leaves already-compiled readers holding the old number until they are
 * recompiled. Being constants, they can also serve as annotation element values and as switch case
 * labels, which ordinary fields cannot. The nested classes use separate ranges: id 6683 to 6886,
 * integer 10125 to 10164 and layout 10796 to 11025. A value therefore belongs to only one kind.
 */
public final class R2 {

    /**
     * The 230 layout constants fill 10796 through 11025 with no gap and no repeat. Reusing a value
     * would make two layout names equal. Any switch that used both as case labels would then fail
     * to compile.
     */
    public static final class layout {
        /**
         * Field order in the source has no effect in Java, and this block is not in value order.
         * The constants from here to window_preview run 10860 to 11025, while the block further
         * down holds the lower values 10796 to 10859.
         */
        public static final int layout_video_view = 10860;
        public static final int layout_word = 10861;
        public static final int material_chip_input_combo = 10862;
        public static final int material_clock_display = 10863;
        public static final int material_clock_display_divider = 10864;
        public static final int material_clock_period_toggle = 10865;
        public static final int material_clock_period_toggle_land = 10866;
        public static final int material_clockface_textview = 10867;
        public static final int material_clockface_view = 10868;
        public static final int material_radial_view_group = 10869;
        public static final int material_textinput_timepicker = 10870;
        public static final int material_time_chip = 10871;
        public static final int material_time_input = 10872;
        public static final int material_timepicker = 10873;
        public static final int material_timepicker_dialog = 10874;
        public static final int material_timepicker_textinput_display = 10875;
        public static final int messenger_button_send_blue_large = 10876;
        public static final int messenger_button_send_blue_round = 10877;
        public static final int messenger_button_send_blue_small = 10878;
        public static final int messenger_button_send_white_large = 10879;
        public static final int messenger_button_send_white_round = 10880;
        public static final int messenger_button_send_white_small = 10881;
        public static final int mtrl_alert_dialog = 10882;
        public static final int mtrl_alert_dialog_actions = 10883;
        public static final int mtrl_alert_dialog_title = 10884;
        public static final int mtrl_alert_select_dialog_item = 10885;
        public static final int mtrl_alert_select_dialog_multichoice = 10886;
        public static final int mtrl_alert_select_dialog_singlechoice = 10887;
        public static final int mtrl_calendar_day = 10888;
        public static final int mtrl_calendar_day_of_week = 10889;
        public static final int mtrl_calendar_days_of_week = 10890;
        public static final int mtrl_calendar_horizontal = 10891;
        public static final int mtrl_calendar_month = 10892;
        public static final int mtrl_calendar_month_labeled = 10893;
        public static final int mtrl_calendar_month_navigation = 10894;
        public static final int mtrl_calendar_months = 10895;
        public static final int mtrl_calendar_vertical = 10896;
        public static final int mtrl_calendar_year = 10897;
        public static final int mtrl_layout_snackbar = 10898;
        public static final int mtrl_layout_snackbar_include = 10899;
        public static final int mtrl_navigation_rail_item = 10900;
        public static final int mtrl_picker_actions = 10901;
        public static final int mtrl_picker_dialog = 10902;
        public static final int mtrl_picker_fullscreen = 10903;
        public static final int mtrl_picker_header_dialog = 10904;
        public static final int mtrl_picker_header_fullscreen = 10905;
        public static final int mtrl_picker_header_selection_text = 10906;
        public static final int mtrl_picker_header_title_text = 10907;
        public static final int mtrl_picker_header_toggle = 10908;
        public static final int mtrl_picker_text_input_date = 10909;
        public static final int mtrl_picker_text_input_date_range = 10910;
        public static final int navigation_tab_layout = 10911;
        public static final int notification_action = 10912;
        public static final int notification_action_tombstone = 10913;
        public static final int notification_media_action = 10914;
        public static final int notification_media_cancel_action = 10915;
        public static final int notification_template_big_media = 10916;
        public static final int notification_template_big_media_custom = 10917;
        public static final int notification_template_big_media_narrow = 10918;
        public static final int notification_template_big_media_narrow_custom = 10919;
        public static final int notification_template_custom_big = 10920;
        public static final int notification_template_icon_group = 10921;
        public static final int notification_template_lines = 10922;
        public static final int notification_template_lines_media = 10923;
        public static final int notification_template_media = 10924;
        public static final int notification_template_media_custom = 10925;
        public static final int notification_template_part_chronometer = 10926;
        public static final int notification_template_part_time = 10927;
        public static final int pager_navigator_layout = 10928;
        public static final int pager_navigator_layout_no_scroll = 10929;
        public static final int pager_title_layout_bg = 10930;
        public static final int pet_food_pop = 10931;
        public static final int pickerview_options = 10932;
        public static final int pickerview_time = 10933;
        public static final int pop_account = 10934;
        public static final int pop_item_preset_point = 10935;
        public static final int pop_item_time_zone = 10936;
        public static final int pop_item_wait_time = 10937;
        public static final int pop_pick_time = 10938;
        public static final int pop_scale_ruler = 10939;
        public static final int pop_search_device_failed = 10940;
        public static final int pop_select_photo = 10941;
        public static final int pop_select_question = 10942;
        public static final int pop_select_question_all = 10943;
        public static final int pop_select_wifi_list = 10944;
        public static final int pop_temp_hum = 10945;
        public static final int pop_temperature_unit = 10946;
        public static final int pop_time_options = 10947;
        public static final int pop_time_options_new = 10948;
        public static final int pop_video_type = 10949;
        public static final int pop_video_type_bottom = 10950;
        public static final int pop_video_type_down = 10951;
        public static final int pop_video_type_down_1 = 10952;
        public static final int ps_activity_container = 10953;
        public static final int ps_album_folder_item = 10954;
        public static final int ps_alert_dialog = 10955;
        public static final int ps_bottom_nav_bar = 10956;
        public static final int ps_common_dialog = 10957;
        public static final int ps_complete_selected_layout = 10958;
        public static final int ps_custom_preview_image = 10959;
        public static final int ps_dialog_camera_selected = 10960;
        public static final int ps_empty = 10961;
        public static final int ps_fragment_preview = 10962;
        public static final int ps_fragment_selector = 10963;
        public static final int ps_item_grid_audio = 10964;
        public static final int ps_item_grid_camera = 10965;
        public static final int ps_item_grid_image = 10966;
        public static final int ps_item_grid_video = 10967;
        public static final int ps_preview_audio = 10968;
        public static final int ps_preview_gallery_item = 10969;
        public static final int ps_preview_image = 10970;
        public static final int ps_preview_video = 10971;
        public static final int ps_remind_dialog = 10972;
        public static final int ps_title_bar = 10973;
        public static final int ps_window_folder = 10974;
        public static final int pull_to_refresh_header_horizontal = 10975;
        public static final int pull_to_refresh_header_vertical = 10976;
        public static final int quick_view_load_more = 10977;
        public static final int select_dialog_item_material = 10978;
        public static final int select_dialog_multichoice_material = 10979;
        public static final int select_dialog_singlechoice_material = 10980;
        public static final int support_simple_spinner_dropdown_item = 10981;
        public static final int sv_empty_layout = 10982;
        public static final int sv_error_layout = 10983;
        public static final int sv_loading_layout = 10984;
        public static final int table_media_info = 10985;
        public static final int table_media_info_row1 = 10986;
        public static final int table_media_info_row2 = 10987;
        public static final int table_media_info_section = 10988;
        public static final int test_action_chip = 10989;
        public static final int test_chip_zero_corner_radius = 10990;
        public static final int test_design_checkbox = 10991;
        public static final int test_design_radiobutton = 10992;
        public static final int test_item_prtp_list = 10993;
        public static final int test_navigation_bar_item_layout = 10994;
        public static final int test_network = 10995;
        public static final int test_reflow_chipgroup = 10996;
        public static final int test_toolbar = 10997;
        public static final int test_toolbar_custom_background = 10998;
        public static final int test_toolbar_elevation = 10999;
        public static final int test_toolbar_surface = 11000;
        public static final int text_view_with_line_height_from_appearance = 11001;
        public static final int text_view_with_line_height_from_layout = 11002;
        public static final int text_view_with_line_height_from_style = 11003;
        public static final int text_view_with_theme_line_height = 11004;
        public static final int text_view_without_line_height = 11005;
        public static final int tip_layout = 11006;
        public static final int toast_bottom_image = 11007;
        public static final int toast_image = 11008;
        public static final int toolbar = 11009;
        public static final int traffic_order_item = 11010;
        public static final int traffic_packet_history_item = 11011;
        public static final int traffic_packet_item = 11012;
        public static final int ucrop_activity_multiple = 11013;
        public static final int ucrop_activity_photobox = 11014;
        public static final int ucrop_aspect_ratio = 11015;
        public static final int ucrop_controls = 11016;
        public static final int ucrop_fragment_photobox = 11017;
        public static final int ucrop_gallery_adapter_item = 11018;
        public static final int ucrop_layout_rotate_wheel = 11019;
        public static final int ucrop_layout_scale_wheel = 11020;
        public static final int ucrop_view = 11021;
        public static final int view_guild = 11022;
        public static final int viewpager = 11023;
        public static final int wechat_camera_scan = 11024;
        public static final int window_preview = 11025;
        /**
         * The values in this block lie below all the layout values above it. Sorted by name,
         * layout_calendar_new through layout_tips_control come before layout_video_view. The
         * values follow that name order: layout_tips_control is 10859, and layout_video_view is
         * the next value, 10860.
         */
        public static final int layout_calendar_new = 10796;
        public static final int layout_city = 10797;
        public static final int layout_common_card = 10798;
        public static final int layout_common_card_item = 10799;
        public static final int layout_debug_ui = 10800;
        public static final int layout_device_list_add_member = 10801;
        public static final int layout_device_share_permission_choose = 10802;
        public static final int layout_dialogx_bottom_material = 10803;
        public static final int layout_dialogx_bottom_material_dark = 10804;
        public static final int layout_dialogx_custom = 10805;
        public static final int layout_dialogx_empty = 10806;
        public static final int layout_dialogx_fullscreen = 10807;
        public static final int layout_dialogx_fullscreen_dark = 10808;
        public static final int layout_dialogx_material = 10809;
        public static final int layout_dialogx_material_dark = 10810;
        public static final int layout_dialogx_popmenu_material = 10811;
        public static final int layout_dialogx_popmenu_material_dark = 10812;
        public static final int layout_dialogx_popnotification_material = 10813;
        public static final int layout_dialogx_popnotification_material_dark = 10814;
        public static final int layout_dialogx_poptip_fail = 10815;
        public static final int layout_dialogx_poptip_material = 10816;
        public static final int layout_dialogx_poptip_material_dark = 10817;
        public static final int layout_dialogx_poptip_success = 10818;
        public static final int layout_dialogx_wait = 10819;
        public static final int layout_empty_add_device = 10820;
        public static final int layout_empty_view = 10821;
        public static final int layout_guide_drag_list = 10822;
        public static final int layout_guide_playback = 10823;
        public static final int layout_guide_playback_bell = 10824;
        public static final int layout_guide_preview = 10825;
        public static final int layout_guide_preview_bell = 10826;
        public static final int layout_home_list_join_member = 10827;
        public static final int layout_item = 10828;
        public static final int layout_list_empty = 10829;
        public static final int layout_list_empty2 = 10830;
        public static final int layout_optionspicker = 10831;
        public static final int layout_pair_ijk_horizontal = 10832;
        public static final int layout_pair_ijk_pip = 10833;
        public static final int layout_pair_ijk_pip_temp = 10834;
        public static final int layout_pair_ijk_vertical = 10835;
        public static final int layout_pair_microphone_large_view = 10836;
        public static final int layout_pair_play_back_tool_bar = 10837;
        public static final int layout_pair_preview_info = 10838;
        public static final int layout_pair_siren_item = 10839;
        public static final int layout_pair_surfaceview_horizontal = 10840;
        public static final int layout_pair_surfaceview_pip = 10841;
        public static final int layout_pair_surfaceview_pip_temp = 10842;
        public static final int layout_pair_surfaceview_vertical = 10843;
        public static final int layout_pair_texture_view_vertical = 10844;
        public static final int layout_pair_video_toolbar = 10845;
        public static final int layout_pair_video_toolbar_land = 10846;
        public static final int layout_permission_snackbar = 10847;
        public static final int layout_play_control = 10848;
        public static final int layout_play_control_2 = 10849;
        public static final int layout_play_control_black = 10850;
        public static final int layout_playback_get_record_error = 10851;
        public static final int layout_playback_no_sd = 10852;
        public static final int layout_player_debug_info = 10853;
        public static final int layout_preview_pair_texture_view_vertical = 10854;
        public static final int layout_select_device_bottom_sheet = 10855;
        public static final int layout_siren_item = 10856;
        public static final int layout_thermomeher = 10857;
        public static final int layout_thumidity = 10858;
        public static final int layout_tips_control = 10859;
    }

    /**
     * These 40 constants run without a break from 10125 to 10164, whatever each name suggests.
     * Each is therefore a key to look something up by, not the duration, count or size in its
     * name. abc_max_action_buttons is 10127 only because it falls third in the sequence.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 10125;
        public static final int abc_config_activityShortDur = 10126;
        public static final int abc_max_action_buttons = 10127;
        public static final int activity_anim_dura = 10128;
        public static final int anim_duration_long = 10129;
        public static final int animation_default_duration = 10130;
        public static final int app_bar_elevation_anim_duration = 10131;
        public static final int bottom_sheet_slide_duration = 10132;
        public static final int cancel_button_image_alpha = 10133;
        public static final int config_tooltipAnimTime = 10134;
        public static final int design_snackbar_text_max_lines = 10135;
        public static final int design_tab_indicator_anim_duration_ms = 10136;
        /**
         * Like its neighbours, this is the next key in the run, 10137, and not a version number.
         * Reading it as the named quantity itself would give a wrong value.
         */
        public static final int google_play_services_version = 10137;
        public static final int hide_password_duration = 10138;
        public static final int main_navigation_icon_size = 10139;
        public static final int main_navigation_text_size = 10140;
        public static final int material_motion_duration_long_1 = 10141;
        public static final int material_motion_duration_long_2 = 10142;
        public static final int material_motion_duration_medium_1 = 10143;
        public static final int material_motion_duration_medium_2 = 10144;
        public static final int material_motion_duration_short_1 = 10145;
        public static final int material_motion_duration_short_2 = 10146;
        public static final int material_motion_path = 10147;
        public static final int mtrl_badge_max_character_count = 10148;
        public static final int mtrl_btn_anim_delay_ms = 10149;
        public static final int mtrl_btn_anim_duration_ms = 10150;
        public static final int mtrl_calendar_header_orientation = 10151;
        public static final int mtrl_calendar_selection_text_lines = 10152;
        public static final int mtrl_calendar_year_selector_span = 10153;
        public static final int mtrl_card_anim_delay_ms = 10154;
        public static final int mtrl_card_anim_duration_ms = 10155;
        public static final int mtrl_chip_anim_duration = 10156;
        public static final int mtrl_tab_indicator_anim_duration_ms = 10157;
        public static final int show_password_duration = 10158;
        public static final int status_bar_notification_info_maxnum = 10159;
        public static final int type_child = 10160;
        public static final int type_empty = 10161;
        public static final int type_footer = 10162;
        public static final int type_header = 10163;
        public static final int ucrop_progress_loading_anim_time = 10164;
    }

    /**
     * The id constants cover 6683 through 6886, 204 values with no gap and no repeat. Values rise
     * in the same order as the names sort by character code.
     */
    public static final class id {
        /**
         * Capitals sort before lowercase letters by character code, so the all-caps and
         * capitalized names take the lowest values. BOTTOM_START is 6684 and
         * BaseQuickAdapter_databinding_support follows at 6685, because 'O' comes before 'a'.
         */
        public static final int BOTTOM_END = 6683;
        public static final int BOTTOM_START = 6684;
        public static final int BaseQuickAdapter_databinding_support = 6685;
        public static final int BaseQuickAdapter_dragging_support = 6686;
        public static final int BaseQuickAdapter_swiping_support = 6687;
        public static final int BaseQuickAdapter_viewholder_support = 6688;
        public static final int FILL = 6689;
        public static final int FixedBehind = 6690;
        public static final int FixedFront = 6691;
        public static final int MatchLayout = 6692;
        public static final int NO_DEBUG = 6693;
        public static final int SHOW_ALL = 6694;
        public static final int SHOW_PATH = 6695;
        public static final int SHOW_PROGRESS = 6696;
        public static final int STROKE = 6697;
        public static final int Scale = 6698;
        public static final int TOP_END = 6699;
        public static final int TOP_START = 6700;
        public static final int Translate = 6701;
        public static final int about_layout = 6702;
        public static final int about_rl = 6703;
        public static final int about_text = 6704;
        public static final int accelerate = 6705;
        public static final int accessibility_action_clickable_span = 6706;
        /**
         * These names sort as text, not as numbers, so the numeric suffix does not predict the
         * value. Suffix 0 is 6707 and 1 is 6708, but 10 is 6709 and 2 is 6719. Look each one up by
         * name rather than computing an offset from the suffix.
         */
        public static final int accessibility_custom_action_0 = 6707;
        public static final int accessibility_custom_action_1 = 6708;
        public static final int accessibility_custom_action_10 = 6709;
        public static final int accessibility_custom_action_11 = 6710;
        public static final int accessibility_custom_action_12 = 6711;
        public static final int accessibility_custom_action_13 = 6712;
        public static final int accessibility_custom_action_14 = 6713;
        public static final int accessibility_custom_action_15 = 6714;
        public static final int accessibility_custom_action_16 = 6715;
        public static final int accessibility_custom_action_17 = 6716;
        public static final int accessibility_custom_action_18 = 6717;
        public static final int accessibility_custom_action_19 = 6718;
        public static final int accessibility_custom_action_2 = 6719;
        public static final int accessibility_custom_action_20 = 6720;
        public static final int accessibility_custom_action_21 = 6721;
        public static final int accessibility_custom_action_22 = 6722;
        public static final int accessibility_custom_action_23 = 6723;
        public static final int accessibility_custom_action_24 = 6724;
        public static final int accessibility_custom_action_25 = 6725;
        public static final int accessibility_custom_action_26 = 6726;
        public static final int accessibility_custom_action_27 = 6727;
        public static final int accessibility_custom_action_28 = 6728;
        public static final int accessibility_custom_action_29 = 6729;
        public static final int accessibility_custom_action_3 = 6730;
        public static final int accessibility_custom_action_30 = 6731;
        public static final int accessibility_custom_action_31 = 6732;
        public static final int accessibility_custom_action_4 = 6733;
        public static final int accessibility_custom_action_5 = 6734;
        public static final int accessibility_custom_action_6 = 6735;
        public static final int accessibility_custom_action_7 = 6736;
        public static final int accessibility_custom_action_8 = 6737;
        public static final int accessibility_custom_action_9 = 6738;
        public static final int accountNumFriend = 6739;
        public static final int accountNum_delete = 6740;
        public static final int accountNum_input = 6741;
        public static final int account_name_tv = 6742;
        public static final int account_text = 6743;
        public static final int account_tv = 6744;
        public static final int action0 = 6745;
        public static final int actionDown = 6746;
        public static final int actionDownUp = 6747;
        public static final int actionUp = 6748;
        public static final int action_bar = 6749;
        public static final int action_bar_activity_content = 6750;
        public static final int action_bar_container = 6751;
        public static final int action_bar_root = 6752;
        public static final int action_bar_spinner = 6753;
        public static final int action_bar_subtitle = 6754;
        public static final int action_bar_title = 6755;
        public static final int action_container = 6756;
        public static final int action_context_bar = 6757;
        public static final int action_divider = 6758;
        public static final int action_image = 6759;
        public static final int action_menu_divider = 6760;
        public static final int action_menu_presenter = 6761;
        public static final int action_mode_bar = 6762;
        public static final int action_mode_bar_stub = 6763;
        public static final int action_mode_close_button = 6764;
        public static final int action_settings = 6765;
        public static final int action_text = 6766;
        public static final int actionbar = 6767;
        public static final int actions = 6768;
        public static final int activity_chooser_view_content = 6769;
        public static final int add = 6770;
        public static final int addNoSuit = 6771;
        public static final int add_cameraclick = 6772;
        public static final int add_condition = 6773;
        public static final int add_rl = 6774;
        public static final int add_task = 6775;
        public static final int add_view_ll = 6776;
        public static final int adjust_height = 6777;
        public static final int adjust_width = 6778;
        public static final int agree = 6779;
        public static final int alarmContent = 6780;
        public static final int alarm_msg_recyclerview = 6781;
        public static final int album_open = 6782;
        public static final int alertTitle = 6783;
        public static final int alignBounds = 6784;
        public static final int alignMargins = 6785;
        public static final int aligned = 6786;
        public static final int alipay_img = 6787;
        public static final int alipay_rl = 6788;
        public static final int allStates = 6789;
        public static final int always = 6790;
        public static final int animateToEnd = 6791;
        public static final int animateToStart = 6792;
        public static final int antiClockwise = 6793;
        public static final int anticipate = 6794;
        public static final int any = 6795;
        public static final int app_bar = 6796;
        public static final int app_version_layout = 6797;
        public static final int arc = 6798;
        public static final int arrow = 6799;
        public static final int arrow2 = 6800;
        public static final int arrow3 = 6801;
        public static final int arrow_day_night = 6802;
        public static final int arrow_full_time_recording_frame_rate = 6803;
        public static final int arrow_h265 = 6804;
        public static final int arrow_image_rate = 6805;
        public static final int arrow_img = 6806;
        public static final int arrow_light_duration = 6807;
        public static final int arrow_nickname = 6808;
        public static final int arrow_real_time_video_frame_rate = 6809;
        public static final int arrow_resolution = 6810;
        public static final int arrow_roi = 6811;
        public static final int arrow_sound_light = 6812;
        public static final int asConfigured = 6813;
        public static final int async = 6814;
        public static final int auto = 6815;
        public static final int autoComplete = 6816;
        public static final int autoCompleteToEnd = 6817;
        public static final int autoCompleteToStart = 6818;
        public static final int auto_focus = 6819;
        public static final int automatic = 6820;
        public static final int back = 6821;
        public static final int back_img = 6822;
        public static final int back_tiny = 6823;
        public static final int back_tv = 6824;
        public static final int barrier = 6825;
        public static final int baseline = 6826;
        public static final int battery_level = 6827;
        public static final int battery_manager_line = 6828;
        public static final int battery_time_layout = 6829;
        public static final int beginning = 6830;
        public static final int below_section_mark = 6831;
        public static final int bestChoice = 6832;
        public static final int bgFog = 6833;
        public static final int bg_add_condition = 6834;
        public static final int bg_add_task = 6835;
        public static final int bg_fog = 6836;
        public static final int bg_loading = 6837;
        public static final int bg_top = 6838;
        public static final int big = 6839;
        public static final int bkg = 6840;
        public static final int blocking = 6841;
        public static final int border = 6842;
        public static final int bottom = 6843;
        public static final int bottomLayout = 6844;
        public static final int bottom_calendar = 6845;
        public static final int bottom_enlarge = 6846;
        public static final int bottom_line = 6847;
        public static final int bottom_nar_bar = 6848;
        public static final int bottom_progress = 6849;
        public static final int bottom_pronunciation = 6850;
        public static final int bottom_record = 6851;
        public static final int bottom_seek_progress = 6852;
        public static final int bottom_sides = 6853;
        public static final int bottom_snop = 6854;
        public static final int bottom_tools = 6855;
        public static final int bottom_view = 6856;
        public static final int bottom_voice = 6857;
        public static final int bounce = 6858;
        public static final int box_bkg = 6859;
        public static final int box_body = 6860;
        public static final int box_button = 6861;
        public static final int box_content = 6862;
        public static final int box_count = 6863;
        public static final int box_custom = 6864;
        public static final int box_customView = 6865;
        public static final int box_item = 6866;
        public static final int box_list = 6867;
        public static final int box_progress = 6868;
        public static final int box_root = 6869;
        public static final int brightness_progressbar = 6870;
        public static final int bt_get_device_cap = 6871;
        public static final int bt_get_device_param = 6872;
        public static final int bt_set_device_param = 6873;
        /**
         * This name differs from bt_set_device_param only by the trailing underscore. The two are
         * separate constants, 6873 and 6874, and one cannot stand in for the other.
         */
        public static final int bt_set_device_param_ = 6874;
        public static final int btn = 6875;
        public static final int btnCancel = 6876;
        public static final int btnCheck = 6877;
        public static final int btnIsShow = 6878;
        public static final int btnOk = 6879;
        public static final int btnPayDialog = 6880;
        public static final int btnSubmit = 6881;
        public static final int btn_1 = 6882;
        public static final int btn_2 = 6883;
        public static final int btn_3 = 6884;
        public static final int btn_accept = 6885;
        public static final int btn_add = 6886;
    }
}
