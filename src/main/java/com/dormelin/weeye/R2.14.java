package com.dormelin.weeye;

/**
 * Every field below is a static final int with a constant initializer, so javac copies the value
 * into each class that reads it instead of loading the field at run time. A class compiled against
 * an older R2 keeps the old number until it is itself recompiled. After changing any value here,
 * rebuild everything that reads R2 together.
 */
public final class R2 {
  // Drawable resource IDs, mapping drawable names to their integer IDs.
  public static final class drawable {
    /**
     * Each constant is exactly one more than the one above it, and the names are in ascending
     * alphabetical order. For example, 0xeab here is followed by 0xeac for btn_voice_changer. A
     * new name that sorts between two existing names has no free value between its neighbours.
     * Keeping the sequence would mean renumbering every later constant, and because the values are
     * inlined, every user would then have to be recompiled.
     */
    public static final int btn_voice_baby_open = 0xeab;

    public static final int btn_voice_changer = 0xeac;

    public static final int btn_voice_close_l = 0xead;

    public static final int btn_voice_hang_up = 0xeae;

    public static final int btn_voice_hang_up_w = 0xeaf;

    public static final int btn_voice_open = 0xeb0;

    public static final int button_dialogx_material_light = 0xeb1;

    public static final int button_dialogx_material_night = 0xeb2;

    public static final int camera_scan_flashlight_off = 0xeb3;

    public static final int camera_scan_flashlight_on = 0xeb4;

    public static final int camera_scan_flashlight_selector = 0xeb5;

    public static final int check_cloud = 0xeb6;

    public static final int check_cloud_record_type = 0xeb7;

    public static final int check_playback_play = 0xeb8;

    public static final int checkbox_big_style = 0xeb9;

    public static final int checkbox_distribution_style = 0xeba;

    public static final int checkbox_home_mute = 0xebb;

    public static final int checkbox_mic = 0xebc;

    public static final int checkbox_mute = 0xebd;

    public static final int checkbox_password_style = 0xebe;

    public static final int checkbox_pwd = 0xebf;

    public static final int checkbox_style = 0xec0;

    public static final int checkbox_style2 = 0xec1;

    public static final int checkbox_style3 = 0xec2;

    public static final int checkbox_style_guide = 0xec3;

    public static final int chime_main_tips = 0xec4;

    public static final int chime_next = 0xec5;

    public static final int chime_preview_pause = 0xec6;

    public static final int chime_preview_setting = 0xec7;

    public static final int chime_preview_voice = 0xec8;

    public static final int chime_reconnect = 0xec9;

    public static final int chime_scan_album = 0xeca;

    public static final int chime_scan_close_flash = 0xecb;

    public static final int chime_scan_open_flash = 0xecc;

    public static final int chime_tips_scan = 0xecd;

    public static final int clip_point = 0xece;

    public static final int cloud_device_add = 0xecf;

    public static final int cloud_device_add_d = 0xed0;

    public static final int cloud_device_reduce = 0xed1;

    public static final int cloud_device_reduce_d = 0xed2;

    public static final int cloud_pay_close = 0xed3;

    public static final int cloud_pay_status_tips = 0xed4;

    public static final int cloud_pay_success = 0xed5;

    public static final int cloud_plan_check = 0xed6;

    public static final int cloud_plan_item_1 = 0xed7;

    public static final int cloud_plan_item_2 = 0xed8;

    public static final int cloud_plan_item_3 = 0xed9;

    public static final int cloud_plan_item_4 = 0xeda;

    public static final int cloud_plan_item_5 = 0xedb;

    public static final int cloud_plan_item_6 = 0xedc;

    public static final int cloud_plan_item_6_d = 0xedd;

    public static final int cloud_plan_title = 0xede;

    public static final int cloud_service_item_arrow = 0xedf;

    public static final int com_4g_plan_item_1 = 0xee0;

    public static final int com_4g_plan_item_2 = 0xee1;

    public static final int com_no_bg = 0xee2;

    public static final int common_full_open_on_phone = 0xee3;

