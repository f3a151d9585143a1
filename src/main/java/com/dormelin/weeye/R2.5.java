package com.dormelin.weeye;

// Compile-time integer ids for string resources.
public final class R2 {

  /**
   * Each field is a compile-time constant, so javac copies the number into every class that reads
   * it rather than looking the field up at run time. A class compiled against one copy of these
   * values keeps those numbers until it is recompiled, even if this file later changes. Being
   * constants, the fields can also serve as switch case labels and annotation arguments.
   */
  public static final class string {

    /**
     * This is the lowest id in the block: 0x35f2 is 13810 in decimal. The block holds 459 names,
     * so the ids cover 13810 through 14268 with no gaps.
     */
    public static final int com_add_nvr_neutral_des = 0x35f2;

    public static final int com_add_one_eat = 0x35f3;

    public static final int com_add_perform_task = 0x35f4;

    public static final int com_add_pet = 0x35f5;

    public static final int com_add_preset_position = 0x35f6;

    public static final int com_add_style = 0x35f7;

    public static final int com_add_to_base_failed_des = 0x35f8;

    public static final int com_add_user = 0x35f9;

    public static final int com_add_wired_device_des = 0x35fa;

    public static final int com_added = 0x35fb;

    public static final int com_admin = 0x35fc;

    public static final int com_after_phone = 0x35fd;

    public static final int com_after_sale = 0x35fe;

    public static final int com_age = 0x35ff;

    /**
     * Here the step of one carries into the next hex digit: 0x35ff (13823) is followed by 0x3600
     * (13824). The sequence stays contiguous across the change in the upper digits.
     */
    public static final int com_age2 = 0x3600;

    public static final int com_agree = 0x3601;

    public static final int com_agree_authorization = 0x3602;

    public static final int com_agree_pay = 0x3603;

    public static final int com_agree_receive_promotional = 0x3604;

    public static final int com_ai_terms_privacy_usage = 0x3605;

    public static final int com_ai_terms_privacy_usage1 = 0x3606;

    public static final int com_ai_terms_privacy_usage1_desc = 0x3607;

    public static final int com_ai_terms_privacy_usage2 = 0x3608;

    public static final int com_ai_terms_privacy_usage2_desc = 0x3609;

    public static final int com_ai_terms_privacy_usage3 = 0x360a;

    public static final int com_ai_terms_privacy_usage3_desc1 = 0x360b;

    public static final int com_ai_terms_privacy_usage3_desc2 = 0x360c;

    public static final int com_ai_terms_privacy_usage3_desc3 = 0x360d;

    public static final int com_ai_terms_privacy_usage4 = 0x360e;

    public static final int com_ai_terms_privacy_usage4_desc = 0x360f;

    public static final int com_ai_terms_privacy_usage5 = 0x3610;

    public static final int com_ai_terms_privacy_usage5_desc1 = 0x3611;

    public static final int com_ai_terms_privacy_usage5_desc2 = 0x3612;

    public static final int com_ai_terms_privacy_usage6 = 0x3613;

    public static final int com_ai_terms_privacy_usage6_desc = 0x3614;

    public static final int com_ai_terms_privacy_usage7 = 0x3615;

    public static final int com_ai_terms_privacy_usage7_desc1 = 0x3616;

    public static final int com_ai_terms_privacy_usage7_desc2 = 0x3617;

    public static final int com_ai_tip = 0x3618;

    public static final int com_alarm_enter_danger = 0x3619;

    public static final int com_alarm_enter_safe = 0x361a;

    public static final int com_alarm_enter_wifi_fence = 0x361b;

    public static final int com_alarm_frequently_detail_two_detail = 0x361c;

    public static final int com_alarm_frequently_dialog_msg = 0x361d;

    public static final int com_alarm_leave_danger = 0x361e;

    public static final int com_alarm_leave_safe = 0x361f;

    public static final int com_alarm_leave_wifi_fence = 0x3620;

    public static final int com_alarm_management = 0x3621;

    public static final int com_alarm_management_set = 0x3622;

