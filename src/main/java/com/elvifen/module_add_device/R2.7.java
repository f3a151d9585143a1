package com.elvifen.module_add_device;

/**
 * Holds only int constants, in the nested class id. Both classes are final and declare no
 * constructor, so the compiler adds a public no-argument one; an instance carries no state and
 * nothing here needs creating. Because every field is public static final and set from a literal,
 * each is a compile-time constant. javac copies the value into every class that reads it, so a
 * changed value reaches a caller only when that caller is recompiled too.
 */
public final class R2 {
  /**
   * 512 constants, from iv_scale = 0x1e5e (7774) to layout_user_policy = 0x205d (8285); 8285 -
   * 7774 = 511, plus one for the first. Every value is distinct, and each one is the previous
   * value plus one. Names are listed in String.compareTo order, which compares UTF-16 code units,
   * so the list is not in case-insensitive dictionary order. Being constant expressions, these
   * values can serve as case labels in a switch. Two names given the same value would make such a
   * switch fail to compile, and would make a lookup by value ambiguous.
   */
  public static final class id {
    /**
     * Lowest value in the class. Any code that checks whether an int falls in this class's range
     * must use 0x1e5e as the lower bound and 0x205d as the upper one.
     */
    public static final int iv_scale = 0x1e5e;


    public static final int iv_scan = 0x1e5f;


    public static final int iv_scan_des = 0x1e60;


    public static final int iv_scene_operation = 0x1e61;


    public static final int iv_screen_shot = 0x1e62;


    public static final int iv_screen_shot_end = 0x1e63;


    public static final int iv_screen_shot_start = 0x1e64;


    public static final int iv_screen_shot_video = 0x1e65;


    public static final int iv_screen_shot_video_end = 0x1e66;


    public static final int iv_screen_shot_video_start = 0x1e67;


    public static final int iv_search = 0x1e68;


    public static final int iv_searching = 0x1e69;


    public static final int iv_select = 0x1e6a;


    /**
     * Digits sort before letters in code-unit order ('5' is 0x35, 'a' is 0x61), so iv_select_50Hz
     * and iv_select_60Hz come before iv_select_all.
     */
    public static final int iv_select_50Hz = 0x1e6b;


    public static final int iv_select_60Hz = 0x1e6c;


    public static final int iv_select_all = 0x1e6d;


    public static final int iv_select_auto = 0x1e6e;


    public static final int iv_select_close = 0x1e6f;


    public static final int iv_select_device = 0x1e70;


    public static final int iv_select_sn = 0x1e71;


    public static final int iv_select_type = 0x1e72;


    public static final int iv_selected_v = 0x1e73;


    public static final int iv_send_pwd = 0x1e74;


    public static final int iv_service_icon = 0x1e75;


    public static final int iv_set_arrow = 0x1e76;


    public static final int iv_set_device_name = 0x1e77;


    public static final int iv_set_rect = 0x1e78;


    public static final int iv_share = 0x1e79;


    public static final int iv_share_image = 0x1e7a;


    public static final int iv_share_video_guide = 0x1e7b;


    public static final int iv_sim = 0x1e7c;


    public static final int iv_sim_active = 0x1e7d;


    public static final int iv_sim_type = 0x1e7e;


    public static final int iv_skype = 0x1e7f;


    public static final int iv_small_submit = 0x1e80;


    public static final int iv_sn = 0x1e81;


    public static final int iv_snap_l = 0x1e82;


    public static final int iv_snap_l_new = 0x1e83;


    public static final int iv_snap_shot = 0x1e84;


    public static final int iv_sound = 0x1e85;


    public static final int iv_sound_img = 0x1e86;


    public static final int iv_speed = 0x1e87;


    public static final int iv_speed_l = 0x1e88;


    public static final int iv_splash = 0x1e89;


    public static final int iv_stream_mode = 0x1e8a;


    public static final int iv_submit = 0x1e8b;


