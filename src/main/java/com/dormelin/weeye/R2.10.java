package com.dormelin.weeye;

/**
 * Holds int constants grouped by resource kind in nested classes, with no methods and no state
 * beyond these fields. Every field is static final with a literal initializer, so each one is a
 * compile-time constant that javac copies into any class that reads it. Changing a number here has
 * no effect on callers that are already compiled until they are rebuilt. A stale caller keeps the
 * old number and gives no error.
 */
public final class R2 {
    /**
     * This group has 420 entries, from 11651 to 12070, each one more than the one before (12070 -
     * 11651 + 1 = 420). Entries are sorted by name in character order. Adding a name in the middle
     * either breaks that order or breaks the step of one. If both are kept, every later value
     * moves up by one, and every caller compiled against the old numbers must be rebuilt.
     */
    public static final class layout {
        /**
         * The abc_ entries take 11651 to 11678, 28 values in all. They come first because "abc"
         * sorts before "activity".
         */
        public static final int abc_action_bar_title_item = 11651;

        public static final int abc_action_bar_up_container = 11652;

        public static final int abc_action_menu_item_layout = 11653;

        public static final int abc_action_menu_layout = 11654;

        public static final int abc_action_mode_bar = 11655;

        public static final int abc_action_mode_close_item_material = 11656;

        public static final int abc_activity_chooser_view = 11657;

        public static final int abc_activity_chooser_view_list_item = 11658;

        public static final int abc_alert_dialog_button_bar_material = 11659;

        public static final int abc_alert_dialog_material = 11660;

        public static final int abc_alert_dialog_title_material = 11661;

        public static final int abc_cascading_menu_item_layout = 11662;

        public static final int abc_dialog_title_material = 11663;

        public static final int abc_expanded_menu_layout = 11664;

        public static final int abc_list_menu_item_checkbox = 11665;

        public static final int abc_list_menu_item_icon = 11666;

        public static final int abc_list_menu_item_layout = 11667;

        public static final int abc_list_menu_item_radio = 11668;

        public static final int abc_popup_menu_header_item_layout = 11669;

        public static final int abc_popup_menu_item_layout = 11670;

        public static final int abc_screen_content_include = 11671;

        public static final int abc_screen_simple = 11672;

        public static final int abc_screen_simple_overlay_action_mode = 11673;

        public static final int abc_screen_toolbar = 11674;

        public static final int abc_search_dropdown_item_icons_2line = 11675;

        public static final int abc_search_view = 11676;

        public static final int abc_select_dialog_material = 11677;

        public static final int abc_tooltip = 11678;

        /**
         * This is the first activity_ entry, one past abc_tooltip (11678). It leads the activity_
         * block because a digit sorts before any letter, so "4g" comes before "about".
         */
        public static final int activity_4g_pay_success = 11679;

        public static final int activity_about_us = 11680;

        public static final int activity_account = 11681;

        public static final int activity_account_delete = 11682;

        public static final int activity_account_more = 11683;

        public static final int activity_account_move = 11684;

        public static final int activity_account_not_exist_help = 11685;

        public static final int activity_account_verification = 11686;

        public static final int activity_actionbar = 11687;

        public static final int activity_add_bt_help = 11688;

        public static final int activity_add_camera_4g_help = 11689;

        public static final int activity_add_camera_success = 11690;

        public static final int activity_add_camera_wired_select_type = 11691;

        public static final int activity_add_chimepro = 11692;

        public static final int activity_add_custom_room = 11693;

        public static final int activity_add_device_get_wifi_list = 11694;

        public static final int activity_add_device_set_room = 11695;

        public static final int activity_add_device_set_room_new = 11696;

        public static final int activity_add_room = 11697;

        public static final int activity_add_scene_main = 11698;

        public static final int activity_add_scene_main_next = 11699;

        public static final int activity_add_scene_select_smart = 11700;

