package com.elvifen.module_add_device;

/**
 * Every field in the nested classes below is a static final int with a constant initializer. That
 * makes it a compile-time constant, so javac copies the value into each class that reads it, and
 * it can be used as a switch case label. If a value is changed here, classes compiled against the
 * old value keep that old value until they are recompiled too.
 */
public final class R2 {

    /**
     * The values in this class run with no gaps from 0x3c36 to 0x3da9, which is 0x3da9 - 0x3c36 +
     * 1 = 372 entries, one per field. Each value is exactly one more than the value on the line
     * before.
     */
    public static final class string {
        /**
         * The values rise in the same order as the field names. Adding a name in the middle while
         * keeping that pattern would shift every later value by one, and each shifted value is
         * already inlined wherever it was read.
         */
        public static final int toast_lock_finger_too_many = 0x3c36;
        public static final int toast_lock_iccard_exist = 0x3c37;
        public static final int toast_lock_iccard_full = 0x3c38;
        public static final int toast_lock_iccard_no_exist = 0x3c39;
        public static final int toast_lock_iccard_no_recognized = 0x3c3a;
        public static final int toast_lock_iccard_timeout = 0x3c3b;
        public static final int toast_lock_iccard_too_many = 0x3c3c;
        public static final int toast_lock_illegal_pwd = 0x3c3d;
        public static final int toast_lock_input_error = 0x3c3e;
        public static final int toast_lock_locked_fail = 0x3c3f;
        public static final int toast_lock_locked_in = 0x3c40;
        public static final int toast_lock_no_pwd = 0x3c41;
        public static final int toast_lock_no_user = 0x3c42;
        public static final int toast_lock_not_locked_in = 0x3c43;
        public static final int toast_lock_permission_illegal = 0x3c44;
        public static final int toast_lock_pwd_create_error = 0x3c45;
        public static final int toast_lock_pwd_exist = 0x3c46;
        public static final int toast_lock_pwd_too_many = 0x3c47;
        public static final int toast_lock_pwd_verfication_error = 0x3c48;
        public static final int toast_lock_unlock_confirmation = 0x3c49;
        public static final int toast_lock_unlock_fail = 0x3c4a;
        public static final int toast_lock_unlocked = 0x3c4b;
        public static final int toast_lock_upgrade_fail = 0x3c4c;
        public static final int toast_lock_user_exist = 0x3c4d;
        public static final int toast_lock_user_full = 0x3c4e;
        public static final int toast_lock_user_not_exist = 0x3c4f;
        public static final int toast_login_expire = 0x3c50;
        public static final int toast_login_fail = 0x3c51;
        public static final int toast_low_power_charge = 0x3c52;
        public static final int toast_low_power_update = 0x3c53;
        public static final int toast_member_already_exist = 0x3c54;
        public static final int toast_member_is_owner = 0x3c55;
        public static final int toast_member_nickname_cant_empty = 0x3c56;
        public static final int toast_member_no_in_family = 0x3c57;
        public static final int toast_modify_success = 0x3c58;
        public static final int toast_name_format_error = 0x3c59;
        public static final int toast_need_permission = 0x3c5a;
        public static final int toast_network_error = 0x3c5b;
        public static final int toast_network_mobile = 0x3c5c;
        public static final int toast_network_proxy = 0x3c5d;
        public static final int toast_network_servet_unavailable = 0x3c5e;
        public static final int toast_nickname_too_long = 0x3c5f;
        public static final int toast_nickname_unchanged = 0x3c60;
        public static final int toast_no_cloud_record = 0x3c61;
        public static final int toast_no_device = 0x3c62;
        public static final int toast_no_message = 0x3c63;
        public static final int toast_no_permission = 0x3c64;
        public static final int toast_no_permission_message = 0x3c65;
        public static final int toast_no_records = 0x3c66;
        public static final int toast_no_storage_permission = 0x3c67;
        public static final int toast_no_video = 0x3c68;
        public static final int toast_not_pay = 0x3c69;
        public static final int toast_not_your_friend = 0x3c6a;
        public static final int toast_not_yours_cant_set = 0x3c6b;
        public static final int toast_null_account = 0x3c6c;
        /**
         * toast_null_account_0 comes right after toast_null_account (0x3c6c) because a name sorts
         * before any longer name it is a prefix of. The values keep that order, so this one is
         * 0x3c6d.
         */
        public static final int toast_null_account_0 = 0x3c6d;
        public static final int toast_null_alert = 0x3c6e;
        public static final int toast_null_battery = 0x3c6f;
        public static final int toast_null_code = 0x3c70;
        public static final int toast_null_content = 0x3c71;
        public static final int toast_null_disk = 0x3c72;
        public static final int toast_null_email = 0x3c73;
        public static final int toast_null_issue = 0x3c74;
        public static final int toast_null_msg = 0x3c75;
        public static final int toast_null_nickname = 0x3c76;
        public static final int toast_null_password = 0x3c77;
        public static final int toast_null_question_detail = 0x3c78;
        public static final int toast_null_share_message = 0x3c79;
        public static final int toast_null_wifi_connect = 0x3c7a;
        public static final int toast_nvr_max = 0x3c7b;
        public static final int toast_offline_warning = 0x3c7c;
        public static final int toast_onvif_pwd_length = 0x3c7d;
        public static final int toast_open_success = 0x3c7e;
        public static final int toast_open_time_error = 0x3c7f;
        public static final int toast_operation_fast = 0x3c80;
        public static final int toast_operation_success = 0x3c81;
        public static final int toast_order_amount_abnormal = 0x3c82;
        public static final int toast_order_data_error = 0x3c83;
        public static final int toast_order_had_pay = 0x3c84;
        public static final int toast_order_over_time = 0x3c85;
        public static final int toast_owner_modify_nickname = 0x3c86;
        public static final int toast_param_null = 0x3c87;
        public static final int toast_password_not_correct = 0x3c88;
        public static final int toast_password_right = 0x3c89;
        public static final int toast_pay_fail = 0x3c8a;
        public static final int toast_payment_result_confirmation = 0x3c8b;
        public static final int toast_permission_modify_success = 0x3c8c;
        public static final int toast_permission_storage = 0x3c8d;
        public static final int toast_phone_calling = 0x3c8e;
        public static final int toast_phone_has_bound = 0x3c8f;
        public static final int toast_phone_not_correct = 0x3c90;
        public static final int toast_photo_or_video_saved = 0x3c91;
        public static final int toast_photo_save = 0x3c92;
        public static final int toast_play_video_fail = 0x3c93;
        public static final int toast_please_connect_phone = 0x3c94;
        public static final int toast_press_twice_exit = 0x3c95;
        public static final int toast_psw_not_correct = 0x3c96;
        public static final int toast_qrcode_over_time = 0x3c97;
        public static final int toast_reach_limit = 0x3c98;
        public static final int toast_record_save = 0x3c99;
        public static final int toast_recording_successful = 0x3c9a;
        public static final int toast_request_over_time = 0x3c9b;
        public static final int toast_request_share = 0x3c9c;
        public static final int toast_revoke_invitation_success = 0x3c9d;
        public static final int toast_roi_full_warning = 0x3c9e;
        public static final int toast_room_name_cant_empty = 0x3c9f;
        public static final int toast_room_not_exist = 0x3ca0;
        public static final int toast_save_video_fail = 0x3ca1;
        public static final int toast_scan_failed = 0x3ca2;
        public static final int toast_scan_wifi_failed = 0x3ca3;
        public static final int toast_screenshot_successful = 0x3ca4;
        public static final int toast_select_country = 0x3ca5;
        public static final int toast_select_week = 0x3ca6;
        public static final int toast_send_request_to_you = 0x3ca7;
        public static final int toast_server_data_error = 0x3ca8;
        public static final int toast_server_error = 0x3ca9;
        public static final int toast_server_system_error = 0x3caa;
        public static final int toast_set_success = 0x3cab;
        public static final int toast_setting_fail = 0x3cac;
        public static final int toast_setting_failed_online = 0x3cad;
        public static final int toast_setting_format = 0x3cae;
        public static final int toast_setting_identify = 0x3caf;
        public static final int toast_setting_play_failed = 0x3cb0;
        public static final int toast_share_to_yourself = 0x3cb1;
        public static final int toast_ssid_null = 0x3cb2;
        public static final int toast_start_record_fail = 0x3cb3;
        public static final int toast_time_period_added = 0x3cb4;
        public static final int toast_time_period_fail = 0x3cb5;
        public static final int toast_unbind_fail = 0x3cb6;
        public static final int toast_unbind_success = 0x3cb7;
        public static final int toast_unselect = 0x3cb8;
        public static final int toast_up_to_date = 0x3cb9;
        public static final int toast_update_completed = 0x3cba;
        public static final int toast_update_device_fail = 0x3cbb;
        public static final int toast_updating = 0x3cbc;
        public static final int toast_upgrade_device_des = 0x3cbd;
        public static final int toast_upload_word_success = 0x3cbe;
        public static final int toast_user_change_pwd_success = 0x3cbf;
        public static final int toast_user_no_permission = 0x3cc0;
        public static final int toast_verification_success = 0x3cc1;
        public static final int toast_video_fail = 0x3cc2;
        public static final int toast_wait = 0x3cc3;
        public static final int toast_wifi_same_warning = 0x3cc4;
        public static final int totsa_snapshot_fail = 0x3cc5;
        public static final int traffic_get = 0x3cc6;
        public static final int traffic_get_fail = 0x3cc7;
        public static final int traffic_get_success = 0x3cc8;
        public static final int traffic_in_user = 0x3cc9;
        public static final int traffic_lots_of = 0x3cca;
        public static final int traffic_re_link = 0x3ccb;
        public static final int traffic_trial_packet = 0x3ccc;
        public static final int traffic_un_link_tip = 0x3ccd;
        public static final int traffic_un_link_tip2 = 0x3cce;
        public static final int ty_add_device_again = 0x3ccf;
        public static final int ucrop_crop = 0x3cd0;
        public static final int ucrop_error_input_data_is_absent = 0x3cd1;
        public static final int ucrop_gif_tag = 0x3cd2;
        public static final int ucrop_label_edit_photo = 0x3cd3;
        public static final int ucrop_label_original = 0x3cd4;
        public static final int ucrop_menu_crop = 0x3cd5;
        public static final int ucrop_mutate_exception_hint = 0x3cd6;
        public static final int ucrop_not_crop = 0x3cd7;
        public static final int ucrop_rotate = 0x3cd8;
        public static final int ucrop_scale = 0x3cd9;
        public static final int unlock_open_permission = 0x3cda;
        public static final int unlock_with_faceID = 0x3cdb;
        public static final int unlock_with_faceID_click = 0x3cdc;
        public static final int unlock_with_faceID_info = 0x3cdd;
        public static final int unlock_with_faceID_permission = 0x3cde;
        public static final int unlock_with_touchID = 0x3cdf;
        public static final int unlock_with_touchID_click = 0x3ce0;
        public static final int unlock_with_touchID_info = 0x3ce1;
        public static final int unlock_with_touchID_permission = 0x3ce2;
        public static final int upload_log = 0x3ce3;
        public static final int user_about_us = 0x3ce4;
        public static final int user_account = 0x3ce5;
        public static final int user_account_verified = 0x3ce6;
        public static final int user_alarm_picture = 0x3ce7;
        public static final int user_alarm_picture_des = 0x3ce8;
        public static final int user_already_register_country = 0x3ce9;
        public static final int user_already_update = 0x3cea;
        public static final int user_automatic_deduction_protocol = 0x3ceb;
        public static final int user_bound_account = 0x3cec;
        public static final int user_cache = 0x3ced;
        public static final int user_call_ringtone = 0x3cee;
        public static final int user_call_ringtone_desc = 0x3cef;
        public static final int user_change_nickname = 0x3cf0;
        public static final int user_change_password = 0x3cf1;
        public static final int user_change_picture = 0x3cf2;
        public static final int user_code = 0x3cf3;
        public static final int user_code_help_phone_step1 = 0x3cf4;
        public static final int user_code_help_phone_step2 = 0x3cf5;
        public static final int user_code_help_phone_step3 = 0x3cf6;
        public static final int user_code_help_phone_step4 = 0x3cf7;
        public static final int user_code_help_phone_step5 = 0x3cf8;
        public static final int user_code_help_phone_title = 0x3cf9;
        public static final int user_code_help_step1 = 0x3cfa;
        public static final int user_code_help_step2 = 0x3cfb;
        public static final int user_code_help_step3 = 0x3cfc;
        public static final int user_code_help_step4 = 0x3cfd;
        public static final int user_code_help_title = 0x3cfe;
        public static final int user_code_over_time = 0x3cff;
        public static final int user_contact_info = 0x3d00;
        public static final int user_country = 0x3d01;
        public static final int user_customer_online_title = 0x3d02;
        public static final int user_customer_service_close = 0x3d03;
        public static final int user_data_upgrade = 0x3d04;
        public static final int user_data_upgrade_failure = 0x3d05;
        public static final int user_data_upgrade_reboot = 0x3d06;
        public static final int user_data_upgrade_success = 0x3d07;
        public static final int user_did_not_receive_verification_code = 0x3d08;
        public static final int user_does_not_exist = 0x3d09;
        public static final int user_email = 0x3d0a;
        public static final int user_email_phone = 0x3d0b;
        public static final int user_faq = 0x3d0c;
        public static final int user_fast_guide = 0x3d0d;
        public static final int user_feedback = 0x3d0e;
        public static final int user_feedback_feedback_question = 0x3d0f;
        public static final int user_feedback_issue_1 = 0x3d10;
        public static final int user_feedback_issue_2 = 0x3d11;
        public static final int user_feedback_issue_3 = 0x3d12;
        public static final int user_feedback_issue_4 = 0x3d13;
        public static final int user_feedback_issue_5 = 0x3d14;
        public static final int user_feedback_issue_6 = 0x3d15;
        public static final int user_feedback_photo_sn = 0x3d16;
        public static final int user_feedback_router_desc = 0x3d17;
        public static final int user_feedback_select_light_status = 0x3d18;
        public static final int user_feedback_write_sn = 0x3d19;
        public static final int user_feekback_suggest = 0x3d1a;
        public static final int user_firmware_check_updates = 0x3d1b;
        public static final int user_firmware_update = 0x3d1c;
        public static final int user_forgot_password = 0x3d1d;
        public static final int user_get_code = 0x3d1e;
        public static final int user_hard_decoding = 0x3d1f;
        public static final int user_hard_decoding_des = 0x3d20;
        public static final int user_hard_decoding_new_des_one = 0x3d21;
        public static final int user_hard_decoding_new_des_two = 0x3d22;
        public static final int user_help = 0x3d23;
        public static final int user_help_feedback = 0x3d24;
        /**
         * In plain character order an uppercase letter sorts before a lowercase one. That is why
         * user_help_feedback_Optional (0x3d25) comes before user_help_feedback_accessed (0x3d26)
         * and the values still rise by one.
         */
        public static final int user_help_feedback_Optional = 0x3d25;
        public static final int user_help_feedback_accessed = 0x3d26;
        public static final int user_help_feedback_app_experience = 0x3d27;
        public static final int user_help_feedback_contact = 0x3d28;
        public static final int user_help_feedback_more = 0x3d29;
        public static final int user_help_feedback_offline_tips = 0x3d2a;
        public static final int user_help_feedback_required = 0x3d2b;
        public static final int user_help_feedback_select_device = 0x3d2c;
        public static final int user_help_feedback_thanks = 0x3d2d;
        public static final int user_help_feedback_upload_photos = 0x3d2e;
        public static final int user_help_feedback_upload_photos_two = 0x3d2f;
        public static final int user_info_make_sure_get_code = 0x3d30;
        public static final int user_information = 0x3d31;
        public static final int user_input_code = 0x3d32;
        public static final int user_intercom_setting = 0x3d33;
        public static final int user_intercom_setting_alert_mic = 0x3d34;
        public static final int user_intercom_setting_alert_speaker = 0x3d35;
        public static final int user_intercom_setting_cancel = 0x3d36;
        public static final int user_intercom_setting_tips = 0x3d37;
        public static final int user_intercom_setting_tips_1 = 0x3d38;
        public static final int user_intercom_setting_tips_2 = 0x3d39;
        public static final int user_keep_app_alive_des = 0x3d3a;
        public static final int user_light_status = 0x3d3b;
        public static final int user_login = 0x3d3c;
        public static final int user_logout = 0x3d3d;
        public static final int user_me_cloud_describe = 0x3d3e;
        public static final int user_me_qrcode_tip = 0x3d3f;
        public static final int user_me_title = 0x3d40;
        public static final int user_mine_to_certified = 0x3d41;
        public static final int user_mine_verified = 0x3d42;
        public static final int user_more_title = 0x3d43;
        public static final int user_myserver = 0x3d44;
        public static final int user_nation = 0x3d45;
        public static final int user_new_password = 0x3d46;
        public static final int user_nickname = 0x3d47;
        public static final int user_no_account = 0x3d48;
        public static final int user_not_get_code_email_desc = 0x3d49;
        public static final int user_not_get_code_email_desc1 = 0x3d4a;
        public static final int user_not_get_code_email_desc2 = 0x3d4b;
        public static final int user_not_get_code_email_desc3 = 0x3d4c;
        public static final int user_not_get_code_email_desc4 = 0x3d4d;
        public static final int user_not_get_code_email_title = 0x3d4e;
        public static final int user_null_photo_video = 0x3d4f;
        public static final int user_online_sn_desc = 0x3d50;
        public static final int user_online_sn_tips = 0x3d51;
        public static final int user_online_title = 0x3d52;
        public static final int user_or = 0x3d53;
        public static final int user_password = 0x3d54;
        public static final int user_phone = 0x3d55;
        public static final int user_phone_has_bind = 0x3d56;
        public static final int user_phone_verification_code_failed = 0x3d57;
        public static final int user_photo = 0x3d58;
        public static final int user_picture = 0x3d59;
        public static final int user_play_video_small_window = 0x3d5a;
        public static final int user_play_video_small_window_des = 0x3d5b;
        public static final int user_policy = 0x3d5c;
        public static final int user_qrcode = 0x3d5d;
        public static final int user_rate = 0x3d5e;
        public static final int user_receive_message_pop_des = 0x3d5f;
        public static final int user_recycle = 0x3d60;
        public static final int user_recycle_alert = 0x3d61;
        public static final int user_recycle_delete_des = 0x3d62;
        public static final int user_recycle_delete_title = 0x3d63;
        public static final int user_recycle_disable_title = 0x3d64;
        public static final int user_register = 0x3d65;
        public static final int user_register_no_email = 0x3d66;
        public static final int user_register_privacy_agreement = 0x3d67;
        public static final int user_register_protocol = 0x3d68;
        public static final int user_register_protocol_privacy = 0x3d69;
        public static final int user_register_tips = 0x3d6a;
        public static final int user_remember_password = 0x3d6b;
        public static final int user_reset_password = 0x3d6c;
        public static final int user_send_code_account = 0x3d6d;
        public static final int user_send_code_email = 0x3d6e;
        public static final int user_send_code_email_wrong = 0x3d6f;
        public static final int user_send_code_phone = 0x3d70;
        public static final int user_set_language = 0x3d71;
        public static final int user_setting_app_log = 0x3d72;
        public static final int user_setting_app_log_upload = 0x3d73;
        public static final int user_setting_local_log = 0x3d74;
        public static final int user_setting_local_log_desc = 0x3d75;
        public static final int user_setting_log_upload_tips = 0x3d76;
        public static final int user_sign_up_now = 0x3d77;
        public static final int user_sn = 0x3d78;
        public static final int user_sound = 0x3d79;
        public static final int user_sound_desc = 0x3d7a;
        public static final int user_submit = 0x3d7b;
        public static final int user_tel = 0x3d7c;
        public static final int user_temporary_files = 0x3d7d;
        public static final int user_temporary_files_des = 0x3d7e;
        public static final int user_update_content = 0x3d7f;
        public static final int user_verification_help_title = 0x3d80;
        public static final int user_verification_help_title_1 = 0x3d81;
        public static final int user_verification_help_title_2 = 0x3d82;
        public static final int user_verification_help_title_3 = 0x3d83;
        public static final int user_verification_help_title_4 = 0x3d84;
        public static final int user_verification_help_title_desc = 0x3d85;
        public static final int user_web = 0x3d86;
        public static final int user_write_feedback = 0x3d87;
        public static final int username_text = 0x3d88;
        public static final int verify_button_text = 0x3d89;
        public static final int video_loading_failed = 0x3d8a;
        public static final int video_out_of_date = 0x3d8b;
        public static final int video_play_state_1_desc = 0x3d8c;
        public static final int video_play_state_2_desc = 0x3d8d;
        public static final int video_speed_rate_select = 0x3d8e;
        public static final int video_view_alarm_points = 0x3d8f;
        /**
         * The digits inside the voice_ names do not predict the values. The names skip 0006 and
         * 0020, yet the values have no gap: voice_0005_connecting is 0x3d94 and
         * voice_0007_select_hotspot is 0x3d95.
         */
        public static final int voice_0001_power_on = 0x3d90;
        public static final int voice_0002_reset_camera = 0x3d91;
        public static final int voice_0003_select_wireless_network = 0x3d92;
        public static final int voice_0004_qr_operation = 0x3d93;
        public static final int voice_0005_connecting = 0x3d94;
        public static final int voice_0007_select_hotspot = 0x3d95;
        public static final int voice_0008_press_bell_button = 0x3d96;
        public static final int voice_0009_chime_installed_tip = 0x3d97;
        public static final int voice_0010_turn_off_main_switch = 0x3d98;
        public static final int voice_0011_find_doorbell = 0x3d99;
        public static final int voice_0012_turn_on_main_switch = 0x3d9a;
        public static final int voice_0013_shutcut_mechanical_chime = 0x3d9b;
        public static final int voice_0014_find_controller = 0x3d9c;
        public static final int voice_0015_connect_controller_mechanical_chime = 0x3d9d;
        public static final int voice_0016_connect_controller_doorbell = 0x3d9e;
        public static final int voice_0017_press_battery_camera_button = 0x3d9f;
        public static final int voice_0018_press_camera_reset_button = 0x3da0;
        public static final int voice_0019_press_nvr_reset_button = 0x3da1;
        public static final int voice_0021_power_start_device = 0x3da2;
        public static final int voice_0022_base_network_cable = 0x3da3;
        public static final int web_scan_qrcode = 0x3da4;
        public static final int web_scan_qrcode_2 = 0x3da5;
        public static final int welcome_to_the_app = 0x3da6;
        public static final int wifi_list_no_wanted = 0x3da7;
        public static final int wifi_no_pwd = 0x3da8;
        /**
         * This is the highest value in the string group. Nothing shown here uses 0x3daa.
         */
        public static final int wifi_signal_weak = 0x3da9;
    }

