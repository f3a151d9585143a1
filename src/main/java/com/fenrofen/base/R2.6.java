package com.fenrofen.base;

/**
 * Resource-id holder; this class holds string resource ids.
 */
public final class R2 {

    /**
     * Every member is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the value into any class that reads it. A changed value reaches those
     * callers only after they are recompiled. For the same reason these names can be used as
     * switch case labels and annotation arguments.
     */
    public static final class string {

        /**
         * This is the lowest id in the class, 0x2f54 (12116). The ids run without a gap up to
         * 0x312b (12587) on the last constant. That gives 12587 - 12116 + 1 = 472 constants, one
         * per declaration, with no value used twice. A repeated value would make two names
         * indistinguishable to callers comparing ids with ==. It would also be rejected as a
         * duplicate label in a switch.
         */
        public static final int com_device_baby_introduction_3 = 0x2f54;

        public static final int com_device_battery_guide = 0x2f55;

        public static final int com_device_battery_guide_tips = 0x2f56;

        public static final int com_device_battery_style = 0x2f57;

        public static final int com_device_battery_style_battery = 0x2f58;

        public static final int com_device_battery_style_power = 0x2f59;

        public static final int com_device_battery_tip_content = 0x2f5a;

        public static final int com_device_battery_use_total = 0x2f5b;

        public static final int com_device_bell_kits = 0x2f5c;

        public static final int com_device_bulb_camera = 0x2f5d;

        public static final int com_device_camera = 0x2f5e;

        public static final int com_device_check_new_version = 0x2f5f;

        public static final int com_device_close = 0x2f60;

        public static final int com_device_connect_success = 0x2f61;

        public static final int com_device_dining_room = 0x2f62;

        public static final int com_device_dormancy = 0x2f63;

        public static final int com_device_dormancy_deep = 0x2f64;

        public static final int com_device_frequency_setting = 0x2f65;

        public static final int com_device_full_color_mode = 0x2f66;

        public static final int com_device_function_introduction = 0x2f67;

        /**
         * Here the suffix order does match the numbers: 0x2f68, 0x2f69 and 0x2f6a for _1 to _3.
         * This holds only because single digits sort in numeric order. Under the same character
         * ordering, a suffix _10 would fall between _1 and _2.
         */
        public static final int com_device_function_introduction_1 = 0x2f68;

        public static final int com_device_function_introduction_2 = 0x2f69;

        public static final int com_device_function_introduction_3 = 0x2f6a;

        public static final int com_device_group = 0x2f6b;

        public static final int com_device_guide_4g_one = 0x2f6c;

        public static final int com_device_guide_baby_camera_one = 0x2f6d;

        public static final int com_device_guide_baby_camera_two = 0x2f6e;

        public static final int com_device_guide_bell_camera_one = 0x2f6f;

        public static final int com_device_guide_camera_signal = 0x2f70;

        public static final int com_device_guide_camera_sunshine = 0x2f71;

        public static final int com_device_guide_in_door_camera_one = 0x2f72;

        public static final int com_device_guide_in_door_camera_two = 0x2f73;

        /**
         * These numbered steps follow name order, not step order. one is 0x2f74, three is 0x2f75
         * and two is 0x2f76, so step n cannot be computed as the id of one plus n - 1.
         */
        public static final int com_device_guide_in_jing4_one = 0x2f74;

        public static final int com_device_guide_in_jing4_three = 0x2f75;

        public static final int com_device_guide_in_jing4_two = 0x2f76;

        public static final int com_device_guide_in_kind = 0x2f77;

        public static final int com_device_guide_low_power_one = 0x2f78;

        public static final int com_device_guide_out_door_camera_two = 0x2f79;

        public static final int com_device_guide_power = 0x2f7a;

        public static final int com_device_guide_power_low_power = 0x2f7b;

        public static final int com_device_guide_sure_pir = 0x2f7c;