    public static final int iv_submit_litter = 0x1e8c;


    public static final int iv_subtraction = 0x1e8d;


    public static final int iv_sun = 0x1e8e;


    public static final int iv_switch_list = 0x1e8f;


    public static final int iv_temperature_maximum = 0x1e90;


    public static final int iv_temperature_minimum = 0x1e91;


    public static final int iv_test = 0x1e92;


    public static final int iv_three = 0x1e93;


    public static final int iv_timing_end_arrow = 0x1e94;


    public static final int iv_timing_start_arrow = 0x1e95;


    public static final int iv_tip = 0x1e96;


    public static final int iv_tip_left = 0x1e97;


    public static final int iv_tip_left_landscape = 0x1e98;


    public static final int iv_tip_right = 0x1e99;


    public static final int iv_tip_right_landscape = 0x1e9a;


    public static final int iv_tool = 0x1e9b;


    public static final int iv_tool_back = 0x1e9c;


    public static final int iv_traffic = 0x1e9d;


    public static final int iv_try_day = 0x1e9e;


    public static final int iv_twitter = 0x1e9f;


    public static final int iv_two = 0x1ea0;


    public static final int iv_type = 0x1ea1;


    public static final int iv_type_screen = 0x1ea2;


    public static final int iv_uncle_sound = 0x1ea3;


    public static final int iv_up_arrow = 0x1ea4;


    public static final int iv_update_dot = 0x1ea5;


    public static final int iv_update_red_dot = 0x1ea6;


    public static final int iv_upload_cloud = 0x1ea7;


    public static final int iv_username_right = 0x1ea8;


    public static final int iv_version = 0x1ea9;


    public static final int iv_video = 0x1eaa;


    public static final int iv_video_electricity = 0x1eab;


    public static final int iv_video_play = 0x1eac;


    public static final int iv_view = 0x1ead;


    public static final int iv_voice = 0x1eae;


    public static final int iv_voice_bell = 0x1eaf;


    public static final int iv_voice_l = 0x1eb0;


    public static final int iv_voice_l_new = 0x1eb1;


    public static final int iv_wechart = 0x1eb2;


    public static final int iv_wifi = 0x1eb3;


    /**
     * iv_wifi2 comes before iv_wifi_baby because '2' (0x32) is below '_' (0x5f). The same rule
     * puts layout_light_1 through layout_light_7 ahead of layout_light_adjust.
     */
    public static final int iv_wifi2 = 0x1eb4;


    public static final int iv_wifi_baby = 0x1eb5;


    public static final int iv_wifi_signal = 0x1eb6;


    public static final int iv_wifi_small = 0x1eb7;


    public static final int iv_wifi_strength = 0x1eb8;


    public static final int iv_window_small_btn = 0x1eb9;


    public static final int iv_wired = 0x1eba;


    public static final int iv_x = 0x1ebb;


    /**
     * 'E' (0x45) is below 'S' (0x53), so jumpToEnd takes 0x1ebc and jumpToStart takes the next
     * value, 0x1ebd.
     */
    public static final int jumpToEnd = 0x1ebc;


    public static final int jumpToStart = 0x1ebd;


    public static final int jz_video = 0x1ebe;


    /**
     * Uppercase letters are below lowercase ones, so labelGroup ('G', 0x47) sorts before labeled
     * ('e', 0x65). That order gives labelGroup the lower value, 0x1ebf.
     */
    public static final int labelGroup = 0x1ebf;


    public static final int labeled = 0x1ec0;


    public static final int language_layout = 0x1ec1;


    public static final int language_line = 0x1ec2;


    public static final int large = 0x1ec3;


    public static final int largeLabel = 0x1ec4;


    public static final int launch_product_query = 0x1ec5;


    /**
     * The bare name layout sorts before every longer name that starts with it. After it come the
     * camel-case names (layoutAbnormalNoise onward), because uppercase letters are below '_'. Only
     * then, at 0x1ef3, do the layout_ names begin.
     */
    public static final int layout = 0x1ec6;