    public static final int com_alarm_management_set_title = 0x3623;

    public static final int com_alarm_management_set_title_des = 0x3624;

    public static final int com_alarm_management_set_title_des2 = 0x3625;

    public static final int com_alarm_push_pir = 0x3626;

    public static final int com_alert_reset = 0x3627;

    public static final int com_alert_warn_pwd_length_tip = 0x3628;

    public static final int com_alert_warn_pwd_length_title = 0x3629;

    public static final int com_alert_warn_wifi_length_tip = 0x362a;

    public static final int com_alert_warn_wifi_length_title = 0x362b;

    public static final int com_all = 0x362c;

    public static final int com_allow = 0x362d;

    public static final int com_already_exchange = 0x362e;

    public static final int com_animal = 0x362f;

    public static final int com_aov_frame = 0x3630;

    public static final int com_aov_mode = 0x3631;

    public static final int com_aov_mode_desc = 0x3632;

    public static final int com_apr = 0x3633;

    public static final int com_audio = 0x3634;

    public static final int com_audio_using_ins_title = 0x3635;

    public static final int com_aug = 0x3636;

    public static final int com_authorization = 0x3637;

    public static final int com_auto_upgrade = 0x3638;

    public static final int com_auto_upgrade_alert_tip = 0x3639;

    public static final int com_auto_upgrade_tip = 0x363a;

    public static final int com_avatar = 0x363b;

    public static final int com_avatar_nickname = 0x363c;

    public static final int com_average = 0x363d;

    public static final int com_baby_camera = 0x363e;

    public static final int com_baby_cover_face = 0x363f;

    public static final int com_baby_covering_face = 0x3640;

    public static final int com_baby_lie_down = 0x3641;

    public static final int com_baby_outline_alert = 0x3642;

    public static final int com_baby_recognition = 0x3643;

    public static final int com_baby_smiling = 0x3644;

    public static final int com_back_to_home = 0x3645;

    public static final int com_band_switch = 0x3646;

    public static final int com_bark = 0x3647;

    public static final int com_base_info = 0x3648;

    /**
     * This name and the one above share the prefix "com_base_info" but are distinct constants one
     * id apart. Both are kept as they stand, and neither replaces the other.
     */
    public static final int com_base_infomation = 0x3649;

    public static final int com_basic_pet_ai = 0x364a;

    public static final int com_battery_camera = 0x364b;

    public static final int com_be_used_end = 0x364c;

    public static final int com_bind_phone = 0x364d;

    public static final int com_bird = 0x364e;

    public static final int com_birth = 0x364f;

    public static final int com_birthday = 0x3650;

    public static final int com_bitrate_set = 0x3651;

    public static final int com_ble_opening_ins_title = 0x3652;

    public static final int com_ble_using_ins_title = 0x3653;

    public static final int com_blue_light_flashing_sure = 0x3654;

    public static final int com_bluetooth_connection = 0x3655;

    public static final int com_bluetooth_connection_tip = 0x3656;

    public static final int com_boot_time = 0x3657;

    public static final int com_breakfast = 0x3658;

    public static final int com_breed = 0x3659;

    public static final int com_brightness = 0x365a;

    /**
     * This name and the next differ by an upper-case versus lower-case 'g' after "4". Java
     * identifiers are case-sensitive, so they are two separate constants with separate ids.
     */
    public static final int com_buy_4G_cloud_tip = 0x365b;

    public static final int com_buy_4g_cloud_warning = 0x365c;

    public static final int com_buy_protocol = 0x365d;

    public static final int com_buy_traffic_packet_more = 0x365e;

    public static final int com_call_has_been_answer = 0x365f;

    public static final int com_call_pet = 0x3660;

    public static final int com_camera = 0x3661;

    public static final int com_camera_enter_wifi = 0x3662;

    public static final int com_camera_setting_battery_management = 0x3663;

    public static final int com_camera_setting_battery_management_alerts = 0x3664;

    public static final int com_camera_setting_battery_management_electric_quantity = 0x3665;

