package com.dormelin.weeye;

/**
 * Holds only nested classes of public static final int fields set from literals. That makes each
 * one a compile-time constant, which Java requires for annotation arguments and switch case
 * labels. The compiler copies such constants into each class that uses them, so a changed value
 * reaches a using class only when that class is compiled again.
 */
public final class R2 {

	/**
	 * Layout IDs
	 */
	public static final class layout {
		/**
		 * The values run without gaps from 0x2f27 (12071), one per field, rising by exactly 1 in
		 * the alphabetical order of the names. Adding or removing a name in the middle shifts
		 * every later value by one. Any value written down outside this class, such as one saved
		 * to storage, a log or a test expectation, can then stop matching its name.
		 */
		public static final int activity_search_contact = 0x00002f27;
		public static final int activity_search_device = 0x00002f28;
		public static final int activity_search_device_failed = 0x00002f29;
		public static final int activity_see_help = 0x00002f2a;
		public static final int activity_see_help_4g = 0x00002f2b;
		public static final int activity_select_add_to_base = 0x00002f2c;
		public static final int activity_select_base = 0x00002f2d;
		public static final int activity_select_bell_type = 0x00002f2e;
		public static final int activity_select_device = 0x00002f2f;
		public static final int activity_select_simactivity = 0x00002f30;
		public static final int activity_select_visual_bell_type = 0x00002f31;
		public static final int activity_senior_setting = 0x00002f32;
		public static final int activity_set_password = 0x00002f33;
		public static final int activity_set_server = 0x00002f34;
		public static final int activity_set_wifi_pwd = 0x00002f35;
		public static final int activity_setting_style = 0x00002f36;
		public static final int activity_setup_bootstrap = 0x00002f37;
		public static final int activity_setup_hint = 0x00002f38;
		public static final int activity_share_device = 0x00002f39;
		public static final int activity_short_video = 0x00002f3a;
		public static final int activity_sim_info = 0x00002f3b;
		public static final int activity_single_video_2 = 0x00002f3c;
		public static final int activity_sleep = 0x00002f3d;
		public static final int activity_sleep_mode = 0x00002f3e;
		public static final int activity_sleep_time_add = 0x00002f3f;
		public static final int activity_sleep_time_list = 0x00002f40;
		public static final int activity_smart_wifi = 0x00002f41;
		public static final int activity_sound_light_alarm = 0x00002f42;
		public static final int activity_sound_light_alarm_ding = 0x00002f43;
		public static final int activity_sound_light_alarm_plan = 0x00002f44;
		public static final int activity_sound_setting = 0x00002f45;
		public static final int activity_splash = 0x00002f46;
		public static final int activity_system_alarm = 0x00002f47;
		public static final int activity_system_permission = 0x00002f48;
		public static final int activity_take_photos_mgr = 0x00002f49;
		public static final int activity_temp_humidity = 0x00002f4a;
		public static final int activity_temperature_unit = 0x00002f4b;
		public static final int activity_test = 0x00002f4c;
		public static final int activity_test_ble = 0x00002f4d;
		public static final int activity_time_set_pop = 0x00002f4e;
		public static final int activity_time_setting = 0x00002f4f;
		public static final int activity_time_zone_select = 0x00002f50;
		public static final int activity_time_zone_setting = 0x00002f51;
		public static final int activity_timing_weekday = 0x00002f52;
		public static final int activity_traffic_details = 0x00002f53;
		public static final int activity_traffic_manager = 0x00002f54;
		public static final int activity_traffic_my_order = 0x00002f55;
		public static final int activity_traffic_protocol = 0x00002f56;
		public static final int activity_transfer_account = 0x00002f57;
		public static final int activity_transfer_illustration = 0x00002f58;
		public static final int activity_transfer_qrcode = 0x00002f59;
		public static final int activity_transfer_receive = 0x00002f5a;
		public static final int activity_two_tab_actionbar = 0x00002f5b;
		public static final int activity_update_device = 0x00002f5c;
		public static final int activity_user_policy = 0x00002f5d;
		public static final int activity_video_encrypt = 0x00002f5e;
		public static final int activity_video_player = 0x00002f5f;
		public static final int activity_view_iot = 0x00002f60;
		public static final int activity_voice_bell_call = 0x00002f61;
		public static final int activity_voice_bell_setting = 0x00002f62;
		public static final int activity_wake_up_time = 0x00002f63;
		public static final int activity_warm_light_setting = 0x00002f64;
		public static final int activity_watch_position = 0x00002f65;
		public static final int activity_wei_xin = 0x00002f66;
		public static final int activity_wifi_connect = 0x00002f67;
		public static final int activity_wifi_info = 0x00002f68;
		public static final int activity_wifi_list = 0x00002f69;
		public static final int activity_wifi_list_new = 0x00002f6a;
		public static final int activity_wifi_select = 0x00002f6b;
		public static final int activity_wifi_setting = 0x00002f6c;
		public static final int activity_wifi_sleep = 0x00002f6d;
		public static final int activity_wireless_chime_setting = 0x00002f6e;
		public static final int activity_withdrawal_agree = 0x00002f6f;
		public static final int activity_word = 0x00002f70;
		/**
		 * The activity_ names end at 0x2f70, and this one continues at 0x2f71. Group boundaries
		 * between prefixes leave no reserved space, so a new activity_ entry pushes all of these
		 * values up by one.
		 */
		public static final int add_camera_room_select_item = 0x00002f71;
		public static final int add_device_select_pop = 0x00002f72;
		public static final int bottom_dialog_alarm_manager = 0x00002f73;
		public static final int bottom_dialog_list = 0x00002f74;
		public static final int bottom_dialog_permissons = 0x00002f75;
		public static final int bottom_dialog_permissons_wifi = 0x00002f76;
		public static final int bottom_dialog_pet_sound_list = 0x00002f77;
		public static final int bottom_sheet_dialog_pet_resolution = 0x00002f78;
		public static final int brvah_quick_view_load_more = 0x00002f79;
		public static final int camera = 0x00002f7a;
		public static final int camera_scan = 0x00002f7b;
		public static final int camera_setting_item = 0x00002f7c;
		public static final int camera_setting_item2 = 0x00002f7d;
		public static final int camera_setting_item3 = 0x00002f7e;
		public static final int camera_setting_item4 = 0x00002f7f;
		public static final int camera_setting_item_hunt = 0x00002f80;
		public static final int change_language = 0x00002f81;
		public static final int chime_net_work_dialog = 0x00002f82;
		public static final int cloud_ex_dialog = 0x00002f83;
		public static final int common_webview = 0x00002f84;
		public static final int common_webview_fragment = 0x00002f85;
		public static final int container_layout = 0x00002f86;
		public static final int content_main = 0x00002f87;
		public static final int custom_dialog = 0x00002f88;
		public static final int custom_toast = 0x00002f89;
		/**
		 * Fields with the design_ prefix are numbered in the same single sequence as the rest and
		 * sit only where their names sort. Moving or renaming one changes the numbers of every
		 * field after it.
		 */
		public static final int design_bottom_navigation_item = 0x00002f8a;
		public static final int design_bottom_sheet_dialog = 0x00002f8b;
		public static final int design_layout_snackbar = 0x00002f8c;
		public static final int design_layout_snackbar_include = 0x00002f8d;
		public static final int design_layout_tab_icon = 0x00002f8e;
		public static final int design_layout_tab_text = 0x00002f8f;
		public static final int design_menu_item_action_area = 0x00002f90;
		public static final int design_navigation_item = 0x00002f91;
		public static final int design_navigation_item_header = 0x00002f92;
		public static final int design_navigation_item_separator = 0x00002f93;
		public static final int design_navigation_item_subheader = 0x00002f94;
		public static final int design_navigation_menu = 0x00002f95;
		public static final int design_navigation_menu_item = 0x00002f96;
		public static final int design_text_input_end_icon = 0x00002f97;
		public static final int design_text_input_start_icon = 0x00002f98;
		public static final int dialog_4g_add_device_select_red_blue_light = 0x00002f99;
		public static final int dialog_4g_traffic_sim = 0x00002f9a;
		public static final int dialog_account_move_tip = 0x00002f9b;
		public static final int dialog_ai_search = 0x00002f9c;
		public static final int dialog_ai_search_delete = 0x00002f9d;
		public static final int dialog_ai_search_open = 0x00002f9e;
		public static final int dialog_alarm = 0x00002f9f;
		public static final int dialog_alarm_frequent = 0x00002fa0;
		public static final int dialog_alarm_frequent2 = 0x00002fa1;
		public static final int dialog_alarm_frequently = 0x00002fa2;
		public static final int dialog_alarm_msg_tip = 0x00002fa3;
		public static final int dialog_alarm_msg_type_select = 0x00002fa4;
		public static final int dialog_alarm_msg_type_select2 = 0x00002fa5;
		public static final int dialog_announcement = 0x00002fa6;
		public static final int dialog_apply = 0x00002fa7;
		public static final int dialog_baby_install_guide = 0x00002fa8;
		public static final int dialog_baby_install_guide2 = 0x00002fa9;
		public static final int dialog_baby_quick_entrance = 0x00002faa;
		public static final int dialog_bind_success = 0x00002fab;
		public static final int dialog_bind_success_2 = 0x00002fac;
		public static final int dialog_bottom_select = 0x00002fad;
		public static final int dialog_camera_4g_offline = 0x00002fae;
		public static final int dialog_camera_preview = 0x00002faf;
		public static final int dialog_charm_alert = 0x00002fb0;
		public static final int dialog_cloud_free = 0x00002fb1;
		public static final int dialog_cloud_upgrade = 0x00002fb2;
		public static final int dialog_code_pic_save = 0x00002fb3;
		public static final int dialog_common = 0x00002fb4;
		public static final int dialog_common_baby = 0x00002fb5;
		public static final int dialog_confirm = 0x00002fb6;
		public static final int dialog_custom_ai = 0x00002fb7;
		public static final int dialog_customer_advert = 0x00002fb8;
		public static final int dialog_device_delete = 0x00002fb9;
		public static final int dialog_door_bell_bind_tip = 0x00002fba;
		public static final int dialog_download_video = 0x00002fbb;
		public static final int dialog_edit_common = 0x00002fbc;
		public static final int dialog_family_manager = 0x00002fbd;
		public static final int dialog_feedback_notice_tip = 0x00002fbe;
		public static final int dialog_feedback_service_tip = 0x00002fbf;
		public static final int dialog_go_home_tip = 0x00002fc0;
		public static final int dialog_home_guide = 0x00002fc1;
		public static final int dialog_home_set_all = 0x00002fc2;
		public static final int dialog_image = 0x00002fc3;
		public static final int dialog_input_common = 0x00002fc4;
		public static final int dialog_input_exchange = 0x00002fc5;
		public static final int dialog_input_msg = 0x00002fc6;
		public static final int dialog_intercom_tip = 0x00002fc7;
		public static final int dialog_land_more_tool = 0x00002fc8;
		public static final int dialog_loading = 0x00002fc9;
		public static final int dialog_modify = 0x00002fca;
		public static final int dialog_notification_permission = 0x00002fcb;
		public static final int dialog_nvr_disk_manager = 0x00002fcc;
		public static final int dialog_onvif_pwd = 0x00002fcd;
		public static final int dialog_pair_sound_touch = 0x00002fce;
		public static final int dialog_pair_video_share_select = 0x00002fcf;
		public static final int dialog_pet_food_low_power = 0x00002fd0;
		public static final int dialog_pic_common = 0x00002fd1;
		public static final int dialog_pic_door_bell_add = 0x00002fd2;
		public static final int dialog_policy = 0x00002fd3;
		public static final int dialog_power_protection_setting = 0x00002fd4;
		public static final int dialog_preview_guide = 0x00002fd5;
		public static final int dialog_progress = 0x00002fd6;
		public static final int dialog_register_img = 0x00002fd7;
		public static final int dialog_rename_device = 0x00002fd8;
		public static final int dialog_scene_action_list = 0x00002fd9;
		/**
		 * dialog_screen_connect_status sorts before dialog_select_... because 'c' comes before 'e'
		 * in the name text. The value order follows this character order, not the order in which
		 * the screens appear.
		 */
		public static final int dialog_screen_connect_status = 0x00002fda;
		public static final int dialog_select_cloud_delete_way = 0x00002fdb;
		public static final int dialog_select_cloud_short_video_more = 0x00002fdc;
		public static final int dialog_select_options = 0x00002fdd;
		public static final int dialog_select_payment = 0x00002fde;
		public static final int dialog_select_payment_new = 0x00002fdf;
		public static final int dialog_service_refund = 0x00002fe0;
		public static final int dialog_share = 0x00002fe1;
		public static final int dialog_shared_permission = 0x00002fe2;
		public static final int dialog_shared_permission_new = 0x00002fe3;
		public static final int dialog_single_button = 0x00002fe4;
		public static final int dialog_single_sound_touch = 0x00002fe5;
		public static final int dialog_single_sound_touch_land = 0x00002fe6;
		public static final int dialog_sleep_mode = 0x00002fe7;
		public static final int dialog_stop_preview_video = 0x00002fe8;
		public static final int dialog_stop_preview_video2 = 0x00002fe9;
		public static final int dialog_sure_tip = 0x00002fea;
		public static final int dialog_switch_push = 0x00002feb;
		public static final int dialog_switch_wifi = 0x00002fec;
		public static final int dialog_traffic_statistics = 0x00002fed;
		public static final int dialog_update_back_tip = 0x00002fee;
		public static final int dialog_update_progress = 0x00002fef;
		public static final int dialog_util_ai_policy = 0x00002ff0;
		public static final int dialog_util_baby = 0x00002ff1;
		public static final int dialog_util_common = 0x00002ff2;
		public static final int dialog_util_common_2 = 0x00002ff3;
		public static final int dialog_util_common_3 = 0x00002ff4;
		public static final int dialog_util_common_new = 0x00002ff5;
		public static final int dialog_util_confirm_2 = 0x00002ff6;
		public static final int dialog_util_confirm_3 = 0x00002ff7;
		public static final int dialog_util_confirm_4 = 0x00002ff8;
		/**
		 * A name such as dialog_util_confirm_4_1 sorts right after dialog_util_confirm_4 and
		 * before dialog_util_confirm_5. Its value is therefore one more than the _4 entry, and the
		 * _5 value is pushed one higher.
		 */
		public static final int dialog_util_confirm_4_1 = 0x00002ff9;
		public static final int dialog_util_confirm_5 = 0x00002ffa;
		public static final int dialog_util_confirm_6 = 0x00002ffb;
		public static final int dialog_util_confirm_7 = 0x00002ffc;
		public static final int dialog_util_confirm_8 = 0x00002ffd;
		public static final int dialog_util_data_free = 0x00002ffe;
		public static final int dialog_util_discounts = 0x00002fff;
		/**
		 * 0x2fff + 1 = 0x3000. This is the same single step as every other entry; only the fourth
		 * hex digit carries over. Code that compares or looks up these ids by value does not
		 * depend on how many digits are nonzero.
		 */
		public static final int dialog_util_discounts_1 = 0x00003000;
		public static final int dialog_util_discounts_2 = 0x00003001;
		public static final int dialog_util_enjoy = 0x00003002;
		public static final int dialog_util_input = 0x00003003;
		public static final int dialog_util_input_onvif = 0x00003004;
		public static final int dialog_util_no_repurchase = 0x00003005;
		public static final int dialog_util_pay_4g_success = 0x00003006;
		public static final int dialog_util_pwd = 0x00003007;
		public static final int dialog_util_pwd_authorization = 0x00003008;
		public static final int dialog_util_pwd_update = 0x00003009;
		public static final int dialog_util_relay = 0x0000300a;
		public static final int dialog_util_repurchase_tips = 0x0000300b;
		public static final int dialog_util_sim = 0x0000300c;
		public static final int dialog_util_yoo_money = 0x0000300d;
		public static final int dialog_version_update_tip = 0x0000300e;
		public static final int dialog_video_pwd = 0x0000300f;
		public static final int dialog_wait_time = 0x00003010;
		public static final int dialog_watch_slot = 0x00003011;
		public static final int dialog_wifi_list = 0x00003012;
		/**
		 * The dlg_ names sort after every dialog_ name, since "dl" follows "di". They therefore
		 * get higher values than all dialog_ entries, even though the two prefixes look related.
		 */
		public static final int dlg_downlaod_custom = 0x00003013;
		public static final int dlg_loading = 0x00003014;
		public static final int dlg_speech = 0x00003015;
		public static final int empty_view = 0x00003016;
		public static final int empty_view_receptacle_timer = 0x00003017;
		public static final int empty_view_with_bottom_btn = 0x00003018;
		public static final int expandable_horizontal_layout = 0x00003019;
		public static final int expandable_layout = 0x0000301a;
		public static final int float_window = 0x0000301b;
		public static final int float_window_open = 0x0000301c;
		public static final int footer_home_share_create_home = 0x0000301d;
		public static final int footer_view_family = 0x0000301e;
		public static final int fragment_account_new = 0x0000301f;
		public static final int fragment_alarm_message = 0x00003020;
		public static final int fragment_alarm_message_list_new = 0x00003021;
		public static final int fragment_baby_base_health = 0x00003022;
		public static final int fragment_baby_mrda = 0x00003023;
		public static final int fragment_baby_sleep_day = 0x00003024;
		public static final int fragment_baby_sleep_week = 0x00003025;
		public static final int fragment_battery_manager = 0x00003026;
		public static final int fragment_ble_search_device = 0x00003027;
		public static final int fragment_capture = 0x00003028;
		public static final int fragment_chime_scancode = 0x00003029;
		public static final int fragment_commom = 0x0000302a;
		public static final int fragment_common_list = 0x0000302b;
		public static final int fragment_device_accept = 0x0000302c;
		public static final int fragment_device_assignment = 0x0000302d;
		public static final int fragment_device_scene = 0x0000302e;
		public static final int fragment_device_share = 0x0000302f;
		public static final int fragment_device_share_2 = 0x00003030;
		public static final int fragment_dialog = 0x00003031;
		public static final int fragment_home = 0x00003032;
		public static final int fragment_home_device = 0x00003033;
		public static final int fragment_home_share = 0x00003034;
		public static final int fragment_hunt_scancode = 0x00003035;
		public static final int fragment_ip_devices = 0x00003036;
		public static final int fragment_main_msg_alarm = 0x00003037;
		/**
		 * Each fragment_main_msg_* name is followed directly by its _1 twin, so each pair holds
		 * consecutive values. Removing one member of a pair lowers every later value, including
		 * the other pair members that come after it.
		 */
		public static final int fragment_main_msg_alarm_1 = 0x00003038;
		public static final int fragment_main_msg_customer_service = 0x00003039;
		public static final int fragment_main_msg_customer_service_1 = 0x0000303a;
		public static final int fragment_main_msg_share = 0x0000303b;
		public static final int fragment_main_msg_share_1 = 0x0000303c;
		public static final int fragment_main_msg_system = 0x0000303d;
		public static final int fragment_main_msg_system_1 = 0x0000303e;
		public static final int fragment_msg = 0x0000303f;
		public static final int fragment_new_msg_square = 0x00003040;
		public static final int fragment_no_detail_main_msg = 0x00003041;
		public static final int fragment_one = 0x00003042;
		public static final int fragment_pair_cloud_play_back = 0x00003043;
		public static final int fragment_pair_control = 0x00003044;
		public static final int fragment_pair_preview_control = 0x00003045;
		public static final int fragment_pair_sd_play_back = 0x00003046;
		public static final int fragment_pet_food = 0x00003047;
		public static final int fragment_play = 0x00003048;
		public static final int fragment_play_hunt = 0x00003049;
		public static final int fragment_playback = 0x0000304a;
		public static final int fragment_playback_cloud = 0x0000304b;
		public static final int fragment_playback_cloud_new = 0x0000304c;
		public static final int fragment_preview_video = 0x0000304d;
		public static final int fragment_receptacle_timer = 0x0000304e;
		public static final int fragment_scene_type = 0x0000304f;
		public static final int fragment_screen_shots = 0x00003050;
		public static final int fragment_sd_shots = 0x00003051;
		public static final int fragment_share_main = 0x00003052;
		public static final int fragment_single_preview = 0x00003053;
		public static final int fragment_square_message_new = 0x00003054;
		public static final int fragment_swipe_refresh_recyclerview = 0x00003055;
		public static final int fragment_three = 0x00003056;
		public static final int fragment_tools_play_back_pair = 0x00003057;
		public static final int fragment_tools_playback_2 = 0x00003058;
		public static final int fragment_tools_playback_baby = 0x00003059;
		public static final int fragment_tools_preview_2 = 0x0000305a;
		public static final int fragment_tools_preview_baby = 0x0000305b;
		public static final int fragment_tools_preview_hunt = 0x0000305c;
		public static final int fragment_tools_preview_pair = 0x0000305d;
		public static final int fragment_track_list = 0x0000305e;
		public static final int fragment_two = 0x0000305f;
		public static final int fragment_visitor_message = 0x00003060;
		public static final int fragment_voice_chat = 0x00003061;
		public static final int get_device_wifi_list_item = 0x00003062;
		public static final int grid_view_item_album_select = 0x00003063;
		public static final int grid_view_item_image_select = 0x00003064;
		public static final int group_adapter_default_empty_view = 0x00003065;
		public static final int guide_4g_6s = 0x00003066;
		public static final int guide_4g_card = 0x00003067;
		public static final int guide_ai_search_box = 0x00003068;
		public static final int guide_ai_search_message_1 = 0x00003069;
		public static final int guide_ai_search_message_2 = 0x0000306a;
		public static final int guide_ai_search_message_3 = 0x0000306b;
		public static final int guide_ai_search_message_list = 0x0000306c;
		public static final int guide_features_view = 0x0000306d;
		public static final int guide_home_1 = 0x0000306e;
		public static final int guide_home_2 = 0x0000306f;
		public static final int guide_home_3 = 0x00003070;
		public static final int guide_home_4 = 0x00003071;
		public static final int guide_home_4_2 = 0x00003072;
		public static final int guide_home_5 = 0x00003073;
		public static final int guide_home_6 = 0x00003074;
		public static final int guide_laser_switch_view = 0x00003075;
		public static final int guide_minimalist_mode_exit = 0x00003076;
		public static final int guide_minimalist_mode_playback = 0x00003077;
		public static final int guide_new_cloud_message_1 = 0x00003078;
		public static final int guide_new_cloud_message_2 = 0x00003079;
		public static final int guide_new_cloud_message_3 = 0x0000307a;
		public static final int guide_new_cloud_time = 0x0000307b;
		public static final int guide_pair_preview = 0x0000307c;
		public static final int guide_pair_tool_bar = 0x0000307d;
		public static final int guide_pair_tool_bar_tip = 0x0000307e;
		public static final int guide_pic_vp_item = 0x0000307f;
		public static final int guide_tease_mode_view = 0x00003080;
		public static final int header_view_bound_devices = 0x00003081;
		public static final int home_item_layout_chime = 0x00003082;
		public static final int home_item_layout_cloud_entry = 0x00003083;
		public static final int home_item_layout_control = 0x00003084;
		public static final int home_item_layout_free_get = 0x00003085;
		public static final int home_item_layout_jingle = 0x00003086;
		public static final int home_item_layout_jingle_base = 0x00003087;
		public static final int home_item_layout_nvr = 0x00003088;
		public static final int home_item_layout_nvr_channel_simplify = 0x00003089;
		public static final int home_item_layout_nvr_old = 0x0000308a;
		public static final int home_item_layout_nvr_simplify = 0x0000308b;
		public static final int home_item_layout_pic_door_bell = 0x0000308c;
		public static final int home_item_layout_questionnaire = 0x0000308d;
		public static final int home_item_layout_receptacle = 0x0000308e;
		public static final int home_item_layout_set = 0x0000308f;
		public static final int home_item_layout_set_more = 0x00003090;
		public static final int home_item_layout_sleep = 0x00003091;
		public static final int home_item_layout_tool = 0x00003092;
		public static final int home_item_layout_tool_old = 0x00003093;
		public static final int hunt_item_home_time = 0x00003094;
		public static final int hwpush_trans_activity = 0x00003095;
		public static final int ime_base_split_test_activity = 0x00003096;
		public static final int ime_secondary_split_test_activity = 0x00003097;
		public static final int include_delete_bottom = 0x00003098;
		public static final int include_divider = 0x00003099;
		public static final int include_layout_ll_no_detail_main_msg = 0x0000309a;
		public static final int include_ll_fragment_home = 0x0000309b;
		public static final int include_ll_fragment_home_title = 0x0000309c;
		public static final int include_msg_navigation_fragment_container = 0x0000309d;
		public static final int include_optionspicker = 0x0000309e;
		public static final int include_optionspicker_new = 0x0000309f;
		public static final int include_pickerview_topbar = 0x000030a0;
		public static final int include_right_arrow = 0x000030a1;
		public static final int include_search_no_device = 0x000030a2;
		public static final int include_to_add_device = 0x000030a3;
		public static final int intelligent_detection_item = 0x000030a4;
		public static final int intelligent_detection_item_upgrade = 0x000030a5;
		/**
		 * The item_ names begin here at 0x30a6 and continue to the end of the class. Any new item_
		 * name whose text sorts after item_home_device would take 0x30f8. A name sorting earlier
		 * renumbers the entries that follow it.
		 */
		public static final int item_account = 0x000030a6;
		public static final int item_add_camera = 0x000030a7;
		public static final int item_add_device_kind = 0x000030a8;
		public static final int item_add_device_kind_arenti = 0x000030a9;
		public static final int item_add_device_product = 0x000030aa;
		public static final int item_add_series_type = 0x000030ab;
		public static final int item_ai_type = 0x000030ac;
		public static final int item_alarm = 0x000030ad;
		public static final int item_alarm_message = 0x000030ae;
		public static final int item_alarm_msg_type_select = 0x000030af;
		public static final int item_alarm_pair = 0x000030b0;
		public static final int item_alert_msg_date = 0x000030b1;
		public static final int item_all_device = 0x000030b2;
		public static final int item_arenti_add_series_type = 0x000030b3;
		public static final int item_auto_receive = 0x000030b4;
		public static final int item_baby_play_control = 0x000030b5;
		public static final int item_baby_sleep_movement = 0x000030b6;
		public static final int item_base_device = 0x000030b7;
		public static final int item_bottom_select_horizontal_view = 0x000030b8;
		public static final int item_bottom_select_view = 0x000030b9;
		public static final int item_brower = 0x000030ba;
		public static final int item_bt_device = 0x000030bb;
		public static final int item_bt_device_1 = 0x000030bc;
		public static final int item_bt_device_2 = 0x000030bd;
		public static final int item_bt_device_3 = 0x000030be;
		public static final int item_bt_device_4 = 0x000030bf;
		public static final int item_bt_wifi = 0x000030c0;
		public static final int item_bt_wifi_divider = 0x000030c1;
		public static final int item_bt_wifi_title = 0x000030c2;
		public static final int item_chime_alerts = 0x000030c3;
		public static final int item_chime_devicelist = 0x000030c4;
		public static final int item_chime_main = 0x000030c5;
		public static final int item_chime_network = 0x000030c6;
		public static final int item_chime_rings = 0x000030c7;
		public static final int item_chime_sd_record = 0x000030c8;
		public static final int item_cloud_bind_device = 0x000030c9;
		public static final int item_cloud_select_device = 0x000030ca;
		public static final int item_cloud_service = 0x000030cb;
		public static final int item_com_setting = 0x000030cc;
		public static final int item_com_setting2 = 0x000030cd;
		public static final int item_com_setting_second = 0x000030ce;
		public static final int item_common_countdown = 0x000030cf;
		/**
		 * item_comom_bell and item_comom_setting are used as spelled. Their place in the sequence
		 * follows that spelling, between item_common_countdown and item_custom_ai. Renaming them
		 * to other letters would move them and renumber the fields between the old and new
		 * positions.
		 */
		public static final int item_comom_bell = 0x000030d0;
		public static final int item_comom_setting = 0x000030d1;
		public static final int item_custom_ai = 0x000030d2;
		public static final int item_custom_apply = 0x000030d3;
		public static final int item_custom_pic = 0x000030d4;
		public static final int item_customer_service_msg = 0x000030d5;
		public static final int item_customer_service_receive = 0x000030d6;
		public static final int item_customer_service_send = 0x000030d7;
		public static final int item_dev_distribute = 0x000030d8;
		public static final int item_device_assignment = 0x000030d9;
		public static final int item_device_detail_type = 0x000030da;
		public static final int item_device_distributed = 0x000030db;
		public static final int item_device_list_iot_bind = 0x000030dc;
		public static final int item_device_list_permission = 0x000030dd;
		public static final int item_device_main_type = 0x000030de;
		public static final int item_device_manager = 0x000030df;
		public static final int item_device_manager_2 = 0x000030e0;
		public static final int item_device_share = 0x000030e1;
		public static final int item_device_test = 0x000030e2;
		public static final int item_device_undistribute = 0x000030e3;
		public static final int item_device_wifi = 0x000030e4;
		public static final int item_dialog_family = 0x000030e5;
		/**
		 * Long names get no special handling. Only their sort position decides the value, so this
		 * entry is just 0x30e5 + 1.
		 */
		public static final int item_dialogx_material_bottom_menu_normal_text = 0x000030e6;
		public static final int item_dialogx_material_context_menu_normal_text = 0x000030e7;
		public static final int item_drag_square_camera = 0x000030e8;
		public static final int item_family = 0x000030e9;
		public static final int item_fast_instruction = 0x000030ea;
		public static final int item_filter_ai_tag = 0x000030eb;
		public static final int item_filter_event_tag = 0x000030ec;
		public static final int item_flow_layout = 0x000030ed;
		public static final int item_friend = 0x000030ee;
		public static final int item_friend_device = 0x000030ef;
		public static final int item_head_add_device_kind = 0x000030f0;
		public static final int item_history_expand = 0x000030f1;
		public static final int item_history_label = 0x000030f2;
		public static final int item_history_room = 0x000030f3;
		public static final int item_home_ad = 0x000030f4;
		public static final int item_home_alarm = 0x000030f5;
		public static final int item_home_and_device_share = 0x000030f6;
		/**
		 * This is the highest value in the class. From 0x2f27 through 0x30f7 inclusive, 0x30f7 -
		 * 0x2f27 + 1 = 465 distinct values, one for each field. Because no two fields share a
		 * value, a switch using several of them as case labels compiles without duplicate-label
		 * errors.
		 */
		public static final int item_home_device = 0x000030f7;
	}
}