    /**
     * This camel-case block runs from 0x1ec7 to 0x1ef2. To place a new layoutX name by the same
     * order, it goes here, not among the layout_ names further down.
     */
    public static final int layoutAbnormalNoise = 0x1ec7;


    public static final int layoutActivateCloud = 0x1ec8;


    public static final int layoutAdd = 0x1ec9;


    public static final int layoutAddToBase = 0x1eca;


    public static final int layoutAddToUser = 0x1ecb;


    public static final int layoutAi = 0x1ecc;


    public static final int layoutAppConfig = 0x1ecd;


    public static final int layoutAppDebug = 0x1ece;


    public static final int layoutBootTime = 0x1ecf;


    public static final int layoutChannelNumber = 0x1ed0;


    public static final int layoutClose = 0x1ed1;


    public static final int layoutCloudEntryMessage = 0x1ed2;


    public static final int layoutCloudEntryPreView = 0x1ed3;


    public static final int layoutCloudEntrySDPlayback = 0x1ed4;


    public static final int layoutCloudEntrySDPlayback2 = 0x1ed5;


    public static final int layoutControl = 0x1ed6;


    public static final int layoutCreateFamily = 0x1ed7;


    public static final int layoutDeviceModel = 0x1ed8;


    public static final int layoutEmptyDevice = 0x1ed9;


    public static final int layoutFunction = 0x1eda;


    public static final int layoutFunctionTest = 0x1edb;


    public static final int layoutGooglePayTest = 0x1edc;


    public static final int layoutGuide = 0x1edd;


    public static final int layoutMessage = 0x1ede;


    public static final int layoutMyService = 0x1edf;


    public static final int layoutNegativeButton = 0x1ee0;


    public static final int layoutNickname = 0x1ee1;


    public static final int layoutNoRemind = 0x1ee2;


    public static final int layoutPairing = 0x1ee3;


    /**
     * layoutParent (0x1ee4) and layout_parent (0x1fd3) are separate constants with different
     * values. The same holds for layoutClose and layout_close, layoutPassword and layout_password,
     * and layoutGuide and layout_guide. Reading one never finds a view registered under the other,
     * so a caller must use the exact name.
     */
    public static final int layoutParent = 0x1ee4;


    public static final int layoutPassword = 0x1ee5;


    public static final int layoutPassword1 = 0x1ee6;


    public static final int layoutPositiveButton = 0x1ee7;


    public static final int layoutRecommend = 0x1ee8;


    public static final int layoutReminder = 0x1ee9;


    public static final int layoutScanAddNvr = 0x1eea;


    public static final int layoutSelectMusic = 0x1eeb;


    public static final int layoutServiceTips = 0x1eec;


    public static final int layoutTest = 0x1eed;


    public static final int layoutUnavailable = 0x1eee;


    public static final int layoutUpgradeDes = 0x1eef;


    public static final int layoutUploadLog = 0x1ef0;


    public static final int layoutView = 0x1ef1;


    public static final int layoutVolume = 0x1ef2;


    /**
     * First of the underscore-separated layout_ names, which run from here to the end of the class
     * at 0x205d. Within them, a shorter name sorts before any longer name that starts with it. For
     * example, layout_alarm_frequency (0x1eff) comes before layout_alarm_frequency1 (0x1f00).
     */
    public static final int layout_account = 0x1ef3;


    public static final int layout_account_name = 0x1ef4;


    public static final int layout_action_list = 0x1ef5;


    public static final int layout_activity_parent = 0x1ef6;


    public static final int layout_add_device = 0x1ef7;


    public static final int layout_agree_promotion = 0x1ef8;


    public static final int layout_ai = 0x1ef9;


    public static final int layout_ai_search = 0x1efa;