        public static final int com_device_guide_sure_pir_best = 0x2f7d;

        public static final int com_device_guide_sure_pir_error = 0x2f7e;

        public static final int com_device_hibernated = 0x2f7f;

        /**
         * The home help entries sort as four, one, three, two (0x2f80, 0x2f81, 0x2f84, 0x2f88),
         * with their _des_ variants placed between them. Their ids therefore carry no step order.
         */
        public static final int com_device_home_help_four = 0x2f80;

        public static final int com_device_home_help_one = 0x2f81;

        public static final int com_device_home_help_one_des_one = 0x2f82;

        public static final int com_device_home_help_one_des_two = 0x2f83;

        public static final int com_device_home_help_three = 0x2f84;

        public static final int com_device_home_help_three_des = 0x2f85;

        public static final int com_device_home_help_three_des_two = 0x2f86;

        public static final int com_device_home_help_three_des_two_feedback = 0x2f87;

        public static final int com_device_home_help_two = 0x2f88;

        public static final int com_device_home_help_two_des_five = 0x2f89;

        public static final int com_device_home_help_two_des_four = 0x2f8a;

        public static final int com_device_home_help_two_des_four_restore = 0x2f8b;

        public static final int com_device_home_help_two_des_one = 0x2f8c;

        public static final int com_device_home_help_two_des_one_reset = 0x2f8d;

        public static final int com_device_home_help_two_des_three = 0x2f8e;

        public static final int com_device_home_help_two_des_two = 0x2f8f;

        public static final int com_device_how_many = 0x2f90;

        public static final int com_device_image_display = 0x2f91;

        public static final int com_device_info_platform = 0x2f92;

        public static final int com_device_info_version = 0x2f93;

        public static final int com_device_laser_guide = 0x2f94;

        public static final int com_device_living_room = 0x2f95;

        public static final int com_device_loading = 0x2f96;

        public static final int com_device_master_bedroom = 0x2f97;

        /**
         * The capital P in microPhone takes no part in the ordering here. Its neighbours already
         * differ earlier, at "ma", "mi" and "mo", so the +1 sequence is unaffected.
         */
        public static final int com_device_microPhone = 0x2f98;

        public static final int com_device_model = 0x2f99;

        public static final int com_device_msg_fail = 0x2f9a;

        public static final int com_device_no_connect = 0x2f9b;

        public static final int com_device_no_find_code = 0x2f9c;

        public static final int com_device_no_find_code_help = 0x2f9d;

        public static final int com_device_no_find_code_help_one = 0x2f9e;

        public static final int com_device_no_find_code_help_one_content = 0x2f9f;

        public static final int com_device_no_find_code_help_two = 0x2fa0;

        public static final int com_device_no_find_code_help_two_contet = 0x2fa1;

        public static final int com_device_no_find_code_solve_way = 0x2fa2;

        public static final int com_device_no_find_num = 0x2fa3;

        public static final int com_device_no_location = 0x2fa4;

        public static final int com_device_no_set = 0x2fa5;

        /**
         * The same pattern applies here: four is 0x2fa6, one is 0x2fa7, three is 0x2fa8 and two is
         * 0x2fa9.
         */
        public static final int com_device_pet_guide_four = 0x2fa6;

        public static final int com_device_pet_guide_one = 0x2fa7;

        public static final int com_device_pet_guide_three = 0x2fa8;

        public static final int com_device_pet_guide_two = 0x2fa9;

        public static final int com_device_pleash_select_room = 0x2faa;

        public static final int com_device_pwd = 0x2fab;

        public static final int com_device_pwd_tip = 0x2fac;

        public static final int com_device_qr_code_pic = 0x2fad;

        public static final int com_device_qr_code_pic_content = 0x2fae;

        public static final int com_device_relay_settings = 0x2faf;

        public static final int com_device_reset = 0x2fb0;

        public static final int com_device_save_picture = 0x2fb1;