    public static final int com_camera_setting_battery_management_false = 0x3666;

    public static final int com_camera_setting_battery_management_preview_time = 0x3667;

    public static final int com_camera_setting_battery_management_today = 0x3668;

    public static final int com_camera_setting_battery_management_wake_up = 0x3669;

    public static final int com_camera_setting_battery_management_week = 0x366a;

    public static final int com_camera_setting_location_management = 0x366b;

    public static final int com_camera_setting_location_management_room = 0x366c;

    public static final int com_camera_setting_transfer_new_room = 0x366d;

    public static final int com_camera_using_ins_title = 0x366e;

    public static final int com_cancel = 0x366f;

    public static final int com_cancel_download = 0x3670;

    public static final int com_cancel_subscription = 0x3671;

    public static final int com_cancel_subscription_confirm = 0x3672;

    public static final int com_canceled = 0x3673;

    public static final int com_cannot_add_condition = 0x3674;

    public static final int com_cant_see_clearly = 0x3675;

    public static final int com_cant_unrecognized = 0x3676;

    public static final int com_capture_pet_day = 0x3677;

    public static final int com_capture_pet_every_moments = 0x3678;

    public static final int com_capture_pet_moments = 0x3679;

    public static final int com_car = 0x367a;

    public static final int com_card_number = 0x367b;

    public static final int com_case = 0x367c;

    public static final int com_case_manage = 0x367d;

    public static final int com_category = 0x367e;

    public static final int com_change = 0x367f;

    public static final int com_change_other_ways = 0x3680;

    public static final int com_channel = 0x3681;

    public static final int com_channel_number = 0x3682;

    public static final int com_check_later = 0x3683;

    public static final int com_check_purchase_info_later = 0x3684;

    public static final int com_chime = 0x3685;

    public static final int com_chime_pro = 0x3686;

    public static final int com_choose_family = 0x3687;

    public static final int com_choose_mode = 0x3688;

    public static final int com_choose_nearly_wifi = 0x3689;

    public static final int com_choose_nearly_wifi_tip = 0x368a;

    public static final int com_choose_wifi = 0x368b;

    public static final int com_choose_work_mode = 0x368c;

    public static final int com_circular_mode = 0x368d;

    public static final int com_click_222 = 0x368e;

    public static final int com_click_end_record = 0x368f;

    public static final int com_click_next = 0x3690;

    public static final int com_click_start_record = 0x3691;

    public static final int com_click_to_build = 0x3692;

    public static final int com_close_more = 0x3693;

    public static final int com_close_plan = 0x3694;

    public static final int com_close_select_plan = 0x3695;

    public static final int com_closed = 0x3696;

    public static final int com_cloud_backup = 0x3697;

    public static final int com_cloud_ex_tip = 0x3698;

    public static final int com_cloud_service_banner_desc = 0x3699;

    public static final int com_cloud_service_free_trial_desc = 0x369a;

    public static final int com_cloud_video_safe_viewing_offline = 0x369b;

    public static final int com_colon = 0x369c;

    public static final int com_com_pet_close_tip = 0x369d;

    public static final int com_command_sent_success = 0x369e;

    public static final int com_common_functions = 0x369f;

    public static final int com_config_update_tip = 0x36a0;

    public static final int com_confirmation_agreement = 0x36a1;

    public static final int com_connect = 0x36a2;

    public static final int com_connect_ap_ing_tip = 0x36a3;

    public static final int com_connect_camera = 0x36a4;

    public static final int com_connect_nvr = 0x36a5;

    public static final int com_connect_router = 0x36a6;

    public static final int com_connected = 0x36a7;

    public static final int com_connected_nvr = 0x36a8;

    public static final int com_contacts = 0x36a9;

    public static final int com_continue_trans = 0x36aa;

    public static final int com_copies = 0x36ab;

    public static final int com_count = 0x36ac;

    public static final int com_custom = 0x36ad;

    public static final int com_custom_mode = 0x36ae;

    public static final int com_custom_replaced_alert = 0x36af;