    public static final int layout_ai_time = 0x1efb;


    public static final int layout_ai_title = 0x1efc;


    public static final int layout_alarm_ding = 0x1efd;


    public static final int layout_alarm_duration = 0x1efe;


    public static final int layout_alarm_frequency = 0x1eff;


    public static final int layout_alarm_frequency1 = 0x1f00;


    public static final int layout_alarm_frequency2 = 0x1f01;


    public static final int layout_alarm_manager = 0x1f02;


    public static final int layout_alarm_plan = 0x1f03;


    public static final int layout_alarm_plan_des = 0x1f04;


    public static final int layout_alarm_type = 0x1f05;


    public static final int layout_album_select = 0x1f06;


    public static final int layout_all_alarm = 0x1f07;


    public static final int layout_allow_discover = 0x1f08;


    public static final int layout_aniam = 0x1f09;


    public static final int layout_announcement = 0x1f0a;


    public static final int layout_ap_add = 0x1f0b;


    public static final int layout_apn = 0x1f0c;


    public static final int layout_apn_agreement = 0x1f0d;


    public static final int layout_apn_type = 0x1f0e;


    public static final int layout_aspect_ratio = 0x1f0f;


    public static final int layout_auto_execute = 0x1f10;


    public static final int layout_auto_execute_status = 0x1f11;


    public static final int layout_auto_execute_timing = 0x1f12;


    public static final int layout_auto_update = 0x1f13;


    public static final int layout_back = 0x1f14;


    public static final int layout_band = 0x1f15;


    public static final int layout_battery = 0x1f16;


    public static final int layout_battery_lock = 0x1f17;


    public static final int layout_battery_manager = 0x1f18;


    public static final int layout_battery_percent = 0x1f19;


    public static final int layout_bell_ring = 0x1f1a;


    public static final int layout_bell_status = 0x1f1b;


    public static final int layout_bottom = 0x1f1c;


    public static final int layout_bottom_pay = 0x1f1d;


    public static final int layout_bottom_view = 0x1f1e;


    public static final int layout_button = 0x1f1f;


    public static final int layout_calendar = 0x1f20;


    public static final int layout_call = 0x1f21;


    public static final int layout_call_call = 0x1f22;


    public static final int layout_call_ring = 0x1f23;


    public static final int layout_calling = 0x1f24;


    public static final int layout_camera_info = 0x1f25;


    public static final int layout_camera_linkage = 0x1f26;


    public static final int layout_camera_preview = 0x1f27;


    public static final int layout_care_play = 0x1f28;


    public static final int layout_care_sleep = 0x1f29;


    public static final int layout_chime = 0x1f2a;


    public static final int layout_chrome_cast = 0x1f2b;


    public static final int layout_clear_cache = 0x1f2c;


    public static final int layout_clear_image = 0x1f2d;


    public static final int layout_close = 0x1f2e;


    public static final int layout_cloud = 0x1f2f;


    public static final int layout_cloud_arenti = 0x1f30;


    public static final int layout_cloud_p = 0x1f31;


    public static final int layout_cloud_time = 0x1f32;


    public static final int layout_cloud_trial_tips = 0x1f33;


    public static final int layout_content = 0x1f34;


    public static final int layout_control = 0x1f35;


    public static final int layout_cover_detection = 0x1f36;


    public static final int layout_cry_detection = 0x1f37;


    public static final int layout_custom = 0x1f38;


    public static final int layout_custom_voice1 = 0x1f39;


    public static final int layout_custom_voice2 = 0x1f3a;


    public static final int layout_custom_voice3 = 0x1f3b;


    public static final int layout_data = 0x1f3c;


    public static final int layout_data_time = 0x1f3d;


    public static final int layout_data_title = 0x1f3e;


    public static final int layout_date = 0x1f3f;


    public static final int layout_day_night = 0x1f40;


    public static final int layout_day_night2 = 0x1f41;