    /**
     * This group of common_google_signin_btn names sits in the same unbroken sequence as the app's
     * own names, from 0xee4 to 0xef5, which is eighteen values. Only the name-to-value mapping
     * defined here connects these names to their numbers.
     */
    public static final int common_google_signin_btn_icon_dark = 0xee4;

    public static final int common_google_signin_btn_icon_dark_focused = 0xee5;

    public static final int common_google_signin_btn_icon_dark_normal = 0xee6;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0xee7;

    public static final int common_google_signin_btn_icon_disabled = 0xee8;

    public static final int common_google_signin_btn_icon_light = 0xee9;

    public static final int common_google_signin_btn_icon_light_focused = 0xeea;

    public static final int common_google_signin_btn_icon_light_normal = 0xeeb;

    public static final int common_google_signin_btn_icon_light_normal_background = 0xeec;

    public static final int common_google_signin_btn_text_dark = 0xeed;

    public static final int common_google_signin_btn_text_dark_focused = 0xeee;

    public static final int common_google_signin_btn_text_dark_normal = 0xeef;

    public static final int common_google_signin_btn_text_dark_normal_background = 0xef0;

    public static final int common_google_signin_btn_text_disabled = 0xef1;

    public static final int common_google_signin_btn_text_light = 0xef2;

    public static final int common_google_signin_btn_text_light_focused = 0xef3;

    public static final int common_google_signin_btn_text_light_normal = 0xef4;

    public static final int common_google_signin_btn_text_light_normal_background = 0xef5;

    public static final int default_ptr_flip = 0xef6;

    public static final int delete_selector = 0xef7;

    public static final int design_bottom_navigation_item_background = 0xef8;

    public static final int design_fab_background = 0xef9;

    public static final int design_ic_visibility = 0xefa;

    public static final int design_ic_visibility_off = 0xefb;

    public static final int design_password_eye = 0xefc;

    public static final int design_snackbar_background = 0xefd;

    public static final int device_share_indicator = 0xefe;

    public static final int device_transfer_fail = 0xeff;

    public static final int device_transfer_success = 0xf00;

    public static final int dialog_anim = 0xf01;

    public static final int discounts_christmas_bg_mine = 0xf02;

    public static final int discounts_christmas_pay = 0xf03;

    public static final int discounts_christmas_pay_1 = 0xf04;

    public static final int discounts_christmas_pay_big = 0xf05;

    public static final int dividingrul_icon_model = 0xf06;

    public static final int dividingrul_img_ruler0 = 0xf07;

    public static final int dividingrul_img_ruler1 = 0xf08;

    public static final int dividingrul_img_ruler2 = 0xf09;

    public static final int dividingrul_img_ruler3 = 0xf0a;

    public static final int dividingrul_img_ruler4 = 0xf0b;

    public static final int done_bell5_img = 0xf0c;

    public static final int doorbell_ivew_img = 0xf0d;

    public static final int drawable_delete = 0xf0e;

    public static final int edit_bg_selector = 0xf0f;

    public static final int edit_bg_selector_input = 0xf10;

    public static final int edit_underline_selected = 0xf11;

    public static final int edit_underline_unselected = 0xf12;

    public static final int edittext_bg_selector = 0xf13;

    public static final int edittext_cursor = 0xf14;

    public static final int filleted_corner_white = 0xf15;

    public static final int gif_ap_bat_ipc = 0xf16;

    public static final int gif_bell = 0xf17;

    public static final int gif_playrecord = 0xf18;

    public static final int gif_playrecord_circle = 0xf19;

    public static final int gif_visual_bell = 0xf1a;

    public static final int gif_voice = 0xf1b;

    public static final int gif_voice_bell = 0xf1c;

    public static final int gif_voice_bell_calling = 0xf1d;

    public static final int googleg_disabled_color_18 = 0xf1e;

    public static final int googleg_standard_color_18 = 0xf1f;

    public static final int green_bg = 0xf20;

    public static final int group_adapter_empty_view_image = 0xf21;

