package com.dormelin.weeye;

/**
 * Holds int identifiers as compile-time constants. Every field is static final with a literal
 * value, so javac copies the number into each class that reads it. A changed value has no effect
 * on already compiled callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * The lowercase nested class name is legal Java, and callers write R2.string.<name>, so
     * renaming it breaks every reference. Values run one apart with no gaps and no repeats, from
     * 0x37BD to 0x39A7. That is 0x39A7 - 0x37BD = 0x1EA = 490 steps, so there are 491 constants.
     */
    public static final class string {
        /**
         * This is the lowest value in the block. Each later name gets the previous value plus one,
         * and names are in ascending character-code order. Inserting a name in the middle while
         * keeping the run gapless shifts every value after it, and that forces all inlining
         * callers to recompile.
         */
        public static final int com_full_time_recording_frame_rate = 0x37BD;
        public static final int com_full_time_recording_frame_rate_des = 0x37BE;
        public static final int com_full_time_recording_time_interval = 0x37BF;
        public static final int com_gateway_error_last_tip = 0x37C0;
        public static final int com_gateway_error_tip = 0x37C1;
        public static final int com_general_set = 0x37C2;
        public static final int com_generate_time_album_tip = 0x37C3;
        /**
         * A name that is a prefix of another sorts first. So com_get takes 0x37C4 and
         * com_get_a_trial takes the next value, 0x37C5.
         */
        public static final int com_get = 0x37C4;
        public static final int com_get_a_trial = 0x37C5;
        public static final int com_get_free_try = 0x37C6;
        public static final int com_get_it_again = 0x37C7;
        public static final int com_get_record_failed = 0x37C8;
        public static final int com_get_wifi_fail = 0x37C9;
        public static final int com_glass_broken = 0x37CA;
        public static final int com_go_and_get = 0x37CB;
        public static final int com_go_close = 0x37CC;
        public static final int com_go_setting = 0x37CD;
        public static final int com_go_to_try = 0x37CE;
        public static final int com_go_to_view = 0x37CF;
        public static final int com_guide_family_name = 0x37D0;
        public static final int com_guide_help = 0x37D1;
        public static final int com_guide_home_setting = 0x37D2;
        public static final int com_guide_longpress = 0x37D3;
        public static final int com_guide_nevershow = 0x37D4;
        public static final int com_guide_preview_device = 0x37D5;
        public static final int com_guide_swipe = 0x37D6;
        public static final int com_guide_view_screenshot = 0x37D7;
        public static final int com_guide_view_video = 0x37D8;
        public static final int com_guide_zoom = 0x37D9;
        public static final int com_health = 0x37DA;
        public static final int com_help = 0x37DB;
        public static final int com_help_4g_esim_two_two_detail = 0x37DC;
        public static final int com_help_4g_one_one = 0x37DD;
        public static final int com_help_4g_one_two = 0x37DE;
        public static final int com_help_4g_two_four = 0x37DF;
        public static final int com_help_4g_two_three = 0x37E0;
        public static final int com_help_4g_two_two = 0x37E1;
        public static final int com_help_4g_two_two_detail = 0x37E2;
        public static final int com_home_address = 0x37E3;
        public static final int com_home_address_des = 0x37E4;
        public static final int com_horizontal_mode = 0x37E5;
        public static final int com_hostpot_alert = 0x37E6;
        public static final int com_hotspot_auto_tip1 = 0x37E7;
        public static final int com_hotspot_auto_tip2 = 0x37E8;
        public static final int com_hour = 0x37E9;
        public static final int com_hours = 0x37EA;
        public static final int com_humiture = 0x37EB;
        public static final int com_i_see = 0x37EC;
        public static final int com_ignore = 0x37ED;
        public static final int com_image_quality = 0x37EE;
        public static final int com_image_verification_code = 0x37EF;
        public static final int com_input_account = 0x37F0;
        public static final int com_input_address = 0x37F1;
        public static final int com_input_case = 0x37F2;
        public static final int com_input_device_pwd = 0x37F3;
        public static final int com_input_name = 0x37F4;
        public static final int com_input_nickname = 0x37F5;
        public static final int com_input_sn_content = 0x37F6;
        public static final int com_input_sn_hint = 0x37F7;
        public static final int com_input_sn_nosupport = 0x37F8;
        public static final int com_input_sn_timeout = 0x37F9;
        public static final int com_input_sn_tittle = 0x37FA;
        public static final int com_input_you_hope_wifi = 0x37FB;
        public static final int com_insert_card = 0x37FC;
        public static final int com_insert_card_detail = 0x37FD;
        public static final int com_insert_card_tip = 0x37FE;
        /**
         * The next line steps from 0x37FF to 0x3800. The low byte wraps, but the sequence still
         * advances by exactly one, so the block stays one contiguous range across this point.
         */
        public static final int com_insert_card_tip_aov = 0x37FF;
        public static final int com_intelligent_analysis = 0x3800;
        public static final int com_invalid_access = 0x3801;
        public static final int com_ip_address = 0x3802;
        public static final int com_ip_address_error_tip = 0x3803;
        public static final int com_ip_address_last_tip = 0x3804;
        public static final int com_ip_address_num_tip = 0x3805;
        public static final int com_ip_address_setting = 0x3806;
        public static final int com_ip_address_setting_tip = 0x3807;
        public static final int com_ip_config_mode = 0x3808;
        /**
         * Names in a family such as com_jan, com_jul, com_jun, com_mar and com_may are scattered
         * by name order: 0x3809, 0x3810, 0x3811, 0x382B, 0x382D. Nothing links one of them to
         * another by a fixed offset, so each must be referenced by its own name rather than
         * computed from a neighbour.
         */
        public static final int com_jan = 0x3809;
        public static final int com_jingle_close_disturb_tip = 0x380A;
        public static final int com_jingle_do_not_disturb = 0x380B;
        public static final int com_jingle_voice_close = 0x380C;
        public static final int com_jingle_voice_open = 0x380D;
        public static final int com_joined = 0x380E;
        public static final int com_joining = 0x380F;
        public static final int com_jul = 0x3810;
        public static final int com_jun = 0x3811;
        public static final int com_keep_msg_open = 0x3812;
        public static final int com_last_record = 0x3813;
        public static final int com_learn_more = 0x3814;
        public static final int com_leave_message = 0x3815;
        public static final int com_left_day = 0x3816;
        public static final int com_light_shine = 0x3817;
        public static final int com_light_shine_des = 0x3818;
        public static final int com_light_switc_30_mins = 0x3819;
        public static final int com_limit_battery_tips = 0x381A;
        public static final int com_link_and_insert_cable = 0x381B;
        public static final int com_list_no_data = 0x381C;
        public static final int com_load_failed = 0x381D;
        public static final int com_local_net = 0x381E;
        public static final int com_local_net_tip = 0x381F;
        public static final int com_location_using_ins_title = 0x3820;
        public static final int com_login_auth_exist = 0x3821;
        public static final int com_low_power_mode = 0x3822;
        public static final int com_low_power_mode_desc = 0x3823;
        public static final int com_lunch = 0x3824;
        public static final int com_making = 0x3825;
        public static final int com_manual_connect = 0x3826;
        public static final int com_many_times = 0x3827;
        public static final int com_map = 0x3828;
        public static final int com_map_standard = 0x3829;
        public static final int com_map_type = 0x382A;
        public static final int com_mar = 0x382B;
        public static final int com_max_resolution = 0x382C;
        public static final int com_may = 0x382D;
        public static final int com_mechanical_bell = 0x382E;
        public static final int com_message_choose_share = 0x382F;
        public static final int com_message_deal = 0x3830;
        /**
         * com_minute and com_minutes are adjacent (0x3831, 0x3832) only because the names sort
         * together. The same holds for com_hour/com_hours and com_second/com_seconds. Adding 1 to
         * the singular id reaches the plural only while no name sorts between them.
         */
        public static final int com_minute = 0x3831;
        public static final int com_minutes = 0x3832;
        public static final int com_mobile_net = 0x3833;
        public static final int com_monthly = 0x3834;
        public static final int com_more_help = 0x3835;
        public static final int com_move_step = 0x3836;
        public static final int com_move_step_goal_desc = 0x3837;
        public static final int com_move_time = 0x3838;
        public static final int com_move_time_goal_desc = 0x3839;
        public static final int com_music = 0x383A;
        public static final int com_my_wifi = 0x383B;
        public static final int com_name = 0x383C;
        /**
         * The digit '2' (0x32) has a lower code than '_' (0x5F) and than any lowercase letter. So
         * com_name2 directly follows com_name, and com_setting2 falls between com_setting and
         * com_setting_ai.
         */
        public static final int com_name2 = 0x383D;
        public static final int com_need_ble_permission = 0x383E;
        public static final int com_need_ble_permission_open = 0x383F;
        public static final int com_need_camera_permission = 0x3840;
        public static final int com_need_connect_ap = 0x3841;
        public static final int com_need_know_buy = 0x3842;
        public static final int com_need_know_buy_detail = 0x3843;
        public static final int com_need_location_permission = 0x3844;
        public static final int com_need_my_location_permission = 0x3845;
        public static final int com_need_read_write_permission = 0x3846;
        public static final int com_need_read_write_pic_permission = 0x3847;
        public static final int com_need_record_audio_permission = 0x3848;
        public static final int com_net_connect_method = 0x3849;
        public static final int com_net_mode = 0x384A;
        public static final int com_network_connection = 0x384B;
        public static final int com_neutered = 0x384C;
        public static final int com_neutering = 0x384D;
        public static final int com_never = 0x384E;
        public static final int com_new_add = 0x384F;
        public static final int com_new_add_case = 0x3850;
        public static final int com_new_arrivals = 0x3851;
        public static final int com_new_feed_plan_close_tip = 0x3852;
        public static final int com_new_feed_plan_only_day = 0x3853;
        public static final int com_new_feed_plan_only_day_close = 0x3854;
        public static final int com_new_feed_plan_only_day_open = 0x3855;
        public static final int com_new_feed_plan_open_tip = 0x3856;
        public static final int com_new_feed_plan_other_day = 0x3857;
        public static final int com_new_feed_plan_save_tip = 0x3858;
        public static final int com_new_msg_push = 0x3859;
        public static final int com_next = 0x385A;
        public static final int com_next_preset_position = 0x385B;
        public static final int com_night_snack = 0x385C;
        public static final int com_no_bell = 0x385D;
        public static final int com_no_case = 0x385E;
        public static final int com_no_data = 0x385F;
        public static final int com_no_found_wifi = 0x3860;
        public static final int com_no_get_connect_ap = 0x3861;
        public static final int com_no_glitterctivity_light_des = 0x3862;
        public static final int com_no_more_data_label = 0x3863;
        public static final int com_no_opened = 0x3864;
        public static final int com_no_pet = 0x3865;
        public static final int com_no_record = 0x3866;
        public static final int com_no_record_life = 0x3867;
        public static final int com_no_traffic_packet = 0x3868;
        public static final int com_no_use = 0x3869;
        public static final int com_no_use_traffic_packet = 0x386A;
        public static final int com_no_wifi_fence = 0x386B;
        /**
         * com_nodata comes after com_no_wifi_fence because '_' (0x5F) is less than 'd' (0x64).
         * Sorting compares character codes, so the underscore is not treated as a word separator,
         * and "no_..." names all precede "nod...".
         */
        public static final int com_nodata = 0x386C;
        public static final int com_noise_sensitivity = 0x386D;
        public static final int com_normal_power = 0x386E;
        public static final int com_not_added = 0x386F;
        public static final int com_not_connected = 0x3870;
        public static final int com_not_now = 0x3871;
        public static final int com_not_support_area = 0x3872;
        public static final int com_notification = 0x3873;
        public static final int com_notification_close = 0x3874;
        public static final int com_notification_open = 0x3875;
        public static final int com_nov = 0x3876;
        public static final int com_now = 0x3877;
        public static final int com_number_servings = 0x3878;
        public static final int com_nvr = 0x3879;
        public static final int com_oct = 0x387A;
        public static final int com_off = 0x387B;
        public static final int com_offline = 0x387C;
        public static final int com_offline_no_setting = 0x387D;
        public static final int com_ok = 0x387E;
        public static final int com_on = 0x387F;
        public static final int com_online = 0x3880;
        public static final int com_onvif_enable_tip = 0x3881;
        public static final int com_onvif_ip_address_tip = 0x3882;
        public static final int com_onvif_pwd_error_tip = 0x3883;
        public static final int com_onvif_pwd_rule = 0x3884;
        public static final int com_open_6s_cloud_service = 0x3885;
        public static final int com_open_more = 0x3886;
        public static final int com_open_now = 0x3887;
        public static final int com_open_plan = 0x3888;
        public static final int com_open_select_plan = 0x3889;
        public static final int com_open_v_fence = 0x388A;
        public static final int com_opened = 0x388B;
        public static final int com_operation_sound = 0x388C;
        public static final int com_ordinary_user = 0x388D;
        public static final int com_other_wifi = 0x388E;
        public static final int com_out_food = 0x388F;
        public static final int com_out_food_breakfast = 0x3890;
        public static final int com_out_food_dinner = 0x3891;
        public static final int com_out_food_fail_breakfast = 0x3892;
        public static final int com_out_food_fail_dinner = 0x3893;
        public static final int com_out_food_fail_lunch = 0x3894;
        public static final int com_out_food_fail_snack = 0x3895;
        public static final int com_out_food_lunch = 0x3896;
        public static final int com_out_food_snack = 0x3897;
        public static final int com_packet = 0x3898;
        public static final int com_paid_subscription = 0x3899;
        public static final int com_pair_camera_linkage = 0x389A;
        public static final int com_pair_camera_linkage_describe = 0x389B;
        public static final int com_pair_camera_linkage_tip = 0x389C;
        public static final int com_pair_device_combine = 0x389D;
        public static final int com_pair_device_prefabrication_point = 0x389E;
        public static final int com_pair_play_speed_fast = 0x389F;
        public static final int com_pair_play_speed_normal = 0x38A0;
        public static final int com_pair_play_speed_slow = 0x38A1;
        public static final int com_pair_preset_delete_favorite = 0x38A2;
        public static final int com_pair_preset_point_collect = 0x38A3;
        public static final int com_password_set = 0x38A4;
        public static final int com_password_too_simple = 0x38A5;
        public static final int com_pay = 0x38A6;
        public static final int com_pay_number = 0x38A7;
        public static final int com_pay_success = 0x38A8;
        public static final int com_pay_time = 0x38A9;
        public static final int com_pc_introduction = 0x38AA;
        public static final int com_performance = 0x38AB;
        public static final int com_permissons_allow = 0x38AC;
        public static final int com_permissons_open_gps_location = 0x38AD;
        public static final int com_person = 0x38AE;
        public static final int com_pet = 0x38AF;
        public static final int com_pet_age = 0x38B0;
        public static final int com_pet_age_your = 0x38B1;
        public static final int com_pet_alarm_tip = 0x38B2;
        public static final int com_pet_alert = 0x38B3;
        public static final int com_pet_appear = 0x38B4;
        public static final int com_pet_call = 0x38B5;
        public static final int com_pet_call2 = 0x38B6;
        public static final int com_pet_come_eat = 0x38B7;
        public static final int com_pet_eat_foot_tip = 0x38B8;
        public static final int com_pet_eat_use_time = 0x38B9;
        /**
         * By the same digit-before-underscore rule, com_pet_feed2 takes 0x38BA, ahead of
         * com_pet_feed_add_plan at 0x38BB. The plain com_pet_feed_* family therefore starts one
         * value later than the feed2 entry.
         */
        public static final int com_pet_feed2 = 0x38BA;
        public static final int com_pet_feed_add_plan = 0x38BB;
        public static final int com_pet_feed_set = 0x38BC;
        public static final int com_pet_feed_sound = 0x38BD;
        public static final int com_pet_feed_sound2 = 0x38BE;
        public static final int com_pet_feed_time = 0x38BF;
        public static final int com_pet_feed_time2 = 0x38C0;
        public static final int com_pet_feed_times = 0x38C1;
        public static final int com_pet_feed_times2 = 0x38C2;
        public static final int com_pet_food = 0x38C3;
        public static final int com_pet_gender = 0x38C4;
        public static final int com_pet_gender_select = 0x38C5;
        public static final int com_pet_info = 0x38C6;
        public static final int com_pet_info_delete_tip = 0x38C7;
        public static final int com_pet_introduce = 0x38C8;
        public static final int com_pet_list = 0x38C9;
        public static final int com_pet_locator = 0x38CA;
        public static final int com_pet_long_time_no_eat = 0x38CB;
        public static final int com_pet_low_battery_mode = 0x38CC;
        public static final int com_pet_sub = 0x38CD;
        public static final int com_pet_touch_feed = 0x38CE;
        public static final int com_pet_type = 0x38CF;
        public static final int com_pet_type_cat = 0x38D0;
        public static final int com_pet_type_dog = 0x38D1;
        public static final int com_pet_type_select = 0x38D2;
        public static final int com_pet_vlog_tip = 0x38D3;
        public static final int com_pet_vlog_v2_tip = 0x38D4;
        public static final int com_pet_weight = 0x38D5;
        public static final int com_pet_weight_range = 0x38D6;
        public static final int com_pir_high = 0x38D7;
        public static final int com_pir_low = 0x38D8;
        public static final int com_plan_breakfast = 0x38D9;
        public static final int com_plan_dinner = 0x38DA;
        public static final int com_plan_lunch = 0x38DB;
        public static final int com_plan_out_food = 0x38DC;
        public static final int com_plan_snack = 0x38DD;
        public static final int com_plan_updated = 0x38DE;
        public static final int com_please_open_ai = 0x38DF;
        public static final int com_please_open_move = 0x38E0;
        public static final int com_preparing_intercom = 0x38E1;
        public static final int com_preset_empty_tip = 0x38E2;
        public static final int com_preview_remind = 0x38E3;
        public static final int com_preview_remind_tip = 0x38E4;
        public static final int com_previous = 0x38E5;
        public static final int com_privacy_and = 0x38E6;
        public static final int com_privacy_policy = 0x38E7;
        public static final int com_ptz = 0x38E8;
        public static final int com_ptz_watch_position = 0x38E9;
        public static final int com_pull_to_load_label = 0x38EA;
        public static final int com_pull_to_refresh_label = 0x38EB;
        public static final int com_pull_to_refresh_refreshing_label = 0x38EC;
        public static final int com_pull_to_refresh_release_label = 0x38ED;
        public static final int com_purchase_date = 0x38EE;
        public static final int com_pwd_onvif = 0x38EF;
        public static final int com_pwd_update_tips = 0x38F0;
        public static final int com_re_enter = 0x38F1;
        public static final int com_read_all = 0x38F2;
        public static final int com_real_time_mode = 0x38F3;
        public static final int com_real_time_upload = 0x38F4;
        public static final int com_real_time_video_frame_rate = 0x38F5;
        public static final int com_real_time_video_frame_rate_des = 0x38F6;
        public static final int com_receive_email_promotional = 0x38F7;
        public static final int com_receive_promotional = 0x38F8;
        public static final int com_recording = 0x38F9;
        public static final int com_recording_voice = 0x38FA;
        public static final int com_red_light_flashing = 0x38FB;
        public static final int com_red_light_flashing_sure = 0x38FC;
        public static final int com_reject = 0x38FD;
        public static final int com_relay_jingle = 0x38FE;
        /**
         * The next line steps from 0x38FF to 0x3900. As at the earlier byte wrap, the run
         * continues by exactly one with no gap.
         */
        public static final int com_release_load_more = 0x38FF;
        public static final int com_release_to_refresh_label = 0x3900;
        public static final int com_replace_guide = 0x3901;
        public static final int com_replace_guide_tip = 0x3902;
        public static final int com_replace_time = 0x3903;
        public static final int com_replaced = 0x3904;
        public static final int com_required = 0x3905;
        public static final int com_reset = 0x3906;
        public static final int com_reset_add_tip = 0x3907;
        public static final int com_restore_purchases = 0x3908;
        public static final int com_restore_successfully = 0x3909;
        public static final int com_return_answer_page = 0x390A;
        public static final int com_return_someone_call_page = 0x390B;
        public static final int com_safe_area = 0x390C;
        public static final int com_safe_area_des = 0x390D;
        public static final int com_same_subnet_tip = 0x390E;
        public static final int com_satellite_map = 0x390F;
        public static final int com_save = 0x3910;
        public static final int com_save_power = 0x3911;
        public static final int com_save_wifi = 0x3912;
        public static final int com_scan_card_qr_code = 0x3913;
        public static final int com_scan_qrcode_channel = 0x3914;
        public static final int com_scan_qrcode_channel_des = 0x3915;
        public static final int com_screenshots = 0x3916;
        public static final int com_sd_days = 0x3917;
        public static final int com_sd_days_1 = 0x3918;
        public static final int com_sd_days_2 = 0x3919;
        public static final int com_sd_unlimited = 0x391A;
        public static final int com_search = 0x391B;
        public static final int com_search_device = 0x391C;
        public static final int com_search_device_tip = 0x391D;
        public static final int com_second = 0x391E;
        public static final int com_seconds = 0x391F;
        public static final int com_security_password = 0x3920;
        public static final int com_see_detail = 0x3921;
        public static final int com_see_more = 0x3922;
        public static final int com_select_all = 0x3923;
        public static final int com_select_close_day = 0x3924;
        public static final int com_select_fence_address = 0x3925;
        public static final int com_select_image_from_phone = 0x3926;
        public static final int com_select_net_mode = 0x3927;
        public static final int com_select_no_wifi = 0x3928;
        public static final int com_select_open_day = 0x3929;
        public static final int com_select_out_food_time = 0x392A;
        public static final int com_select_recording_duration = 0x392B;
        public static final int com_select_recording_duration_success = 0x392C;
        public static final int com_select_set_day = 0x392D;
        public static final int com_select_sim_type = 0x392E;
        public static final int com_select_sim_type_1 = 0x392F;
        public static final int com_select_sim_type_2 = 0x3930;
        public static final int com_select_sound_touch = 0x3931;
        public static final int com_select_wifi = 0x3932;
        public static final int com_sep = 0x3933;
        public static final int com_service_can_trial_free = 0x3934;
        public static final int com_service_opened_trial_free = 0x3935;
        public static final int com_serving = 0x3936;
        public static final int com_servings = 0x3937;
        public static final int com_set_admin_name = 0x3938;
        public static final int com_set_ip_error_tip = 0x3939;
        public static final int com_set_move_goal = 0x393A;
        public static final int com_set_nickname = 0x393B;
        public static final int com_set_nickname_tips = 0x393C;
        public static final int com_set_pet_call_setting = 0x393D;
        public static final int com_set_pet_food = 0x393E;
        public static final int com_set_pet_food_sound = 0x393F;
        public static final int com_set_pet_food_sound2 = 0x3940;
        public static final int com_set_pet_timing_feed = 0x3941;
        public static final int com_set_pet_timing_feed_setting = 0x3942;
        public static final int com_set_sleep_goal = 0x3943;
        public static final int com_set_time_zone_select = 0x3944;
        public static final int com_set_wifi_pwd = 0x3945;
        public static final int com_setting = 0x3946;
        public static final int com_setting2 = 0x3947;
        public static final int com_setting_ai = 0x3948;
        public static final int com_setting_ai_analyze = 0x3949;
        public static final int com_setting_ai_high_version = 0x394A;
        public static final int com_setting_alert = 0x394B;
        public static final int com_setting_light_switch = 0x394C;
        public static final int com_setting_light_switch_tip = 0x394D;
        public static final int com_setting_owner = 0x394E;
        public static final int com_setting_siren_switch = 0x394F;
        public static final int com_setting_siren_switch_tip = 0x3950;
        public static final int com_sex = 0x3951;
        public static final int com_shape = 0x3952;
        public static final int com_share_pet = 0x3953;
        public static final int com_share_self_empty = 0x3954;
        public static final int com_shared_device = 0x3955;
        public static final int com_shared_family = 0x3956;
        public static final int com_shot = 0x3957;
        public static final int com_sign = 0x3958;
        public static final int com_sim_card_installed = 0x3959;
        public static final int com_siren_alarm = 0x395A;
        public static final int com_siren_alarm_setting = 0x395B;
        public static final int com_siren_alarm_tip1 = 0x395C;
        public static final int com_siren_alarm_tip2 = 0x395D;
        public static final int com_skip = 0x395E;
        public static final int com_sleep_goal_desc = 0x395F;
        public static final int com_smart_fire = 0x3960;
        public static final int com_smart_flame_detection = 0x3961;
        public static final int com_smart_humanoid_detection = 0x3962;
        public static final int com_smart_normal_power_mode = 0x3963;
        public static final int com_smart_normal_power_mode_desc = 0x3964;
        public static final int com_smart_package_detection = 0x3965;
        public static final int com_smart_pet_detection = 0x3966;
        public static final int com_smart_photo_doorbell = 0x3967;
        public static final int com_smart_vehicle_detection = 0x3968;
        public static final int com_smart_video_doorbell = 0x3969;
        public static final int com_sort_des = 0x396A;
        public static final int com_sound_light_alarm_tip = 0x396B;
        public static final int com_sound_touch_end = 0x396C;
        public static final int com_sound_touch_joker = 0x396D;
        public static final int com_sound_touch_origina = 0x396E;
        public static final int com_sound_touch_uncle = 0x396F;
        public static final int com_start_ip_tip = 0x3970;
        public static final int com_start_time_no_later_end_time = 0x3971;
        public static final int com_static_ip = 0x3972;
        public static final int com_step = 0x3973;
        public static final int com_stop = 0x3974;
        public static final int com_storage_device = 0x3975;
        public static final int com_storage_pic_using_ins_title = 0x3976;
        public static final int com_sub_add_nvr = 0x3977;
        public static final int com_sub_add_single = 0x3978;
        public static final int com_sub_device_guide = 0x3979;
        public static final int com_submit_successfully = 0x397A;
        public static final int com_subnet_mask = 0x397B;
        public static final int com_subnet_mask_error_tip = 0x397C;
        public static final int com_subscription_successful = 0x397D;
        public static final int com_support_version = 0x397E;
        public static final int com_surplus_traffic_num = 0x397F;
        public static final int com_switch_card_tip = 0x3980;
        public static final int com_switch_wifi_max_tip = 0x3981;
        public static final int com_switch_wifi_tip = 0x3982;
        public static final int com_take_photo = 0x3983;
        public static final int com_target_no = 0x3984;
        public static final int com_target_top = 0x3985;
        public static final int com_target_yes = 0x3986;
        public static final int com_temperature = 0x3987;
        public static final int com_terms_and_privacy = 0x3988;
        public static final int com_time_plan = 0x3989;
        public static final int com_time_plan_tip = 0x398A;
        public static final int com_timer = 0x398B;
        public static final int com_times = 0x398C;
        /**
         * com_times3 sits between com_times (0x398C) and com_timing_mode (0x398E). "times" sorts
         * before "timing" because 'e' comes before 'i', and the digit suffix sorts right after its
         * base name.
         */
        public static final int com_times3 = 0x398D;
        public static final int com_timing_mode = 0x398E;
        public static final int com_timing_mode_des = 0x398F;
        public static final int com_title_equipment_scene = 0x3990;
        public static final int com_title_equipment_scene_detail = 0x3991;
        public static final int com_title_noise_sensitivity = 0x3992;
        public static final int com_title_noise_sensitivity_detail = 0x3993;
        public static final int com_to_activate = 0x3994;
        public static final int com_to_open = 0x3995;
        public static final int com_to_recharge = 0x3996;
        public static final int com_to_start_preview = 0x3997;
        public static final int com_to_stop_preview = 0x3998;
        public static final int com_to_stop_preview2 = 0x3999;
        public static final int com_to_stop_preview_finish = 0x399A;
        public static final int com_today_eat = 0x399B;
        public static final int com_today_out_food = 0x399C;
        public static final int com_today_plan = 0x399D;
        public static final int com_today_plan_completed = 0x399E;
        public static final int com_today_record = 0x399F;
        public static final int com_total_calories = 0x39A0;
        public static final int com_total_count = 0x39A1;
        public static final int com_total_move_step = 0x39A2;
        public static final int com_total_move_time = 0x39A3;
        public static final int com_total_sleep_time = 0x39A4;
        public static final int com_total_traffic_num = 0x39A5;
        public static final int com_track_mode = 0x39A6;
        /**
         * This is the last and highest value of the block. A name that sorts after this one would
         * take 0x39A8 to extend the run without leaving a gap.
         */
        public static final int com_traffic_card_tip = 0x39A7;
    }
}
