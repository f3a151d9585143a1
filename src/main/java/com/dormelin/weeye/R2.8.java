package com.dormelin.weeye;

/**
 * Holder of resource-id constants. Every member is a static final int set from a literal, which
 * makes each one a compile-time constant expression. Java copies such constants into the bytecode
 * of every class that reads them. A changed value here therefore has no effect on already compiled
 * callers until they are rebuilt as well. Because they are constant expressions, these names can
 * also serve as switch case labels and as annotation element values, which a non-final or computed
 * field could not.
 */
public final class R2 {

    /**
     * The nested class is named after the kind of resource it holds, the way Android's generated R
     * class groups ids, so references read R2.string.name. It keeps no state, only constants.
     */
    public static final class string {

        /**
         * The values form one unbroken run, each exactly one greater than the line before, from
         * 0x3ebc here to 0x4076 at the end. That gives 0x4076 - 0x3ebc + 1 = 443 entries, one per
         * line, and no value is used twice. The run follows the names sorted by character code.
         * Inserting a name in the middle means renumbering every later entry to keep this order. A
         * duplicated value would make two names indistinguishable, and javac rejects the repeated
         * case label if both appear in one switch.
         */
        public static final int device_setting_video_encryption_pwd_old = 0x3ebc;
        public static final int device_setting_video_encryption_risk = 0x3ebd;
        public static final int device_setting_video_encryption_tip = 0x3ebe;
        public static final int device_setting_video_encryption_update_alert = 0x3ebf;
        public static final int device_setting_video_encryption_update_alert2 = 0x3ec0;
        public static final int device_setting_video_encryption_wrong_pwd = 0x3ec1;
        public static final int device_setting_voicemail = 0x3ec2;
        public static final int device_setting_voicemail_delete = 0x3ec3;
        public static final int device_setting_voicemail_hold = 0x3ec4;
        public static final int device_setting_voicemail_name = 0x3ec5;
        public static final int device_setting_voicemail_send = 0x3ec6;
        public static final int device_setting_volume_adjustment = 0x3ec7;
        public static final int device_setting_wait_time_des = 0x3ec8;
        public static final int device_setting_wait_time_title = 0x3ec9;
        public static final int device_setting_warm_light_setting_light_on_breath_desc = 0x3eca;
        public static final int device_setting_warm_light_setting_light_on_normal = 0x3ecb;
        public static final int device_setting_weekly = 0x3ecc;
        public static final int device_setting_wifi = 0x3ecd;
        public static final int device_setting_wifi_autoClose = 0x3ece;
        public static final int device_setting_wifi_password = 0x3ecf;
        public static final int device_setting_wifi_signal_low_alert_tip = 0x3ed0;
        public static final int device_setting_wifi_signal_strength = 0x3ed1;
        public static final int device_setting_wifi_strength_high = 0x3ed2;
        public static final int device_setting_wifi_strength_low = 0x3ed3;
        public static final int device_setting_wifi_strength_normal = 0x3ed4;
        /**
         * An underscore (0x5F) sorts before lowercase letters (from 0x61). That is why
         * device_setting_wifiaov_mode_performance_des comes after every device_setting_wifi_
         * entry, at 0x3ed5.
         */
        public static final int device_setting_wifiaov_mode_performance_des = 0x3ed5;
        public static final int device_setting_wifiaov_mode_performance_des2 = 0x3ed6;
        public static final int device_setting_wire_power = 0x3ed7;
        public static final int device_setting_wireless_install_desc = 0x3ed8;
        public static final int device_setting_wireless_install_title = 0x3ed9;
        public static final int device_setting_wrong_protection_des = 0x3eda;
        public static final int device_setting_zone = 0x3edb;
        public static final int device_setting_zoom = 0x3edc;
        /**
         * The run continues straight across prefix changes. device_setting_zoom is 0x3edc, and
         * device_share_cancel, the next name in order, is 0x3edd.
         */
        public static final int device_share_cancel = 0x3edd;
        public static final int device_share_enter_account_des = 0x3ede;
        public static final int device_share_history_null = 0x3edf;
        public static final int device_share_recent_contacts = 0x3ee0;
        public static final int device_share_search_tip = 0x3ee1;
        public static final int device_share_search_tip2 = 0x3ee2;
        public static final int device_share_video_operation = 0x3ee3;
        public static final int device_share_waiting_acceptance = 0x3ee4;
        public static final int device_shared = 0x3ee5;
        public static final int device_signal_strength = 0x3ee6;
        public static final int device_sim_esim = 0x3ee7;
        public static final int device_sim_esim_first = 0x3ee8;
        public static final int device_sim_esim_info = 0x3ee9;
        public static final int device_sim_no_connect_cc = 0x3eea;
        public static final int device_sim_no_connect_cc_detail = 0x3eeb;
        public static final int device_sim_no_traffic = 0x3eec;
        public static final int device_sim_no_traffic_active = 0x3eed;
        public static final int device_sim_no_traffic_active_detail = 0x3eee;
        public static final int device_sim_physim = 0x3eef;
        public static final int device_sim_physim_first = 0x3ef0;
        public static final int device_sim_physim_info = 0x3ef1;
        public static final int device_sim_select = 0x3ef2;
        public static final int device_sn = 0x3ef3;
        public static final int device_someone_call = 0x3ef4;
        public static final int device_speed = 0x3ef5;
        public static final int device_splice = 0x3ef6;
        public static final int device_splitscreen = 0x3ef7;
        public static final int device_status = 0x3ef8;
        public static final int device_status_cancel_lockin = 0x3ef9;
        public static final int device_status_exceeded_limit = 0x3efa;
        public static final int device_status_indicator = 0x3efb;
        public static final int device_status_lock = 0x3efc;
        public static final int device_status_lockin = 0x3efd;
        public static final int device_status_unlock = 0x3efe;
        public static final int device_support_max_channels = 0x3eff;
        public static final int device_sure_blue_light = 0x3f00;
        public static final int device_sure_light_click_power = 0x3f01;
        public static final int device_sure_status = 0x3f02;
        public static final int device_surveillance_shooting = 0x3f03;
        public static final int device_switch = 0x3f04;
        public static final int device_tab_search = 0x3f05;
        public static final int device_tab_shop = 0x3f06;
        public static final int device_tab_title = 0x3f07;
        public static final int device_tap_add = 0x3f08;
        public static final int device_tap_open_light = 0x3f09;
        public static final int device_tease_pet_mode = 0x3f0a;
        public static final int device_temperature_alarm = 0x3f0b;
        public static final int device_temperature_range = 0x3f0c;
        public static final int device_temperature_unit = 0x3f0d;
        public static final int device_timestamp_background = 0x3f0e;
        public static final int device_timing_null = 0x3f0f;
        public static final int device_title = 0x3f10;
        public static final int device_to_battery = 0x3f11;
        public static final int device_track_point = 0x3f12;
        public static final int device_traffic_already = 0x3f13;
        public static final int device_traffic_not_enough = 0x3f14;
        public static final int device_traffic_not_enough_data = 0x3f15;
        public static final int device_transfer_bind_account = 0x3f16;
        public static final int device_transfer_currently_bound = 0x3f17;
        /**
         * The digits in these names are only part of the identifier. The ids still step by one in
         * sort order, so device_transfer_error_1059 is 0x3f18 and device_transfer_error_1207 is
         * 0x3f19. The digits have no arithmetic relation to the values.
         */
        public static final int device_transfer_error_1059 = 0x3f18;
        public static final int device_transfer_error_1207 = 0x3f19;
        public static final int device_transfer_error_3001 = 0x3f1a;
        public static final int device_transfer_error_3002 = 0x3f1b;
        public static final int device_transfer_error_3003 = 0x3f1c;
        public static final int device_transfer_error_3004 = 0x3f1d;
        public static final int device_transfer_error_3005 = 0x3f1e;
        public static final int device_transfer_error_3006 = 0x3f1f;
        public static final int device_transfer_error_3007 = 0x3f20;
        public static final int device_transfer_error_3008 = 0x3f21;
        public static final int device_transfer_error_3009 = 0x3f22;
        public static final int device_transfer_fail = 0x3f23;
        public static final int device_transfer_password_verification = 0x3f24;
        public static final int device_transfer_please_enter = 0x3f25;
        public static final int device_transfer_thirdparty_info = 0x3f26;
        public static final int device_transfer_timeout = 0x3f27;
        public static final int device_transfer_verification_code = 0x3f28;
        public static final int device_trial_expire_questionnaire_free = 0x3f29;
        public static final int device_trying_connect = 0x3f2a;
        public static final int device_tuya_once = 0x3f2b;
        public static final int device_tuya_setting_device_name = 0x3f2c;
        public static final int device_tuya_setting_device_offline = 0x3f2d;
        public static final int device_tuya_setting_every_day = 0x3f2e;
        public static final int device_tuya_setting_repeat = 0x3f2f;
        public static final int device_tuya_setting_timing = 0x3f30;
        public static final int device_tuya_setting_uncheck_execute_once = 0x3f31;
        public static final int device_tuya_setting_weekend = 0x3f32;
        public static final int device_tuya_setting_working_day = 0x3f33;
        public static final int device_type_0_i_bell = 0x3f34;
        public static final int device_type_0_i_home = 0x3f35;
        /**
         * Capital letters sort before lowercase ones. So device_type_1_T_H_meter (0x3f36) precedes
         * device_type_1_alarm_button (0x3f37), even though "alarm" would come first
         * alphabetically.
         */
        public static final int device_type_1_T_H_meter = 0x3f36;
        public static final int device_type_1_alarm_button = 0x3f37;
        public static final int device_type_1_buzzer = 0x3f38;
        public static final int device_type_1_camera_gateway = 0x3f39;
        public static final int device_type_1_control_keyboard = 0x3f3a;
        public static final int device_type_1_i_light = 0x3f3b;
        public static final int device_type_1_i_receptacle = 0x3f3c;
        public static final int device_type_1_nvr_suit = 0x3f3d;
        public static final int device_type_1_pir_sensor = 0x3f3e;
        public static final int device_type_1_sensor_gateway = 0x3f3f;
        public static final int device_type_1_smart_camera = 0x3f40;
        /**
         * Digits sort before letters, so all device_type_1_ entries end at 0x3f40 before
         * device_type_battery takes 0x3f41.
         */
        public static final int device_type_battery = 0x3f41;
        public static final int device_type_ble = 0x3f42;
        public static final int device_type_wifi_bt = 0x3f43;
        public static final int device_type_wire = 0x3f44;
        public static final int device_type_wireless = 0x3f45;
        public static final int device_unlock_battery_success = 0x3f46;
        public static final int device_update = 0x3f47;
        public static final int device_update_cloud_ai_analyze = 0x3f48;
        public static final int device_update_fail_please_charge = 0x3f49;
        public static final int device_update_fail_please_try = 0x3f4a;
        public static final int device_update_name_success = 0x3f4b;
        public static final int device_upgraging_tip = 0x3f4c;
        public static final int device_video_ai_search = 0x3f4d;
        public static final int device_video_delete_confirm = 0x3f4e;
        public static final int device_video_encryption_already = 0x3f4f;
        public static final int device_video_encryption_clear = 0x3f50;
        public static final int device_video_enter_search = 0x3f51;
        public static final int device_video_search_by_device = 0x3f52;
        public static final int device_video_search_examples = 0x3f53;
        public static final int device_video_search_guide_1 = 0x3f54;
        public static final int device_video_search_guide_2 = 0x3f55;
        public static final int device_video_search_guide_3 = 0x3f56;
        public static final int device_video_search_guide_4 = 0x3f57;
        public static final int device_video_search_guide_5 = 0x3f58;
        public static final int device_video_search_no_found = 0x3f59;
        public static final int device_video_search_no_found_desc = 0x3f5a;
        public static final int device_video_smart_search = 0x3f5b;
        public static final int device_visit = 0x3f5c;
        public static final int device_visit_date = 0x3f5d;
        public static final int device_visit_time = 0x3f5e;
        public static final int device_visitor_message = 0x3f5f;
        public static final int device_voice_doorbell = 0x3f60;
        public static final int device_warm_light = 0x3f61;
        public static final int device_warm_reminder_tip = 0x3f62;
        public static final int device_watch_slot_preset_point_num = 0x3f63;
        public static final int device_watch_slot_wait_time = 0x3f64;
        /**
         * Sorting by character code puts digits first, then capitals, then lowercase letters.
         * device_week_1 to device_week_7 therefore come first (0x3f65 to 0x3f6b), then
         * device_week_Friday to device_week_Wednesday, then the lowercase names from
         * device_week_friday2 on.
         */
        public static final int device_week_1 = 0x3f65;
        public static final int device_week_2 = 0x3f66;
        public static final int device_week_3 = 0x3f67;
        public static final int device_week_4 = 0x3f68;
        public static final int device_week_5 = 0x3f69;
        public static final int device_week_6 = 0x3f6a;
        public static final int device_week_7 = 0x3f6b;
        /**
         * The capitalized weekday names follow alphabetical order among themselves, not calendar
         * order. Friday is 0x3f6c, Monday 0x3f6d, Saturday 0x3f6e, and so on through Wednesday at
         * 0x3f72.
         */
        public static final int device_week_Friday = 0x3f6c;
        public static final int device_week_Monday = 0x3f6d;
        public static final int device_week_Saturday = 0x3f6e;
        public static final int device_week_Sunday = 0x3f6f;
        public static final int device_week_Thursday = 0x3f70;
        public static final int device_week_Tuesday = 0x3f71;
        public static final int device_week_Wednesday = 0x3f72;
        /**
         * The lowercase weekday group starts here at 0x3f73, right after Wednesday's 0x3f72. Each
         * day has three entries in the same order: the "2" name, then _plan, then _title. That
         * order holds because "2" (0x32) sorts before "_" (0x5F), and "p" sorts before "t".
         */
        public static final int device_week_friday2 = 0x3f73;
        public static final int device_week_friday_plan = 0x3f74;
        public static final int device_week_friday_title = 0x3f75;
        public static final int device_week_monday2 = 0x3f76;
        public static final int device_week_monday_plan = 0x3f77;
        public static final int device_week_monday_title = 0x3f78;
        public static final int device_week_saturday2 = 0x3f79;
        public static final int device_week_saturday_plan = 0x3f7a;
        public static final int device_week_saturday_title = 0x3f7b;
        public static final int device_week_sunday2 = 0x3f7c;
        public static final int device_week_sunday_plan = 0x3f7d;
        public static final int device_week_sunday_title = 0x3f7e;
        public static final int device_week_thursday2 = 0x3f7f;
        public static final int device_week_thursday_plan = 0x3f80;
        public static final int device_week_thursday_title = 0x3f81;
        public static final int device_week_tuesday2 = 0x3f82;
        public static final int device_week_tuesday_plan = 0x3f83;
        public static final int device_week_tuesday_title = 0x3f84;
        public static final int device_week_wednesday2 = 0x3f85;
        public static final int device_week_wednesday_plan = 0x3f86;
        public static final int device_week_wednesday_title = 0x3f87;
        public static final int device_wireless_relay = 0x3f88;
        public static final int device_yes = 0x3f89;
        public static final int devices_illegible_collection = 0x3f8a;
        public static final int dialog_recommended_standard_card_for_better_link = 0x3f8b;
        public static final int disturb_mode_schedule = 0x3f8c;
        public static final int doorbell_setting_install_tips1 = 0x3f8d;
        public static final int doorbell_setting_install_tips2 = 0x3f8e;
        public static final int doorbell_setting_install_tips3 = 0x3f8f;
        public static final int doorbell_wireless_bound_successfully = 0x3f90;
        public static final int enable_one_at_least = 0x3f91;
        public static final int enter_shared_account = 0x3f92;
        public static final int error_1240 = 0x3f93;
        public static final int error_1241 = 0x3f94;
        public static final int error_1242 = 0x3f95;
        public static final int error_1243 = 0x3f96;
        public static final int error_1244 = 0x3f97;
        public static final int error_icon_content_description = 0x3f98;
        public static final int error_null_cursor = 0x3f99;
        public static final int error_server_processing = 0x3f9a;
        public static final int exposed_dropdown_menu_content_description = 0x3f9b;
        public static final int fab_transformation_scrim_behavior = 0x3f9c;
        public static final int fab_transformation_sheet_behavior = 0x3f9d;
        public static final int facebook_app_id = 0x3f9e;
        public static final int facebook_client_token = 0x3f9f;
        public static final int fb_login_protocol_scheme = 0x3fa0;
        public static final int feedback_ai_baby_face_not_recognized = 0x3fa1;
        public static final int feedback_ai_baby_face_recognition_error = 0x3fa2;
        public static final int feedback_ai_baby_not_recognized = 0x3fa3;
        public static final int feedback_ai_baby_recognition_error = 0x3fa4;
        public static final int feedback_ai_baby_sleeping_not_recognized = 0x3fa5;
        public static final int feedback_ai_baby_sleeping_recognition_error = 0x3fa6;
        public static final int feedback_ai_baby_smile_not_recognized = 0x3fa7;
        public static final int feedback_ai_baby_smile_recognition_error = 0x3fa8;
        public static final int feedback_ai_human_identification_error = 0x3fa9;
        public static final int feedback_ai_identification_problem = 0x3faa;
        public static final int feedback_ai_package_identification_error = 0x3fab;
        public static final int feedback_ai_pet_identification_error = 0x3fac;
        public static final int feedback_ai_unrecognized_animal = 0x3fad;
        public static final int feedback_ai_unrecognized_bark = 0x3fae;
        public static final int feedback_ai_unrecognized_bird = 0x3faf;
        public static final int feedback_ai_unrecognized_cry = 0x3fb0;
        public static final int feedback_ai_unrecognized_package = 0x3fb1;
        public static final int feedback_ai_unrecognized_person = 0x3fb2;
        public static final int feedback_ai_unrecognized_pet = 0x3fb3;
        public static final int feedback_ai_unrecognized_vehicle = 0x3fb4;
        public static final int feedback_ai_vehicle_identification_error = 0x3fb5;
        public static final int feedback_animal_mistaken = 0x3fb6;
        public static final int feedback_animal_unrecognized = 0x3fb7;
        public static final int feedback_audio_problem = 0x3fb8;
        public static final int feedback_bark_mistaken = 0x3fb9;
        public static final int feedback_bird_mistaken = 0x3fba;
        public static final int feedback_car_mistaken = 0x3fbb;
        public static final int feedback_car_unrecognized = 0x3fbc;
        public static final int feedback_cry_mistaken = 0x3fbd;
        public static final int feedback_fill_in_error_description = 0x3fbe;
        public static final int feedback_operate_instruction = 0x3fbf;
        public static final int feedback_package_mistaken = 0x3fc0;
        public static final int feedback_package_unrecognized = 0x3fc1;
        public static final int feedback_person_mistaken = 0x3fc2;
        public static final int feedback_person_unrecognized = 0x3fc3;
        public static final int feedback_pet_mistaken = 0x3fc4;
        public static final int feedback_pet_unrecognized = 0x3fc5;
        public static final int feedback_protocol_agree = 0x3fc6;
        public static final int feedback_select_content_tip = 0x3fc7;
        public static final int feedback_success_free_credited = 0x3fc8;
        public static final int feedback_video_problem = 0x3fc9;
        public static final int fill_out_feedback_receive_free = 0x3fca;
        public static final int fill_out_survey_receive_free = 0x3fcb;
        public static final int four_g_traffic = 0x3fcc;
        public static final int free_4g_traffic_scan_tip = 0x3fcd;
        public static final int free_flow_4g_promotional_activity_content = 0x3fce;
        public static final int free_flow_4g_promotional_activity_title = 0x3fcf;
        public static final int friend_accept_request = 0x3fd0;
        public static final int friend_empty_title = 0x3fd1;
        public static final int friend_no_account_help_des_1 = 0x3fd2;
        public static final int friend_no_account_help_des_2 = 0x3fd3;
        public static final int friend_no_account_help_des_3 = 0x3fd4;
        public static final int friend_no_account_help_des_4 = 0x3fd5;
        public static final int friend_no_account_help_title_1 = 0x3fd6;
        public static final int friend_no_account_help_title_2 = 0x3fd7;
        public static final int friend_no_account_help_title_3 = 0x3fd8;
        public static final int friend_no_account_help_title_4 = 0x3fd9;
        public static final int friend_refuse_add = 0x3fda;
        public static final int friend_remark_title = 0x3fdb;
        public static final int friend_send_request_add = 0x3fdc;
        public static final int friend_share_device_cancel = 0x3fdd;
        public static final int friend_title = 0x3fde;
        public static final int google_home_jp = 0x3fdf;
        public static final int gravity_center = 0x3fe0;
        public static final int gravity_left = 0x3fe1;
        public static final int gravity_right = 0x3fe2;
        public static final int hello_blank_fragment = 0x3fe3;
        public static final int hello_world = 0x3fe4;
        public static final int hide_bottom_view_on_scroll_behavior = 0x3fe5;
        public static final int hms_apk_not_installed_hints = 0x3fe6;
        public static final int hms_bindfaildlg_message = 0x3fe7;
        public static final int hms_bindfaildlg_title = 0x3fe8;
        public static final int hms_confirm = 0x3fe9;
        public static final int hms_is_spoof = 0x3fea;
        public static final int hms_push_channel = 0x3feb;
        public static final int hms_spoof_hints = 0x3fec;
        public static final int hold_to_talk = 0x3fed;
        public static final int home_four_screen = 0x3fee;
        public static final int home_message_share = 0x3fef;
        public static final int home_message_share_failure = 0x3ff0;
        public static final int home_message_share_request = 0x3ff1;
        public static final int home_message_share_sucess = 0x3ff2;
        public static final int home_share_other_accept_join_you = 0x3ff3;
        public static final int home_share_other_accept_you_request = 0x3ff4;
        public static final int home_share_other_deal_join_you = 0x3ff5;
        public static final int home_share_other_deal_you_request = 0x3ff6;
        public static final int home_share_other_refuse_join_you = 0x3ff7;
        public static final int home_share_other_refuse_you_request = 0x3ff8;
        public static final int home_share_other_request_join_you = 0x3ff9;
        public static final int home_share_you_accept_other_join = 0x3ffa;
        public static final int home_share_you_accpet_other_request = 0x3ffb;
        public static final int home_share_you_deal_other_join = 0x3ffc;
        public static final int home_share_you_deal_other_request = 0x3ffd;
        public static final int home_share_you_refuse_other_join = 0x3ffe;
        public static final int home_share_you_refuse_other_request = 0x3fff;
        /**
         * Going from 0x3fff to 0x4000 is just the next integer. The values shown have no gap or
         * skipped range at this boundary.
         */
        public static final int icon_content_description = 0x4000;
        public static final int image_view = 0x4001;
        public static final int img_time_album_empty_tips = 0x4002;
        public static final int input_account = 0x4003;
        public static final int input_name_new = 0x4004;
        public static final int input_other_account = 0x4005;
        public static final int input_other_phone_email = 0x4006;
        public static final int item_view_role_description = 0x4007;
        public static final int jingle_bind_bell_help_des = 0x4008;
        public static final int jingle_not_disturb_mode = 0x4009;
        public static final int jingle_not_disturb_off = 0x400a;
        public static final int jingle_not_disturb_on = 0x400b;
        public static final int jingle_on = 0x400c;
        public static final int joda_time_android_date_time = 0x400d;
        public static final int joda_time_android_preposition_for_date = 0x400e;
        public static final int joda_time_android_preposition_for_time = 0x400f;
        public static final int joda_time_android_relative_time = 0x4010;
        public static final int keep_alive = 0x4011;
        public static final int limit_exceeded = 0x4012;
        public static final int loading = 0x4013;
        public static final int loading_go_auth = 0x4014;
        public static final int loading_go_pay = 0x4015;
        public static final int logo_watermark = 0x4016;
        public static final int loop_task = 0x4017;
        public static final int loop_task_des = 0x4018;
        public static final int low_batter_warning = 0x4019;
        public static final int material_clock_display_divider = 0x401a;
        public static final int material_clock_toggle_content_description = 0x401b;
        public static final int material_hour_selection = 0x401c;
        public static final int material_hour_suffix = 0x401d;
        public static final int material_minute_selection = 0x401e;
        public static final int material_minute_suffix = 0x401f;
        public static final int material_slider_range_end = 0x4020;
        public static final int material_slider_range_start = 0x4021;
        public static final int material_timepicker_am = 0x4022;
        public static final int material_timepicker_clock_mode_description = 0x4023;
        public static final int material_timepicker_hour = 0x4024;
        public static final int material_timepicker_minute = 0x4025;
        public static final int material_timepicker_pm = 0x4026;
        public static final int material_timepicker_select_time = 0x4027;
        public static final int material_timepicker_text_input_mode_description = 0x4028;
        public static final int me_login_glad = 0x4029;
        public static final int message_alarm_image_show = 0x402a;
        public static final int message_alarm_message_storage = 0x402b;
        public static final int message_basic_cloud_service_open_tip = 0x402c;
        public static final int message_click_view_alarm_events = 0x402d;
        public static final int message_click_view_video_playback = 0x402e;
        public static final int message_cloud_playback_record = 0x402f;
        public static final int message_record_playback_button = 0x4030;
        public static final int message_select_event_filter = 0x4031;
        public static final int message_select_event_multiple = 0x4032;
        public static final int message_select_event_single = 0x4033;
        public static final int message_tip_alarm_message_storage = 0x4034;
        public static final int message_tip_cloud_playback_record = 0x4035;
        public static final int message_tip_record_playback_button = 0x4036;
        public static final int mine_feedback_msg_title = 0x4037;
        public static final int missed_call = 0x4038;
        public static final int missed_calls = 0x4039;
        public static final int modulefamily_device_family_member = 0x403a;
        public static final int more_photo = 0x403b;
        public static final int msg_alarm = 0x403c;
        public static final int msg_alarm_detail_mark_read = 0x403d;
        public static final int msg_alarm_detail_selected = 0x403e;
        public static final int msg_alarm_detail_unselect_all = 0x403f;
        public static final int msg_alarm_messages = 0x4040;
        public static final int msg_cloudvideo_fail_desc = 0x4041;
        public static final int msg_cloudvideo_fail_reason = 0x4042;
        public static final int msg_cloudvideo_solution = 0x4043;
        public static final int msg_cloudvideo_solution_desc = 0x4044;
        public static final int msg_compress_failed = 0x4045;
        public static final int msg_crop_canceled = 0x4046;
        public static final int msg_crop_failed = 0x4047;
        public static final int msg_customer = 0x4048;
        public static final int msg_device_alarm_frequency = 0x4049;
        public static final int msg_device_alarm_many = 0x404a;
        public static final int msg_operation_canceled = 0x404b;
        public static final int msg_request_share_device = 0x404c;
        public static final int msg_share = 0x404d;
        public static final int msg_share_accept = 0x404e;
        public static final int msg_share_messages = 0x404f;
        public static final int msg_share_reject = 0x4050;
        public static final int msg_share_request_him = 0x4051;
        public static final int msg_share_request_you = 0x4052;
        public static final int msg_system = 0x4053;
        public static final int msg_system_message = 0x4054;
        public static final int msg_tab_title = 0x4055;
        public static final int msg_title = 0x4056;
        public static final int msg_work_order = 0x4057;
        public static final int mtrl_badge_numberless_content_description = 0x4058;
        public static final int mtrl_chip_close_icon_content_description = 0x4059;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x405a;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x405b;
        public static final int mtrl_picker_a11y_next_month = 0x405c;
        public static final int mtrl_picker_a11y_prev_month = 0x405d;
        public static final int mtrl_picker_announce_current_selection = 0x405e;
        public static final int mtrl_picker_cancel = 0x405f;
        public static final int mtrl_picker_confirm = 0x4060;
        public static final int mtrl_picker_date_header_selected = 0x4061;
        public static final int mtrl_picker_date_header_title = 0x4062;
        public static final int mtrl_picker_date_header_unselected = 0x4063;
        public static final int mtrl_picker_day_of_week_column_header = 0x4064;
        public static final int mtrl_picker_invalid_format = 0x4065;
        public static final int mtrl_picker_invalid_format_example = 0x4066;
        public static final int mtrl_picker_invalid_format_use = 0x4067;
        public static final int mtrl_picker_invalid_range = 0x4068;
        public static final int mtrl_picker_navigate_to_year_description = 0x4069;
        public static final int mtrl_picker_out_of_range = 0x406a;
        public static final int mtrl_picker_range_header_only_end_selected = 0x406b;
        public static final int mtrl_picker_range_header_only_start_selected = 0x406c;
        public static final int mtrl_picker_range_header_selected = 0x406d;
        public static final int mtrl_picker_range_header_title = 0x406e;
        public static final int mtrl_picker_range_header_unselected = 0x406f;
        public static final int mtrl_picker_save = 0x4070;
        public static final int mtrl_picker_text_input_date_hint = 0x4071;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x4072;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x4073;
        public static final int mtrl_picker_text_input_day_abbr = 0x4074;
        public static final int mtrl_picker_text_input_month_abbr = 0x4075;
        /**
         * This is the last and highest value, 0x4076. A name sorting after this one would take
         * 0x4077 to keep the run unbroken.
         */
        public static final int mtrl_picker_text_input_year_abbr = 0x4076;
    }
}