    public static final int com_customer_answer = 0x36b0;

    public static final int com_customer_completed = 0x36b1;

    public static final int com_customer_exit_preview = 0x36b2;

    public static final int com_customer_feedback_content = 0x36b3;

    public static final int com_customer_feedback_record = 0x36b4;

    public static final int com_customer_feedback_solved = 0x36b5;

    public static final int com_customer_feedback_unsolved = 0x36b6;

    public static final int com_customer_feedback_wait = 0x36b7;

    public static final int com_customer_feedback_wait_already_remind = 0x36b8;

    public static final int com_customer_feedback_wait_already_remind_title = 0x36b9;

    public static final int com_customer_feedback_wait_remind = 0x36ba;

    public static final int com_customer_msg = 0x36bb;

    public static final int com_customer_no_feedback_record = 0x36bc;

    public static final int com_customer_no_interest = 0x36bd;

    public static final int com_customer_no_msg = 0x36be;

    public static final int com_customer_offline_tip = 0x36bf;

    public static final int com_customer_photo = 0x36c0;

    public static final int com_customer_question_classification = 0x36c1;

    public static final int com_customer_read = 0x36c2;

    public static final int com_customer_recall = 0x36c3;

    public static final int com_customer_replied = 0x36c4;

    public static final int com_customer_select_question_classification = 0x36c5;

    public static final int com_customer_send = 0x36c6;

    public static final int com_customer_service = 0x36c7;

    public static final int com_customer_service_text_limit = 0x36c8;

    public static final int com_customer_service_video_limit = 0x36c9;

    public static final int com_customer_short_video = 0x36ca;

    public static final int com_customer_smart_desc = 0x36cb;

    public static final int com_customer_the_day_before_yesterday = 0x36cc;

    public static final int com_customer_to_bottom = 0x36cd;

    public static final int com_customer_to_processed = 0x36ce;

    public static final int com_customer_un_feedback = 0x36cf;

    public static final int com_customer_unread = 0x36d0;

    public static final int com_customer_unread_tip = 0x36d1;

    public static final int com_customer_video = 0x36d2;

    public static final int com_customer_yesterday = 0x36d3;

    public static final int com_danger_area = 0x36d4;

    public static final int com_danger_area_des = 0x36d5;

    public static final int com_data_to_trial = 0x36d6;

    public static final int com_date_time = 0x36d7;

    public static final int com_dec = 0x36d8;

    public static final int com_deduction_agreement = 0x36d9;

    public static final int com_default_gateway = 0x36da;

    public static final int com_delete = 0x36db;

    public static final int com_delete_device_des = 0x36dc;

    public static final int com_delete_pet = 0x36dd;

    public static final int com_delete_plan = 0x36de;

    public static final int com_delete_time_set = 0x36df;

    public static final int com_desiccant = 0x36e0;

    public static final int com_desiccant_day = 0x36e1;

    public static final int com_desiccant_expired = 0x36e2;

    public static final int com_desiccant_tip = 0x36e3;

    /**
     * This name is spelled as it stands. Callers must use it exactly, because a corrected spelling
     * would be a different, undeclared identifier.
     */
    public static final int com_devcie_not_reset_tip = 0x36e4;

    public static final int com_device_4g_no_connect = 0x36e5;

    public static final int com_device_alarm_ding = 0x36e6;

    public static final int com_device_alarm_ling_select = 0x36e7;

    public static final int com_device_alarm_plan = 0x36e8;

    public static final int com_device_alarm_plan_24_hour = 0x36e9;

    public static final int com_device_alarm_plan_24_hour_des = 0x36ea;

    public static final int com_device_alarm_plan_custom = 0x36eb;

    public static final int com_device_alarm_plan_custom_des = 0x36ec;

    public static final int com_device_alarm_plan_day = 0x36ed;

    public static final int com_device_alarm_plan_des = 0x36ee;

    public static final int com_device_alarm_plan_night = 0x36ef;

    public static final int com_device_album = 0x36f0;

    public static final int com_device_allow_discover = 0x36f1;