    public static final int guide_line_1 = 0xf22;

    public static final int guide_line_2 = 0xf23;

    public static final int guide_line_3 = 0xf24;

    public static final int guide_line_4 = 0xf25;

    public static final int guide_line_5 = 0xf26;

    public static final int guide_line_6 = 0xf27;

    public static final int guide_line_new_0 = 0xf28;

    public static final int guide_line_new_1 = 0xf29;

    public static final int guide_line_new_2 = 0xf2a;

    public static final int guide_line_new_3 = 0xf2b;

    public static final int guide_line_new_4 = 0xf2c;

    public static final int guide_line_new_5 = 0xf2d;

    public static final int guide_line_new_6 = 0xf2e;

    public static final int guide_line_new_7 = 0xf2f;

    public static final int guide_line_new_8 = 0xf30;

    public static final int guide_line_new_9 = 0xf31;

    public static final int guide_resolution_arrow = 0xf32;

    public static final int guide_resolution_rect = 0xf33;

    public static final int guide_set_arrow = 0xf34;

    public static final int guide_set_rect = 0xf35;

    public static final int home_slt_gray = 0xf36;

    public static final int hunt_image = 0xf37;

    public static final int ic_360_tour_d = 0xf38;

    public static final int ic_360_tour_p = 0xf39;

    public static final int ic_4g_help_sim_is_open = 0xf3a;

    public static final int ic_4g_ipc = 0xf3b;

    public static final int ic_4g_sim_to_phone = 0xf3c;

    /**
     * This name has two underscores after "ic". It must stay spelled exactly like this, because it
     * is a separate identifier from any single-underscore form and every reference uses this
     * spelling.
     */
    public static final int ic__traffic_manager = 0xf3d;

    public static final int ic__traffic_manager_tip = 0xf3e;

    public static final int ic_ac = 0xf3f;

    public static final int ic_ac_long = 0xf40;

    public static final int ic_account = 0xf41;

    public static final int ic_account_ar_code_gray = 0xf42;

    public static final int ic_account_more_info_arrow = 0xf43;

    public static final int ic_account_qr_code = 0xf44;

    public static final int ic_account_qr_code2 = 0xf45;

    public static final int ic_account_scan = 0xf46;

    public static final int ic_add_4g_bad_detail_four = 0xf47;

    public static final int ic_add_4g_bad_detail_one = 0xf48;

    public static final int ic_add_4g_bad_detail_three = 0xf49;

    public static final int ic_add_4g_bad_detail_two = 0xf4a;

    public static final int ic_add_4g_light_status_blue = 0xf4b;

    public static final int ic_add_4g_light_status_red = 0xf4c;

    public static final int ic_add_4g_light_status_red_blue = 0xf4d;

    public static final int ic_add_bt_help_1 = 0xf4e;

    public static final int ic_add_bt_help_2 = 0xf4f;

    public static final int ic_add_bt_router = 0xf50;

    public static final int ic_add_bt_router2 = 0xf51;

    public static final int ic_add_bt_search = 0xf52;

    public static final int ic_add_bt_searching = 0xf53;

    public static final int ic_add_device_connect_success = 0xf54;

    public static final int ic_add_device_select_connect_type_ap = 0xf55;

    public static final int ic_add_device_select_connect_type_ap_dark = 0xf56;

    public static final int ic_add_device_select_connect_type_bt = 0xf57;

    public static final int ic_add_device_select_connect_type_bt_dark = 0xf58;

    public static final int ic_add_device_select_connect_type_code = 0xf59;

    public static final int ic_add_device_select_connect_type_code_dark = 0xf5a;

    public static final int ic_add_device_select_connect_type_wired = 0xf5b;

    public static final int ic_add_device_select_connect_type_wired_dark = 0xf5c;

    public static final int ic_add_device_set_wifi_change = 0xf5d;

    public static final int ic_add_device_set_wifi_password = 0xf5e;

    public static final int ic_add_device_set_wifi_pwd = 0xf5f;