        public static final int com_device_screen_connect_status = 0x2fb2;

        public static final int com_device_secondary_bedroom = 0x2fb3;

        public static final int com_device_select_apn = 0x2fb4;

        public static final int com_device_service_activated = 0x2fb5;

        public static final int com_device_service_copy_email = 0x2fb6;

        public static final int com_device_service_received = 0x2fb7;

        public static final int com_device_service_to_receive = 0x2fb8;

        public static final int com_device_setting_power_on_voice = 0x2fb9;

        public static final int com_device_shine_setting = 0x2fba;

        public static final int com_device_sim_info_network = 0x2fbb;

        public static final int com_device_sim_info_operator = 0x2fbc;

        public static final int com_device_skip_guide_right = 0x2fbd;

        public static final int com_device_sort = 0x2fbe;

        public static final int com_device_sound_settings = 0x2fbf;

        public static final int com_device_sun_guide = 0x2fc0;

        public static final int com_device_time_album_ai = 0x2fc1;

        public static final int com_device_time_album_baby = 0x2fc2;

        public static final int com_device_time_album_vlog = 0x2fc3;

        /**
         * vlog2 (0x2fc4) comes before vlog_already (0x2fc5) because '2' (0x32) is below '_' (0x5f)
         * in character order. The same rule puts com_pet_feed2 ahead of com_pet_feed_add_plan.
         */
        public static final int com_device_time_album_vlog2 = 0x2fc4;

        public static final int com_device_time_album_vlog_already = 0x2fc5;

        public static final int com_device_time_baby_vlog = 0x2fc6;

        public static final int com_device_time_custom = 0x2fc7;

        public static final int com_device_vec = 0x2fc8;

        public static final int com_device_vlog_no_video = 0x2fc9;

        public static final int com_device_vlog_no_video2 = 0x2fca;

        public static final int com_dinner = 0x2fcb;

        public static final int com_disagree = 0x2fcc;

        public static final int com_discard = 0x2fcd;

        public static final int com_discount = 0x2fce;

        public static final int com_discount_free_get_dialog_content = 0x2fcf;

        public static final int com_discount_select_free_get_device = 0x2fd0;

        public static final int com_discount_subscribe_des = 0x2fd1;

        public static final int com_disk = 0x2fd2;

        public static final int com_disk_format_tips = 0x2fd3;

        public static final int com_dog_dark_detection = 0x2fd4;

        public static final int com_done = 0x2fd5;

        public static final int com_doorbell = 0x2fd6;

        public static final int com_downloading = 0x2fd7;

        public static final int com_dynamic_ip = 0x2fd8;

        public static final int com_eat = 0x2fd9;

        public static final int com_edit = 0x2fda;

        public static final int com_edit_plan = 0x2fdb;

        public static final int com_effective_time = 0x2fdc;

        public static final int com_encrypted = 0x2fdd;

        public static final int com_enjoy_monthly = 0x2fde;

        public static final int com_enjoy_yearly = 0x2fdf;

        public static final int com_enter = 0x2fe0;

        public static final int com_enter_correct_code = 0x2fe1;

        public static final int com_enter_danger_area = 0x2fe2;

        public static final int com_enter_image_code = 0x2fe3;

        public static final int com_enter_psd_please = 0x2fe4;

        public static final int com_err_eat = 0x2fe5;

        public static final int com_exchange_success = 0x2fe6;

        public static final int com_experience_now = 0x2fe7;

        /**
         * The com_facebook_ constants form one block of 16 ids, 0x2fe8 to 0x2ff7, only because
         * they share a prefix. They follow the same +1 numbering as the rest of the class.
         */
        public static final int com_facebook_image_download_unknown_error = 0x2fe8;

        public static final int com_facebook_internet_permission_error_message = 0x2fe9;

        public static final int com_facebook_internet_permission_error_title = 0x2fea;