        public static final int activity_add_scene_select_smart_type = 11701;

        public static final int activity_add_scene_time_delay = 11702;

        public static final int activity_add_series_type_1 = 11703;

        public static final int activity_add_series_type_by_server = 11704;

        public static final int activity_add_top_img = 11705;

        public static final int activity_add_top_vp_img = 11706;

        public static final int activity_add_wired = 11707;

        public static final int activity_advanced_settings_2 = 11708;

        public static final int activity_after_sales = 11709;

        public static final int activity_ai_analyze = 11710;

        public static final int activity_ai_analyze_category = 11711;

        public static final int activity_ai_analyze_custom = 11712;

        public static final int activity_ai_analyze_local_cloud = 11713;

        public static final int activity_ai_analyze_new = 11714;

        public static final int activity_ai_details = 11715;

        public static final int activity_ai_ex = 11716;

        public static final int activity_ai_service_plan = 11717;

        public static final int activity_alarm_frequently = 11718;

        public static final int activity_album_select = 11719;

        public static final int activity_alexa = 11720;

        public static final int activity_all_device = 11721;

        public static final int activity_allow_discover = 11722;

        public static final int activity_aovwork_mode = 11723;

        public static final int activity_apn_info = 11724;

        public static final int activity_apn_info_select = 11725;

        public static final int activity_app_account_link_callback = 11726;

        public static final int activity_app_debug = 11727;

        public static final int activity_apsetting = 11728;

        public static final int activity_arenti_main = 11729;

        public static final int activity_authorized_login_main = 11730;

        public static final int activity_basic_feature_2 = 11731;

        public static final int activity_battery_guide = 11732;

        public static final int activity_battery_lock = 11733;

        public static final int activity_battery_manager = 11734;

        public static final int activity_battery_manager_total = 11735;

        public static final int activity_bell_call = 11736;

        public static final int activity_bell_volume = 11737;

        public static final int activity_bellccall_dialog = 11738;

        public static final int activity_binding_email = 11739;

        public static final int activity_ble_device_and_wifi_scan = 11740;

        public static final int activity_ble_scan_wifi = 11741;

        public static final int activity_ble_search_device = 11742;

        public static final int activity_browse = 11743;

        public static final int activity_camera4_ghelp_select_sim_type = 11744;

        public static final int activity_camera_custom = 11745;

        public static final int activity_camera_linkage = 11746;

        public static final int activity_camera_mode = 11747;

        public static final int activity_camera_setting_2 = 11748;

        public static final int activity_camera_setting_3 = 11749;

        public static final int activity_care_play = 11750;

        public static final int activity_care_sleep = 11751;

        public static final int activity_case_list = 11752;

        public static final int activity_case_select_device = 11753;

        public static final int activity_change_email = 11754;

        public static final int activity_change_icon = 11755;

        public static final int activity_chime_add_suit = 11756;

        public static final int activity_chime_com_main = 11757;

        public static final int activity_chime_input_sn = 11758;

        public static final int activity_chime_main = 11759;

        public static final int activity_chime_scancode = 11760;

        public static final int activity_chimesetting_audio_alert = 11761;

        public static final int activity_chimesetting_audio_main = 11762;

        public static final int activity_chimesetting_devicehealth = 11763;

        public static final int activity_chimesetting_main = 11764;

        public static final int activity_chimesetting_network_check = 11765;

        public static final int activity_chimesetting_network_config = 11766;

        public static final int activity_chimesetting_ringsetting = 11767;

        public static final int activity_chimesetting_ringsetting_motion = 11768;

        public static final int activity_chimesetting_ringsetting_rings = 11769;

        public static final int activity_chimesetting_sd_baseinfo = 11770;

        public static final int activity_chimesetting_sd_format = 11771;

        public static final int activity_chimesetting_sd_main = 11772;

        public static final int activity_chimesetting_sd_recordsetting = 11773;