    public static final int ic_add_device_set_wifi_pwd_see = 0xf60;

    public static final int ic_add_device_set_wifi_pwd_sercert = 0xf61;

    public static final int ic_add_device_set_wifi_tip = 0xf62;

    public static final int ic_add_device_set_wifi_wifi = 0xf63;

    public static final int ic_add_device_set_wifi_wifi1 = 0xf64;

    public static final int ic_add_device_set_wifi_wifi2 = 0xf65;

    public static final int ic_add_device_set_wifi_wifi3 = 0xf66;

    public static final int ic_add_device_set_wifi_wifi_main_color = 0xf67;

    public static final int ic_add_device_set_wifi_wifi_main_color1 = 0xf68;

    public static final int ic_add_device_set_wifi_wifi_main_color2 = 0xf69;

    public static final int ic_add_device_set_wifi_wifi_main_color3 = 0xf6a;

    public static final int ic_add_device_set_wifi_wifi_main_color4 = 0xf6b;

    public static final int ic_add_device_set_wifi_wifi_router = 0xf6c;

    public static final int ic_add_device_shared = 0xf6d;

    public static final int ic_add_device_sharing = 0xf6e;

    public static final int ic_add_distribute = 0xf6f;

    public static final int ic_add_empty_devecis = 0xf70;

    public static final int ic_add_fill_n = 0xf71;

    public static final int ic_add_fill_p = 0xf72;

    public static final int ic_add_help_4g = 0xf73;

    public static final int ic_add_help_wifi = 0xf74;

    public static final int ic_add_n = 0xf75;

    public static final int ic_add_nethod_nvr = 0xf76;

    public static final int ic_add_p = 0xf77;

    public static final int ic_add_pet_camera = 0xf78;

    public static final int ic_add_pet_camera2 = 0xf79;

    public static final int ic_add_pet_laser = 0xf7a;

    public static final int ic_add_scan = 0xf7b;

    public static final int ic_add_setting = 0xf7c;

    public static final int ic_add_setting_success = 0xf7d;

    public static final int ic_add_success = 0xf7e;

    public static final int ic_add_w = 0xf7f;

    public static final int ic_add_w_p = 0xf80;

    public static final int ic_add_wired_device = 0xf81;

    public static final int ic_add_wired_device_loading_little_cloud = 0xf82;

    public static final int ic_add_wired_device_loading_little_cloud_gray = 0xf83;

    public static final int ic_add_wired_device_loading_little_init = 0xf84;

    public static final int ic_add_wired_device_loading_little_init_gray = 0xf85;

    public static final int ic_add_wired_device_loading_little_search = 0xf86;

    public static final int ic_add_wired_device_loading_little_search_gray = 0xf87;

    public static final int ic_addition_d = 0xf88;

    public static final int ic_addition_p = 0xf89;

    public static final int ic_ai_delete = 0xf8a;

    public static final int ic_ai_policy_delete = 0xf8b;

    public static final int ic_ai_search = 0xf8c;

    public static final int ic_ai_search_add = 0xf8d;

    public static final int ic_ai_search_arrow = 0xf8e;

    public static final int ic_ai_search_beta = 0xf8f;

    public static final int ic_ai_search_clear = 0xf90;

    public static final int ic_ai_search_close = 0xf91;

    public static final int ic_ai_search_delete_tip = 0xf92;

    public static final int ic_ai_search_empty = 0xf93;

    public static final int ic_ai_search_title = 0xf94;

    public static final int ic_ai_tag_close = 0xf95;

    public static final int ic_ai_type_person = 0xf96;

    public static final int ic_alarm_all = 0xf97;

    public static final int ic_alarm_bell_guest = 0xf98;

    public static final int ic_alarm_bell_guest_0 = 0xf99;

    public static final int ic_alarm_bell_guest_1 = 0xf9a;

    public static final int ic_alarm_bell_guest_2 = 0xf9b;

    public static final int ic_alarm_cry = 0xf9c;

    public static final int ic_alarm_cry_0 = 0xf9d;