        public static final int com_facebook_like_button_liked = 0x2feb;

        public static final int com_facebook_like_button_not_liked = 0x2fec;

        public static final int com_facebook_loading = 0x2fed;

        public static final int com_facebook_loginview_cancel_action = 0x2fee;

        public static final int com_facebook_loginview_log_in_button = 0x2fef;

        public static final int com_facebook_loginview_log_in_button_long = 0x2ff0;

        public static final int com_facebook_loginview_log_out_action = 0x2ff1;

        public static final int com_facebook_loginview_log_out_button = 0x2ff2;

        public static final int com_facebook_loginview_logged_in_as = 0x2ff3;

        public static final int com_facebook_loginview_logged_in_using_facebook = 0x2ff4;

        public static final int com_facebook_send_button_text = 0x2ff5;

        public static final int com_facebook_share_button_text = 0x2ff6;

        public static final int com_facebook_tooltip_default = 0x2ff7;

        public static final int com_family = 0x2ff8;

        public static final int com_feb = 0x2ff9;

        public static final int com_feed_close_video_tip = 0x2ffa;

        public static final int com_feed_count = 0x2ffb;

        public static final int com_feed_food_weight = 0x2ffc;

        public static final int com_feeding_plan = 0x2ffd;

        public static final int com_fence = 0x2ffe;

        /**
         * The run crosses 0x3000 here. com_fence_address is 0x2fff (12287) and com_fence_name is
         * 0x3000 (12288). Nothing changes in the sequence at that point; the ids stay a plain +1
         * count.
         */
        public static final int com_fence_address = 0x2fff;

        public static final int com_fence_name = 0x3000;

        public static final int com_fill_in = 0x3001;

        public static final int com_fill_in_now = 0x3002;

        public static final int com_fix = 0x3003;

        public static final int com_flight_camera = 0x3004;

        public static final int com_food_alarm = 0x3005;

        public static final int com_food_alarm_tip = 0x3006;

        public static final int com_food_delivery_already = 0x3007;

        public static final int com_food_delivery_cancel = 0x3008;

        public static final int com_food_delivery_cancel_err = 0x3009;

        public static final int com_food_delivery_cancel_tip = 0x300a;

        public static final int com_food_delivery_detail = 0x300b;

        public static final int com_food_delivery_empty_err = 0x300c;

        public static final int com_food_delivery_empty_tip = 0x300d;

        public static final int com_food_delivery_fail = 0x300e;

        public static final int com_food_delivery_stuck = 0x300f;

        public static final int com_food_delivery_stuck_err = 0x3010;

        public static final int com_food_delivery_stuck_tip = 0x3011;

        public static final int com_food_delivery_success = 0x3012;

        public static final int com_food_eat_detail = 0x3013;

        public static final int com_food_empty_add = 0x3014;

        public static final int com_food_empty_add_tip = 0x3015;

        public static final int com_food_next_delivered = 0x3016;

        public static final int com_forever = 0x3017;

        public static final int com_format_time = 0x3018;

        public static final int com_format_ym = 0x3019;

        public static final int com_frame = 0x301a;

        public static final int com_free = 0x301b;

        public static final int com_free_14day_cloud_trial = 0x301c;

        public static final int com_free_first_month_des1 = 0x301d;

        public static final int com_free_first_month_des2 = 0x301e;

        public static final int com_free_trial = 0x301f;

        public static final int com_free_try = 0x3020;

        public static final int com_full_power = 0x3021;

        public static final int com_full_power_mode = 0x3022;

        public static final int com_full_power_mode_tip = 0x3023;

        public static final int com_full_time_recording = 0x3024;

        public static final int com_full_time_recording_frame_rate = 0x3025;

        public static final int com_full_time_recording_frame_rate_des = 0x3026;

        public static final int com_full_time_recording_time_interval = 0x3027;

        public static final int com_gateway_error_last_tip = 0x3028;