    public static final int com_device_allow_discover_countdown = 0x36f2;

    public static final int com_device_allow_discover_des = 0x36f3;

    public static final int com_device_allow_discover_tips = 0x36f4;

    public static final int com_device_auto_update = 0x36f5;

    public static final int com_device_auto_update_content = 0x36f6;

    public static final int com_device_automation = 0x36f7;

    public static final int com_device_baby_album_ai = 0x36f8;

    public static final int com_device_baby_album_vlog = 0x36f9;

    public static final int com_device_baby_introduction_1 = 0x36fa;

    public static final int com_device_baby_introduction_2 = 0x36fb;

    public static final int com_device_baby_introduction_3 = 0x36fc;

    public static final int com_device_battery_guide = 0x36fd;

    public static final int com_device_battery_guide_tips = 0x36fe;

    public static final int com_device_battery_style = 0x36ff;

    public static final int com_device_battery_style_battery = 0x3700;

    public static final int com_device_battery_style_power = 0x3701;

    public static final int com_device_battery_tip_content = 0x3702;

    public static final int com_device_battery_use_total = 0x3703;

    public static final int com_device_bell_kits = 0x3704;

    public static final int com_device_bulb_camera = 0x3705;

    public static final int com_device_camera = 0x3706;

    public static final int com_device_check_new_version = 0x3707;

    public static final int com_device_close = 0x3708;

    public static final int com_device_connect_success = 0x3709;

    public static final int com_device_dining_room = 0x370a;

    public static final int com_device_dormancy = 0x370b;

    public static final int com_device_dormancy_deep = 0x370c;

    public static final int com_device_frequency_setting = 0x370d;

    public static final int com_device_full_color_mode = 0x370e;

    public static final int com_device_function_introduction = 0x370f;

    public static final int com_device_function_introduction_1 = 0x3710;

    public static final int com_device_function_introduction_2 = 0x3711;

    public static final int com_device_function_introduction_3 = 0x3712;

    public static final int com_device_group = 0x3713;

    public static final int com_device_guide_4g_one = 0x3714;

    public static final int com_device_guide_baby_camera_one = 0x3715;

    public static final int com_device_guide_baby_camera_two = 0x3716;

    public static final int com_device_guide_bell_camera_one = 0x3717;

    public static final int com_device_guide_camera_signal = 0x3718;

    public static final int com_device_guide_camera_sunshine = 0x3719;

    public static final int com_device_guide_in_door_camera_one = 0x371a;

    public static final int com_device_guide_in_door_camera_two = 0x371b;

    public static final int com_device_guide_in_jing4_one = 0x371c;

    public static final int com_device_guide_in_jing4_three = 0x371d;

    public static final int com_device_guide_in_jing4_two = 0x371e;

    public static final int com_device_guide_in_kind = 0x371f;

    public static final int com_device_guide_low_power_one = 0x3720;

    public static final int com_device_guide_out_door_camera_two = 0x3721;

    public static final int com_device_guide_power = 0x3722;

    public static final int com_device_guide_power_low_power = 0x3723;

    public static final int com_device_guide_sure_pir = 0x3724;

    public static final int com_device_guide_sure_pir_best = 0x3725;

    public static final int com_device_guide_sure_pir_error = 0x3726;

    public static final int com_device_hibernated = 0x3727;

    public static final int com_device_home_help_four = 0x3728;

    public static final int com_device_home_help_one = 0x3729;

    public static final int com_device_home_help_one_des_one = 0x372a;

    public static final int com_device_home_help_one_des_two = 0x372b;

    public static final int com_device_home_help_three = 0x372c;

    public static final int com_device_home_help_three_des = 0x372d;

    public static final int com_device_home_help_three_des_two = 0x372e;

    public static final int com_device_home_help_three_des_two_feedback = 0x372f;

    public static final int com_device_home_help_two = 0x3730;

    public static final int com_device_home_help_two_des_five = 0x3731;

    public static final int com_device_home_help_two_des_four = 0x3732;