    public static final int layout_day_record = 0x1f42;


    public static final int layout_days = 0x1f43;


    public static final int layout_decibel = 0x1f44;


    public static final int layout_delete = 0x1f45;


    public static final int layout_delete_bottom_main = 0x1f46;


    public static final int layout_desc = 0x1f47;


    public static final int layout_detection = 0x1f48;


    public static final int layout_detection_alarm = 0x1f49;


    public static final int layout_device_info = 0x1f4a;


    public static final int layout_device_name = 0x1f4b;


    public static final int layout_device_num = 0x1f4c;


    public static final int layout_divider = 0x1f4d;


    public static final int layout_double_pir = 0x1f4e;


    public static final int layout_down_detection = 0x1f4f;


    public static final int layout_duration = 0x1f50;


    public static final int layout_echo_show = 0x1f51;


    public static final int layout_empty = 0x1f52;


    public static final int layout_encode_mode = 0x1f53;


    public static final int layout_erase = 0x1f54;


    public static final int layout_event_record = 0x1f55;


    public static final int layout_event_record_only = 0x1f56;


    public static final int layout_exit = 0x1f57;


    public static final int layout_face_add = 0x1f58;


    public static final int layout_face_detection = 0x1f59;


    public static final int layout_face_manage = 0x1f5a;


    public static final int layout_face_recognition_enable = 0x1f5b;


    public static final int layout_feed = 0x1f5c;


    public static final int layout_feedback = 0x1f5d;


    public static final int layout_fill = 0x1f5e;


    public static final int layout_filter = 0x1f5f;


    public static final int layout_finish = 0x1f60;


    public static final int layout_firmware_version = 0x1f61;


    public static final int layout_fl = 0x1f62;


    public static final int layout_flight = 0x1f63;


    public static final int layout_flight_3t = 0x1f64;


    public static final int layout_flight_4t = 0x1f65;


    public static final int layout_flight_com = 0x1f66;


    public static final int layout_format_sd = 0x1f67;


    public static final int layout_fragment = 0x1f68;


    public static final int layout_fragment_parent = 0x1f69;


    public static final int layout_frame = 0x1f6a;


    public static final int layout_fri = 0x1f6b;


    public static final int layout_fri_2 = 0x1f6c;


    public static final int layout_full_time_recording_frame_rate = 0x1f6d;


    public static final int layout_functions = 0x1f6e;


    public static final int layout_guide = 0x1f6f;


    public static final int layout_guide_resolution = 0x1f70;


    public static final int layout_guide_set = 0x1f71;


    public static final int layout_guide_sliding = 0x1f72;


    public static final int layout_hard_decoding = 0x1f73;


    public static final int layout_head = 0x1f74;


    public static final int layout_help = 0x1f75;


    public static final int layout_home_search = 0x1f76;


    public static final int layout_homekit = 0x1f77;


    public static final int layout_host_message = 0x1f78;


    public static final int layout_human = 0x1f79;


    public static final int layout_human_day = 0x1f7a;


    public static final int layout_human_detection = 0x1f7b;


    public static final int layout_human_frame = 0x1f7c;


    public static final int layout_human_night = 0x1f7d;


    public static final int layout_human_track = 0x1f7e;


    public static final int layout_humidity_maximum = 0x1f7f;


    public static final int layout_humidity_minimum = 0x1f80;


    public static final int layout_iccid = 0x1f81;


    public static final int layout_image_quality = 0x1f82;


    public static final int layout_image_rate = 0x1f83;


    public static final int layout_image_select = 0x1f84;


    public static final int layout_img = 0x1f85;


    public static final int layout_immediate_execution = 0x1f86;


    public static final int layout_info = 0x1f87;


    public static final int layout_input_account = 0x1f88;


    public static final int layout_input_account_1 = 0x1f89;


    public static final int layout_install_guide = 0x1f8a;


    public static final int layout_install_guide_video = 0x1f8b;