        public static final int activity_chimesetting_sleepplan = 11774;

        public static final int activity_chimesetting_snooze = 11775;

        public static final int activity_chimesetting_version = 11776;

        public static final int activity_choose_net_mode = 11777;

        public static final int activity_clear_cache = 11778;

        public static final int activity_cloud_bind_device = 11779;

        public static final int activity_cloud_ex = 11780;

        public static final int activity_cloud_info = 11781;

        public static final int activity_cloud_order_pay = 11782;

        public static final int activity_cloud_pay = 11783;

        public static final int activity_cloud_pay_new = 11784;

        public static final int activity_cloud_pay_success = 11785;

        public static final int activity_cloud_pay_success_new = 11786;

        public static final int activity_cloud_plan_2 = 11787;

        public static final int activity_cloud_select_device = 11788;

        public static final int activity_cloud_select_ten_device = 11789;

        public static final int activity_cloud_service_details = 11790;

        public static final int activity_cloud_service_list = 11791;

        public static final int activity_cloud_service_plan = 11792;

        public static final int activity_cloud_service_select = 11793;

        public static final int activity_cloud_short_video = 11794;

        public static final int activity_cloud_status_2 = 11795;

        public static final int activity_common_msg_wrapper = 11796;

        public static final int activity_config_wifi = 11797;

        public static final int activity_connect = 11798;

        public static final int activity_connect_device = 11799;

        public static final int activity_contact_usactivity = 11800;

        public static final int activity_create_family = 11801;

        public static final int activity_custom_time_set = 11802;

        public static final int activity_customer_service = 11803;

        public static final int activity_day_night = 11804;

        public static final int activity_deal_iccidactivity = 11805;

        public static final int activity_decibel_alarm = 11806;

        public static final int activity_deployment_time = 11807;

        public static final int activity_detection_alarm_2 = 11808;

        public static final int activity_device_assignment = 11809;

        public static final int activity_device_distribute = 11810;

        public static final int activity_device_help_camera = 11811;

        public static final int activity_device_help_ver_code = 11812;

        public static final int activity_device_info_2 = 11813;

        public static final int activity_device_manager = 11814;

        public static final int activity_device_name = 11815;

        public static final int activity_device_offline_help = 11816;

        public static final int activity_device_pwd = 11817;

        public static final int activity_device_setting_share = 11818;

        public static final int activity_device_share = 11819;

        public static final int activity_device_share_message = 11820;

        public static final int activity_device_share_new = 11821;

        public static final int activity_device_share_type_new = 11822;

        public static final int activity_device_upgrade = 11823;

        /**
         * This follows activity_device_upgrade (11823) directly, because a name that is a prefix
         * of another sorts first.
         */
        public static final int activity_device_upgrade2 = 11824;

        public static final int activity_device_version_2 = 11825;

        public static final int activity_device_version_3 = 11826;

        public static final int activity_devicehelp = 11827;

        public static final int activity_discount_select_device = 11828;

        public static final int activity_discounts_page = 11829;

        public static final int activity_distribution = 11830;

        public static final int activity_distribution_light = 11831;

        public static final int activity_done_install_bell = 11832;

        public static final int activity_edit_chime_nickname = 11833;

        public static final int activity_edit_nickname = 11834;

        public static final int activity_edit_text = 11835;

        public static final int activity_email_code_help = 11836;

        public static final int activity_email_details = 11837;

        public static final int activity_email_verification = 11838;

        public static final int activity_endisable_service = 11839;

        public static final int activity_extra_add = 11840;

        public static final int activity_face_add = 11841;

        public static final int activity_face_add_choose = 11842;

        public static final int activity_face_image_preview = 11843;

        public static final int activity_face_manage = 11844;

        public static final int activity_face_recognition_choose = 11845;

        public static final int activity_family_manager = 11846;

        public static final int activity_family_settings = 11847;

        public static final int activity_fast_instruction = 11848;