    public static final int com_device_home_help_two_des_four_restore = 0x3733;

    public static final int com_device_home_help_two_des_one = 0x3734;

    public static final int com_device_home_help_two_des_one_reset = 0x3735;

    public static final int com_device_home_help_two_des_three = 0x3736;

    public static final int com_device_home_help_two_des_two = 0x3737;

    public static final int com_device_how_many = 0x3738;

    public static final int com_device_image_display = 0x3739;

    public static final int com_device_info_platform = 0x373a;

    public static final int com_device_info_version = 0x373b;

    public static final int com_device_laser_guide = 0x373c;

    public static final int com_device_living_room = 0x373d;

    public static final int com_device_loading = 0x373e;

    public static final int com_device_master_bedroom = 0x373f;

    /**
     * This name contains an upper-case 'P'. It still sorts after "com_device_master_bedroom" and
     * before "com_device_model" because the comparison is decided at 'i' versus 'a' and 'o'.
     */
    public static final int com_device_microPhone = 0x3740;

    public static final int com_device_model = 0x3741;

    public static final int com_device_msg_fail = 0x3742;

    public static final int com_device_no_connect = 0x3743;

    public static final int com_device_no_find_code = 0x3744;

    public static final int com_device_no_find_code_help = 0x3745;

    public static final int com_device_no_find_code_help_one = 0x3746;

    public static final int com_device_no_find_code_help_one_content = 0x3747;

    public static final int com_device_no_find_code_help_two = 0x3748;

    public static final int com_device_no_find_code_help_two_contet = 0x3749;

    public static final int com_device_no_find_code_solve_way = 0x374a;

    public static final int com_device_no_find_num = 0x374b;

    public static final int com_device_no_location = 0x374c;

    public static final int com_device_no_set = 0x374d;

    public static final int com_device_pet_guide_four = 0x374e;

    public static final int com_device_pet_guide_one = 0x374f;

    public static final int com_device_pet_guide_three = 0x3750;

    public static final int com_device_pet_guide_two = 0x3751;

    public static final int com_device_pleash_select_room = 0x3752;

    public static final int com_device_pwd = 0x3753;

    public static final int com_device_pwd_tip = 0x3754;

    public static final int com_device_qr_code_pic = 0x3755;

    public static final int com_device_qr_code_pic_content = 0x3756;

    public static final int com_device_relay_settings = 0x3757;

    public static final int com_device_reset = 0x3758;

    public static final int com_device_save_picture = 0x3759;

    public static final int com_device_screen_connect_status = 0x375a;

    public static final int com_device_secondary_bedroom = 0x375b;

    public static final int com_device_select_apn = 0x375c;

    public static final int com_device_service_activated = 0x375d;

    public static final int com_device_service_copy_email = 0x375e;

    public static final int com_device_service_received = 0x375f;

    public static final int com_device_service_to_receive = 0x3760;

    public static final int com_device_setting_power_on_voice = 0x3761;

    public static final int com_device_shine_setting = 0x3762;

    public static final int com_device_sim_info_network = 0x3763;

    public static final int com_device_sim_info_operator = 0x3764;

    public static final int com_device_skip_guide_right = 0x3765;

    public static final int com_device_sort = 0x3766;

    public static final int com_device_sound_settings = 0x3767;

    public static final int com_device_sun_guide = 0x3768;

    public static final int com_device_time_album_ai = 0x3769;

    public static final int com_device_time_album_baby = 0x376a;

    public static final int com_device_time_album_vlog = 0x376b;

    public static final int com_device_time_album_vlog2 = 0x376c;

    public static final int com_device_time_album_vlog_already = 0x376d;

    public static final int com_device_time_baby_vlog = 0x376e;

    public static final int com_device_time_custom = 0x376f;

    public static final int com_device_vec = 0x3770;

    public static final int com_device_vlog_no_video = 0x3771;

    public static final int com_device_vlog_no_video2 = 0x3772;

    public static final int com_dinner = 0x3773;

    public static final int com_disagree = 0x3774;