    public static final int ic_alarm_cry_1 = 0xf9e;

    public static final int ic_alarm_device_destroyed = 0xf9f;

    public static final int ic_alarm_device_destroyed_0 = 0xfa0;

    public static final int ic_alarm_device_destroyed_1 = 0xfa1;

    public static final int ic_alarm_dog_bark = 0xfa2;

    public static final int ic_alarm_event_baby_p = 0xfa3;

    public static final int ic_alarm_event_d = 0xfa4;

    public static final int ic_alarm_event_n = 0xfa5;

    public static final int ic_alarm_event_p = 0xfa6;

    public static final int ic_alarm_event_pair_d = 0xfa7;

    public static final int ic_alarm_event_pair_p = 0xfa8;

    public static final int ic_alarm_event_pair_w_d = 0xfa9;

    public static final int ic_alarm_event_pair_w_p = 0xfaa;

    public static final int ic_alarm_event_w = 0xfab;

    public static final int ic_alarm_f_d = 0xfac;

    public static final int ic_alarm_face = 0xfad;

    public static final int ic_alarm_face_0 = 0xfae;

    public static final int ic_alarm_face_1 = 0xfaf;

    public static final int ic_alarm_frequently_pir = 0xfb0;

    public static final int ic_alarm_frequently_scence = 0xfb1;

    public static final int ic_alarm_frequently_sound = 0xfb2;

    public static final int ic_alarm_message_air_dry = 0xfb3;

    public static final int ic_alarm_message_air_dry_read = 0xfb4;

    public static final int ic_alarm_message_air_humid = 0xfb5;

    public static final int ic_alarm_message_air_humid_read = 0xfb6;

    public static final int ic_alarm_message_bark = 0xfb7;

    public static final int ic_alarm_message_bark_read = 0xfb8;

    public static final int ic_alarm_message_cry = 0xfb9;

    public static final int ic_alarm_message_cry_read = 0xfba;

    public static final int ic_alarm_message_high_temp = 0xfbb;

    public static final int ic_alarm_message_high_temp_read = 0xfbc;

    public static final int ic_alarm_message_low_temp = 0xfbd;

    public static final int ic_alarm_message_low_temp_read = 0xfbe;

    public static final int ic_alarm_message_meow = 0xfbf;

    public static final int ic_alarm_message_meow_read = 0xfc0;

    public static final int ic_alarm_message_noise_new = 0xfc1;

    public static final int ic_alarm_message_noise_new_read = 0xfc2;

    public static final int ic_alarm_message_smart_pet = 0xfc3;

    public static final int ic_alarm_message_smart_pet_read = 0xfc4;

    public static final int ic_alarm_move = 0xfc5;

    public static final int ic_alarm_move_0 = 0xfc6;

    public static final int ic_alarm_move_1 = 0xfc7;

    public static final int ic_alarm_noise = 0xfc8;

    public static final int ic_alarm_noise_0 = 0xfc9;

    public static final int ic_alarm_noise_1 = 0xfca;

    public static final int ic_alarm_playback_car_n = 0xfcb;

    public static final int ic_alarm_playback_car_p = 0xfcc;

    public static final int ic_alarm_playback_coverface_n = 0xfcd;

    public static final int ic_alarm_playback_coverface_p = 0xfce;

    public static final int ic_alarm_playback_cry_n = 0xfcf;

    public static final int ic_alarm_playback_cry_p = 0xfd0;

    public static final int ic_alarm_playback_face_n = 0xfd1;

    public static final int ic_alarm_playback_face_p = 0xfd2;

    public static final int ic_alarm_playback_liedown_n = 0xfd3;

    public static final int ic_alarm_playback_liedown_p = 0xfd4;

    public static final int ic_alarm_playback_motion_n = 0xfd5;

    public static final int ic_alarm_playback_motion_p = 0xfd6;

    public static final int ic_alarm_playback_noise_n = 0xfd7;

    public static final int ic_alarm_playback_noise_p = 0xfd8;