    /**
     * The values in this class run with no gaps from 0x2c0a to 0x2c1e, which is 0x2c1e - 0x2c0a +
     * 1 = 21 entries. The first value is the one right after the last value in menu (0x2c09), so
     * the two groups sit next to each other with no space between them.
     */
    public static final class plurals {
        /**
         * This field is the lowest value in the plurals group, 0x2c0a. A new menu entry numbered
         * after 0x2c09 would take this value and clash with it.
         */
        public static final int com_jcminarro_philology_quantity_string = 0x2c0a;
        public static final int joda_time_android_abbrev_in_num_days = 0x2c0b;
        public static final int joda_time_android_abbrev_in_num_hours = 0x2c0c;
        public static final int joda_time_android_abbrev_in_num_minutes = 0x2c0d;
        public static final int joda_time_android_abbrev_in_num_seconds = 0x2c0e;
        public static final int joda_time_android_abbrev_num_days_ago = 0x2c0f;
        public static final int joda_time_android_abbrev_num_hours_ago = 0x2c10;
        public static final int joda_time_android_abbrev_num_minutes_ago = 0x2c11;
        public static final int joda_time_android_abbrev_num_seconds_ago = 0x2c12;
        public static final int joda_time_android_duration_hours = 0x2c13;
        public static final int joda_time_android_duration_minutes = 0x2c14;
        public static final int joda_time_android_duration_seconds = 0x2c15;
        public static final int joda_time_android_in_num_days = 0x2c16;
        public static final int joda_time_android_in_num_hours = 0x2c17;
        public static final int joda_time_android_in_num_minutes = 0x2c18;
        public static final int joda_time_android_in_num_seconds = 0x2c19;
        public static final int joda_time_android_num_days_ago = 0x2c1a;
        public static final int joda_time_android_num_hours_ago = 0x2c1b;
        public static final int joda_time_android_num_minutes_ago = 0x2c1c;
        public static final int joda_time_android_num_seconds_ago = 0x2c1d;
        /**
         * This is the highest value in the plurals group. The joda_time_android_ fields above it
         * stay in name order, so each abbrev_ name comes before the matching full name. For
         * example, abbrev_num_days_ago is 0x2c0f and num_days_ago is 0x2c1a.
         */
        public static final int mtrl_badge_content_description = 0x2c1e;
    }