    public static final int com_discard = 0x3775;

    public static final int com_discount = 0x3776;

    public static final int com_discount_free_get_dialog_content = 0x3777;

    public static final int com_discount_select_free_get_device = 0x3778;

    public static final int com_discount_subscribe_des = 0x3779;

    public static final int com_disk = 0x377a;

    public static final int com_disk_format_tips = 0x377b;

    public static final int com_dog_dark_detection = 0x377c;

    public static final int com_done = 0x377d;

    public static final int com_doorbell = 0x377e;

    public static final int com_downloading = 0x377f;

    public static final int com_dynamic_ip = 0x3780;

    public static final int com_eat = 0x3781;

    public static final int com_edit = 0x3782;

    public static final int com_edit_plan = 0x3783;

    public static final int com_effective_time = 0x3784;

    public static final int com_encrypted = 0x3785;

    public static final int com_enjoy_monthly = 0x3786;

    public static final int com_enjoy_yearly = 0x3787;

    public static final int com_enter = 0x3788;

    public static final int com_enter_correct_code = 0x3789;

    public static final int com_enter_danger_area = 0x378a;

    public static final int com_enter_image_code = 0x378b;

    public static final int com_enter_psd_please = 0x378c;

    public static final int com_err_eat = 0x378d;

    public static final int com_exchange_success = 0x378e;

    public static final int com_experience_now = 0x378f;

    public static final int com_family = 0x3790;

    public static final int com_feb = 0x3791;

    public static final int com_feed_close_video_tip = 0x3792;

    public static final int com_feed_count = 0x3793;

    public static final int com_feed_food_weight = 0x3794;

    public static final int com_feeding_plan = 0x3795;

    public static final int com_fence = 0x3796;

    public static final int com_fence_address = 0x3797;

    public static final int com_fence_name = 0x3798;

    public static final int com_fill_in = 0x3799;

    public static final int com_fill_in_now = 0x379a;

    public static final int com_fix = 0x379b;

    public static final int com_flight_camera = 0x379c;

    public static final int com_food_alarm = 0x379d;

    public static final int com_food_alarm_tip = 0x379e;

    public static final int com_food_delivery_already = 0x379f;

    public static final int com_food_delivery_cancel = 0x37a0;

    public static final int com_food_delivery_cancel_err = 0x37a1;

    public static final int com_food_delivery_cancel_tip = 0x37a2;

    public static final int com_food_delivery_detail = 0x37a3;

    public static final int com_food_delivery_empty_err = 0x37a4;

    public static final int com_food_delivery_empty_tip = 0x37a5;

    public static final int com_food_delivery_fail = 0x37a6;

    public static final int com_food_delivery_stuck = 0x37a7;

    public static final int com_food_delivery_stuck_err = 0x37a8;

    public static final int com_food_delivery_stuck_tip = 0x37a9;

    public static final int com_food_delivery_success = 0x37aa;

    public static final int com_food_eat_detail = 0x37ab;

    public static final int com_food_empty_add = 0x37ac;

    public static final int com_food_empty_add_tip = 0x37ad;

    public static final int com_food_next_delivered = 0x37ae;

    public static final int com_forever = 0x37af;

    public static final int com_format_time = 0x37b0;

    public static final int com_format_ym = 0x37b1;

    public static final int com_frame = 0x37b2;

    public static final int com_free = 0x37b3;

    public static final int com_free_14day_cloud_trial = 0x37b4;

    public static final int com_free_first_month_des1 = 0x37b5;

    public static final int com_free_first_month_des2 = 0x37b6;

    public static final int com_free_trial = 0x37b7;

    public static final int com_free_try = 0x37b8;

    public static final int com_full_power = 0x37b9;

    public static final int com_full_power_mode = 0x37ba;

    public static final int com_full_power_mode_tip = 0x37bb;

    /**
     * This is the highest id in the block: 0x37bc is 14268 in decimal. It is 458 above the first
     * value, which matches 459 names at one id apart.
     */
    public static final int com_full_time_recording = 0x37bc;
  }
}