    public static final int ic_alarm_playback_package_n = 0xfd9;

    public static final int ic_alarm_playback_package_p = 0xfda;

    public static final int ic_alarm_playback_person_n = 0xfdb;

    public static final int ic_alarm_playback_person_p = 0xfdc;

    public static final int ic_alarm_playback_pet_n = 0xfdd;

    public static final int ic_alarm_playback_pet_p = 0xfde;

    public static final int ic_alarm_playback_petbark_n = 0xfdf;

    public static final int ic_alarm_playback_petbark_p = 0xfe0;

    public static final int ic_alarm_playback_petmeow_n = 0xfe1;

    public static final int ic_alarm_playback_petmeow_p = 0xfe2;

    public static final int ic_alarm_playback_pir_n = 0xfe3;

    public static final int ic_alarm_playback_pir_p = 0xfe4;

    public static final int ic_alarm_playback_tear_n = 0xfe5;

    public static final int ic_alarm_playback_tear_p = 0xfe6;

    public static final int ic_alarm_playback_visiter_n = 0xfe7;

    public static final int ic_alarm_playback_visiter_p = 0xfe8;

    public static final int ic_alarm_red_alert = 0xfe9;

    public static final int ic_alarm_sb = 0xfea;

    public static final int ic_alarm_sb_0 = 0xfeb;

    public static final int ic_alarm_sb_1 = 0xfec;

    public static final int ic_alarm_tip = 0xfed;

    public static final int ic_alarms_baby_p = 0xfee;

    public static final int ic_alarms_d = 0xfef;

    public static final int ic_alarms_n = 0xff0;

    public static final int ic_alarms_p = 0xff1;

    public static final int ic_alarms_w = 0xff2;

    public static final int ic_album_1 = 0xff3;

    public static final int ic_album_1_baby = 0xff4;

    public static final int ic_album_2 = 0xff5;

    public static final int ic_album_2_baby = 0xff6;

    public static final int ic_album_3 = 0xff7;

    public static final int ic_album_3_baby = 0xff8;

    public static final int ic_album_ai = 0xff9;

    public static final int ic_album_ai_baby = 0xffa;

    public static final int ic_album_cloud = 0xffb;

    public static final int ic_album_cloud_baby = 0xffc;

    public static final int ic_album_vlog = 0xffd;

    public static final int ic_album_vlog_baby = 0xffe;

    /**
     * This is the last value with three hex digits (0xfff = 4095). The next line, 0x1000 = 4096,
     * only looks different because it is written with four digits. The numeric step is still +1,
     * so the sequence check (previous plus one) holds across the change of width.
     */
    public static final int ic_alert_main = 0xfff;

    /**
     * 0x1000 is 0xfff + 1. The extra hex digit is a formatting change, not a jump in numbering.
     */
    public static final int ic_alert_message_pause = 0x1000;

    public static final int ic_alert_message_play = 0x1001;

    public static final int ic_alexa = 0x1002;

    public static final int ic_alexa_1 = 0x1003;

    public static final int ic_alipay = 0x1004;

    public static final int ic_ap_status = 0x1005;

    public static final int ic_app = 0x1006;

    public static final int ic_arenti_next_prefabrication_d = 0x1007;

    public static final int ic_arenti_next_prefabrication_p = 0x1008;

    public static final int ic_arrow_back = 0x1009;

    public static final int ic_arrow_down_black = 0x100a;

    public static final int ic_arrow_down_n = 0x100b;

    public static final int ic_arrow_right_little = 0x100c;

    public static final int ic_arrow_right_n = 0x100d;

    public static final int ic_arrow_right_n_4 = 0x100e;

    public static final int ic_arrow_right_n_main_color = 0x100f;

    public static final int ic_arrow_right_n_small = 0x1010;

    public static final int ic_arrow_right_small = 0x1011;

    public static final int ic_arrow_up = 0x1012;

    public static final int ic_arrow_up_black = 0x1013;

    public static final int ic_arrow_white_right_n = 0x1014;

    public static final int ic_baby_album_n = 0x1015;

