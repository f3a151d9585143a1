package com.dormelin.weeye;

/**
 * Nested resource string identifier constants for device-related strings,
 * from device_family through device_setting_chime_add_kits_bell.
 */
public final class R2 {
    /**
     * Each member is a static final int with a constant initializer, so the Java compiler copies
     * the value into every class that reads it instead of loading it at run time. If a value here
     * changes, a caller that was compiled earlier keeps the old number until it is recompiled too.
     * Because the values are compile-time constants, they can also serve as switch case labels,
     * which a plain static field cannot.
     */
    public static final class string {
        /**
         * Values go up by exactly one per entry, in the order listed, with no gaps and no repeats.
         * The run starts at 0x00003b57 and ends at 0x00003d16, which is 448 entries. If that
         * contiguous run is kept, adding a name in the middle shifts every later value by one, and
         * any caller compiled against the old numbers falls out of step.
         */
        public static final int device_family_member_revoke_invitation = 0x00003b57;
        public static final int device_family_member_waiting_join = 0x00003b58;
        public static final int device_family_my_family = 0x00003b59;
        public static final int device_family_name = 0x00003b5a;
        public static final int device_family_name_cant_empty = 0x00003b5b;
        public static final int device_family_owner = 0x00003b5c;
        public static final int device_family_permission_settings = 0x00003b5d;
        public static final int device_family_request_join = 0x00003b5e;
        public static final int device_family_room_count = 0x00003b5f;
        public static final int device_family_room_management = 0x00003b60;
        public static final int device_family_room_name = 0x00003b61;
        public static final int device_family_select_allocated_room = 0x00003b62;
        public static final int device_family_settings = 0x00003b63;
        public static final int device_family_share_choose_join = 0x00003b64;
        public static final int device_family_share_request_join_family = 0x00003b65;
        /**
         * All values in the class are distinct. Two of them can therefore appear as case labels in
         * one switch without a duplicate-label compile error. They can also share a map keyed by
         * id without colliding.
         */
        public static final int device_feedback_again = 0x00003b66;
        public static final int device_feedback_continue = 0x00003b67;
        public static final int device_female = 0x00003b68;
        public static final int device_fence_buzzer_dialog_tip = 0x00003b69;
        public static final int device_fence_buzzer_tip = 0x00003b6a;
        public static final int device_flight_siren = 0x00003b6b;
        public static final int device_flow_month = 0x00003b6c;
        public static final int device_follow_system = 0x00003b6d;
        public static final int device_format_error = 0x00003b6e;
        public static final int device_format_sd_warning = 0x00003b6f;
        public static final int device_format_timeout = 0x00003b70;
        public static final int device_foursplit_screen_tip = 0x00003b71;
        public static final int device_frequent_device_detection_anomalies = 0x00003b72;
        public static final int device_frequent_device_reduce_detection_sensitivity = 0x00003b73;
        public static final int device_full_color_mode_close_light = 0x00003b74;
        public static final int device_full_color_mode_des = 0x00003b75;
        public static final int device_full_color_mode_des_black = 0x00003b76;
        public static final int device_full_color_mode_des_close_light = 0x00003b77;
        public static final int device_full_color_mode_des_full = 0x00003b78;
        public static final int device_full_color_mode_des_light = 0x00003b79;
        public static final int device_full_color_night_vision = 0x00003b7a;
        public static final int device_gateway_add_over_limit = 0x00003b7b;
        public static final int device_geo_fencing_off = 0x00003b7c;
        public static final int device_geo_fencing_off_desc = 0x00003b7d;
        public static final int device_get_code = 0x00003b7e;
        public static final int device_get_data_failed = 0x00003b7f;
        public static final int device_get_sleeptime_fail = 0x00003b80;
        public static final int device_go_setting = 0x00003b81;
        public static final int device_go_setting_apn = 0x00003b82;
        public static final int device_guide_resolution = 0x00003b83;
        public static final int device_guide_set = 0x00003b84;
        public static final int device_guide_span = 0x00003b85;
        public static final int device_guide_switch = 0x00003b86;
        public static final int device_hardware_acceleration = 0x00003b87;
        public static final int device_hardware_acceleration_tips = 0x00003b88;
        /**
         * The help_offline_desc_1 to _3 run is consecutive, 0x3b89 to 0x3b8b. The following
         * help_offline_feedback entry sorts between the desc and title groups. So title_1 is not
         * desc_3 plus one: desc_3 is 0x3b8b, feedback is 0x3b8c, and title_1 is 0x3b8d.
         */
        public static final int device_help_offline_desc_1 = 0x00003b89;
        public static final int device_help_offline_desc_2 = 0x00003b8a;
        public static final int device_help_offline_desc_3 = 0x00003b8b;
        public static final int device_help_offline_feedback = 0x00003b8c;
        /**
         * title_1 to title_4 run from 0x3b8d to 0x3b90. With the run unbroken, title_n equals
         * title_1 plus n minus 1; for example, title_4 is 0x3b8d + 3 = 0x3b90. Any index
         * arithmetic like this holds only while no name is inserted between them.
         */
        public static final int device_help_offline_title_1 = 0x00003b8d;
        public static final int device_help_offline_title_2 = 0x00003b8e;
        public static final int device_help_offline_title_3 = 0x00003b8f;
        public static final int device_help_offline_title_4 = 0x00003b90;
        public static final int device_hide_view = 0x00003b91;
        public static final int device_history_hot_route = 0x00003b92;
        public static final int device_history_route = 0x00003b93;
        public static final int device_home_all_device = 0x00003b94;
        public static final int device_home_ask_help = 0x00003b95;
        public static final int device_home_backyard = 0x00003b96;
        public static final int device_home_bathroom = 0x00003b97;
        public static final int device_home_bedroom = 0x00003b98;
        public static final int device_home_cant_search = 0x00003b99;
        public static final int device_home_children_room = 0x00003b9a;
        public static final int device_home_cloakroom = 0x00003b9b;
        public static final int device_home_default_name_android = 0x00003b9c;
        public static final int device_home_door = 0x00003b9d;
        public static final int device_home_garden = 0x00003b9e;
        public static final int device_home_grid_view = 0x00003b9f;
        public static final int device_home_guest_bedroom = 0x00003ba0;
        public static final int device_home_kitchen = 0x00003ba1;
        public static final int device_home_list_view = 0x00003ba2;
        public static final int device_home_master_bathroom = 0x00003ba3;
        public static final int device_home_offline = 0x00003ba4;
        public static final int device_home_outdoor = 0x00003ba5;
        public static final int device_home_page_search = 0x00003ba6;
        public static final int device_home_parking = 0x00003ba7;
        public static final int device_home_public_bathroom = 0x00003ba8;
        public static final int device_home_search_device = 0x00003ba9;
        public static final int device_home_shared_device_received = 0x00003baa;
        public static final int device_home_storage_room = 0x00003bab;
        public static final int device_home_tap_wake = 0x00003bac;
        public static final int device_home_title = 0x00003bad;
        public static final int device_home_unallocated_device = 0x00003bae;
        public static final int device_home_wake = 0x00003baf;
        public static final int device_humidity_range = 0x00003bb0;
        public static final int device_humiture_alarm = 0x00003bb1;
        public static final int device_humiture_alarm1 = 0x00003bb2;
        public static final int device_humiture_alarm_detial = 0x00003bb3;
        public static final int device_hunting_camera = 0x00003bb4;
        public static final int device_hunting_camera_add = 0x00003bb5;
        public static final int device_iccid_title = 0x00003bb6;
        public static final int device_init_complete = 0x00003bb7;
        public static final int device_init_complete_detail = 0x00003bb8;
        public static final int device_intelligent_vision = 0x00003bb9;
        public static final int device_ip_address = 0x00003bba;
        /**
         * device_jing4_pair comes before device_jingle_add because the character '4' has a lower
         * code than 'l'. That is why it takes the lower value, 0x3bbb against 0x3bbc.
         */
        public static final int device_jing4_pair = 0x00003bbb;
        public static final int device_jingle_add = 0x00003bbc;
        public static final int device_jingle_add_device_wireless_click = 0x00003bbd;
        public static final int device_jingle_association = 0x00003bbe;
        public static final int device_jingle_doorbell_powered = 0x00003bbf;
        public static final int device_jingle_doorbell_press = 0x00003bc0;
        public static final int device_jingle_keep_router = 0x00003bc1;
        public static final int device_jingle_ringtone_off = 0x00003bc2;
        public static final int device_jingle_ringtone_on = 0x00003bc3;
        public static final int device_jingle_unbind_device = 0x00003bc4;
        public static final int device_jingle_unbind_subdevice = 0x00003bc5;
        public static final int device_len_switch = 0x00003bc6;
        public static final int device_lens_off = 0x00003bc7;
        public static final int device_lens_off_desc = 0x00003bc8;
        public static final int device_lens_on = 0x00003bc9;
        public static final int device_lens_on_desc = 0x00003bca;
        /**
         * device_lightSet_* entries come before device_lightset_motion_timerdetail because
         * uppercase 'S' sorts below lowercase 's'. So 0x3bcb to 0x3bcd go to the camel-case names
         * first, and 0x3bce follows.
         */
        public static final int device_lightSet_motion_from = 0x00003bcb;
        public static final int device_lightSet_motion_schedule_turn = 0x00003bcc;
        public static final int device_lightSet_motion_to = 0x00003bcd;
        public static final int device_lightset_motion_timerdetail = 0x00003bce;
        public static final int device_load_fail = 0x00003bcf;
        public static final int device_local_palyback = 0x00003bd0;
        public static final int device_location_warning = 0x00003bd1;
        public static final int device_lock_access_pwd_please = 0x00003bd2;
        public static final int device_lock_add_admin_please = 0x00003bd3;
        public static final int device_lock_auth = 0x00003bd4;
        public static final int device_lock_finger = 0x00003bd5;
        public static final int device_lock_iccard = 0x00003bd6;
        public static final int device_lock_indoor_btn = 0x00003bd7;
        public static final int device_lock_key = 0x00003bd8;
        public static final int device_lock_local_operation = 0x00003bd9;
        public static final int device_lock_log_auto = 0x00003bda;
        public static final int device_lock_outdoor_btn = 0x00003bdb;
        public static final int device_lock_password_tips_1 = 0x00003bdc;
        public static final int device_lock_password_tips_2 = 0x00003bdd;
        public static final int device_lock_smart = 0x00003bde;
        public static final int device_lock_time = 0x00003bdf;
        public static final int device_lock_voice_tips = 0x00003be0;
        public static final int device_long_to_lock = 0x00003be1;
        public static final int device_long_to_unlock = 0x00003be2;
        public static final int device_low_battery_no_update = 0x00003be3;
        public static final int device_low_power_camera = 0x00003be4;
        public static final int device_low_power_reminder = 0x00003be5;
        /**
         * The suffix is not an offset. device_low_power_reminder_1 is 0x3be6 and
         * device_low_power_reminder_3 is 0x3be7, next to each other with no _2 between. Working
         * out _3 as _1 plus 2 would land on device_lowest_temperature (0x3be8).
         */
        public static final int device_low_power_reminder_1 = 0x00003be6;
        public static final int device_low_power_reminder_3 = 0x00003be7;
        public static final int device_lowest_temperature = 0x00003be8;
        public static final int device_male = 0x00003be9;
        public static final int device_management = 0x00003bea;
        public static final int device_maximum_humidity = 0x00003beb;
        public static final int device_maximum_temperature = 0x00003bec;
        public static final int device_message_logging = 0x00003bed;
        public static final int device_message_share_failure = 0x00003bee;
        public static final int device_message_share_request = 0x00003bef;
        public static final int device_message_share_sucess = 0x00003bf0;
        public static final int device_minimum_humidity = 0x00003bf1;
        public static final int device_msg_pwd_error = 0x00003bf2;
        public static final int device_msg_pwd_not_authorization = 0x00003bf3;
        public static final int device_multiPreview_guideTool = 0x00003bf4;
        public static final int device_multiple_screens_select = 0x00003bf5;
        public static final int device_network_error = 0x00003bf6;
        public static final int device_network_reconnect = 0x00003bf7;
        public static final int device_night_vision_enhancement = 0x00003bf8;
        public static final int device_ninepoint_screen = 0x00003bf9;
        public static final int device_no = 0x00003bfa;
        public static final int device_no_apn = 0x00003bfb;
        public static final int device_no_apn_auto = 0x00003bfc;
        public static final int device_no_areas = 0x00003bfd;
        public static final int device_no_disk = 0x00003bfe;
        public static final int device_no_face_detection = 0x00003bff;
        /**
         * The step from 0x00003bff to 0x00003c00 is an ordinary increment of one. The carry into
         * the next hex digit does not break the sequence.
         */
        public static final int device_no_songs = 0x00003c00;
        public static final int device_no_support_code = 0x00003c01;
        public static final int device_not_add = 0x00003c02;
        public static final int device_not_bound_service_alert = 0x00003c03;
        public static final int device_not_set_yet = 0x00003c04;
        public static final int device_not_setting = 0x00003c05;
        public static final int device_not_turn_on_light = 0x00003c06;
        public static final int device_nrv_network_set = 0x00003c07;
        public static final int device_null = 0x00003c08;
        public static final int device_nvr_connect = 0x00003c09;
        public static final int device_nvr_no_wifi = 0x00003c0a;
        public static final int device_nvr_remove = 0x00003c0b;
        public static final int device_occupied = 0x00003c0c;
        public static final int device_old_pwd = 0x00003c0d;
        public static final int device_old_pwd_error = 0x00003c0e;
        public static final int device_open_hardware_acceleration = 0x00003c0f;
        public static final int device_open_pip = 0x00003c10;
        public static final int device_package_transfer_tip = 0x00003c11;
        public static final int device_pair = 0x00003c12;
        public static final int device_patrol_max_data = 0x00003c13;
        public static final int device_patrol_no_same_time = 0x00003c14;
        public static final int device_patrol_one_click = 0x00003c15;
        public static final int device_patrol_regular = 0x00003c16;
        public static final int device_permissions_device_perm = 0x00003c17;
        public static final int device_permissions_only_available = 0x00003c18;
        public static final int device_permissions_ptz_control = 0x00003c19;
        public static final int device_permissions_setting = 0x00003c1a;
        public static final int device_permissions_setting_detail = 0x00003c1b;
        public static final int device_permissions_switch_light = 0x00003c1c;
        public static final int device_permissions_to_settingtext = 0x00003c1d;
        public static final int device_permissions_video_intercom = 0x00003c1e;
        public static final int device_pet_bird_call = 0x00003c1f;
        public static final int device_pet_camera = 0x00003c20;
        public static final int device_pet_circular_mode = 0x00003c21;
        public static final int device_pet_custom_mode = 0x00003c22;
        public static final int device_pet_detection = 0x00003c23;
        public static final int device_pet_detection_desc = 0x00003c24;
        public static final int device_pet_diary = 0x00003c25;
        public static final int device_pet_feeder = 0x00003c26;
        /**
         * device_pet_feeder2 follows device_pet_feeder directly (0x3c26, then 0x3c27), because a
         * name sorts right after its own prefix. The trailing digit marks a separate entry, not an
         * index into a range.
         */
        public static final int device_pet_feeder2 = 0x00003c27;
        public static final int device_pet_female_cat_call = 0x00003c28;
        public static final int device_pet_kibble_call = 0x00003c29;
        public static final int device_pet_kitten_call = 0x00003c2a;
        public static final int device_pet_laser = 0x00003c2b;
        public static final int device_pet_left_right_mode = 0x00003c2c;
        public static final int device_pet_light = 0x00003c2d;
        public static final int device_pet_manually_mode = 0x00003c2e;
        public static final int device_pet_up_down_mode = 0x00003c2f;
        public static final int device_pet_weight = 0x00003c30;
        public static final int device_pet_work_mode_alone = 0x00003c31;
        public static final int device_pet_work_mode_alone_des = 0x00003c32;
        public static final int device_pet_work_mode_and = 0x00003c33;
        public static final int device_pet_work_mode_and_des = 0x00003c34;
        public static final int device_pet_work_mode_home = 0x00003c35;
        public static final int device_pet_work_mode_home_des = 0x00003c36;
        public static final int device_phone_album = 0x00003c37;
        public static final int device_photo_bell = 0x00003c38;
        public static final int device_pin_btn = 0x00003c39;
        public static final int device_plan_update = 0x00003c3a;
        public static final int device_plan_update_sending = 0x00003c3b;
        public static final int device_play_auto = 0x00003c3c;
        public static final int device_play_video_common_fps = 0x00003c3d;
        public static final int device_play_video_low_fps = 0x00003c3e;
        public static final int device_playback_calendar = 0x00003c3f;
        public static final int device_please_enter_sim_to_phone = 0x00003c40;
        public static final int device_please_enter_sim_to_phone_detail = 0x00003c41;
        public static final int device_point_can_drag = 0x00003c42;
        public static final int device_power_plug = 0x00003c43;
        public static final int device_power_plug_camera = 0x00003c44;
        public static final int device_preview = 0x00003c45;
        public static final int device_preview_5mp = 0x00003c46;
        public static final int device_preview_dry = 0x00003c47;
        public static final int device_preview_exit_minimalist_intro = 0x00003c48;
        public static final int device_preview_exit_minimalist_tip = 0x00003c49;
        public static final int device_preview_fahrenheit = 0x00003c4a;
        public static final int device_preview_fhd = 0x00003c4b;
        public static final int device_preview_flight_light = 0x00003c4c;
        public static final int device_preview_hd = 0x00003c4d;
        public static final int device_preview_history = 0x00003c4e;
        public static final int device_preview_humid = 0x00003c4f;
        public static final int device_preview_humidity = 0x00003c50;
        public static final int device_preview_light_switch = 0x00003c51;
        public static final int device_preview_minimalist_mode = 0x00003c52;
        public static final int device_preview_mode = 0x00003c53;
        public static final int device_preview_moderate = 0x00003c54;
        public static final int device_preview_open_minimalist_mode = 0x00003c55;
        public static final int device_preview_picture_settings = 0x00003c56;
        public static final int device_preview_qhd = 0x00003c57;
        public static final int device_preview_rather_cold = 0x00003c58;
        public static final int device_preview_rather_heat = 0x00003c59;
        public static final int device_preview_rec = 0x00003c5a;
        public static final int device_preview_rec_voice = 0x00003c5b;
        public static final int device_preview_record_voice = 0x00003c5c;
        public static final int device_preview_resolution_change = 0x00003c5d;
        public static final int device_preview_sd = 0x00003c5e;
        public static final int device_preview_send_voice = 0x00003c5f;
        public static final int device_preview_sleep = 0x00003c60;
        public static final int device_preview_sleep_explain = 0x00003c61;
        public static final int device_preview_suitable = 0x00003c62;
        public static final int device_preview_temperature = 0x00003c63;
        public static final int device_preview_uhd = 0x00003c64;
        public static final int device_preview_view_playback_intro = 0x00003c65;
        public static final int device_preview_wifi = 0x00003c66;
        public static final int device_privacy_schedule = 0x00003c67;
        public static final int device_privacy_schedule_desc = 0x00003c68;
        public static final int device_prtp_exit_tip = 0x00003c69;
        /**
         * device_prtp_exit_tip, tip1 and tip2 are consecutive, 0x3c69 to 0x3c6b. The unsuffixed
         * name takes the lowest value because it is a prefix of the other two.
         */
        public static final int device_prtp_exit_tip1 = 0x00003c6a;
        public static final int device_prtp_exit_tip2 = 0x00003c6b;
        public static final int device_prtp_language_switch_tip = 0x00003c6c;
        public static final int device_prtp_transfer_tip = 0x00003c6d;
        public static final int device_prtp_transfer_tip1 = 0x00003c6e;
        public static final int device_prtp_version_upgrade = 0x00003c6f;
        public static final int device_prtp_version_upgrade_tip = 0x00003c70;
        public static final int device_prtp_wifi_disconnect = 0x00003c71;
        public static final int device_pwd = 0x00003c72;
        public static final int device_pwd_error5 = 0x00003c73;
        public static final int device_receive_fail = 0x00003c74;
        public static final int device_record_fail = 0x00003c75;
        public static final int device_record_toggle = 0x00003c76;
        public static final int device_relay_detection = 0x00003c77;
        public static final int device_relay_detection_des1 = 0x00003c78;
        public static final int device_relay_detection_des2 = 0x00003c79;
        public static final int device_relay_function_tip = 0x00003c7a;
        public static final int device_relay_pair = 0x00003c7b;
        public static final int device_relay_pair_des1 = 0x00003c7c;
        public static final int device_relay_pair_des2 = 0x00003c7d;
        public static final int device_relay_pair_des3 = 0x00003c7e;
        public static final int device_remoteWakeup_setting_success_tip = 0x00003c7f;
        public static final int device_remoteWakeup_setting_tip = 0x00003c80;
        public static final int device_repair = 0x00003c81;
        public static final int device_reset_add = 0x00003c82;
        public static final int device_reset_add_2 = 0x00003c83;
        public static final int device_reset_new_pwd = 0x00003c84;
        public static final int device_reset_pwd = 0x00003c85;
        public static final int device_ring_chime_remind = 0x00003c86;
        public static final int device_rth_getFail = 0x00003c87;
        public static final int device_save_code_tip = 0x00003c88;
        public static final int device_scan_code = 0x00003c89;
        public static final int device_scan_code_add_device_no_code = 0x00003c8a;
        public static final int device_scan_login_title = 0x00003c8b;
        public static final int device_scene = 0x00003c8c;
        public static final int device_scene_name = 0x00003c8d;
        public static final int device_sd = 0x00003c8e;
        public static final int device_sd_unknown = 0x00003c8f;
        /**
         * device_sdcard_status_0 to _8 fill nine consecutive values, 0x3c90 to 0x3c98. While that
         * block stays unbroken, status_n equals status_0 plus n; for example, status_5 is 0x3c90 +
         * 5 = 0x3c95. A status number outside 0 to 8 added to this base would reach
         * device_service_basic_cloud_storage or later entries, not a status string.
         */
        public static final int device_sdcard_status_0 = 0x00003c90;
        public static final int device_sdcard_status_1 = 0x00003c91;
        public static final int device_sdcard_status_2 = 0x00003c92;
        public static final int device_sdcard_status_3 = 0x00003c93;
        public static final int device_sdcard_status_4 = 0x00003c94;
        public static final int device_sdcard_status_5 = 0x00003c95;
        public static final int device_sdcard_status_6 = 0x00003c96;
        public static final int device_sdcard_status_7 = 0x00003c97;
        public static final int device_sdcard_status_8 = 0x00003c98;
        public static final int device_service_basic_cloud_storage = 0x00003c99;
        public static final int device_service_basic_cloud_storage_tip = 0x00003c9a;
        public static final int device_service_picture_to_video_opened_explain = 0x00003c9b;
        public static final int device_service_picture_to_video_tip = 0x00003c9c;
        public static final int device_set_4g_apn = 0x00003c9d;
        public static final int device_set_ai_ex = 0x00003c9e;
        public static final int device_set_ai_ex_des = 0x00003c9f;
        public static final int device_set_ai_ex_first_des = 0x00003ca0;
        public static final int device_set_ai_ex_second_des = 0x00003ca1;
        public static final int device_set_ai_ex_tip = 0x00003ca2;
        public static final int device_set_pwd = 0x00003ca3;
        /**
         * device_seting_* sorts before device_setting_* because 'i' is lower than 't' in the fifth
         * letter of that word. So these five entries, 0x3ca4 to 0x3ca8, sit ahead of the whole
         * device_setting_ block, which starts at 0x3ca9.
         */
        public static final int device_seting_chime_last_health = 0x00003ca4;
        public static final int device_seting_chime_mac_address = 0x00003ca5;
        public static final int device_seting_chime_reconnect = 0x00003ca6;
        public static final int device_seting_chime_sighnal = 0x00003ca7;
        public static final int device_seting_chime_status = 0x00003ca8;
        /**
         * device_setting_12_hour_clock and device_setting_24_hour_clock come before the lettered
         * device_setting_ names because digits sort below letters and below the underscore.
         */
        public static final int device_setting_12_hour_clock = 0x00003ca9;
        public static final int device_setting_24_hour_clock = 0x00003caa;
        public static final int device_setting_4g_signal_low_alert_tip = 0x00003cab;
        public static final int device_setting_4g_signal_strength = 0x00003cac;
        /**
         * device_setting_GoogleHome_des and _guide come before
         * device_setting__intelligent_detection_des. Uppercase 'G' has a lower code than '_', and
         * '_' is lower than lowercase 'a'. That gives 0x3cad, 0x3cae, then 0x3caf, followed by
         * device_setting_add_monitoring_period at 0x3cb0.
         */
        public static final int device_setting_GoogleHome_des = 0x00003cad;
        public static final int device_setting_GoogleHome_guide = 0x00003cae;
        public static final int device_setting__intelligent_detection_des = 0x00003caf;
        public static final int device_setting_add_monitoring_period = 0x00003cb0;
        public static final int device_setting_add_teast_path = 0x00003cb1;
        public static final int device_setting_add_time_period = 0x00003cb2;
        public static final int device_setting_advanced = 0x00003cb3;
        public static final int device_setting_advanced_service = 0x00003cb4;
        public static final int device_setting_ai_image_detection = 0x00003cb5;
        public static final int device_setting_ai_sound_detection = 0x00003cb6;
        /**
         * The device_setting_alarm_aov_* names sort before device_setting_alarm_area because "aov"
         * is lower than "are" at the second letter. The alarm_workmode_* group at 0x3cc3 to 0x3cd1
         * is consecutive, but it mixes _des, _desc and _warning names, so no name inside it can be
         * found from another by a fixed offset.
         */
        public static final int device_setting_alarm_aov_workmode_pfm_warning = 0x00003cb7;
        public static final int device_setting_alarm_aov_workmode_ptm_warning = 0x00003cb8;
        public static final int device_setting_alarm_area = 0x00003cb9;
        public static final int device_setting_alarm_choose_time = 0x00003cba;
        public static final int device_setting_alarm_duration = 0x00003cbb;
        public static final int device_setting_alarm_feq = 0x00003cbc;
        public static final int device_setting_alarm_hold = 0x00003cbd;
        public static final int device_setting_alarm_human_roi = 0x00003cbe;
        public static final int device_setting_alarm_human_roi_tip = 0x00003cbf;
        public static final int device_setting_alarm_method = 0x00003cc0;
        public static final int device_setting_alarm_plan = 0x00003cc1;
        public static final int device_setting_alarm_roi = 0x00003cc2;
        public static final int device_setting_alarm_workmode_ai_des = 0x00003cc3;
        public static final int device_setting_alarm_workmode_custom = 0x00003cc4;
        public static final int device_setting_alarm_workmode_custom_desc = 0x00003cc5;
        public static final int device_setting_alarm_workmode_desc = 0x00003cc6;
        public static final int device_setting_alarm_workmode_human_open_tip = 0x00003cc7;
        public static final int device_setting_alarm_workmode_human_tip = 0x00003cc8;
        public static final int device_setting_alarm_workmode_mode = 0x00003cc9;
        public static final int device_setting_alarm_workmode_performance = 0x00003cca;
        public static final int device_setting_alarm_workmode_pfm_desc = 0x00003ccb;
        public static final int device_setting_alarm_workmode_pfm_warning = 0x00003ccc;
        public static final int device_setting_alarm_workmode_plug = 0x00003ccd;
        public static final int device_setting_alarm_workmode_plug_des = 0x00003cce;
        public static final int device_setting_alarm_workmode_plug_des2 = 0x00003ccf;
        public static final int device_setting_alarm_workmode_save = 0x00003cd0;
        public static final int device_setting_alarm_workmode_save_desc = 0x00003cd1;
        public static final int device_setting_alarmvoice_name = 0x00003cd2;
        public static final int device_setting_alerm_setting = 0x00003cd3;
        public static final int device_setting_alexa_set = 0x00003cd4;
        public static final int device_setting_aov_frame_rate_des = 0x00003cd5;
        public static final int device_setting_aov_mode_performance_des2 = 0x00003cd6;
        public static final int device_setting_aov_mode_plug_des2 = 0x00003cd7;
        public static final int device_setting_aov_mode_save_des2 = 0x00003cd8;
        public static final int device_setting_aov_mode_save_des3 = 0x00003cd9;
        public static final int device_setting_aov_night_mode = 0x00003cda;
        public static final int device_setting_aov_night_mode_normal = 0x00003cdb;
        public static final int device_setting_aov_night_mode_strong = 0x00003cdc;
        public static final int device_setting_arming_time = 0x00003cdd;
        public static final int device_setting_audio_light_warning = 0x00003cde;
        public static final int device_setting_audio_light_warning_des = 0x00003cdf;
        public static final int device_setting_audio_warning = 0x00003ce0;
        public static final int device_setting_audio_warning_des = 0x00003ce1;
        public static final int device_setting_auto_lock_des = 0x00003ce2;
        public static final int device_setting_auto_mode = 0x00003ce3;
        public static final int device_setting_awake = 0x00003ce4;
        public static final int device_setting_base = 0x00003ce5;
        public static final int device_setting_battery = 0x00003ce6;
        public static final int device_setting_battery_lock = 0x00003ce7;
        public static final int device_setting_battery_lock_des = 0x00003ce8;
        public static final int device_setting_battery_management_human = 0x00003ce9;
        public static final int device_setting_battery_powered = 0x00003cea;
        public static final int device_setting_battery_remain = 0x00003ceb;
        public static final int device_setting_battery_threshold = 0x00003cec;
        public static final int device_setting_battery_threshold_des = 0x00003ced;
        public static final int device_setting_battery_unlock = 0x00003cee;
        public static final int device_setting_batterylock_des = 0x00003cef;
        public static final int device_setting_bell_433 = 0x00003cf0;
        public static final int device_setting_bell_install_guide = 0x00003cf1;
        public static final int device_setting_bell_locking = 0x00003cf2;
        public static final int device_setting_bell_pair_success = 0x00003cf3;
        public static final int device_setting_bell_pir_no_sensitivity = 0x00003cf4;
        public static final int device_setting_bell_radio = 0x00003cf5;
        public static final int device_setting_bell_radio_desc = 0x00003cf6;
        public static final int device_setting_bell_ring = 0x00003cf7;
        public static final int device_setting_bell_unbind = 0x00003cf8;
        public static final int device_setting_bell_volume_des = 0x00003cf9;
        public static final int device_setting_beyond_range_detection = 0x00003cfa;
        public static final int device_setting_bind_device = 0x00003cfb;
        public static final int device_setting_bind_relay = 0x00003cfc;
        public static final int device_setting_body_monitor = 0x00003cfd;
        public static final int device_setting_breathe = 0x00003cfe;
        public static final int device_setting_cacheclean = 0x00003cff;
        public static final int device_setting_calibration_position = 0x00003d00;
        public static final int device_setting_calibration_time = 0x00003d01;
        public static final int device_setting_camera_install_guide = 0x00003d02;
        public static final int device_setting_camera_list = 0x00003d03;
        public static final int device_setting_camera_operatingmode = 0x00003d04;
        public static final int device_setting_capacity = 0x00003d05;
        public static final int device_setting_capacity_remain = 0x00003d06;
        public static final int device_setting_care_area = 0x00003d07;
        public static final int device_setting_care_des_area = 0x00003d08;
        /**
         * The device_setting_care_des_* group runs from 0x3d09 to 0x3d14. Each suffixed name with
         * a trailing 2 directly follows its base name, for example cry at 0x3d0a and cry2 at
         * 0x3d0b. This holds only as long as no other name sorts between the pair.
         */
        public static final int device_setting_care_des_br = 0x00003d09;
        public static final int device_setting_care_des_cry = 0x00003d0a;
        public static final int device_setting_care_des_cry2 = 0x00003d0b;
        public static final int device_setting_care_des_face = 0x00003d0c;
        public static final int device_setting_care_des_hr = 0x00003d0d;
        public static final int device_setting_care_des_ht = 0x00003d0e;
        public static final int device_setting_care_des_lie = 0x00003d0f;
        public static final int device_setting_care_des_night = 0x00003d10;
        public static final int device_setting_care_des_noise = 0x00003d11;
        public static final int device_setting_care_des_pir = 0x00003d12;
        public static final int device_setting_care_des_pir2 = 0x00003d13;
        public static final int device_setting_care_des_sleep = 0x00003d14;
        /**
         * These are the last two entries: device_setting_chime_add_added at 0x3d15 and
         * device_setting_chime_add_kits_bell at 0x3d16. A new name that sorts after them would
         * take 0x3d17 without renumbering anything above.
         */
        public static final int device_setting_chime_add_added = 0x00003d15;
        public static final int device_setting_chime_add_kits_bell = 0x00003d16;
    }
}