        public static final int activity_feedback = 11849;

        public static final int activity_first_in = 11850;

        public static final int activity_forget_pwd = 11851;

        public static final int activity_fragment_content = 11852;

        public static final int activity_free_get = 11853;

        public static final int activity_general_setting = 11854;

        public static final int activity_google_pay_test = 11855;

        public static final int activity_guide_right_place = 11856;

        public static final int activity_guide_right_place_pic = 11857;

        public static final int activity_h265 = 11858;

        public static final int activity_health = 11859;

        public static final int activity_help_and_feedback = 11860;

        public static final int activity_help_and_problem_feed_back = 11861;

        public static final int activity_home_show = 11862;

        public static final int activity_human_detection = 11863;

        public static final int activity_hunt_alarm_move = 11864;

        public static final int activity_hunt_ap = 11865;

        public static final int activity_hunt_battery_manager = 11866;

        public static final int activity_hunt_ble_search = 11867;

        public static final int activity_hunt_camera_setting = 11868;

        public static final int activity_hunt_camera_setting2 = 11869;

        public static final int activity_hunt_connect = 11870;

        public static final int activity_hunt_dev_info = 11871;

        public static final int activity_hunt_dev_link = 11872;

        public static final int activity_hunt_image_setup = 11873;

        public static final int activity_hunt_play_back = 11874;

        public static final int activity_hunt_power_on_pwd_set = 11875;

        public static final int activity_hunt_power_on_set = 11876;

        public static final int activity_hunt_scan = 11877;

        public static final int activity_hunt_scan_code = 11878;

        public static final int activity_hunt_sd_card = 11879;

        public static final int activity_hunt_sleep_time_add = 11880;

        public static final int activity_hunt_sleep_time_list = 11881;

        public static final int activity_hunt_sound_set = 11882;

        public static final int activity_hunt_storage_mgr = 11883;

        public static final int activity_hunt_system_set = 11884;

        public static final int activity_hunt_time_lapse = 11885;

        public static final int activity_hunt_update = 11886;

        public static final int activity_hunt_version = 11887;

        public static final int activity_hunting_play = 11888;

        public static final int activity_hunting_time_setting = 11889;

        public static final int activity_image_feedback = 11890;

        public static final int activity_image_select = 11891;

        public static final int activity_image_setting = 11892;

        public static final int activity_input_account = 11893;

        public static final int activity_input_account_new = 11894;

        public static final int activity_input_share_account = 11895;

        public static final int activity_input_sn = 11896;

        public static final int activity_input_verification_account = 11897;

        public static final int activity_installing_bell = 11898;

        public static final int activity_intelligence_care = 11899;

        public static final int activity_intelligent_detection = 11900;

        public static final int activity_intercom_devices = 11901;

        public static final int activity_intercom_setting = 11902;

        public static final int activity_iot_add_and_connect = 11903;

        public static final int activity_iot_device_bind = 11904;

        public static final int activity_ip_devices = 11905;

        public static final int activity_ip_setting = 11906;

        public static final int activity_jingle_base = 11907;

        public static final int activity_jingle_bind = 11908;

        public static final int activity_jingle_bind_bell_help = 11909;

        public static final int activity_jingle_main = 11910;

        public static final int activity_jingle_msg = 11911;

        public static final int activity_language_change = 11912;

        public static final int activity_leave_message = 11913;

        public static final int activity_light_manual_lighting_time = 11914;

        public static final int activity_light_pir = 11915;

        public static final int activity_light_schedule = 11916;

        public static final int activity_light_setting = 11917;

        public static final int activity_lighting_setting = 11918;

        public static final int activity_local_recording = 11919;

        public static final int activity_location_manager = 11920;

        public static final int activity_log_collect = 11921;

        public static final int activity_login_new = 11922;

        public static final int activity_loop_task = 11923;