    public static final int ic_baby_album_p = 0x1016;

    public static final int ic_baby_analyzing = 0x1017;

    public static final int ic_baby_body = 0x1018;

    public static final int ic_baby_breathe = 0x1019;

    public static final int ic_baby_enter_left = 0x101a;

    public static final int ic_baby_face_guide_1 = 0x101b;

    public static final int ic_baby_face_guide_2 = 0x101c;

    public static final int ic_baby_face_guide_3 = 0x101d;

    public static final int ic_baby_face_guide_4 = 0x101e;

    public static final int ic_baby_face_guide_g_1 = 0x101f;

    public static final int ic_baby_face_guide_g_2 = 0x1020;

    public static final int ic_baby_face_guide_g_3 = 0x1021;

    public static final int ic_baby_face_guide_g_4 = 0x1022;

    public static final int ic_baby_heartrate = 0x1023;

    public static final int ic_baby_light = 0x1024;

    public static final int ic_baby_moon = 0x1025;

    public static final int ic_baby_moving = 0x1026;

    public static final int ic_baby_music = 0x1027;

    public static final int ic_baby_music_cyclical = 0x1028;

    public static final int ic_baby_music_left = 0x1029;

    public static final int ic_baby_music_random = 0x102a;

    public static final int ic_baby_music_right = 0x102b;

    public static final int ic_baby_music_single = 0x102c;

    public static final int ic_baby_music_start = 0x102d;

    public static final int ic_baby_music_stop = 0x102e;

    public static final int ic_baby_music_time = 0x102f;

    public static final int ic_baby_music_time10 = 0x1030;

    public static final int ic_baby_music_time30 = 0x1031;

    public static final int ic_baby_music_time60 = 0x1032;

    public static final int ic_baby_nobody = 0x1033;

    public static final int ic_baby_pie = 0x1034;

    public static final int ic_baby_playback_n = 0x1035;

    public static final int ic_baby_playback_p = 0x1036;

    public static final int ic_baby_preview_n = 0x1037;

    public static final int ic_baby_preview_p = 0x1038;

    public static final int ic_baby_pronunciation_p = 0x1039;

    public static final int ic_baby_quick_entrance_big_n_1 = 0x103a;

    public static final int ic_baby_quick_entrance_big_n_2 = 0x103b;

    public static final int ic_baby_quick_entrance_big_n_3 = 0x103c;

    public static final int ic_baby_quick_entrance_big_n_4 = 0x103d;

    public static final int ic_baby_quick_entrance_big_n_5 = 0x103e;

    public static final int ic_baby_quick_entrance_big_n_6 = 0x103f;

    public static final int ic_baby_quick_entrance_big_n_7 = 0x1040;

    public static final int ic_baby_quick_entrance_big_p_1 = 0x1041;

    public static final int ic_baby_quick_entrance_big_p_2 = 0x1042;

    public static final int ic_baby_quick_entrance_big_p_3 = 0x1043;

    public static final int ic_baby_quick_entrance_big_p_4 = 0x1044;

    public static final int ic_baby_quick_entrance_big_p_5 = 0x1045;

    public static final int ic_baby_quick_entrance_big_p_6 = 0x1046;

    public static final int ic_baby_quick_entrance_big_p_7 = 0x1047;

    public static final int ic_baby_quick_entrance_small_n_1 = 0x1048;

    public static final int ic_baby_quick_entrance_small_n_2 = 0x1049;

    public static final int ic_baby_quick_entrance_small_n_3 = 0x104a;

    public static final int ic_baby_quick_entrance_small_n_4 = 0x104b;

    public static final int ic_baby_quick_entrance_small_n_5 = 0x104c;

    /**
     * This is the highest value in the class, 0x104d (4173). A constant added after it would get
     * 0x104e to keep the sequence going, unless another name sorts between this one and the new
     * one. In that case the renumbering described at the top of the list applies.
     */
    public static final int ic_baby_quick_entrance_small_n_6 = 0x104d;
  }
}