        public static final int com_gateway_error_tip = 0x3029;

        public static final int com_general_set = 0x302a;

        public static final int com_generate_time_album_tip = 0x302b;

        public static final int com_get = 0x302c;

        public static final int com_get_a_trial = 0x302d;

        public static final int com_get_free_try = 0x302e;

        public static final int com_get_it_again = 0x302f;

        public static final int com_get_record_failed = 0x3030;

        public static final int com_get_wifi_fail = 0x3031;

        public static final int com_glass_broken = 0x3032;

        public static final int com_go_and_get = 0x3033;

        public static final int com_go_close = 0x3034;

        public static final int com_go_setting = 0x3035;

        public static final int com_go_to_try = 0x3036;

        public static final int com_go_to_view = 0x3037;

        public static final int com_guide_family_name = 0x3038;

        public static final int com_guide_help = 0x3039;

        public static final int com_guide_home_setting = 0x303a;

        public static final int com_guide_longpress = 0x303b;

        public static final int com_guide_nevershow = 0x303c;

        public static final int com_guide_preview_device = 0x303d;

        public static final int com_guide_swipe = 0x303e;

        public static final int com_guide_view_screenshot = 0x303f;

        public static final int com_guide_view_video = 0x3040;

        public static final int com_guide_zoom = 0x3041;

        public static final int com_health = 0x3042;

        public static final int com_help = 0x3043;

        public static final int com_help_4g_esim_two_two_detail = 0x3044;

        public static final int com_help_4g_one_one = 0x3045;

        public static final int com_help_4g_one_two = 0x3046;

        public static final int com_help_4g_two_four = 0x3047;

        public static final int com_help_4g_two_three = 0x3048;

        public static final int com_help_4g_two_two = 0x3049;

        public static final int com_help_4g_two_two_detail = 0x304a;

        public static final int com_home_address = 0x304b;

        public static final int com_home_address_des = 0x304c;

        public static final int com_horizontal_mode = 0x304d;

        public static final int com_hostpot_alert = 0x304e;

        public static final int com_hotspot_auto_tip1 = 0x304f;

        public static final int com_hotspot_auto_tip2 = 0x3050;

        /**
         * com_hour (0x3051) and com_hours (0x3052) are adjacent only through sorting, not through
         * any pairing rule. com_minute (0x3097) and com_minutes (0x3098) line up the same way for
         * the same reason.
         */
        public static final int com_hour = 0x3051;

        public static final int com_hours = 0x3052;

        public static final int com_humiture = 0x3053;

        /**
         * com_i_see (0x3054) precedes com_ignore (0x3055) because '_' (0x5f) sorts below 'g'
         * (0x67).
         */
        public static final int com_i_see = 0x3054;

        public static final int com_ignore = 0x3055;

        public static final int com_image_quality = 0x3056;

        public static final int com_image_verification_code = 0x3057;

        public static final int com_input_account = 0x3058;

        public static final int com_input_address = 0x3059;

        public static final int com_input_case = 0x305a;

        public static final int com_input_device_pwd = 0x305b;

        public static final int com_input_name = 0x305c;

        public static final int com_input_nickname = 0x305d;

        public static final int com_input_sn_content = 0x305e;

        public static final int com_input_sn_hint = 0x305f;

        public static final int com_input_sn_nosupport = 0x3060;

        public static final int com_input_sn_timeout = 0x3061;

        public static final int com_input_sn_tittle = 0x3062;

        public static final int com_input_you_hope_wifi = 0x3063;

        public static final int com_insert_card = 0x3064;

        /**
         * com_insert_card_detail (0x3065) and com_insert_card_tip (0x3066) sit between
         * com_insert_card (0x3064) and com_insert_card_tip_aov (0x3067). A name that extends
         * another always follows it directly here, because the shorter name sorts first.
         */
        public static final int com_insert_card_detail = 0x3065;