        /**
         * Character order puts activity_main (11924) before activity_main2 (11925), and that
         * before activity_main_fragment (11926). The character '2' sorts below '_', so code that
         * re-sorts these names with a different rule would reorder the numbers.
         */
        public static final int activity_main = 11924;

        public static final int activity_main2 = 11925;

        public static final int activity_main_fragment = 11926;

        public static final int activity_member_info = 11927;

        public static final int activity_message_customer = 11928;

        public static final int activity_message_filter = 11929;

        public static final int activity_message_notify_setting = 11930;

        public static final int activity_message_search = 11931;

        public static final int activity_message_setting = 11932;

        public static final int activity_monitor_time = 11933;

        public static final int activity_monitoring_period = 11934;

        public static final int activity_motion_2 = 11935;

        public static final int activity_multi_video = 11936;

        public static final int activity_music = 11937;

        public static final int activity_my_information_new = 11938;

        public static final int activity_my_qr_code = 11939;

        public static final int activity_my_qr_code_new = 11940;

        public static final int activity_my_setting_2 = 11941;

        public static final int activity_net_mode_video = 11942;

        public static final int activity_network_diagnostic = 11943;

        public static final int activity_new_actionbar = 11944;

        public static final int activity_new_actionbar_1 = 11945;

        public static final int activity_new_actionbar_transparent = 11946;

        public static final int activity_new_ap_wifi_list = 11947;

        public static final int activity_new_share_msg = 11948;

        public static final int activity_night_light_setting = 11949;

        public static final int activity_no_find_code_help = 11950;

        public static final int activity_no_find_num = 11951;

        /**
         * This name and activity_contact_usactivity are used exactly as spelled. Callers refer to
         * them by these names, so correcting the spelling means renaming every reference.
         */
        public static final int activity_no_glitterctivity = 11952;

        public static final int activity_no_sense_ap_connect = 11953;

        public static final int activity_notification_test = 11954;

        public static final int activity_nvr_add_channel_guide = 11955;

        public static final int activity_nvr_channel_setting = 11956;

        public static final int activity_nvr_disk_info = 11957;

        public static final int activity_nvr_disk_manager = 11958;

        public static final int activity_nvr_image_setting = 11959;

        public static final int activity_nvr_information = 11960;

        public static final int activity_nvr_main = 11961;

        public static final int activity_nvr_main_setting = 11962;

        public static final int activity_nvr_motion = 11963;

        public static final int activity_nvr_not_found_device = 11964;

        public static final int activity_nvr_qrcode = 11965;

        public static final int activity_nvr_remove_camera = 11966;

        public static final int activity_nvr_rename = 11967;

        public static final int activity_nvr_search_device = 11968;

        public static final int activity_nvr_search_result = 11969;

        public static final int activity_nvr_sound_set = 11970;

        public static final int activity_nvr_timing = 11971;

        public static final int activity_nvr_update = 11972;

        public static final int activity_one_of_more = 11973;

        public static final int activity_online_help_select = 11974;

        public static final int activity_onvif_net_mode = 11975;

        public static final int activity_onvif_setting = 11976;

        public static final int activity_operation = 11977;

        public static final int activity_order_new = 11978;

        public static final int activity_packet = 11979;

        public static final int activity_pager_image = 11980;

        public static final int activity_pair_video_play = 11981;

        public static final int activity_pair_video_play_back = 11982;

        public static final int activity_password = 11983;

        public static final int activity_paypal_checkout = 11984;

        public static final int activity_per_install_bell = 11985;

        public static final int activity_permission_setting = 11986;

        public static final int activity_permission_settings = 11987;

        public static final int activity_pet_album_info = 11988;

        public static final int activity_pet_detection = 11989;

        public static final int activity_pet_feed_setting = 11990;

        public static final int activity_pet_feed_sound = 11991;

        public static final int activity_pet_feed_time = 11992;

        public static final int activity_pet_feed_time_add = 11993;

