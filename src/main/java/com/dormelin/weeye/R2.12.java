package com.dormelin.weeye;

/**
 * Holds only int constants grouped by nested class, with no instances or methods, so it serves as
 * a namespace reached as R2.integer, R2.id and R2.layout. Every field is a static final int set
 * from a literal, which makes it a compile-time constant. javac copies the number into each class
 * that reads it, so a changed value reaches those classes only after they are recompiled too.
 */
public final class R2 {
    /**
     * Thirty-three constants, 11618 through 11650, one per line with no gaps (11650 - 11618 + 1 =
     * 33). Names run in ASCII order and each value is one more than the line before. Inserting a
     * name in the middle while keeping that order moves every later value up by one.
     */
    public static final class integer {
        /**
         * The numbers are the constants' own values, and nothing here attaches a unit to them. A
         * name that mentions a duration, size, alpha or line count does not make 11618 a time, a
         * size or a count.
         */
        public static final int abc_config_activityDefaultDur = 11618;
        public static final int abc_config_activityShortDur = 11619;
        public static final int activity_anim_dura = 11620;
        public static final int anim_duration_long = 11621;
        public static final int animation_default_duration = 11622;
        public static final int app_bar_elevation_anim_duration = 11623;
        public static final int bottom_sheet_slide_duration = 11624;
        public static final int cancel_button_image_alpha = 11625;
        public static final int config_tooltipAnimTime = 11626;
        public static final int design_snackbar_text_max_lines = 11627;
        public static final int design_tab_indicator_anim_duration_ms = 11628;
        /**
         * This holds 11629 like any other entry in the run, set by its place in the alphabetical
         * order. Nothing in this class ties it to a library's version number.
         */
        public static final int google_play_services_version = 11629;
        public static final int hide_password_duration = 11630;
        public static final int main_navigation_height = 11631;
        public static final int main_navigation_icon_size = 11632;
        public static final int main_navigation_text_size = 11633;
        public static final int mtrl_badge_max_character_count = 11634;
        public static final int mtrl_btn_anim_delay_ms = 11635;
        public static final int mtrl_btn_anim_duration_ms = 11636;
        public static final int mtrl_calendar_header_orientation = 11637;
        public static final int mtrl_calendar_selection_text_lines = 11638;
        public static final int mtrl_calendar_year_selector_span = 11639;
        public static final int mtrl_card_anim_delay_ms = 11640;
        public static final int mtrl_card_anim_duration_ms = 11641;
        public static final int mtrl_chip_anim_duration = 11642;
        public static final int mtrl_tab_indicator_anim_duration_ms = 11643;
        public static final int show_password_duration = 11644;
        public static final int status_bar_notification_info_maxnum = 11645;
        /**
         * These four are consecutive (11646 to 11649) and distinct, so code that compares them or
         * switches on them can tell them apart. If two of them shared a value, a switch using both
         * as labels would fail to compile with a duplicate case label.
         */
        public static final int type_child = 11646;
        public static final int type_empty = 11647;
        public static final int type_footer = 11648;
        public static final int type_header = 11649;
        /**
         * Last of this group at 11650. The id group below starts at 6588 and the layout group at
         * 12536, so the three ranges do not overlap, and a constant from one group never equals
         * one from another.
         */
        public static final int ucrop_progress_loading_anim_time = 11650;
    }

    /**
     * Sixteen constants, 6588 through 6603, again one per line in ASCII order of the names.
     */
    public static final class id {
        /**
         * First value of the group. A name's position here is its value minus 6588, so
         * BallScaleRipple at 6603 sits at index 15, the sixteenth entry. Uppercase letters sort
         * before lowercase in ASCII, which is why ALT and both BOTTOM_ names come before BallBeat.
         */
        public static final int ALT = 6588;
        public static final int BOTTOM_END = 6589;
        public static final int BOTTOM_START = 6590;
        public static final int BallBeat = 6591;
        public static final int BallClipRotate = 6592;
        public static final int BallClipRotateMultiple = 6593;
        public static final int BallClipRotatePulse = 6594;
        public static final int BallGridBeat = 6595;
        public static final int BallGridPulse = 6596;
        public static final int BallPulse = 6597;
        public static final int BallPulseRise = 6598;
        public static final int BallPulseSync = 6599;
        public static final int BallRotate = 6600;
        public static final int BallScale = 6601;
        public static final int BallScaleMultiple = 6602;
        public static final int BallScaleRipple = 6603;
    }