    public static final int layout_intelligent_back = 0x1f8c;


    public static final int layout_intelligent_detection = 0x1f8d;


    public static final int layout_intelligent_front = 0x1f8e;


    public static final int layout_intelligent_parent = 0x1f8f;


    public static final int layout_interval = 0x1f90;


    public static final int layout_iot_device_bind = 0x1f91;


    public static final int layout_item = 0x1f92;


    public static final int layout_item_with_des = 0x1f93;


    public static final int layout_jingle_ring = 0x1f94;


    public static final int layout_led = 0x1f95;


    public static final int layout_level_number = 0x1f96;


    public static final int layout_level_number_human = 0x1f97;


    public static final int layout_level_number_sensitivity = 0x1f98;


    public static final int layout_light_1 = 0x1f99;


    public static final int layout_light_2 = 0x1f9a;


    public static final int layout_light_3 = 0x1f9b;


    public static final int layout_light_4 = 0x1f9c;


    public static final int layout_light_5 = 0x1f9d;


    public static final int layout_light_6 = 0x1f9e;


    public static final int layout_light_7 = 0x1f9f;


    public static final int layout_light_adjust = 0x1fa0;


    public static final int layout_light_brightness = 0x1fa1;


    public static final int layout_light_duration = 0x1fa2;


    public static final int layout_light_motion = 0x1fa3;


    public static final int layout_light_open = 0x1fa4;


    public static final int layout_light_schedule = 0x1fa5;


    public static final int layout_light_setting = 0x1fa6;


    public static final int layout_light_shine = 0x1fa7;


    public static final int layout_linkage_setting = 0x1fa8;


    public static final int layout_linked_lighting = 0x1fa9;


    public static final int layout_load_failed = 0x1faa;


    public static final int layout_local_recording = 0x1fab;


    public static final int layout_location_manager = 0x1fac;


    public static final int layout_log = 0x1fad;


    public static final int layout_log_collect = 0x1fae;


    public static final int layout_loop_task = 0x1faf;


    public static final int layout_lower_half = 0x1fb0;


    public static final int layout_main = 0x1fb1;


    public static final int layout_main_content = 0x1fb2;


    public static final int layout_mcc = 0x1fb3;


    public static final int layout_mechanical_bell = 0x1fb4;


    public static final int layout_media = 0x1fb5;


    public static final int layout_message_center = 0x1fb6;


    public static final int layout_message_deal = 0x1fb7;


    public static final int layout_message_setting = 0x1fb8;


    public static final int layout_microPhone = 0x1fb9;


    public static final int layout_mnc = 0x1fba;


    public static final int layout_mon = 0x1fbb;


    public static final int layout_mon_2 = 0x1fbc;


    public static final int layout_motion = 0x1fbd;


    public static final int layout_motion_detection = 0x1fbe;


    public static final int layout_multi_level_human = 0x1fbf;


    public static final int layout_multi_level_pir = 0x1fc0;


    public static final int layout_name = 0x1fc1;


    public static final int layout_network = 0x1fc2;


    public static final int layout_next = 0x1fc3;


    public static final int layout_night_light = 0x1fc4;


    public static final int layout_no_devices = 0x1fc5;


    public static final int layout_no_gitter = 0x1fc6;


    public static final int layout_no_permission = 0x1fc7;


    public static final int layout_nvr = 0x1fc8;


    public static final int layout_nvr_info = 0x1fc9;


    public static final int layout_onvif_info = 0x1fca;


    public static final int layout_onvif_settings = 0x1fcb;


    public static final int layout_open = 0x1fcc;


    public static final int layout_operator = 0x1fcd;


    public static final int layout_or = 0x1fce;


    public static final int layout_order_amount = 0x1fcf;


    public static final int layout_order_num = 0x1fd0;


    public static final int layout_pair_preview = 0x1fd1;


    public static final int layout_pair_preview_play = 0x1fd2;