    /**
     * This group holds the five values 0x2c05 to 0x2c09. It ends right where plurals begins at
     * 0x2c0a, so it cannot grow past 0x2c09 without overlapping plurals or renumbering it.
     */
    public static final class menu {
        /**
         * example_menu sorts before example_menu2 because a name comes before any longer name it
         * is a prefix of, and the values follow the same order: 0x2c05, then 0x2c06.
         */
        public static final int example_menu = 0x2c05;
        public static final int example_menu2 = 0x2c06;
        public static final int menu_contextual_action_bar = 0x2c07;
        public static final int menu_main = 0x2c08;
        /**
         * This is the last free value before plurals begins. Any value added here would land on
         * 0x2c0a, which plurals already uses.
         */
        public static final int ucrop_menu_activity = 0x2c09;
    }

    /**
     * The values in this class run with no gaps from 0x2866 to 0x2899, which is 0x2899 - 0x2866 +
     * 1 = 52 entries. That whole range is below every menu, plurals and string value shown here,
     * so no value in this group is the same as a value in another group.
     */
    public static final class layout {
        /**
         * The abc_ fields come first because "abc" sorts before "act", and every activity_ field
         * follows them.
         */
        public static final int abc_action_bar_title_item = 0x2866;
        public static final int abc_action_bar_up_container = 0x2867;
        public static final int abc_action_bar_view_list_nav_layout = 0x2868;
        public static final int abc_action_menu_item_layout = 0x2869;
        public static final int abc_action_menu_layout = 0x286a;
        public static final int abc_action_mode_bar = 0x286b;
        public static final int abc_action_mode_close_item_material = 0x286c;
        public static final int abc_activity_chooser_view = 0x286d;
        public static final int abc_activity_chooser_view_list_item = 0x286e;
        public static final int abc_alert_dialog_button_bar_material = 0x286f;
        public static final int abc_alert_dialog_material = 0x2870;
        public static final int abc_alert_dialog_title_material = 0x2871;
        public static final int abc_cascading_menu_item_layout = 0x2872;
        public static final int abc_dialog_title_material = 0x2873;
        public static final int abc_expanded_menu_layout = 0x2874;
        public static final int abc_list_menu_item_checkbox = 0x2875;
        public static final int abc_list_menu_item_icon = 0x2876;
        public static final int abc_list_menu_item_layout = 0x2877;
        public static final int abc_list_menu_item_radio = 0x2878;
        public static final int abc_popup_menu_header_item_layout = 0x2879;
        public static final int abc_popup_menu_item_layout = 0x287a;
        public static final int abc_screen_content_include = 0x287b;
        public static final int abc_screen_simple = 0x287c;
        public static final int abc_screen_simple_overlay_action_mode = 0x287d;
        public static final int abc_screen_toolbar = 0x287e;
        public static final int abc_search_dropdown_item_icons_2line = 0x287f;
        public static final int abc_search_view = 0x2880;
        public static final int abc_select_dialog_material = 0x2881;
        public static final int abc_tooltip = 0x2882;
        /**
         * activity_4g_pay_success is the first activity_ field because the digit 4 sorts before
         * any lowercase letter. So it takes 0x2883, right after abc_tooltip at 0x2882.
         */
        public static final int activity_4g_pay_success = 0x2883;
        public static final int activity_about_us = 0x2884;
        public static final int activity_account = 0x2885;
        public static final int activity_account_delete = 0x2886;
        public static final int activity_account_more = 0x2887;
        public static final int activity_account_not_exist_help = 0x2888;
        public static final int activity_actionbar = 0x2889;
        public static final int activity_add_bt_help = 0x288a;
        public static final int activity_add_camera_4g_help = 0x288b;
        public static final int activity_add_camera_success = 0x288c;
        public static final int activity_add_camera_wired_select_type = 0x288d;
        public static final int activity_add_chimepro = 0x288e;
        public static final int activity_add_device_get_wifi_list = 0x288f;
        public static final int activity_add_device_set_room = 0x2890;
        public static final int activity_add_device_set_room_new = 0x2891;
        public static final int activity_add_scene_main = 0x2892;
        public static final int activity_add_scene_main_next = 0x2893;
        public static final int activity_add_scene_select_smart = 0x2894;
        public static final int activity_add_scene_select_smart_type = 0x2895;
        public static final int activity_add_scene_time_delay = 0x2896;
        public static final int activity_add_series_type_1 = 0x2897;
        public static final int activity_add_series_type_by_server = 0x2898;
        /**
         * This is the highest value in the layout group. Nothing shown here uses 0x289a.
         */
        public static final int activity_add_top_img = 0x2899;
    }
}