        public static final int com_insert_card_tip = 0x3066;

        public static final int com_insert_card_tip_aov = 0x3067;

        public static final int com_intelligent_analysis = 0x3068;

        public static final int com_invalid_access = 0x3069;

        public static final int com_ip_address = 0x306a;

        public static final int com_ip_address_error_tip = 0x306b;

        public static final int com_ip_address_last_tip = 0x306c;

        public static final int com_ip_address_num_tip = 0x306d;

        public static final int com_ip_address_setting = 0x306e;

        public static final int com_ip_address_setting_tip = 0x306f;

        public static final int com_ip_config_mode = 0x3070;

        /**
         * The month names do not form a run. com_jan is 0x3071, but 0x3072 is
         * com_jingle_close_disturb_tip, and com_feb is 0x2ff9. Months have to be mapped to ids
         * through an explicit table, not by adding an offset to com_jan.
         */
        public static final int com_jan = 0x3071;

        public static final int com_jingle_close_disturb_tip = 0x3072;

        public static final int com_jingle_do_not_disturb = 0x3073;

        public static final int com_joined = 0x3074;

        public static final int com_joining = 0x3075;

        public static final int com_jul = 0x3076;

        public static final int com_jun = 0x3077;

        public static final int com_keep_msg_open = 0x3078;

        public static final int com_last_record = 0x3079;

        public static final int com_learn_more = 0x307a;

        public static final int com_leave_message = 0x307b;

        public static final int com_left_day = 0x307c;

        public static final int com_light_shine = 0x307d;

        public static final int com_light_shine_des = 0x307e;

        public static final int com_light_switc_30_mins = 0x307f;

        public static final int com_limit_battery_tips = 0x3080;

        public static final int com_link_and_insert_cable = 0x3081;

        public static final int com_list_no_data = 0x3082;

        public static final int com_load_failed = 0x3083;

        public static final int com_local_net = 0x3084;

        public static final int com_local_net_tip = 0x3085;

        public static final int com_location_using_ins_title = 0x3086;

        public static final int com_login_auth_exist = 0x3087;

        public static final int com_low_power_mode = 0x3088;

        public static final int com_low_power_mode_desc = 0x3089;

        public static final int com_lunch = 0x308a;

        public static final int com_making = 0x308b;

        public static final int com_manual_connect = 0x308c;

        public static final int com_many_times = 0x308d;

        public static final int com_map = 0x308e;

        public static final int com_map_standard = 0x308f;

        public static final int com_map_type = 0x3090;

        public static final int com_mar = 0x3091;

        public static final int com_max_resolution = 0x3092;

        public static final int com_may = 0x3093;

        public static final int com_mechanical_bell = 0x3094;

        public static final int com_message_choose_share = 0x3095;

        public static final int com_message_deal = 0x3096;

        public static final int com_minute = 0x3097;

        public static final int com_minutes = 0x3098;

        public static final int com_mobile_net = 0x3099;

        public static final int com_monthly = 0x309a;

        public static final int com_more_help = 0x309b;

        public static final int com_move_step = 0x309c;

        public static final int com_move_step_goal_desc = 0x309d;

        public static final int com_move_time = 0x309e;

        public static final int com_move_time_goal_desc = 0x309f;

        public static final int com_music = 0x30a0;

        public static final int com_my_wifi = 0x30a1;

        public static final int com_name = 0x30a2;

        public static final int com_name2 = 0x30a3;

        public static final int com_need_ble_permission = 0x30a4;

        public static final int com_need_ble_permission_open = 0x30a5;

        public static final int com_need_camera_permission = 0x30a6;

        public static final int com_need_connect_ap = 0x30a7;

        public static final int com_need_know_buy = 0x30a8;

        public static final int com_need_know_buy_detail = 0x30a9;

        public static final int com_need_location_permission = 0x30aa;

        public static final int com_need_my_location_permission = 0x30ab;

