package com.elvifen.module_add_device;

/**
 * Holds only int constants grouped in a nested class. No method or mutable state is declared, so
 * reading any field has no side effect.
 */
public final class R2 {
	/**
	 * Each field is a static final int with a literal initializer, which makes it a compile-time
	 * constant. The compiler copies the number into every class that reads it, so a changed value
	 * takes effect there only after those classes are recompiled. As constants, the fields can
	 * also serve as switch case labels and annotation arguments. Two fields with the same value
	 * used in one switch would be rejected as duplicate case labels.
	 */
	public static final class string {
		/**
		 * This is the first and lowest value: 0x00002c97 is 11415. Names below are in ASCII order
		 * and each value is one more than the line above, so a value is 0x00002c97 plus its
		 * position. For example, add_lock at position 67 is 0x2c97 + 0x43 = 0x2cda.
		 */
		public static final int add_device = 0x00002c97;
		public static final int add_device_4g = 0x00002c98;
		public static final int add_device_4g_1 = 0x00002c99;
		public static final int add_device_blue_flash = 0x00002c9a;
		public static final int add_device_manual_click = 0x00002c9b;
		public static final int add_device_network = 0x00002c9c;
		public static final int add_device_next_step = 0x00002c9d;
		public static final int add_device_not_found = 0x00002c9e;
		public static final int add_device_not_shared = 0x00002c9f;
		public static final int add_device_red_flash = 0x00002ca0;
		public static final int add_device_status = 0x00002ca1;
		public static final int add_device_success = 0x00002ca2;
		public static final int add_device_wifi = 0x00002ca3;
		public static final int add_device_wifi_1 = 0x00002ca4;
		public static final int add_done_des = 0x00002ca5;
		public static final int add_done_des_title = 0x00002ca6;
		public static final int add_doorbell = 0x00002ca7;
		public static final int add_fail_change_other = 0x00002ca8;
		public static final int add_fail_des = 0x00002ca9;
		public static final int add_fail_des2 = 0x00002caa;
		public static final int add_fail_des3 = 0x00002cab;
		public static final int add_fingerprint = 0x00002cac;
		public static final int add_fingerprint_exit_add = 0x00002cad;
		public static final int add_fingerprint_fail_tips = 0x00002cae;
		public static final int add_fingerprint_info_instructions = 0x00002caf;
		public static final int add_fingerprint_info_instructions_des = 0x00002cb0;
		public static final int add_fingerprint_other_areas = 0x00002cb1;
		public static final int add_fingerprint_start_typing = 0x00002cb2;
		public static final int add_fingerprint_step_des_1 = 0x00002cb3;
		public static final int add_fingerprint_step_des_2 = 0x00002cb4;
		public static final int add_fingerprint_step_tips = 0x00002cb5;
		public static final int add_fingerprint_success = 0x00002cb6;
		public static final int add_flight_camera = 0x00002cb7;
		public static final int add_hear_hint = 0x00002cb8;
		public static final int add_help_config_des5 = 0x00002cb9;
		public static final int add_help_config_title1 = 0x00002cba;
		public static final int add_help_config_title2 = 0x00002cbb;
		public static final int add_help_config_title3 = 0x00002cbc;
		public static final int add_help_config_title5 = 0x00002cbd;
		public static final int add_help_config_title6 = 0x00002cbe;
		public static final int add_help_config_title7 = 0x00002cbf;
		public static final int add_help_config_title8 = 0x00002cc0;
		public static final int add_help_config_title8_0 = 0x00002cc1;
		public static final int add_help_config_title9 = 0x00002cc2;
		public static final int add_help_desc_content1 = 0x00002cc3;
		public static final int add_help_desc_content2 = 0x00002cc4;
		public static final int add_help_desc_content3 = 0x00002cc5;
		public static final int add_help_desc_content4 = 0x00002cc6;
		public static final int add_help_old_des1 = 0x00002cc7;
		public static final int add_help_old_des2 = 0x00002cc8;
		public static final int add_help_old_des3 = 0x00002cc9;
		public static final int add_help_old_des4 = 0x00002cca;
		public static final int add_help_old_des5 = 0x00002ccb;
		public static final int add_help_status_light = 0x00002ccc;
		public static final int add_help_video = 0x00002ccd;
		public static final int add_input_onvif_pwd = 0x00002cce;
		public static final int add_input_sim = 0x00002ccf;
		/**
		 * The uppercase G is part of the identifier. Java names are case-sensitive, so every
		 * reference must spell it exactly this way. An uppercase letter sorts below the underscore
		 * and lowercase letters, but here the digit 4 already decides the order against
		 * add_install_bell_title.
		 */
		public static final int add_install_4G_camera_tip = 0x00002cd0;
		public static final int add_install_bell_title = 0x00002cd1;
		public static final int add_install_des_2 = 0x00002cd2;
		public static final int add_install_des_title_1 = 0x00002cd3;
		public static final int add_install_des_title_2 = 0x00002cd4;
		public static final int add_install_des_title_3 = 0x00002cd5;
		public static final int add_install_des_title_4 = 0x00002cd6;
		public static final int add_install_doorbell = 0x00002cd7;
		public static final int add_instructions_scan_code = 0x00002cd8;
		public static final int add_into_config = 0x00002cd9;
		public static final int add_lock = 0x00002cda;
		public static final int add_lock_awake = 0x00002cdb;
		public static final int add_lock_awaken_des = 0x00002cdc;
		public static final int add_lock_step_power = 0x00002cdd;
		public static final int add_manual_add = 0x00002cde;
		public static final int add_manual_add_on = 0x00002cdf;
		public static final int add_manual_configuration = 0x00002ce0;
		public static final int add_manually_des = 0x00002ce1;
		public static final int add_more_net_config = 0x00002ce2;
		public static final int add_more_smart_config = 0x00002ce3;
		public static final int add_my_camera = 0x00002ce4;
		public static final int add_my_nvr = 0x00002ce5;
		public static final int add_no_bind_nvr = 0x00002ce6;
		public static final int add_no_connect_worning = 0x00002ce7;
		public static final int add_no_find_camera = 0x00002ce8;
		public static final int add_no_input_sim = 0x00002ce9;
		public static final int add_not_connect_tips = 0x00002cea;
		public static final int add_not_found_manually = 0x00002ceb;
		public static final int add_nvr = 0x00002cec;
		public static final int add_nvr_channel_fail_des = 0x00002ced;
		public static final int add_nvr_channel_same_net = 0x00002cee;
		public static final int add_nvr_connect_wifi_des = 0x00002cef;
		public static final int add_nvr_fail_des = 0x00002cf0;
		public static final int add_nvr_neutral = 0x00002cf1;
		public static final int add_nvr_not_found_device_1 = 0x00002cf2;
		public static final int add_nvr_not_found_device_2 = 0x00002cf3;
		public static final int add_nvr_not_found_device_3 = 0x00002cf4;
		public static final int add_nvr_qrcode = 0x00002cf5;
		public static final int add_nvr_start_content_des = 0x00002cf6;
		public static final int add_nvr_step_indicator = 0x00002cf7;
		public static final int add_nvr_step_power = 0x00002cf8;
		public static final int add_nvr_wifi_des = 0x00002cf9;
		public static final int add_offline_camera = 0x00002cfa;
		public static final int add_online_camera = 0x00002cfb;
		public static final int add_open_bt_to_search = 0x00002cfc;
		public static final int add_operation_des = 0x00002cfd;
		public static final int add_operation_title = 0x00002cfe;
		public static final int add_power_on_check_des = 0x00002cff;
		public static final int add_power_on_des_title = 0x00002d00;
		public static final int add_power_on_nvr_des = 0x00002d01;
		public static final int add_power_on_nvr_des_title = 0x00002d02;
		public static final int add_prep_des = 0x00002d03;
		public static final int add_prep_des_title = 0x00002d04;
		public static final int add_prep_tips = 0x00002d05;
		public static final int add_preset_success = 0x00002d06;
		public static final int add_qr_code = 0x00002d07;
		public static final int add_qr_code_config = 0x00002d08;
		public static final int add_qrcode_configuration = 0x00002d09;
		public static final int add_qrcode_scan_des = 0x00002d0a;
		public static final int add_qrcode_scan_des2 = 0x00002d0b;
		public static final int add_reconfirm_pwd = 0x00002d0c;
		public static final int add_reconfirm_wifi = 0x00002d0d;
		public static final int add_reconfirm_wifi_pwd_title = 0x00002d0e;
		public static final int add_red_light_flash = 0x00002d0f;
		public static final int add_register_to_nvr = 0x00002d10;
		public static final int add_reset_check_des = 0x00002d11;
		public static final int add_reset_click_des1 = 0x00002d12;
		public static final int add_reset_click_des2 = 0x00002d13;
		public static final int add_reset_click_des3 = 0x00002d14;
		public static final int add_reset_click_des3_1 = 0x00002d15;
		public static final int add_reset_click_des3_2 = 0x00002d16;
		public static final int add_reset_click_title1 = 0x00002d17;
		public static final int add_reset_click_title2 = 0x00002d18;
		public static final int add_reset_des = 0x00002d19;
		public static final int add_reset_des1 = 0x00002d1a;
		public static final int add_reset_des2 = 0x00002d1b;
		public static final int add_reset_des_1 = 0x00002d1c;
		public static final int add_reset_des_2 = 0x00002d1d;
		public static final int add_reset_des_title = 0x00002d1e;
		public static final int add_return_list = 0x00002d1f;
		public static final int add_scan_code_1 = 0x00002d20;
		public static final int add_scan_code_2 = 0x00002d21;
		public static final int add_scan_code_add_device = 0x00002d22;
		public static final int add_scan_code_start = 0x00002d23;
		public static final int add_scan_qr = 0x00002d24;
		public static final int add_scan_qr_1 = 0x00002d25;
		public static final int add_scan_qr_device = 0x00002d26;
		public static final int add_scan_qrcode = 0x00002d27;
		public static final int add_scan_tips = 0x00002d28;
		public static final int add_scanning = 0x00002d29;
		public static final int add_search_area_device = 0x00002d2a;
		public static final int add_search_smart_plug_tips = 0x00002d2b;
		public static final int add_search_smart_plug_two_tips = 0x00002d2c;
		public static final int add_search_smart_tips = 0x00002d2d;
		public static final int add_search_success = 0x00002d2e;
		public static final int add_select_bell = 0x00002d2f;
		public static final int add_select_chime_des = 0x00002d30;
		public static final int add_select_chime_title = 0x00002d31;
		public static final int add_select_device = 0x00002d32;
		public static final int add_select_device_title = 0x00002d33;
		public static final int add_shared = 0x00002d34;
		public static final int add_sharing = 0x00002d35;
		public static final int add_show_password = 0x00002d36;
		public static final int add_start_connect = 0x00002d37;
		public static final int add_try_again = 0x00002d38;
		public static final int add_un_hear_hint = 0x00002d39;
		public static final int add_wake_battery = 0x00002d3a;
		public static final int add_wake_hunting = 0x00002d3b;
		public static final int add_warn_configure_wifi = 0x00002d3c;
		public static final int add_wifi_check_fail = 0x00002d3d;
		public static final int add_wifi_check_success = 0x00002d3e;
		public static final int add_wifi_check_tips = 0x00002d3f;
		public static final int add_wifi_config = 0x00002d40;
		public static final int add_wifi_select = 0x00002d41;
		public static final int add_wifi_select_content = 0x00002d42;
		public static final int add_wifi_select_des = 0x00002d43;
		public static final int add_wifi_select_des1 = 0x00002d44;
		public static final int add_wifi_select_tip = 0x00002d45;
		public static final int add_wifi_setup = 0x00002d46;
		public static final int add_wifi_tip = 0x00002d47;
		/**
		 * The ai_ names follow all add_ names because "ad" sorts before "ai". To keep the ordering
		 * and the one-step numbering, a new add_ entry belongs above this line.
		 */
		public static final int ai_analysis = 0x00002d48;
		public static final int ai_analysis_birds = 0x00002d49;
		public static final int ai_analysis_fire = 0x00002d4a;
		public static final int ai_analysis_instructions = 0x00002d4b;
		public static final int ai_analysis_instructions_2 = 0x00002d4c;
		public static final int ai_analysis_instructions_3 = 0x00002d4d;
		public static final int ai_analysis_package = 0x00002d4e;
		public static final int ai_analysis_package_instructions = 0x00002d4f;
		public static final int ai_analysis_people = 0x00002d50;
		public static final int ai_analysis_pet = 0x00002d51;
		public static final int ai_analysis_service_already_buy = 0x00002d52;
		public static final int ai_analysis_service_buy_tip = 0x00002d53;
		public static final int ai_analysis_service_encryp_tips = 0x00002d54;
		public static final int ai_analysis_use_guide_tip = 0x00002d55;
		public static final int ai_analysis_vehicle = 0x00002d56;
		public static final int ai_custom_analyzing = 0x00002d57;
		public static final int ai_custom_detection_events = 0x00002d58;
		public static final int ai_custom_enter_key_content = 0x00002d59;
		public static final int ai_custom_event_add = 0x00002d5a;
		public static final int ai_custom_event_add_desc = 0x00002d5b;
		public static final int ai_custom_event_desc = 0x00002d5c;
		public static final int ai_custom_events = 0x00002d5d;
		public static final int ai_custom_quick_customization = 0x00002d5e;
		public static final int ai_custom_recommend_desc = 0x00002d5f;
		public static final int ai_feedback_placeholder = 0x00002d60;
		public static final int ai_feedback_protocol = 0x00002d61;
		public static final int ai_feedback_tip = 0x00002d62;
		public static final int ai_intelligent_analysis = 0x00002d63;
		public static final int ai_intelligent_analysis_desc = 0x00002d64;
		public static final int ai_intelligent_analysis_identify_content_desc = 0x00002d65;
		public static final int ai_intelligent_analysis_plan = 0x00002d66;
		public static final int ai_intelligent_analysis_service_advantages = 0x00002d67;
		public static final int ai_intelligent_push = 0x00002d68;
		public static final int ai_intelligent_recognition = 0x00002d69;
		public static final int ai_intelligent_service = 0x00002d6a;
		public static final int ai_pay_success_des_1 = 0x00002d6b;
		public static final int ai_plan_high_grade = 0x00002d6c;
		public static final int ai_plan_subscribe_devices_num = 0x00002d6d;
		public static final int ai_project_choices = 0x00002d6e;
		public static final int ai_promotion_discount_desc = 0x00002d6f;
		public static final int ai_recognition_animal_passed_by = 0x00002d70;
		public static final int ai_recognition_baby = 0x00002d71;
		public static final int ai_recognition_baby_covering_face = 0x00002d72;
		public static final int ai_recognition_bark_sound = 0x00002d73;
		public static final int ai_recognition_bird_passed_by = 0x00002d74;
		public static final int ai_recognition_cry_baby = 0x00002d75;
		public static final int ai_recognition_package_picked = 0x00002d76;
		public static final int ai_recognition_package_place = 0x00002d77;
		public static final int ai_recognition_package_stranded = 0x00002d78;
		public static final int ai_recognition_parcels_taken_away = 0x00002d79;
		public static final int ai_recognition_pet_passed_by = 0x00002d7a;
		public static final int ai_recognition_sleeping_baby = 0x00002d7b;
		public static final int ai_recognition_smile_baby = 0x00002d7c;
		public static final int ai_recognition_someone_passed_by = 0x00002d7d;
		public static final int ai_recognition_vehicles_coming = 0x00002d7e;
		public static final int ai_recognition_vehicles_leave = 0x00002d7f;
		public static final int ai_recognition_vehicles_stop = 0x00002d80;
		public static final int ai_search_authorization = 0x00002d81;
		public static final int ai_search_authorization_desc = 0x00002d82;
		public static final int ai_search_function_alert_content = 0x00002d83;
		public static final int ai_service_buy = 0x00002d84;
		public static final int ai_service_detects_info = 0x00002d85;
		public static final int ai_service_function_introduction = 0x00002d86;
		public static final int ai_service_function_introduction_detail = 0x00002d87;
		public static final int ai_service_upgraded_detects_info = 0x00002d88;
		public static final int ai_service_use_guide1 = 0x00002d89;
		public static final int ai_service_use_guide2 = 0x00002d8a;
		public static final int ai_service_use_guide3 = 0x00002d8b;
		public static final int ai_switch_tip = 0x00002d8c;
		public static final int alarm_all = 0x00002d8d;
		public static final int alarm_bell_guest = 0x00002d8e;
		public static final int alarm_choose_event = 0x00002d8f;
		public static final int alarm_cry = 0x00002d90;
		public static final int alarm_device_destroyed = 0x00002d91;
		public static final int alarm_face = 0x00002d92;
		public static final int alarm_move = 0x00002d93;
		public static final int alarm_msg_introduce_set_recording_time = 0x00002d94;
		public static final int alarm_noise = 0x00002d95;
		/**
		 * Both this name and the one above are used exactly as written; nothing in this class maps
		 * them to longer forms.
		 */
		public static final int alarm_sb = 0x00002d96;
		public static final int album_saved = 0x00002d97;
		public static final int album_view = 0x00002d98;
		public static final int alert_about_tips = 0x00002d99;
		public static final int alert_account_not_exsit = 0x00002d9a;
		public static final int alert_allow_discover = 0x00002d9b;
		public static final int alert_app_force_update_close = 0x00002d9c;
		public static final int alert_app_force_update_desc = 0x00002d9d;
		public static final int alert_app_force_update_title = 0x00002d9e;
		public static final int alert_app_need_update_cancel = 0x00002d9f;
		public static final int alert_app_need_update_desc = 0x00002da0;
		public static final int alert_app_need_update_ok = 0x00002da1;
		public static final int alert_app_need_update_title = 0x00002da2;
		public static final int alert_baby_led_tips = 0x00002da3;
		public static final int alert_battery_lock = 0x00002da4;
		public static final int alert_beg_permission = 0x00002da5;
		public static final int alert_bell5c_machinery_bell = 0x00002da6;
		public static final int alert_bell_unbind = 0x00002da7;
		public static final int alert_cancel_add = 0x00002da8;
		public static final int alert_cancel_connect = 0x00002da9;
		public static final int alert_chime_delete = 0x00002daa;
		public static final int alert_clear_all_alarm_image = 0x00002dab;
		public static final int alert_clear_all_temporary_files = 0x00002dac;
		public static final int alert_clear_cache = 0x00002dad;
		public static final int alert_close_push_des = 0x00002dae;
		public static final int alert_close_push_title = 0x00002daf;
		public static final int alert_connect_failed_try_again = 0x00002db0;
		public static final int alert_data_migrate_fail = 0x00002db1;
		public static final int alert_delete = 0x00002db2;
		public static final int alert_delete_file_sure = 0x00002db3;
		public static final int alert_delete_friend = 0x00002db4;
		public static final int alert_delete_historical_share = 0x00002db5;
		public static final int alert_delete_history_message = 0x00002db6;
		public static final int alert_delete_image = 0x00002db7;
		public static final int alert_delete_select_msg = 0x00002db8;
		public static final int alert_device_cant_mic = 0x00002db9;
		public static final int alert_device_cant_speak = 0x00002dba;
		public static final int alert_device_not_found = 0x00002dbb;
		public static final int alert_device_open_mic = 0x00002dbc;
		public static final int alert_device_unbind = 0x00002dbd;
		public static final int alert_device_upgrading = 0x00002dbe;
		public static final int alert_device_version_low = 0x00002dbf;
		public static final int alert_device_version_low_msg = 0x00002dc0;
		public static final int alert_device_version_low_must = 0x00002dc1;
		public static final int alert_device_version_new = 0x00002dc2;
		public static final int alert_discard_changes = 0x00002dc3;
		public static final int alert_family_delete_title = 0x00002dc4;
		public static final int alert_family_leave_title = 0x00002dc5;
		public static final int alert_feedback_tips = 0x00002dc6;
		public static final int alert_format_nvr = 0x00002dc7;
		public static final int alert_found_tips = 0x00002dc8;
		public static final int alert_guide_grant_permissions = 0x00002dc9;
		public static final int alert_init_config_failed = 0x00002dca;
		public static final int alert_install = 0x00002dcb;
		public static final int alert_invite_join_family = 0x00002dcc;
		public static final int alert_is_cancelling_share = 0x00002dcd;
		public static final int alert_is_deleting = 0x00002dce;
		public static final int alert_know = 0x00002dcf;
		public static final int alert_light_on_long = 0x00002dd0;
		public static final int alert_loading = 0x00002dd1;
		public static final int alert_location_permission = 0x00002dd2;
		public static final int alert_lock_video_disable = 0x00002dd3;
		public static final int alert_logout_title = 0x00002dd4;
		public static final int alert_message_alarm_changeinterval = 0x00002dd5;
		public static final int alert_message_oneclick_optimization = 0x00002dd6;
		public static final int alert_message_oneclick_reset = 0x00002dd7;
		public static final int alert_message_oneclick_success = 0x00002dd8;
		public static final int alert_message_optimization_des = 0x00002dd9;
		public static final int alert_message_sdcard_time = 0x00002dda;
		public static final int alert_need_location_permission = 0x00002ddb;
		public static final int alert_need_permissions = 0x00002ddc;
		public static final int alert_no_device_try_again = 0x00002ddd;
		public static final int alert_not_install = 0x00002dde;
		public static final int alert_notification_permissions_limited = 0x00002ddf;
		public static final int alert_null_search = 0x00002de0;
		public static final int alert_open_notification = 0x00002de1;
		public static final int alert_play_not_smooth = 0x00002de2;
		public static final int alert_play_songs = 0x00002de3;
		public static final int alert_privacy_des = 0x00002de4;
		public static final int alert_prtp_version_upgrade_tip = 0x00002de5;
		public static final int alert_push_location = 0x00002de6;
		public static final int alert_rate_appstore_desc = 0x00002de7;
		public static final int alert_rate_appstore_rate_bad = 0x00002de8;
		public static final int alert_rate_appstore_rate_good = 0x00002de9;
		public static final int alert_rate_appstore_rate_thank = 0x00002dea;
		public static final int alert_reconnect_wifi_des = 0x00002deb;
		public static final int alert_reconnect_wifi_title = 0x00002dec;
		public static final int alert_record_time_short = 0x00002ded;
		public static final int alert_recycle_account_des = 0x00002dee;
		public static final int alert_recycle_account_title = 0x00002def;
		public static final int alert_registered_message = 0x00002df0;
		public static final int alert_relay_switch = 0x00002df1;
		public static final int alert_remove_chime_subdevice = 0x00002df2;
		public static final int alert_request_device_des = 0x00002df3;
		public static final int alert_request_join_your_family = 0x00002df4;
		public static final int alert_retry = 0x00002df5;
		public static final int alert_revoke_invitation_title = 0x00002df6;
		public static final int alert_save_changes = 0x00002df7;
		public static final int alert_scene_add_conditionss = 0x00002df8;
		public static final int alert_scene_add_task = 0x00002df9;
		public static final int alert_scene_delete_des = 0x00002dfa;
		public static final int alert_search_bluetooth_rescan = 0x00002dfb;
		public static final int alert_search_bluetooth_unfound = 0x00002dfc;
		public static final int alert_search_device_success = 0x00002dfd;
		public static final int alert_select_bell_content_1 = 0x00002dfe;
		public static final int alert_select_bell_content_2 = 0x00002dff;
		public static final int alert_select_bell_title = 0x00002e00;
		public static final int alert_share_device_des = 0x00002e01;
		public static final int alert_siren_activate = 0x00002e02;
		public static final int alert_siren_activate_title = 0x00002e03;
		public static final int alert_siren_activate_warning = 0x00002e04;
		public static final int alert_sleep_geo_msg = 0x00002e05;
		public static final int alert_sleep_time_msg = 0x00002e06;
		public static final int alert_speed_mode = 0x00002e07;
		public static final int alert_time_close = 0x00002e08;
		public static final int alert_tip_audio_permission = 0x00002e09;
		public static final int alert_tips = 0x00002e0a;
		public static final int alert_tips_change_pwd = 0x00002e0b;
		/**
		 * The capital P is part of the name and must be matched exactly by every reference. It
		 * does not affect the order here, since "una" already sorts before "uns" on the next line.
		 */
		public static final int alert_unauthorized_microPhone = 0x00002e0c;
		public static final int alert_unsupported_sd_card = 0x00002e0d;
		public static final int alert_updata_warning = 0x00002e0e;
		public static final int alert_upgrading_data = 0x00002e0f;
		public static final int alert_user_feedback_blue_always = 0x00002e10;
		public static final int alert_user_feedback_blue_quick = 0x00002e11;
		public static final int alert_user_feedback_blue_slowly = 0x00002e12;
		public static final int alert_user_feedback_led_none = 0x00002e13;
		public static final int alert_user_feedback_red_always = 0x00002e14;
		public static final int alert_user_feedback_red_quick = 0x00002e15;
		public static final int alert_user_feedback_red_slow = 0x00002e16;
		public static final int alert_user_need_logout = 0x00002e17;
		public static final int alert_user_update_tips = 0x00002e18;
		public static final int alert_visitor_message_expired = 0x00002e19;
		public static final int alert_visitor_other_answering = 0x00002e1a;
		public static final int alert_warn_data_migrate = 0x00002e1b;
		public static final int alert_warn_wifi_fail = 0x00002e1c;
		public static final int alert_warn_wifi_length = 0x00002e1d;
		public static final int alert_warn_wifi_length_title = 0x00002e1e;
		public static final int alert_warn_wifi_manual = 0x00002e1f;
		public static final int alexa_disabled_desc = 0x00002e20;
		public static final int alexa_link_fail_toast = 0x00002e21;
		public static final int alexa_link_title = 0x00002e22;
		public static final int alexa_linked_desc = 0x00002e23;
		public static final int alexa_unlink_desc = 0x00002e24;
		public static final int all_calls = 0x00002e25;
		public static final int android_app_name = 0x00002e26;
		public static final int android_more_phone_number = 0x00002e27;
		public static final int android_more_support_email = 0x00002e28;
		public static final int android_more_web_url = 0x00002e29;
		public static final int android_time_year_format = 0x00002e2a;
		public static final int android_timestamp = 0x00002e2b;
		public static final int android_version = 0x00002e2c;
		/**
		 * This follows android_version because the underscore (0x5F) sorts below the letter x
		 * (0x78). The same rule decides every tie between a name that continues with _ and one
		 * that continues with a letter.
		 */
		public static final int androidx_startup = 0x00002e2d;
		public static final int answered_call = 0x00002e2e;
		/**
		 * This comes before appbar_scrolling_view_behavior and apple_pay_* for the same reason:
		 * after "app", the underscore sorts below both b and l.
		 */
		public static final int app_name = 0x00002e2f;
		public static final int appbar_scrolling_view_behavior = 0x00002e30;
		public static final int apple_pay_create_order_failed = 0x00002e31;
		public static final int apple_pay_creating_order = 0x00002e32;
		public static final int apple_pay_desc1 = 0x00002e33;
		public static final int apple_pay_desc2 = 0x00002e34;
		public static final int apple_pay_desc3 = 0x00002e35;
		public static final int apple_pay_desc4 = 0x00002e36;
		public static final int apple_pay_desc5 = 0x00002e37;
		public static final int apple_pay_monthly_subscription = 0x00002e38;
		public static final int apple_pay_payment_cancelled = 0x00002e39;
		public static final int apple_pay_payment_failed = 0x00002e3a;
		public static final int apple_pay_pending_deferred = 0x00002e3b;
		public static final int apple_pay_subscription_exist = 0x00002e3c;
		public static final int apple_pay_waiting_response = 0x00002e3d;
		public static final int apply_failed = 0x00002e3e;
		public static final int bell_setting_current_signal_good = 0x00002e3f;
		public static final int bell_setting_current_signal_low = 0x00002e40;
		public static final int bell_setting_current_signal_normal = 0x00002e41;
		public static final int bind_photobell_fail_des = 0x00002e42;
		public static final int bind_photobell_fail_help_des = 0x00002e43;
		public static final int bottom_sheet_behavior = 0x00002e44;
		public static final int bottomsheet_action_expand_halfway = 0x00002e45;
		public static final int brvah_load_complete = 0x00002e46;
		public static final int brvah_load_end = 0x00002e47;
		public static final int brvah_load_failed = 0x00002e48;
		public static final int brvah_loading = 0x00002e49;
		public static final int call_notification_answer_action = 0x00002e4a;
		public static final int call_notification_answer_video_action = 0x00002e4b;
		public static final int call_notification_decline_action = 0x00002e4c;
		public static final int call_notification_hang_up_action = 0x00002e4d;
		public static final int call_notification_incoming_text = 0x00002e4e;
		public static final int call_notification_ongoing_text = 0x00002e4f;
		public static final int call_notification_screening_text = 0x00002e50;
		public static final int camera_search_after_scan_des = 0x00002e51;
		public static final int camera_setting_no_sdcard = 0x00002e52;
		public static final int camera_setting_pir = 0x00002e53;
		public static final int camera_setting_sdcard_error = 0x00002e54;
		public static final int camera_setting_tamper_alarm_tip = 0x00002e55;
		public static final int cancel_save = 0x00002e56;
		public static final int character_counter_content_description = 0x00002e57;
		public static final int character_counter_overflowed_content_description = 0x00002e58;
		public static final int character_counter_pattern = 0x00002e59;
		/**
		 * This is the last and highest value: 0x00002e5a is 11866. The block therefore holds 11866
		 * - 11415 + 1 = 452 distinct values with no gaps. Under the same scheme, an entry appended
		 * here would take 0x00002e5b. An entry inserted in the middle would shift every later
		 * value by one, and since the values are inlined, every class that reads them must be
		 * recompiled to see the shift.
		 */
		public static final int chip_text = 0x00002e5a;
	}
}