    /**
     * The largest group, 416 constants from 12536 to 12951 (12951 - 12536 + 1 = 416), with no gaps
     * and values rising by one per line in ASCII order of the names.
     */
    public static final class layout {
        /**
         * A name's index in this group is its value minus 12536. For example, item_home_share at
         * 12543 is at index 7, the eighth entry.
         */
        public static final int item_home_device_offline = 12536;
        public static final int item_home_device_traffic_manager = 12537;
        public static final int item_home_device_traffic_manager2 = 12538;
        public static final int item_home_discounts = 12539;
        public static final int item_home_discounts_1 = 12540;
        public static final int item_home_list_join = 12541;
        public static final int item_home_pair_device = 12542;
        public static final int item_home_share = 12543;
        public static final int item_home_simplify_device = 12544;
        public static final int item_home_single_time = 12545;
        public static final int item_home_time = 12546;
        public static final int item_home_time_two = 12547;
        public static final int item_home_tool = 12548;
        public static final int item_hunt_setting = 12549;
        public static final int item_image_feedback = 12550;
        public static final int item_image_guide = 12551;
        public static final int item_intercom_device = 12552;
        public static final int item_introd_more_device = 12553;
        public static final int item_introd_single_device = 12554;
        public static final int item_introduce_more_device = 12555;
        public static final int item_ip_device = 12556;
        public static final int item_jingle4_bound_device = 12557;
        public static final int item_jingle4_msg = 12558;
        public static final int item_jingle_child_device = 12559;
        public static final int item_language_setting = 12560;
        public static final int item_list_resolution = 12561;
        public static final int item_main_msg_alarm = 12562;
        public static final int item_main_msg_alarm_1 = 12563;
        public static final int item_member = 12564;
        public static final int item_menu = 12565;
        public static final int item_menu_home = 12566;
        public static final int item_message_ai = 12567;
        public static final int item_message_ai_arenti = 12568;
        public static final int item_message_customer = 12569;
        public static final int item_message_customer_topic = 12570;
        public static final int item_message_customer_topic_detail = 12571;
        public static final int item_message_customer_topic_new = 12572;
        public static final int item_message_detail_new = 12573;
        public static final int item_message_event = 12574;
        public static final int item_message_event_arenti = 12575;
        public static final int item_message_search_detail = 12576;
        public static final int item_message_system = 12577;
        public static final int item_month_layout = 12578;
        public static final int item_more_device = 12579;
        public static final int item_multi_video = 12580;
        public static final int item_nvr_camera = 12581;
        public static final int item_nvr_channel = 12582;
        public static final int item_nvr_channel_2 = 12583;
        public static final int item_nvr_search_info = 12584;
        public static final int item_old_add_device = 12585;
        public static final int item_order = 12586;
        public static final int item_order_new = 12587;
        public static final int item_package_info = 12588;
        public static final int item_pair_add_prefabricate_view = 12589;
        public static final int item_pair_control_feature = 12590;
        public static final int item_pair_play_control = 12591;
        public static final int item_pair_play_view = 12592;
        public static final int item_pair_playback_cloud_alarm_msg = 12593;
        public static final int item_pair_prefabricate_view = 12594;
        public static final int item_permission_settings = 12595;
        public static final int item_pet_add_prefabricate_view = 12596;
        public static final int item_pet_play_control = 12597;
        public static final int item_pet_prefabricate_view = 12598;
        public static final int item_photo_selected = 12599;
        public static final int item_photo_selecter = 12600;
        public static final int item_play_baby_control = 12601;
        public static final int item_play_back_navigation = 12602;
        public static final int item_play_c = 12603;
        public static final int item_play_cloud_control = 12604;
        public static final int item_play_control = 12605;
        public static final int item_play_control_event = 12606;
        public static final int item_playback_cloud_alarm_msg = 12607;
        public static final int item_polygon_area = 12608;
        public static final int item_polygon_area_add = 12609;
        public static final int item_pop_delete = 12610;
        public static final int item_popwindow_scene_check_style = 12611;
        public static final int item_popwindow_scene_start_time = 12612;
        public static final int item_pre_custom_ai = 12613;
        public static final int item_question = 12614;
        public static final int item_question_all = 12615;
        public static final int item_receptacle_timer = 12616;
        public static final int item_recommend_ai = 12617;
        public static final int item_record_voice = 12618;
        public static final int item_room_add = 12619;
        public static final int item_room_create = 12620;
        public static final int item_room_manage = 12621;
        public static final int item_room_manage_edit = 12622;
        public static final int item_ruler = 12623;
        public static final int item_scan_nvr = 12624;
        public static final int item_scene_action_dialog_list = 12625;
        public static final int item_scene_check_style_recyclerview = 12626;
        public static final int item_scene_condition = 12627;
        public static final int item_scene_device_list = 12628;
        public static final int item_scene_edit_add_condition = 12629;
        public static final int item_scene_edit_add_task = 12630;
        public static final int item_scene_edit_condition_type = 12631;
        public static final int item_scene_edit_effective_period = 12632;
        public static final int item_scene_home = 12633;
        public static final int item_scene_light_mode = 12634;
        public static final int item_scene_light_seekbar = 12635;
        public static final int item_scene_log_child = 12636;
        public static final int item_scene_log_header = 12637;
        public static final int item_scene_manage = 12638;
        public static final int item_scene_operation = 12639;
        public static final int item_scene_select_smart = 12640;
        public static final int item_scene_style_rv_bg = 12641;
        public static final int item_scene_style_rv_color = 12642;
        public static final int item_scene_switch = 12643;
        public static final int item_scene_task = 12644;
        public static final int item_scene_task_list = 12645;
        public static final int item_scene_type_enum = 12646;
        public static final int item_search_example = 12647;
        public static final int item_search_select_device = 12648;
        public static final int item_search_wired_square_camera = 12649;
        public static final int item_select_camera = 12650;
        public static final int item_select_device = 12651;
        public static final int item_select_disk = 12652;
        public static final int item_select_payment = 12653;
        public static final int item_select_yoo = 12654;
        public static final int item_setting_face_manage = 12655;
        public static final int item_setting_share_contact = 12656;
        public static final int item_setting_sound = 12657;
        public static final int item_setting_sound2 = 12658;
        public static final int item_setting_sound3 = 12659;
        public static final int item_share_accept_new = 12660;
        public static final int item_share_contact = 12661;
        public static final int item_share_msg_new = 12662;
        public static final int item_simplify_layout_pic_door_bell = 12663;
        public static final int item_simplify_layout_receptacle = 12664;
        public static final int item_single_device = 12665;
        public static final int item_single_hunt_device = 12666;
        public static final int item_single_select = 12667;
        public static final int item_sleep_methmod = 12668;
        public static final int item_song = 12669;
        public static final int item_square_camera = 12670;
        public static final int item_square_message = 12671;
        public static final int item_square_select_camera = 12672;
        public static final int item_square_select_camera_two = 12673;
        public static final int item_stick_head = 12674;
        public static final int item_system_message = 12675;
        public static final int item_system_msg_new = 12676;
        public static final int item_system_msg_new_1 = 12677;
        public static final int item_system_permission = 12678;
        public static final int item_tab_layout = 12679;
        public static final int item_test_case = 12680;
        public static final int item_test_log = 12681;
        public static final int item_time_zone = 12682;
        public static final int item_today_pet_feed_plan = 12683;
        public static final int item_traffic_package = 12684;
        public static final int item_video_ai_tag = 12685;
        public static final int item_video_speed = 12686;
        public static final int item_visitor_msg = 12687;
        public static final int item_visitor_voice = 12688;
        public static final int item_wifi = 12689;
        public static final int item_wifi_list = 12690;
        /**
         * itemn_scan_camera follows item_wifi_list because '_' sorts before 'n' in ASCII. Renaming
         * it would change where it belongs in this order, and with the one-per-line spacing kept,
         * every value after that point would shift.
         */
        public static final int itemn_scan_camera = 12691;
        public static final int jz_dialog_brightness = 12692;
        public static final int jz_dialog_progress = 12693;
        public static final int jz_dialog_volume = 12694;
        public static final int jz_layout_clarity = 12695;
        public static final int jz_layout_clarity_item = 12696;
        public static final int jz_layout_std = 12697;
        /**
         * layout_4g_data_info comes before layout_add_bottom because digits sort before letters in
         * ASCII.
         */
        public static final int layout_4g_data_info = 12698;
        public static final int layout_4g_data_plan = 12699;
        public static final int layout_add_bottom = 12700;
        public static final int layout_ai_plan = 12701;
        public static final int layout_basepickerview = 12702;
        public static final int layout_bt_bottom_sheet = 12703;
        public static final int layout_calendar = 12704;
        public static final int layout_calendar_new = 12705;
        public static final int layout_city = 12706;
        public static final int layout_cloud_plan = 12707;
        public static final int layout_cloud_plan_2 = 12708;
        public static final int layout_cloud_plan_old = 12709;
        public static final int layout_common_card = 12710;
        public static final int layout_common_card_item = 12711;
        public static final int layout_debug_ui = 12712;
        public static final int layout_device_list_add_member = 12713;
        public static final int layout_device_no_home_title = 12714;
        public static final int layout_device_share_permission_choose = 12715;
        public static final int layout_dialogx_bottom_material = 12716;
        public static final int layout_dialogx_bottom_material_dark = 12717;
        public static final int layout_dialogx_custom = 12718;
        public static final int layout_dialogx_empty = 12719;
        public static final int layout_dialogx_fullscreen = 12720;
        public static final int layout_dialogx_fullscreen_dark = 12721;
        public static final int layout_dialogx_material = 12722;
        public static final int layout_dialogx_material_dark = 12723;
        public static final int layout_dialogx_popmenu_material = 12724;
        public static final int layout_dialogx_popmenu_material_dark = 12725;
        public static final int layout_dialogx_popnotification_material = 12726;
        public static final int layout_dialogx_popnotification_material_dark = 12727;
        public static final int layout_dialogx_poptip_fail = 12728;
        public static final int layout_dialogx_poptip_material = 12729;
        public static final int layout_dialogx_poptip_material_dark = 12730;
        public static final int layout_dialogx_poptip_success = 12731;
        public static final int layout_dialogx_wait = 12732;
        public static final int layout_drawer_btn = 12733;
        public static final int layout_empty_add_device = 12734;
        public static final int layout_empty_view = 12735;
        public static final int layout_guide_drag_list = 12736;
        public static final int layout_guide_playback = 12737;
        public static final int layout_guide_playback_bell = 12738;
        public static final int layout_guide_preview = 12739;
        public static final int layout_guide_preview_bell = 12740;
        public static final int layout_home_list_join_member = 12741;
        public static final int layout_item = 12742;
        public static final int layout_list_empty = 12743;
        public static final int layout_list_empty2 = 12744;
        public static final int layout_main_msg_alarm_top = 12745;
        public static final int layout_main_msg_customer_service_top = 12746;
        public static final int layout_main_msg_share_top = 12747;
        public static final int layout_main_msg_system_top = 12748;
        public static final int layout_main_share_navigation = 12749;
        public static final int layout_msg_card = 12750;
        public static final int layout_msg_card_item = 12751;
        public static final int layout_msg_top_navigation = 12752;
        public static final int layout_optionspicker = 12753;
        public static final int layout_pair_ijk_horizontal = 12754;
        public static final int layout_pair_ijk_pip = 12755;
        public static final int layout_pair_ijk_pip_temp = 12756;
        public static final int layout_pair_ijk_vertical = 12757;
        public static final int layout_pair_microphone_large_view = 12758;
        public static final int layout_pair_play_back_tool_bar = 12759;
        public static final int layout_pair_preview_info = 12760;
        public static final int layout_pair_siren_item = 12761;
        public static final int layout_pair_surfaceview_horizontal = 12762;
        public static final int layout_pair_surfaceview_pip = 12763;
        public static final int layout_pair_surfaceview_pip_temp = 12764;
        public static final int layout_pair_surfaceview_vertical = 12765;
        public static final int layout_pair_texture_view_vertical = 12766;
        public static final int layout_pair_video_toolbar = 12767;
        public static final int layout_pair_video_toolbar_land = 12768;
        public static final int layout_permission_snackbar = 12769;
        public static final int layout_play_control = 12770;
        public static final int layout_play_control_2 = 12771;
        public static final int layout_play_control_black = 12772;
        public static final int layout_playback_get_record_error = 12773;
        public static final int layout_playback_no_sd = 12774;
        public static final int layout_player_debug_info = 12775;
        public static final int layout_preview_pair_texture_view_vertical = 12776;
        public static final int layout_search = 12777;
        public static final int layout_search_focus = 12778;
        public static final int layout_select_device_bottom_sheet = 12779;
        public static final int layout_siren_item = 12780;
        public static final int layout_thermomeher = 12781;
        public static final int layout_thumidity = 12782;
        public static final int layout_tips_control = 12783;
        public static final int layout_video_view = 12784;
        public static final int layout_word = 12785;
        public static final int marker_health = 12786;
        public static final int marker_sleep = 12787;
        public static final int material_chip_input_combo = 12788;
        public static final int material_clock_display = 12789;
        public static final int material_clock_display_divider = 12790;
        public static final int material_clock_period_toggle = 12791;
        public static final int material_clock_period_toggle_land = 12792;
        public static final int material_clockface_textview = 12793;
        public static final int material_clockface_view = 12794;
        public static final int material_radial_view_group = 12795;
        public static final int material_textinput_timepicker = 12796;
        public static final int material_time_chip = 12797;
        public static final int material_time_input = 12798;
        public static final int material_timepicker = 12799;
        public static final int material_timepicker_dialog = 12800;
        public static final int material_timepicker_textinput_display = 12801;
        public static final int mtrl_alert_dialog = 12802;
        public static final int mtrl_alert_dialog_actions = 12803;
        public static final int mtrl_alert_dialog_title = 12804;
        public static final int mtrl_alert_select_dialog_item = 12805;
        public static final int mtrl_alert_select_dialog_multichoice = 12806;
        public static final int mtrl_alert_select_dialog_singlechoice = 12807;
        public static final int mtrl_calendar_day = 12808;
        public static final int mtrl_calendar_day_of_week = 12809;
        public static final int mtrl_calendar_days_of_week = 12810;
        public static final int mtrl_calendar_horizontal = 12811;
        public static final int mtrl_calendar_month = 12812;
        public static final int mtrl_calendar_month_labeled = 12813;
        public static final int mtrl_calendar_month_navigation = 12814;
        public static final int mtrl_calendar_months = 12815;
        public static final int mtrl_calendar_vertical = 12816;
        public static final int mtrl_calendar_year = 12817;
        public static final int mtrl_layout_snackbar = 12818;
        public static final int mtrl_layout_snackbar_include = 12819;
        public static final int mtrl_picker_actions = 12820;
        public static final int mtrl_picker_dialog = 12821;
        public static final int mtrl_picker_fullscreen = 12822;
        public static final int mtrl_picker_header_dialog = 12823;
        public static final int mtrl_picker_header_fullscreen = 12824;
        public static final int mtrl_picker_header_selection_text = 12825;
        public static final int mtrl_picker_header_title_text = 12826;
        public static final int mtrl_picker_header_toggle = 12827;
        public static final int mtrl_picker_text_input_date = 12828;
        public static final int mtrl_picker_text_input_date_range = 12829;
        public static final int navigation_tab_layout = 12830;
        public static final int notification_action = 12831;
        public static final int notification_action_tombstone = 12832;
        public static final int notification_media_action = 12833;
        public static final int notification_media_cancel_action = 12834;
        public static final int notification_template_big_media = 12835;
        public static final int notification_template_big_media_custom = 12836;
        public static final int notification_template_big_media_narrow = 12837;
        public static final int notification_template_big_media_narrow_custom = 12838;
        public static final int notification_template_custom_big = 12839;
        public static final int notification_template_icon_group = 12840;
        public static final int notification_template_lines_media = 12841;
        public static final int notification_template_media = 12842;
        public static final int notification_template_media_custom = 12843;
        public static final int notification_template_part_chronometer = 12844;
        public static final int notification_template_part_time = 12845;
        public static final int pager_navigator_layout = 12846;
        public static final int pager_navigator_layout_no_scroll = 12847;
        public static final int pager_title_layout_bg = 12848;
        public static final int pet_food_pop = 12849;
        public static final int pickerview_options = 12850;
        public static final int pickerview_time = 12851;
        public static final int pop_account = 12852;
        public static final int pop_com_list = 12853;
        public static final int pop_com_list_arenti = 12854;
        public static final int pop_home_list = 12855;
        public static final int pop_item_com_list = 12856;
        public static final int pop_item_com_list_arenti = 12857;
        public static final int pop_item_preset_point = 12858;
        public static final int pop_item_time_zone = 12859;
        public static final int pop_item_wait_time = 12860;
        public static final int pop_pick_time = 12861;
        public static final int pop_scale_ruler = 12862;
        public static final int pop_search_device_failed = 12863;
        public static final int pop_select_photo = 12864;
        public static final int pop_select_question = 12865;
        public static final int pop_select_question_all = 12866;
        public static final int pop_select_wifi_list = 12867;
        public static final int pop_temp_hum = 12868;
        public static final int pop_temperature_unit = 12869;
        public static final int pop_time_options = 12870;
        public static final int pop_time_options_new = 12871;
        public static final int pop_video_speed = 12872;
        public static final int pop_video_type = 12873;
        public static final int pop_video_type_bottom = 12874;
        public static final int pop_video_type_down = 12875;
        public static final int pop_video_type_down_1 = 12876;
        public static final int ps_activity_container = 12877;
        public static final int ps_album_folder_item = 12878;
        public static final int ps_alert_dialog = 12879;
        public static final int ps_bottom_nav_bar = 12880;
        public static final int ps_common_dialog = 12881;
        public static final int ps_complete_selected_layout = 12882;
        public static final int ps_custom_preview_image = 12883;
        public static final int ps_dialog_camera_selected = 12884;
        public static final int ps_empty = 12885;
        public static final int ps_fragment_preview = 12886;
        public static final int ps_fragment_selector = 12887;
        public static final int ps_item_grid_audio = 12888;
        public static final int ps_item_grid_camera = 12889;
        public static final int ps_item_grid_image = 12890;
        public static final int ps_item_grid_video = 12891;
        public static final int ps_preview_audio = 12892;
        public static final int ps_preview_gallery_item = 12893;
        public static final int ps_preview_image = 12894;
        public static final int ps_preview_video = 12895;
        public static final int ps_remind_dialog = 12896;
        public static final int ps_title_bar = 12897;
        public static final int ps_window_folder = 12898;
        public static final int pull_to_refresh_header_horizontal = 12899;
        public static final int pull_to_refresh_header_vertical = 12900;
        public static final int quick_view_load_more = 12901;
        public static final int select_dialog_item_material = 12902;
        public static final int select_dialog_multichoice_material = 12903;
        public static final int select_dialog_singlechoice_material = 12904;
        public static final int support_simple_spinner_dropdown_item = 12905;
        public static final int sv_empty_layout = 12906;
        public static final int sv_error_layout = 12907;
        public static final int sv_loading_layout = 12908;
        public static final int table_media_info = 12909;
        public static final int table_media_info_row1 = 12910;
        public static final int table_media_info_row2 = 12911;
        public static final int table_media_info_section = 12912;
        /**
         * test and the test_ entries are ordinary constants in the same run. The name alone gives
         * no reason to move or drop them without shifting the values that follow.
         */
        public static final int test = 12913;
        public static final int test_action_chip = 12914;
        public static final int test_chip_zero_corner_radius = 12915;
        public static final int test_design_checkbox = 12916;
        public static final int test_design_radiobutton = 12917;
        public static final int test_item_prtp_list = 12918;
        public static final int test_network = 12919;
        public static final int test_reflow_chipgroup = 12920;
        public static final int test_toolbar = 12921;
        public static final int test_toolbar_custom_background = 12922;
        public static final int test_toolbar_elevation = 12923;
        public static final int test_toolbar_surface = 12924;
        public static final int text_view_with_line_height_from_appearance = 12925;
        public static final int text_view_with_line_height_from_layout = 12926;
        public static final int text_view_with_line_height_from_style = 12927;
        public static final int text_view_with_theme_line_height = 12928;
        public static final int text_view_without_line_height = 12929;
        public static final int tip_layout = 12930;
        public static final int toast_bottom_image = 12931;
        public static final int toast_image = 12932;
        public static final int toolbar = 12933;
        public static final int traffic_order_item = 12934;
        public static final int traffic_packet_history_item = 12935;
        public static final int traffic_packet_item = 12936;
        public static final int ucrop_activity_multiple = 12937;
        public static final int ucrop_activity_photobox = 12938;
        public static final int ucrop_aspect_ratio = 12939;
        public static final int ucrop_controls = 12940;
        public static final int ucrop_fragment_photobox = 12941;
        public static final int ucrop_gallery_adapter_item = 12942;
        public static final int ucrop_layout_rotate_wheel = 12943;
        public static final int ucrop_layout_scale_wheel = 12944;
        public static final int ucrop_view = 12945;
        public static final int view_guild = 12946;
        public static final int viewpager = 12947;
        public static final int wechat_camera_scan = 12948;
        public static final int wifi_list_item = 12949;
        public static final int wifi_pop = 12950;
        /**
         * Last layout value, 12951. Because all these fields are constant expressions, they can
         * serve as case labels and as annotation element values. A value changed here leaves any
         * class compiled earlier still holding the old number.
         */
        public static final int window_preview = 12951;
    }
}