        public static final int com_need_read_write_permission = 0x30ac;

        public static final int com_need_read_write_pic_permission = 0x30ad;

        public static final int com_need_record_audio_permission = 0x30ae;

        public static final int com_net_connect_method = 0x30af;

        public static final int com_net_mode = 0x30b0;

        public static final int com_network_connection = 0x30b1;

        public static final int com_neutered = 0x30b2;

        public static final int com_neutering = 0x30b3;

        public static final int com_never = 0x30b4;

        public static final int com_new_add = 0x30b5;

        public static final int com_new_add_case = 0x30b6;

        public static final int com_new_arrivals = 0x30b7;

        public static final int com_new_feed_plan_close_tip = 0x30b8;

        public static final int com_new_feed_plan_only_day = 0x30b9;

        public static final int com_new_feed_plan_only_day_close = 0x30ba;

        public static final int com_new_feed_plan_only_day_open = 0x30bb;

        public static final int com_new_feed_plan_open_tip = 0x30bc;

        public static final int com_new_feed_plan_other_day = 0x30bd;

        public static final int com_new_feed_plan_save_tip = 0x30be;

        public static final int com_new_msg_push = 0x30bf;

        public static final int com_next = 0x30c0;

        public static final int com_next_preset_position = 0x30c1;

        public static final int com_night_snack = 0x30c2;

        public static final int com_no_bell = 0x30c3;

        public static final int com_no_case = 0x30c4;

        public static final int com_no_data = 0x30c5;

        public static final int com_no_found_wifi = 0x30c6;

        public static final int com_no_get_connect_ap = 0x30c7;

        public static final int com_no_glitterctivity_light_des = 0x30c8;

        public static final int com_no_more_data_label = 0x30c9;

        public static final int com_no_opened = 0x30ca;

        public static final int com_no_pet = 0x30cb;

        public static final int com_no_record = 0x30cc;

        public static final int com_no_record_life = 0x30cd;

        public static final int com_no_traffic_packet = 0x30ce;

        public static final int com_no_use = 0x30cf;

        public static final int com_no_use_traffic_packet = 0x30d0;

        public static final int com_no_wifi_fence = 0x30d1;

        /**
         * com_nodata (0x30d2) follows com_no_wifi_fence (0x30d1) because '_' sorts below 'd'. It
         * is a separate id from com_no_data (0x30c5), and the two values are not equal.
         */
        public static final int com_nodata = 0x30d2;

        public static final int com_noise_sensitivity = 0x30d3;

        public static final int com_normal_power = 0x30d4;

        public static final int com_not_added = 0x30d5;

        public static final int com_not_connected = 0x30d6;

        public static final int com_not_now = 0x30d7;

        public static final int com_not_support_area = 0x30d8;

        public static final int com_notification = 0x30d9;

        public static final int com_notification_close = 0x30da;

        public static final int com_notification_open = 0x30db;

        public static final int com_nov = 0x30dc;

        public static final int com_now = 0x30dd;

        public static final int com_number_servings = 0x30de;

        public static final int com_nvr = 0x30df;

        public static final int com_oct = 0x30e0;

        public static final int com_off = 0x30e1;

        public static final int com_offline = 0x30e2;

        public static final int com_offline_no_setting = 0x30e3;

        public static final int com_ok = 0x30e4;

        public static final int com_on = 0x30e5;

        public static final int com_online = 0x30e6;

        public static final int com_onvif_enable_tip = 0x30e7;

        public static final int com_onvif_ip_address_tip = 0x30e8;

        public static final int com_onvif_pwd_error_tip = 0x30e9;

        public static final int com_onvif_pwd_rule = 0x30ea;

        public static final int com_open_6s_cloud_service = 0x30eb;

        public static final int com_open_more = 0x30ec;

        public static final int com_open_now = 0x30ed;

        public static final int com_open_plan = 0x30ee;