    public static final int layout_parent = 0x1fd3;


    public static final int layout_password = 0x1fd4;


    public static final int layout_payment = 0x1fd5;


    public static final int layout_people_detection = 0x1fd6;


    public static final int layout_pet_alarm = 0x1fd7;


    public static final int layout_pet_alarm_alert = 0x1fd8;


    public static final int layout_pet_meow_alert = 0x1fd9;


    public static final int layout_pir = 0x1fda;


    public static final int layout_pir_ll = 0x1fdb;


    public static final int layout_play = 0x1fdc;


    public static final int layout_plmn = 0x1fdd;


    public static final int layout_power_manager = 0x1fde;


    public static final int layout_power_protection = 0x1fdf;


    public static final int layout_preview = 0x1fe0;


    public static final int layout_preview_out = 0x1fe1;


    public static final int layout_preview_play = 0x1fe2;


    public static final int layout_preview_surface = 0x1fe3;


    public static final int layout_ptz_calibration = 0x1fe4;


    public static final int layout_pwd = 0x1fe5;


    public static final int layout_radio_signal = 0x1fe6;


    public static final int layout_real_time_video_frame_rate = 0x1fe7;


    public static final int layout_receive_alarm = 0x1fe8;


    public static final int layout_receive_msg_alarm = 0x1fe9;


    public static final int layout_receive_promotion_msg = 0x1fea;


    public static final int layout_record_method = 0x1feb;


    public static final int layout_record_time = 0x1fec;


    public static final int layout_record_time2 = 0x1fed;


    public static final int layout_record_toggle = 0x1fee;


    public static final int layout_record_voice = 0x1fef;


    public static final int layout_region = 0x1ff0;


    public static final int layout_relay_manage = 0x1ff1;


    public static final int layout_remaining_capacity = 0x1ff2;


    public static final int layout_remove_protect_alert = 0x1ff3;


    public static final int layout_repeat = 0x1ff4;


    public static final int layout_resolution = 0x1ff5;


    public static final int layout_retry = 0x1ff6;


    public static final int layout_ring = 0x1ff7;


    public static final int layout_rl = 0x1ff8;


    public static final int layout_roi = 0x1ff9;


    public static final int layout_rotate = 0x1ffa;


    public static final int layout_rotate_wheel = 0x1ffb;


    public static final int layout_round = 0x1ffc;


    public static final int layout_rsrp = 0x1ffd;


    public static final int layout_run_immediate_execution = 0x1ffe;


    public static final int layout_safe_pwd = 0x1fff;


    /**
     * The value 0x2000 is just the next number in the sequence after layout_safe_pwd at 0x1fff.
     * Nothing in this class treats it differently from any other value.
     */
    public static final int layout_save = 0x2000;


    public static final int layout_scale_wheel = 0x2001;


    public static final int layout_scan = 0x2002;


    public static final int layout_scan_rect = 0x2003;


    public static final int layout_scaner_rect = 0x2004;


    public static final int layout_scene_condition_type = 0x2005;


    public static final int layout_scene_log = 0x2006;


    public static final int layout_scene_manage = 0x2007;


    public static final int layout_scene_name = 0x2008;


    public static final int layout_sd_card = 0x2009;


    public static final int layout_sdcard_status = 0x200a;


    public static final int layout_search_empty = 0x200b;


    public static final int layout_search_example = 0x200c;


    public static final int layout_select_all = 0x200d;


    public static final int layout_select_bg = 0x200e;


    public static final int layout_select_color = 0x200f;


    public static final int layout_select_date = 0x2010;


    public static final int layout_select_device = 0x2011;


    public static final int layout_select_sim = 0x2012;


    public static final int layout_select_smart = 0x2013;


    public static final int layout_sensitivity = 0x2014;


    public static final int layout_set = 0x2015;


    public static final int layout_setting_image = 0x2016;


    public static final int layout_share = 0x2017;


