package com.fenrofen.base;

/**
 * Holds only integer constants grouped by kind in nested classes. The class is final, so it cannot
 * be subclassed. Every field is a static final int with a literal value, which makes it a
 * compile-time constant. Code that reads one gets the number copied into its own class file when
 * it is compiled. Changing a value here therefore has no effect on already compiled callers until
 * they are rebuilt too.
 */
public final class R2 {

    /**
     * Names in this class are kept in ascending alphabetical order. Values start at 0xE09 and rise
     * by exactly one per entry, with no gaps and no repeats. There are 447 entries. For example,
     * 0xE09 is 3593 and the last value, 0xFC7, is 4039, and 4039 - 3593 + 1 = 447. No two names
     * here share a value, so any name can be told apart from another by its number alone. Because
     * the values are constant expressions, they can serve as switch case labels and annotation
     * arguments. A non-final field could not be used in either place.
     */
    public static final class drawable {
        /**
         * The first and lowest value in this class. Every later entry is this value plus its
         * position. For example, the entry ten places below is 0xE09 + 10 = 0xE13,
         * bg_preview_voice_bell.
         */
        public static final int bg_pair_cloud_control = 0xE09;
        public static final int bg_pair_cloud_control_dark = 0xE0A;
        public static final int bg_play_control = 0xE0B;
        public static final int bg_play_control_2 = 0xE0C;
        public static final int bg_play_control_black = 0xE0D;
        public static final int bg_play_control_line = 0xE0E;
        public static final int bg_play_control_pop_black = 0xE0F;
        public static final int bg_pop_add = 0xE10;
        public static final int bg_pop_home = 0xE11;
        public static final int bg_pop_transport = 0xE12;
        public static final int bg_preview_voice_bell = 0xE13;
        public static final int bg_rule = 0xE14;
        public static final int bg_search = 0xE15;
        public static final int bg_service_4g_order = 0xE16;
        public static final int bg_service_ai_order = 0xE17;
        public static final int bg_service_cloud_order = 0xE18;
        public static final int bg_shape = 0xE19;
        public static final int bg_solid_grey_12 = 0xE1A;
        public static final int bg_solid_main_12 = 0xE1B;
        public static final int bg_solid_main_22 = 0xE1C;
        public static final int bg_solid_main_alpha_10 = 0xE1D;
        public static final int bg_solid_orange_23 = 0xE1E;
        public static final int bg_solid_orange_6 = 0xE1F;
        public static final int bg_solid_red = 0xE20;
        public static final int bg_solid_white_bottom_10 = 0xE21;
        public static final int bg_splash = 0xE22;
        public static final int bg_stroke_grey = 0xE23;
        public static final int bg_stroke_grey_15 = 0xE24;
        public static final int bg_stroke_grey_22 = 0xE25;
        public static final int bg_stroke_white_6 = 0xE26;
        public static final int bg_temper = 0xE27;
        public static final int bg_top_radius12 = 0xE28;
        public static final int bg_traffic_detail_ex = 0xE29;
        public static final int bg_user = 0xE2A;
        public static final int bg_visitor_msg = 0xE2B;
        public static final int bg_visitor_voice_msg = 0xE2C;
        public static final int bg_visitor_voice_msg_check = 0xE2D;
        public static final int bg_visitor_voice_msg_uncheck = 0xE2E;
        public static final int bg_vlog = 0xE2F;
        public static final int bg_white_color_bottom_radius10 = 0xE30;
        public static final int bg_white_radius10 = 0xE31;
        public static final int bg_white_radius4 = 0xE32;
        public static final int bg_white_radius50 = 0xE33;
        public static final int bg_white_top_radius10 = 0xE34;
        public static final int black_radius = 0xE35;
        public static final int border_cloud_n = 0xE36;
        public static final int border_cloud_p = 0xE37;
        public static final int border_preset_selected = 0xE38;
        public static final int border_preview_selected = 0xE39;
        public static final int brvah_sample_footer_loading = 0xE3A;
        public static final int brvah_sample_footer_loading_progress = 0xE3B;
        public static final int btn_add = 0xE3C;
        public static final int btn_add_bell = 0xE3D;
        public static final int btn_add_device = 0xE3E;
        public static final int btn_addition = 0xE3F;
        public static final int btn_alarm = 0xE40;
        public static final int btn_alarm_event_pair = 0xE41;
        public static final int btn_alarm_event_pair_w = 0xE42;
        public static final int btn_alarm_w = 0xE43;
        public static final int btn_album_baby = 0xE44;
        public static final int btn_arenti_add = 0xE45;
        public static final int btn_arenti_add_task = 0xE46;
        public static final int btn_arenti_next_preset_position = 0xE47;
        public static final int btn_baby_alarm = 0xE48;
        public static final int btn_baby_alarm_w = 0xE49;
        public static final int btn_baby_full = 0xE4A;
        public static final int btn_baby_motion_alarm = 0xE4B;
        public static final int btn_baby_picture_video = 0xE4C;
        public static final int btn_baby_picture_video_w = 0xE4D;
        public static final int btn_baby_play_music = 0xE4E;
        public static final int btn_baby_play_music_w = 0xE4F;
        public static final int btn_baby_pronunciation = 0xE50;
        public static final int btn_baby_pronunciation_w = 0xE51;
        public static final int btn_baby_record = 0xE52;
        public static final int btn_baby_share = 0xE53;
        public static final int btn_baby_temp_hum = 0xE54;
        public static final int btn_baby_temp_hum_w = 0xE55;
        public static final int btn_baby_voice_close = 0xE56;
        public static final int btn_back = 0xE57;
        public static final int btn_back_arrow = 0xE58;
        public static final int btn_back_white = 0xE59;
        public static final int btn_back_white_play_back = 0xE5A;
        public static final int btn_background = 0xE5B;
        public static final int btn_bayby_snop = 0xE5C;
        public static final int btn_bayby_snop_w = 0xE5D;
        public static final int btn_black_big = 0xE5E;
        public static final int btn_blue_light = 0xE5F;
        public static final int btn_bottom_m_enlarge = 0xE60;
        public static final int btn_bottom_m_reduce = 0xE61;
        public static final int btn_bottom_m_snap = 0xE62;
        public static final int btn_bottom_m_voice = 0xE63;
        public static final int btn_bottom_m_voice_close = 0xE64;
        public static final int btn_bottom_voice = 0xE65;
        public static final int btn_calendar_baby_l = 0xE66;
        public static final int btn_calendar_l = 0xE67;
        public static final int btn_calendar_next = 0xE68;
        public static final int btn_calendar_previous = 0xE69;
        public static final int btn_camera_preview_mute_normal = 0xE6A;
        public static final int btn_camera_preview_volume_disabled = 0xE6B;
        public static final int btn_camera_preview_volume_selected = 0xE6C;
        public static final int btn_camera_setting_2 = 0xE6D;
        public static final int btn_camera_setting_3 = 0xE6E;
        public static final int btn_camera_setting_4 = 0xE6F;
        public static final int btn_camera_setting_baby = 0xE70;
        public static final int btn_camera_setting_r_2 = 0xE71;
        public static final int btn_camera_setting_r_baby = 0xE72;
        public static final int btn_cancel = 0xE73;
        public static final int btn_cancel_w = 0xE74;
        public static final int btn_checkbox_checked_mtrl = 0xE75;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0xE76;
        public static final int btn_checkbox_unchecked_mtrl = 0xE77;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0xE78;
        public static final int btn_close = 0xE79;
        public static final int btn_cloud_active_2 = 0xE7A;
        public static final int btn_cloud_active_3 = 0xE7B;
        public static final int btn_cloud_control = 0xE7C;
        public static final int btn_cloud_control_baby = 0xE7D;
        public static final int btn_cloud_control_w = 0xE7E;
        public static final int btn_cloud_inactive_2 = 0xE7F;
        public static final int btn_cloud_inactive_3 = 0xE80;
        public static final int btn_cloud_l = 0xE81;
        public static final int btn_cloud_pay = 0xE82;
        /**
         * This name differs from btn_cloud_pay only by the trailing underscore, and it has its own
         * value, one higher. The two are separate entries that cannot be swapped for each other.
         * Dropping or adding the underscore by mistake silently selects the other one.
         */
        public static final int btn_cloud_pay_ = 0xE83;
        public static final int btn_cloud_record_type_c = 0xE84;
        public static final int btn_cloud_record_type_n = 0xE85;
        public static final int btn_com_bg = 0xE86;
        public static final int btn_com_cancel = 0xE87;
        public static final int btn_com_circle_fill_main = 0xE88;
        public static final int btn_com_circle_stroke_main = 0xE89;
        public static final int btn_com_voice_portrait = 0xE8A;
        public static final int btn_common_big = 0xE8B;
        public static final int btn_common_big2 = 0xE8C;
        public static final int btn_common_big_yellow = 0xE8D;
        public static final int btn_common_click_hollow = 0xE8E;
        public static final int btn_common_click_solid = 0xE8F;
        public static final int btn_common_little = 0xE90;
        public static final int btn_delete = 0xE91;
        public static final int btn_delete_message_n = 0xE92;
        public static final int btn_delete_message_w = 0xE93;
        public static final int btn_delete_video = 0xE94;
        public static final int btn_delete_video_w = 0xE95;
        public static final int btn_delete_w = 0xE96;
        public static final int btn_door_lock = 0xE97;
        public static final int btn_download = 0xE98;
        public static final int btn_download_pair = 0xE99;
        public static final int btn_download_w = 0xE9A;
        public static final int btn_expandable_switch = 0xE9B;
        public static final int btn_expandable_switch_d = 0xE9C;
        public static final int btn_expandable_switch_gray_d = 0xE9D;
        public static final int btn_expandable_switch_gray_p = 0xE9E;
        public static final int btn_expandable_switch_p = 0xE9F;
        public static final int btn_feed_call_n = 0xEA0;
        public static final int btn_feed_call_w = 0xEA1;
        public static final int btn_feed_call_w_d = 0xEA2;
        public static final int btn_fish_eye_cal = 0xEA3;
        public static final int btn_flight_off = 0xEA4;
        public static final int btn_flight_on = 0xEA5;
        public static final int btn_focus_switch_d = 0xEA6;
        public static final int btn_focus_switch_gray_d = 0xEA7;
        public static final int btn_focus_switch_gray_p = 0xEA8;
        public static final int btn_focus_switch_p = 0xEA9;
        public static final int btn_full_color_w = 0xEAA;
        public static final int btn_full_srceen = 0xEAB;
        public static final int btn_gradient_black_n = 0xEAC;
        public static final int btn_gradient_blue = 0xEAD;
        public static final int btn_gradient_blue_baby = 0xEAE;
        public static final int btn_gradient_blue_n = 0xEAF;
        public static final int btn_gradient_blue_p = 0xEB0;
        public static final int btn_gradient_blue_t = 0xEB1;
        public static final int btn_gradient_christmas = 0xEB2;
        public static final int btn_gradient_discounts_2 = 0xEB3;
        public static final int btn_gradient_orange = 0xEB4;
        public static final int btn_gradient_red = 0xEB5;
        public static final int btn_gradient_red_p = 0xEB6;
        public static final int btn_guide_selector = 0xEB7;
        public static final int btn_home_setting = 0xEB8;
        public static final int btn_home_setting_3 = 0xEB9;
        public static final int btn_homepage_play = 0xEBA;
        public static final int btn_index_add = 0xEBB;
        public static final int btn_index_add_fill = 0xEBC;
        public static final int btn_index_add_w = 0xEBD;
        public static final int btn_index_share = 0xEBE;
        public static final int btn_left_health = 0xEBF;
        public static final int btn_left_song = 0xEC0;
        public static final int btn_light_brightness = 0xEC1;
        public static final int btn_light_brightness_w = 0xEC2;
        public static final int btn_light_close = 0xEC3;
        public static final int btn_light_open = 0xEC4;
        public static final int btn_light_schedule = 0xEC5;
        public static final int btn_light_schedule_w = 0xEC6;
        public static final int btn_line_gradient_orange_radius20 = 0xEC7;
        public static final int btn_list_new_message = 0xEC8;
        public static final int btn_main_color_radius25 = 0xEC9;
        public static final int btn_manage = 0xECA;
        public static final int btn_menu = 0xECB;
        public static final int btn_menu_bg = 0xECC;
        public static final int btn_message = 0xECD;
        public static final int btn_message_2 = 0xECE;
        public static final int btn_message_3 = 0xECF;
        public static final int btn_message_fir_play = 0xED0;
        public static final int btn_message_red_2 = 0xED1;
        public static final int btn_message_red_3 = 0xED2;
        public static final int btn_message_voice_bell = 0xED3;
        public static final int btn_motion_alarm = 0xED4;
        public static final int btn_multi_view = 0xED5;
        public static final int btn_multi_view_w = 0xED6;
        public static final int btn_multiview = 0xED7;
        public static final int btn_multiview_w = 0xED8;
        public static final int btn_next_song = 0xED9;
        public static final int btn_offline = 0xEDA;
        public static final int btn_pair_back = 0xEDB;
        public static final int btn_pair_back_dark_n = 0xEDC;
        public static final int btn_pair_back_p = 0xEDD;
        public static final int btn_pair_cloud_control_w = 0xEDE;
        public static final int btn_pair_combine = 0xEDF;
        public static final int btn_pair_delete_video = 0xEE0;
        public static final int btn_pair_flight_off = 0xEE1;
        public static final int btn_pair_flight_on = 0xEE2;
        public static final int btn_pair_next_preset_position = 0xEE3;
        public static final int btn_pair_picture_video = 0xEE4;
        public static final int btn_pair_play_speed = 0xEE5;
        public static final int btn_pair_play_speed_w = 0xEE6;
        public static final int btn_pair_prefabrication_point_w = 0xEE7;
        public static final int btn_pair_pronunciation = 0xEE8;
        public static final int btn_pair_pronunciation_large = 0xEE9;
        public static final int btn_pair_ptz_control = 0xEEA;
        public static final int btn_pair_sound_touch_joker = 0xEEB;
        public static final int btn_pair_sound_touch_man = 0xEEC;
        public static final int btn_pair_sound_touch_normal = 0xEED;
        public static final int btn_pair_split = 0xEEE;
        public static final int btn_pet_call = 0xEEF;
        public static final int btn_pet_feed_set = 0xEF0;
        public static final int btn_picture_video = 0xEF1;
        public static final int btn_picture_video_w = 0xEF2;
        public static final int btn_pir_alarm = 0xEF3;
        public static final int btn_play_back_pair = 0xEF4;
        public static final int btn_play_loading = 0xEF5;
        public static final int btn_play_music = 0xEF6;
        public static final int btn_play_music_w = 0xEF7;
        public static final int btn_play_song = 0xEF8;
        public static final int btn_play_tour = 0xEF9;
        public static final int btn_play_voice = 0xEFA;
        public static final int btn_playback = 0xEFB;
        public static final int btn_playback_list = 0xEFC;
        public static final int btn_playback_list_open = 0xEFD;
        public static final int btn_playback_list_w = 0xEFE;
        public static final int btn_polygon_delete = 0xEFF;
        /**
         * The sequence carries across 0xEFF to 0xF00 without a break. Ordering is by plain integer
         * value, not by any byte boundary.
         */
        public static final int btn_polygon_save = 0xF00;
        public static final int btn_prefabrication_point = 0xF01;
        public static final int btn_preview_gate = 0xF02;
        public static final int btn_preview_icon = 0xF03;
        public static final int btn_pronunciation = 0xF04;
        public static final int btn_pronunciation_baby = 0xF05;
        public static final int btn_pronunciation_w = 0xF06;
        public static final int btn_ptz_left = 0xF07;
        public static final int btn_ptz_multi_left = 0xF08;
        public static final int btn_ptz_multi_right = 0xF09;
        public static final int btn_ptz_right = 0xF0A;
        public static final int btn_ractange_bule = 0xF0B;
        public static final int btn_ractange_gray = 0xF0C;
        public static final int btn_ractange_yellow = 0xF0D;
        public static final int btn_radio_off_mtrl = 0xF0E;
        public static final int btn_radio_off_to_on_mtrl_animation = 0xF0F;
        public static final int btn_radio_on_mtrl = 0xF10;
        public static final int btn_radio_on_to_off_mtrl_animation = 0xF11;
        public static final int btn_random_mode = 0xF12;
        public static final int btn_record = 0xF13;
        public static final int btn_record_baby = 0xF14;
        public static final int btn_red_setting = 0xF15;
        public static final int btn_red_setting_2 = 0xF16;
        public static final int btn_reduce = 0xF17;
        public static final int btn_right_health = 0xF18;
        public static final int btn_right_submit = 0xF19;
        public static final int btn_setting_2 = 0xF1A;
        public static final int btn_shape_circur_37 = 0xF1B;
        public static final int btn_shape_circur_gree = 0xF1C;
        public static final int btn_shape_circur_orange = 0xF1D;
        public static final int btn_shape_circur_red = 0xF1E;
        public static final int btn_shape_message_gray = 0xF1F;
        public static final int btn_shape_oval_blue = 0xF20;
        public static final int btn_shape_oval_gold = 0xF21;
        public static final int btn_shape_oval_gray = 0xF22;
        public static final int btn_shape_oval_main_color = 0xF23;
        public static final int btn_shape_top = 0xF24;
        public static final int btn_share_2 = 0xF25;
        public static final int btn_share_3 = 0xF26;
        public static final int btn_single_mode = 0xF27;
        public static final int btn_single_next_preset_position = 0xF28;
        public static final int btn_siren = 0xF29;
        public static final int btn_snap_baby_l = 0xF2A;
        public static final int btn_snap_w = 0xF2B;
        public static final int btn_snop = 0xF2C;
        public static final int btn_snop_baby = 0xF2D;
        public static final int btn_snop_w = 0xF2E;
        public static final int btn_sound_touch_joker = 0xF2F;
        public static final int btn_sound_touch_man = 0xF30;
        public static final int btn_sound_touch_normal = 0xF31;
        public static final int btn_stop_voice = 0xF32;
        public static final int btn_style_baby_calendar = 0xF33;
        public static final int btn_style_baby_calendar_w = 0xF34;
        public static final int btn_style_calendar = 0xF35;
        public static final int btn_style_calendar_pair = 0xF36;
        public static final int btn_style_calendar_w = 0xF37;
        public static final int btn_subtraction = 0xF38;
        public static final int btn_tab_play = 0xF39;
        public static final int btn_temp_hum = 0xF3A;
        public static final int btn_temp_hum_w = 0xF3B;
        public static final int btn_tour_w = 0xF3C;
        public static final int btn_video_refresh = 0xF3D;
        public static final int btn_voice_baby_open = 0xF3E;
        public static final int btn_voice_changer = 0xF3F;
        public static final int btn_voice_close_l = 0xF40;
        public static final int btn_voice_hang_up = 0xF41;
        public static final int btn_voice_hang_up_w = 0xF42;
        public static final int btn_voice_open = 0xF43;
        /**
         * Inserting a new name here in alphabetical order while keeping the values contiguous
         * would mean raising every value from this point down by one. All compiled code using
         * those names would then need rebuilding. Appending with a fresh value avoids moving
         * existing numbers, but breaks the name ordering.
         */
        public static final int button_dialogx_material_light = 0xF44;
        public static final int button_dialogx_material_night = 0xF45;
        public static final int camera_scan_flashlight_off = 0xF46;
        public static final int camera_scan_flashlight_on = 0xF47;
        public static final int camera_scan_flashlight_selector = 0xF48;
        public static final int check_cloud = 0xF49;
        public static final int check_cloud_record_type = 0xF4A;
        public static final int check_playback_play = 0xF4B;
        public static final int checkbox_big_style = 0xF4C;
        public static final int checkbox_distribution_style = 0xF4D;
        public static final int checkbox_home_mute = 0xF4E;
        public static final int checkbox_mic = 0xF4F;
        public static final int checkbox_mute = 0xF50;
        public static final int checkbox_password_style = 0xF51;
        public static final int checkbox_pwd = 0xF52;
        public static final int checkbox_style = 0xF53;
        public static final int checkbox_style2 = 0xF54;
        public static final int checkbox_style3 = 0xF55;
        public static final int checkbox_style_guide = 0xF56;
        public static final int chime_main_tips = 0xF57;
        public static final int chime_next = 0xF58;
        public static final int chime_preview_pause = 0xF59;
        public static final int chime_preview_setting = 0xF5A;
        public static final int chime_preview_voice = 0xF5B;
        public static final int chime_reconnect = 0xF5C;
        public static final int chime_scan_album = 0xF5D;
        public static final int chime_scan_close_flash = 0xF5E;
        public static final int chime_scan_open_flash = 0xF5F;
        public static final int chime_tips_scan = 0xF60;
        public static final int clip_point = 0xF61;
        public static final int cloud_device_add = 0xF62;
        public static final int cloud_device_add_d = 0xF63;
        public static final int cloud_device_reduce = 0xF64;
        public static final int cloud_device_reduce_d = 0xF65;
        public static final int cloud_pay_close = 0xF66;
        public static final int cloud_pay_status_tips = 0xF67;
        public static final int cloud_pay_success = 0xF68;
        public static final int cloud_plan_check = 0xF69;
        public static final int cloud_plan_item_1 = 0xF6A;
        public static final int cloud_plan_item_2 = 0xF6B;
        public static final int cloud_plan_item_3 = 0xF6C;
        public static final int cloud_plan_item_4 = 0xF6D;
        public static final int cloud_plan_item_5 = 0xF6E;
        public static final int cloud_plan_item_6 = 0xF6F;
        public static final int cloud_plan_item_6_d = 0xF70;
        public static final int cloud_plan_title = 0xF71;
        public static final int cloud_service_item_arrow = 0xF72;
        public static final int com_4g_plan_item_1 = 0xF73;
        public static final int com_4g_plan_item_2 = 0xF74;
        public static final int com_facebook_button_background = 0xF75;
        public static final int com_facebook_button_icon = 0xF76;
        public static final int com_facebook_button_like_background = 0xF77;
        public static final int com_facebook_button_like_icon_selected = 0xF78;
        public static final int com_facebook_button_login_silver_background = 0xF79;
        public static final int com_facebook_button_send_background = 0xF7A;
        public static final int com_facebook_button_send_icon = 0xF7B;
        public static final int com_facebook_close = 0xF7C;
        public static final int com_facebook_profile_picture_blank_portrait = 0xF7D;
        public static final int com_facebook_profile_picture_blank_square = 0xF7E;
        public static final int com_facebook_tooltip_black_background = 0xF7F;
        public static final int com_facebook_tooltip_black_bottomnub = 0xF80;
        public static final int com_facebook_tooltip_black_topnub = 0xF81;
        public static final int com_facebook_tooltip_black_xout = 0xF82;
        public static final int com_facebook_tooltip_blue_background = 0xF83;
        public static final int com_facebook_tooltip_blue_bottomnub = 0xF84;
        public static final int com_facebook_tooltip_blue_topnub = 0xF85;
        public static final int com_facebook_tooltip_blue_xout = 0xF86;
        public static final int com_no_bg = 0xF87;
        public static final int common_full_open_on_phone = 0xF88;
        public static final int common_google_signin_btn_icon_dark = 0xF89;
        public static final int common_google_signin_btn_icon_dark_disabled = 0xF8A;
        public static final int common_google_signin_btn_icon_dark_focused = 0xF8B;
        public static final int common_google_signin_btn_icon_dark_normal = 0xF8C;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0xF8D;
        public static final int common_google_signin_btn_icon_dark_pressed = 0xF8E;
        public static final int common_google_signin_btn_icon_disabled = 0xF8F;
        public static final int common_google_signin_btn_icon_light = 0xF90;
        public static final int common_google_signin_btn_icon_light_disabled = 0xF91;
        public static final int common_google_signin_btn_icon_light_focused = 0xF92;
        public static final int common_google_signin_btn_icon_light_normal = 0xF93;
        public static final int common_google_signin_btn_icon_light_normal_background = 0xF94;
        public static final int common_google_signin_btn_icon_light_pressed = 0xF95;
        public static final int common_google_signin_btn_text_dark = 0xF96;
        public static final int common_google_signin_btn_text_dark_disabled = 0xF97;
        public static final int common_google_signin_btn_text_dark_focused = 0xF98;
        public static final int common_google_signin_btn_text_dark_normal = 0xF99;
        public static final int common_google_signin_btn_text_dark_normal_background = 0xF9A;
        public static final int common_google_signin_btn_text_dark_pressed = 0xF9B;
        public static final int common_google_signin_btn_text_disabled = 0xF9C;
        public static final int common_google_signin_btn_text_light = 0xF9D;
        public static final int common_google_signin_btn_text_light_disabled = 0xF9E;
        public static final int common_google_signin_btn_text_light_focused = 0xF9F;
        public static final int common_google_signin_btn_text_light_normal = 0xFA0;
        public static final int common_google_signin_btn_text_light_normal_background = 0xFA1;
        public static final int common_google_signin_btn_text_light_pressed = 0xFA2;
        /**
         * The double underscore is part of the name as written. Names in this run start with
         * "crop__", and looking one up with a single underscore finds nothing.
         */
        public static final int crop__divider = 0xFA3;
        public static final int crop__ic_cancel = 0xFA4;
        public static final int crop__ic_done = 0xFA5;
        public static final int crop__selectable_background = 0xFA6;
        public static final int crop__texture = 0xFA7;
        public static final int crop__tile = 0xFA8;
        public static final int default_ptr_flip = 0xFA9;
        public static final int default_sign_in_logo = 0xFAA;
        public static final int delete_selector = 0xFAB;
        public static final int design_bottom_navigation_item_background = 0xFAC;
        public static final int design_fab_background = 0xFAD;
        public static final int design_ic_visibility = 0xFAE;
        public static final int design_ic_visibility_off = 0xFAF;
        public static final int design_password_eye = 0xFB0;
        public static final int design_snackbar_background = 0xFB1;
        public static final int device_transfer_fail = 0xFB2;
        public static final int device_transfer_success = 0xFB3;
        public static final int dialog_anim = 0xFB4;
        public static final int discounts_christmas_bg_mine = 0xFB5;
        public static final int discounts_christmas_pay = 0xFB6;
        public static final int discounts_christmas_pay_1 = 0xFB7;
        public static final int discounts_christmas_pay_big = 0xFB8;
        public static final int dividingrul_icon_model = 0xFB9;
        public static final int dividingrul_img_ruler0 = 0xFBA;
        public static final int dividingrul_img_ruler1 = 0xFBB;
        public static final int dividingrul_img_ruler2 = 0xFBC;
        public static final int dividingrul_img_ruler3 = 0xFBD;
        public static final int dividingrul_img_ruler4 = 0xFBE;
        public static final int done_bell5_img = 0xFBF;
        public static final int doorbell_ivew_img = 0xFC0;
        public static final int drawable_delete = 0xFC1;
        public static final int edit_bg_selector = 0xFC2;
        public static final int edit_bg_selector_input = 0xFC3;
        public static final int edit_underline_selected = 0xFC4;
        public static final int edit_underline_unselected = 0xFC5;
        public static final int edittext_bg_selector = 0xFC6;
        /**
         * The last and highest value in this class, 0xFC7, which is 4039. A new value placed after
         * it as 0xFC8 keeps the run contiguous without changing any existing entry.
         */
        public static final int edittext_cursor = 0xFC7;
    }

}