        public static final int activity_pet_tease_set = 11994;

        public static final int activity_pet_tease_time = 11995;

        public static final int activity_pet_tease_time_add = 11996;

        public static final int activity_pet_vlog = 11997;

        public static final int activity_phone_code_help = 11998;

        public static final int activity_pic_door_bell_add = 11999;

        public static final int activity_pic_door_bell_main = 12000;

        public static final int activity_pic_door_bell_preview = 12001;

        public static final int activity_pir_2 = 12002;

        public static final int activity_pir_double = 12003;

        public static final int activity_pir_set = 12004;

        public static final int activity_play_video = 12005;

        public static final int activity_play_video_failed_help = 12006;

        public static final int activity_playback_setting = 12007;

        public static final int activity_polygon_roi = 12008;

        public static final int activity_power_manage = 12009;

        public static final int activity_power_on = 12010;

        public static final int activity_power_protection = 12011;

        public static final int activity_power_saving_2 = 12012;

        public static final int activity_preview = 12013;

        public static final int activity_preview_image = 12014;

        public static final int activity_preview_video = 12015;

        public static final int activity_privacy_policy = 12016;

        public static final int activity_problem_feed_back_list = 12017;

        public static final int activity_problem_feed_back_topic = 12018;

        public static final int activity_problem_feedback = 12019;

        public static final int activity_ptz_setting = 12020;

        public static final int activity_qrcode = 12021;

        public static final int activity_radio_signal = 12022;

        public static final int activity_receptacle_common_countdown_add = 12023;

        public static final int activity_receptacle_countdown = 12024;

        public static final int activity_receptacle_helper = 12025;

        public static final int activity_receptacle_main = 12026;

        public static final int activity_receptacle_timer = 12027;

        public static final int activity_receptacle_timer_add = 12028;

        public static final int activity_record_mgr = 12029;

        public static final int activity_recording_duration = 12030;

        public static final int activity_recording_interval = 12031;

        public static final int activity_region = 12032;

        public static final int activity_register = 12033;

        public static final int activity_regularly_patrol = 12034;

        public static final int activity_relay_manage = 12035;

        public static final int activity_report_details = 12036;

        public static final int activity_report_list = 12037;

        public static final int activity_reset_dev_hunt = 12038;

        public static final int activity_reset_device = 12039;

        public static final int activity_ring_setting = 12040;

        public static final int activity_roi = 12041;

        public static final int activity_room_add_device = 12042;

        public static final int activity_room_manager = 12043;

        public static final int activity_router_setting_question = 12044;

        public static final int activity_scan_add_des = 12045;

        public static final int activity_scan_add_device = 12046;

        public static final int activity_scan_and_ble_add_device = 12047;

        public static final int activity_scan_code4_ghelp = 12048;

        public static final int activity_scan_code_result_show = 12049;

        public static final int activity_scan_code_sim_error = 12050;

        public static final int activity_scan_exchange = 12051;

        public static final int activity_scan_help = 12052;

        public static final int activity_scan_main = 12053;

        public static final int activity_scan_qr_code = 12054;

        public static final int activity_scan_qr_help = 12055;

        public static final int activity_scan_search_device_failed = 12056;

        public static final int activity_scanning = 12057;

        public static final int activity_scene_device_condition = 12058;

        public static final int activity_scene_device_status = 12059;

        public static final int activity_scene_edit = 12060;

        public static final int activity_scene_log = 12061;

        public static final int activity_scene_manage = 12062;

        public static final int activity_scene_select_device = 12063;

        public static final int activity_scene_set_device = 12064;

        public static final int activity_scene_timing = 12065;

        public static final int activity_scene_valid_time = 12066;

        public static final int activity_screen_shots_new = 12067;

        public static final int activity_screenshots = 12068;

        public static final int activity_sd_card_2 = 12069;