    public static final int layout_share_host = 0x2018;


    public static final int layout_share_image = 0x2019;


    public static final int layout_share_info = 0x201a;


    public static final int layout_share_sn = 0x201b;


    public static final int layout_share_video = 0x201c;


    public static final int layout_sheet_title = 0x201d;


    public static final int layout_signal_strength = 0x201e;


    public static final int layout_signal_strength2 = 0x201f;


    public static final int layout_sim1 = 0x2020;


    public static final int layout_sim2 = 0x2021;


    public static final int layout_sim_other = 0x2022;


    public static final int layout_sim_our = 0x2023;


    public static final int layout_single_bell = 0x2024;


    public static final int layout_sinr = 0x2025;


    public static final int layout_siren_alarm = 0x2026;


    public static final int layout_siren_light = 0x2027;


    public static final int layout_siren_sound = 0x2028;


    public static final int layout_sleep = 0x2029;


    public static final int layout_sleep_alarm = 0x202a;


    public static final int layout_sound_light = 0x202b;


    public static final int layout_sound_settings = 0x202c;


    public static final int layout_sound_speaker = 0x202d;


    public static final int layout_speak = 0x202e;


    public static final int layout_speak_sound = 0x202f;


    public static final int layout_speaker_volume = 0x2030;


    public static final int layout_sta = 0x2031;


    public static final int layout_sta_2 = 0x2032;


    public static final int layout_status = 0x2033;


    public static final int layout_strong_night_eye = 0x2034;


    public static final int layout_strong_static_eye = 0x2035;


    public static final int layout_style = 0x2036;


    public static final int layout_suit_bell = 0x2037;


    public static final int layout_sun = 0x2038;


    public static final int layout_sun_2 = 0x2039;


    public static final int layout_sun_install_guide = 0x203a;


    public static final int layout_switch_auto_execution = 0x203b;


    public static final int layout_tamper_alarm = 0x203c;


    public static final int layout_tap_execution = 0x203d;


    public static final int layout_tempHum = 0x203e;


    public static final int layout_temperature_humidity_alarm = 0x203f;


    public static final int layout_temperature_maximum = 0x2040;


    public static final int layout_temperature_minimum = 0x2041;


    public static final int layout_temperature_unit = 0x2042;


    public static final int layout_temperature_unit_setting = 0x2043;


    public static final int layout_thu = 0x2044;


    public static final int layout_thu_2 = 0x2045;


    public static final int layout_time = 0x2046;


    public static final int layout_time_bg = 0x2047;


    public static final int layout_time_delay = 0x2048;


    public static final int layout_time_list = 0x2049;


    public static final int layout_time_setting = 0x204a;


    public static final int layout_time_settings = 0x204b;


    public static final int layout_time_settings2 = 0x204c;


    public static final int layout_time_zone = 0x204d;


    public static final int layout_timeline_end = 0x204e;


    public static final int layout_timeline_middle = 0x204f;


    public static final int layout_timeline_start = 0x2050;


    public static final int layout_timing_end = 0x2051;


    public static final int layout_timing_open = 0x2052;


    public static final int layout_timing_patrol = 0x2053;


    public static final int layout_timing_start = 0x2054;


    public static final int layout_title = 0x2055;


    public static final int layout_top = 0x2056;


    public static final int layout_top_view = 0x2057;


    public static final int layout_traffic_mamager = 0x2058;


    public static final int layout_transfer = 0x2059;


    public static final int layout_tue = 0x205a;


    public static final int layout_tue_2 = 0x205b;


    public static final int layout_upload_cloud = 0x205c;


    /**
     * Highest value in the class. If a name is inserted anywhere above this point in sort order,
     * keeping each value equal to the previous one plus one moves this value and every value
     * between. Callers compiled against the old numbers keep using them until they are rebuilt.
     */
    public static final int layout_user_policy = 0x205d;

  }
}