        public static final int com_open_select_plan = 0x30ef;

        public static final int com_open_v_fence = 0x30f0;

        /**
         * com_opened (0x30f1) comes after com_open_v_fence (0x30f0) because '_' sorts below 'e'.
         * The same holds for com_feeding_plan after the com_feed_ entries and
         * com_network_connection after com_net_mode.
         */
        public static final int com_opened = 0x30f1;

        public static final int com_operation_sound = 0x30f2;

        public static final int com_ordinary_user = 0x30f3;

        public static final int com_other_wifi = 0x30f4;

        public static final int com_out_food = 0x30f5;

        public static final int com_out_food_breakfast = 0x30f6;

        public static final int com_out_food_dinner = 0x30f7;

        public static final int com_out_food_fail_breakfast = 0x30f8;

        public static final int com_out_food_fail_dinner = 0x30f9;

        public static final int com_out_food_fail_lunch = 0x30fa;

        public static final int com_out_food_fail_snack = 0x30fb;

        public static final int com_out_food_lunch = 0x30fc;

        public static final int com_out_food_snack = 0x30fd;

        public static final int com_packet = 0x30fe;

        public static final int com_paid_subscription = 0x30ff;

        public static final int com_pair_camera_linkage = 0x3100;

        public static final int com_pair_camera_linkage_describe = 0x3101;

        public static final int com_pair_camera_linkage_tip = 0x3102;

        public static final int com_pair_device_combine = 0x3103;

        public static final int com_pair_device_prefabrication_point = 0x3104;

        public static final int com_pair_play_speed_fast = 0x3105;

        public static final int com_pair_play_speed_normal = 0x3106;

        public static final int com_pair_play_speed_slow = 0x3107;

        public static final int com_pair_preset_delete_favorite = 0x3108;

        public static final int com_pair_preset_point_collect = 0x3109;

        public static final int com_password_set = 0x310a;

        public static final int com_password_too_simple = 0x310b;

        public static final int com_pay = 0x310c;

        public static final int com_pay_number = 0x310d;

        public static final int com_pay_success = 0x310e;

        public static final int com_pay_time = 0x310f;

        public static final int com_pc_introduction = 0x3110;

        public static final int com_performance = 0x3111;

        public static final int com_permissons_allow = 0x3112;

        public static final int com_permissons_open_gps_location = 0x3113;

        public static final int com_person = 0x3114;

        public static final int com_pet = 0x3115;

        public static final int com_pet_age = 0x3116;

        public static final int com_pet_age_your = 0x3117;

        public static final int com_pet_alarm_tip = 0x3118;

        public static final int com_pet_alert = 0x3119;

        public static final int com_pet_appear = 0x311a;

        public static final int com_pet_call = 0x311b;

        public static final int com_pet_call2 = 0x311c;

        public static final int com_pet_come_eat = 0x311d;

        public static final int com_pet_eat_foot_tip = 0x311e;

        public static final int com_pet_eat_use_time = 0x311f;

        public static final int com_pet_feed2 = 0x3120;

        public static final int com_pet_feed_add_plan = 0x3121;

        public static final int com_pet_feed_set = 0x3122;

        public static final int com_pet_feed_sound = 0x3123;

        public static final int com_pet_feed_sound2 = 0x3124;

        public static final int com_pet_feed_time = 0x3125;

        public static final int com_pet_feed_time2 = 0x3126;

        public static final int com_pet_feed_times = 0x3127;

        public static final int com_pet_feed_times2 = 0x3128;

        public static final int com_pet_food = 0x3129;

        public static final int com_pet_gender = 0x312a;

        /**
         * This is the highest id here, 0x312b. Each constant sits exactly one above the one
         * declared before it. The names are in ascending character order, so an id follows from
         * its neighbours in the list, not from what the name means.
         */
        public static final int com_pet_gender_select = 0x312b;
    }
}