        /**
         * This is the last layout value. The next value used in this file is 12952 in menu, which
         * leaves 881 numbers unused between them (12952 - 12070 - 1 = 881). A layout constant
         * appended here stays clear of menu only while it is at most 12951.
         */
        public static final int activity_sd_days = 12070;

    }

    /**
     * The three menu values, 12952 to 12954, are consecutive. plurals starts at 12955, right after
     * them, so no number is free between the two groups. Adding a menu entry while keeping
     * contiguous unique numbers means shifting every plurals value up by one.
     */
    public static final class menu {
        public static final int menu_contextual_action_bar = 12952;

        public static final int menu_main = 12953;

        public static final int ucrop_menu_activity = 12954;

    }

    /**
     * This group has 21 entries, from 12955 to 12975, in character order of name. com_ sorts
     * before joda_, and joda_ before mtrl_.
     */
    public static final class plurals {
        public static final int com_jcminarro_philology_quantity_string = 12955;

        /**
         * Within the joda_time_android entries, the abbrev_ forms come before duration_, in_ and
         * num_ because they are sorted by the text after the shared prefix, not grouped by
         * meaning.
         */
        public static final int joda_time_android_abbrev_in_num_days = 12956;

        public static final int joda_time_android_abbrev_in_num_hours = 12957;

        public static final int joda_time_android_abbrev_in_num_minutes = 12958;

        public static final int joda_time_android_abbrev_in_num_seconds = 12959;

        public static final int joda_time_android_abbrev_num_days_ago = 12960;

        public static final int joda_time_android_abbrev_num_hours_ago = 12961;

        public static final int joda_time_android_abbrev_num_minutes_ago = 12962;

        public static final int joda_time_android_abbrev_num_seconds_ago = 12963;

        public static final int joda_time_android_duration_hours = 12964;

        public static final int joda_time_android_duration_minutes = 12965;

        public static final int joda_time_android_duration_seconds = 12966;

        public static final int joda_time_android_in_num_days = 12967;

        public static final int joda_time_android_in_num_hours = 12968;

        public static final int joda_time_android_in_num_minutes = 12969;

        public static final int joda_time_android_in_num_seconds = 12970;

        public static final int joda_time_android_num_days_ago = 12971;

        public static final int joda_time_android_num_hours_ago = 12972;

        public static final int joda_time_android_num_minutes_ago = 12973;

        public static final int joda_time_android_num_seconds_ago = 12974;

        /**
         * This is the last plurals value. The string group starts at 17442, which leaves 4466
         * numbers unused between them (17442 - 12975 - 1 = 4466).
         */
        public static final int mtrl_badge_content_description = 12975;

    }

    /**
     * This group has 9 entries, from 17442 to 17450, in character order of name. voice_ sorts
     * before web_, web_ before welcome_, and welcome_ before wifi_, since 'o' < 'e' is false only
     * at the second letter ('v' < 'w').
     */
    public static final class string {
        /**
         * The digits inside these names do not track the values. voice_0019 is 17442 and
         * voice_0021 is 17443, so a value cannot be worked out from the number in a name.
         */
        public static final int voice_0019_press_nvr_reset_button = 17442;

        public static final int voice_0021_power_start_device = 17443;

        public static final int voice_0022_base_network_cable = 17444;

        /**
         * web_scan_qrcode (17445) comes before web_scan_qrcode_2 (17446) because a name that is a
         * prefix of another sorts first. Both sort before welcome_to_the_app because 'b' < 'l'.
         */
        public static final int web_scan_qrcode = 17445;

        public static final int web_scan_qrcode_2 = 17446;

        public static final int welcome_to_the_app = 17447;

        /**
         * The wifi_ entries run list, no, signal in character order, at 17448, 17449 and 17450.
         */
        public static final int wifi_list_no_wanted = 17448;

        public static final int wifi_no_pwd = 17449;

        public static final int wifi_signal_weak = 17450;

    }

}
