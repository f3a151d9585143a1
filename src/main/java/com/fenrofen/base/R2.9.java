package com.fenrofen.base;

/**
 * Holder for named int constants, grouped by kind in static nested classes. Every field is static
 * final with a constant initializer, so the compiler copies its value into each class that reads
 * it. Changing a number here does not reach those classes until they are recompiled too, and until
 * then they keep the old value.
 */
public final class R2 {
    /**
     * Each name gets its own value, and the values run one after another with no gaps. Their order
     * follows plain character-code order of the names, so '_' sorts before any lowercase letter.
     * For example, icon_play_smal_b comes before icon_playback_l. Because these are constant
     * expressions, callers can use them as switch case labels or annotation arguments. If two
     * names here ever shared a value, a switch that lists both would stop compiling.
     */
    public static final class drawable {

        /**
         * Lowest value in this group: 0x168e is 5774 in decimal. The next 470 names each add one
         * to it.
         */
        public static final int icon_add_device = 0x168e;
        public static final int icon_add_room_manager = 0x168f;
        public static final int icon_ai_car = 0x1690;
        public static final int icon_ai_package = 0x1691;
        public static final int icon_ai_person = 0x1692;
        public static final int icon_ai_pet = 0x1693;
        public static final int icon_ai_unrecognized = 0x1694;
        public static final int icon_alert_no_select = 0x1695;
        public static final int icon_alert_selected = 0x1696;
        public static final int icon_arrow_down = 0x1697;
        public static final int icon_arrow_down_w = 0x1698;
        public static final int icon_arrow_up = 0x1699;
        public static final int icon_arrow_up_w = 0x169a;
        public static final int icon_banner_discounts = 0x169b;
        public static final int icon_beta_set = 0x169c;
        public static final int icon_camera_sleep = 0x169d;
        public static final int icon_clear = 0x169e;
        public static final int icon_clear_content = 0x169f;
        public static final int icon_cloud_help = 0x16a0;
        public static final int icon_cloud_non_activated = 0x16a1;
        public static final int icon_cloud_upload_introduce = 0x16a2;
        public static final int icon_congratulations = 0x16a3;
        public static final int icon_connect_nvr = 0x16a4;
        public static final int icon_connect_router = 0x16a5;
        public static final int icon_copy = 0x16a6;
        public static final int icon_create_family = 0x16a7;
        public static final int icon_custom_ai = 0x16a8;
        public static final int icon_custom_ai_small = 0x16a9;
        public static final int icon_customer_camera = 0x16aa;
        public static final int icon_customer_close = 0x16ab;
        public static final int icon_customer_finish = 0x16ac;
        public static final int icon_customer_preview = 0x16ad;
        public static final int icon_customer_record = 0x16ae;
        public static final int icon_customer_recording = 0x16af;
        public static final int icon_customer_send_error = 0x16b0;
        public static final int icon_customer_video_play = 0x16b1;
        public static final int icon_delete_cloud_entry = 0x16b2;
        public static final int icon_delete_press = 0x16b3;
        public static final int icon_delete_search = 0x16b4;
        public static final int icon_delete_unpress = 0x16b5;
        public static final int icon_device_connecting = 0x16b6;
        public static final int icon_device_distribute_d = 0x16b7;
        public static final int icon_device_distribute_n = 0x16b8;
        public static final int icon_device_dormancy = 0x16b9;
        public static final int icon_device_online = 0x16ba;
        public static final int icon_device_shared = 0x16bb;
        public static final int icon_device_shared_w = 0x16bc;
        public static final int icon_dialog_bell_blue = 0x16bd;
        public static final int icon_dialog_confirm_6 = 0x16be;
        public static final int icon_dialog_enjoy = 0x16bf;
        public static final int icon_dialog_pay_success = 0x16c0;
        public static final int icon_dialog_sim = 0x16c1;
        public static final int icon_dialog_tick_blue = 0x16c2;
        public static final int icon_discounts = 0x16c3;
        public static final int icon_dual_cam = 0x16c4;
        public static final int icon_edit = 0x16c5;
        public static final int icon_edit_code = 0x16c6;
        public static final int icon_empty_view = 0x16c7;
        public static final int icon_empty_view_message = 0x16c8;
        public static final int icon_event = 0x16c9;
        public static final int icon_facebook = 0x16ca;
        public static final int icon_facebook_2 = 0x16cb;
        public static final int icon_family_manager = 0x16cc;
        public static final int icon_free_get = 0x16cd;
        public static final int icon_guide_pair_preview = 0x16ce;
        public static final int icon_guide_pair_tool_bar = 0x16cf;
        public static final int icon_history_collapse = 0x16d0;
        public static final int icon_history_expand = 0x16d1;
        public static final int icon_hollow = 0x16d2;
        public static final int icon_home_add_arenti = 0x16d3;
        public static final int icon_home_add_device = 0x16d4;
        public static final int icon_home_customer_service = 0x16d5;
        public static final int icon_home_discounts = 0x16d6;
        public static final int icon_home_discounts_1 = 0x16d7;
        public static final int icon_home_discounts_2 = 0x16d8;
        public static final int icon_home_family = 0x16d9;
        public static final int icon_home_four_screen = 0x16da;
        public static final int icon_home_list_view = 0x16db;
        public static final int icon_home_menu_arenti = 0x16dc;
        public static final int icon_home_settings = 0x16dd;
        public static final int icon_home_title = 0x16de;
        public static final int icon_incoming_call = 0x16df;
        public static final int icon_menu = 0x16e0;
        public static final int icon_multi_4 = 0x16e1;
        public static final int icon_multi_9 = 0x16e2;
        public static final int icon_multi_preview = 0x16e3;
        public static final int icon_notice_off = 0x16e4;
        public static final int icon_nvr_add_channel_inner = 0x16e5;
        public static final int icon_nvr_add_channel_single = 0x16e6;
        public static final int icon_nvr_entry_list_main = 0x16e7;
        public static final int icon_nvr_entry_list_white = 0x16e8;
        public static final int icon_nvr_setting = 0x16e9;
        public static final int icon_payment_ali_pay = 0x16ea;
        public static final int icon_payment_credit_card = 0x16eb;
        public static final int icon_payment_google_pay = 0x16ec;
        public static final int icon_payment_paypal = 0x16ed;
        public static final int icon_payment_wechat_pay = 0x16ee;
        public static final int icon_payment_yoo_money = 0x16ef;
        public static final int icon_permission_tips = 0x16f0;
        public static final int icon_play_cloud = 0x16f1;
        public static final int icon_play_cloud_4 = 0x16f2;
        public static final int icon_play_cloud_9 = 0x16f3;
        public static final int icon_play_simple_arenti = 0x16f4;
        public static final int icon_play_smal = 0x16f5;
        public static final int icon_play_smal_b = 0x16f6;
        public static final int icon_playback_l = 0x16f7;
        public static final int icon_playback_n = 0x16f8;
        public static final int icon_policy = 0x16f9;
        public static final int icon_preview = 0x16fa;
        public static final int icon_preview_p = 0x16fb;
        public static final int icon_privacy_close = 0x16fc;
        public static final int icon_privacy_open = 0x16fd;
        public static final int icon_questionnaire = 0x16fe;
        public static final int icon_questionnaire_delete = 0x16ff;
        public static final int icon_relay_manager = 0x1700;
        public static final int icon_roi_blue = 0x1701;
        public static final int icon_roi_erase_n = 0x1702;
        public static final int icon_roi_erase_p = 0x1703;
        public static final int icon_roi_fill_n = 0x1704;
        public static final int icon_roi_fill_p = 0x1705;
        public static final int icon_roi_green = 0x1706;
        public static final int icon_roi_while = 0x1707;
        public static final int icon_roi_yellow = 0x1708;
        public static final int icon_scan_animation = 0x1709;
        public static final int icon_scan_light = 0x170a;
        public static final int icon_scan_light2 = 0x170b;
        public static final int icon_scan_open_light2 = 0x170c;
        public static final int icon_scan_select_pic = 0x170d;
        public static final int icon_scene_value_bg = 0x170e;
        public static final int icon_search = 0x170f;
        public static final int icon_search_failed = 0x1710;
        public static final int icon_search_retry = 0x1711;
        public static final int icon_seekbar = 0x1712;
        public static final int icon_select_p = 0x1713;
        public static final int icon_share = 0x1714;
        public static final int icon_skype = 0x1715;
        public static final int icon_solid = 0x1716;
        public static final int icon_sound_max = 0x1717;
        public static final int icon_sound_min = 0x1718;
        public static final int icon_switch_push_dialog = 0x1719;
        public static final int icon_tool_alarm = 0x171a;
        public static final int icon_tool_close = 0x171b;
        public static final int icon_tool_close_d = 0x171c;
        public static final int icon_tool_cloud_experience = 0x171d;
        public static final int icon_tool_cloud_playback = 0x171e;
        public static final int icon_tool_help_feedback = 0x171f;
        public static final int icon_tool_left = 0x1720;
        public static final int icon_tool_notice_off = 0x1721;
        public static final int icon_tool_notice_on = 0x1722;
        public static final int icon_tool_notice_status_off = 0x1723;
        public static final int icon_tool_right = 0x1724;
        public static final int icon_tool_settings = 0x1725;
        public static final int icon_tool_share = 0x1726;
        public static final int icon_twitter = 0x1727;
        public static final int icon_video_encryption = 0x1728;
        public static final int icon_voice_bell = 0x1729;
        public static final int icon_voice_changer_d = 0x172a;
        public static final int icon_voice_changer_n = 0x172b;
        public static final int icon_voice_changer_p = 0x172c;
        public static final int icon_voice_changer_w = 0x172d;
        public static final int icon_voice_delete = 0x172e;
        public static final int icon_voice_edit = 0x172f;
        public static final int icon_voice_edit_end = 0x1730;
        public static final int icon_voice_hang_up_d = 0x1731;
        public static final int icon_voice_hang_up_n = 0x1732;
        public static final int icon_voice_hang_up_p = 0x1733;
        public static final int icon_voice_hang_up_w = 0x1734;
        public static final int icon_voice_pause = 0x1735;
        public static final int icon_voice_play = 0x1736;
        public static final int icon_voice_share = 0x1737;
        public static final int icon_warning_small = 0x1738;
        public static final int icon_watch_slot_off = 0x1739;
        public static final int icon_watch_slot_on = 0x173a;
        public static final int icon_wechart = 0x173b;
        public static final int icon_wechart_2 = 0x173c;
        public static final int icon_wifi_small = 0x173d;
        public static final int icon_yoo_bank_card = 0x173e;
        public static final int icon_yoo_money = 0x173f;
        public static final int icon_yoo_sber_pay = 0x1740;
        public static final int image_double_pir_close_left = 0x1741;
        public static final int image_double_pir_close_right = 0x1742;
        public static final int image_double_pir_high_left = 0x1743;
        public static final int image_double_pir_high_right = 0x1744;
        public static final int image_double_pir_low_left = 0x1745;
        public static final int image_double_pir_low_right = 0x1746;
        public static final int image_pir_flight_3t = 0x1747;
        public static final int image_pir_flight_4t = 0x1748;
        public static final int image_placeholder = 0x1749;
        public static final int img_account_sharing = 0x174a;
        public static final int img_account_sharing_new = 0x174b;
        public static final int img_add_charm = 0x174c;
        public static final int img_add_scene_first = 0x174d;
        public static final int img_add_scene_next = 0x174e;
        public static final int img_alarm_default = 0x174f;
        public static final int img_battery_camera = 0x1750;
        public static final int img_bell_accept = 0x1751;
        public static final int img_bell_hangup = 0x1752;
        public static final int img_bell_lock = 0x1753;
        public static final int img_bell_mic_off = 0x1754;
        public static final int img_bell_mic_on = 0x1755;
        public static final int img_bell_unlock = 0x1756;
        public static final int img_bell_voice = 0x1757;
        public static final int img_bell_voice_off = 0x1758;
        public static final int img_bell_voice_on = 0x1759;
        public static final int img_camera = 0x175a;
        public static final int img_charm_matches = 0x175b;
        public static final int img_cloud_plan_top = 0x175c;
        public static final int img_darksand = 0x175d;
        public static final int img_delete_photo = 0x175e;
        public static final int img_email_details = 0x175f;
        public static final int img_feedback = 0x1760;
        public static final int img_feedback_delete = 0x1761;
        public static final int img_feedback_photo = 0x1762;
        public static final int img_feedback_sn = 0x1763;
        public static final int img_flight_tips_hand = 0x1764;
        public static final int img_flight_tips_rect = 0x1765;
        public static final int img_geofence_bind = 0x1766;
        public static final int img_geofence_binded = 0x1767;
        public static final int img_geofence_device = 0x1768;
        public static final int img_geofence_home = 0x1769;
        public static final int img_gray = 0x176a;
        public static final int img_head_default = 0x176b;
        public static final int img_home_choice = 0x176c;
        public static final int img_input_share_account_example = 0x176d;
        public static final int img_light_close = 0x176e;
        public static final int img_light_open = 0x176f;
        public static final int img_loading_failed = 0x1770;
        public static final int img_loading_success = 0x1771;
        public static final int img_login_back = 0x1772;
        public static final int img_main_guide = 0x1773;
        /**
         * The main-guide names appear in text order: the base name, then _ch, then _en (0x1773,
         * 0x1774, 0x1775). The playback and preview guide groups further down follow the same text
         * order. They are not grouped by language.
         */
        public static final int img_main_guide_ch = 0x1774;
        public static final int img_main_guide_en = 0x1775;
        public static final int img_meassage_default = 0x1776;
        public static final int img_multi_ptz_left_n = 0x1777;
        public static final int img_multi_ptz_left_p = 0x1778;
        public static final int img_multi_ptz_right_n = 0x1779;
        public static final int img_multi_ptz_right_p = 0x177a;
        /**
         * The language-suffixed images come in _en/_zh pairs with neighbouring values. For
         * example, img_not_found_device_1_en is 0x177b and _1_zh is 0x177c. Stepping by 2 from the
         * first _en value reaches the next _en only because every pair here is complete.
         */
        public static final int img_not_found_device_1_en = 0x177b;
        public static final int img_not_found_device_1_zh = 0x177c;
        public static final int img_not_found_device_2_en = 0x177d;
        public static final int img_not_found_device_2_zh = 0x177e;
        public static final int img_not_found_device_3_en = 0x177f;
        public static final int img_not_found_device_3_zh = 0x1780;
        public static final int img_null = 0x1781;
        public static final int img_pet_call = 0x1782;
        public static final int img_pet_call_setting = 0x1783;
        public static final int img_pet_device_album = 0x1784;
        public static final int img_pet_img_intercom = 0x1785;
        public static final int img_pet_playback = 0x1786;
        public static final int img_pet_record = 0x1787;
        public static final int img_pet_screenshots = 0x1788;
        public static final int img_pet_time_album = 0x1789;
        public static final int img_pet_timing_feed = 0x178a;
        public static final int img_pet_timing_tease = 0x178b;
        public static final int img_play_record = 0x178c;
        public static final int img_playback_guide = 0x178d;
        public static final int img_playback_guide_bell = 0x178e;
        public static final int img_playback_guide_bell_ch = 0x178f;
        public static final int img_playback_guide_bell_en = 0x1790;
        public static final int img_playback_guide_ch = 0x1791;
        public static final int img_playback_guide_en = 0x1792;
        /**
         * Gray and grey are separate names with separate values, 0x1793 and 0x1795. Using one in
         * place of the other gives a different constant.
         */
        public static final int img_playback_list_gray = 0x1793;
        public static final int img_playback_list_green = 0x1794;
        public static final int img_playback_list_grey = 0x1795;
        public static final int img_playback_list_white = 0x1796;
        /**
         * Numbered names sort as text, not as numbers, so img_plv_10 (0x1798) sits between
         * img_plv_1 (0x1797) and img_plv_2 (0x1799). Code that reaches img_plv_N by adding N to
         * img_plv_1 gets the wrong constant for every N from 2 upward. For example, img_plv_1 + 1
         * is img_plv_10, not img_plv_2.
         */
        public static final int img_plv_1 = 0x1797;
        public static final int img_plv_10 = 0x1798;
        public static final int img_plv_2 = 0x1799;
        public static final int img_plv_3 = 0x179a;
        public static final int img_plv_4 = 0x179b;
        public static final int img_plv_5 = 0x179c;
        public static final int img_plv_6 = 0x179d;
        public static final int img_plv_7 = 0x179e;
        public static final int img_plv_8 = 0x179f;
        public static final int img_plv_9 = 0x17a0;
        public static final int img_pop_delete = 0x17a1;
        /**
         * The door_lock names and the doorlock names are separate constants. For example,
         * img_preview_door_lock_p is 0x17a4 and img_preview_doorlock_press is 0x17a6. Neither pair
         * stands in for the other.
         */
        public static final int img_preview_door_lock_d = 0x17a2;
        public static final int img_preview_door_lock_n = 0x17a3;
        public static final int img_preview_door_lock_p = 0x17a4;
        public static final int img_preview_doorlock_disabled = 0x17a5;
        public static final int img_preview_doorlock_press = 0x17a6;
        /**
         * The gate names have both a one-letter suffix set and a spelled-out set. For example,
         * img_preview_gate_p is 0x17aa and img_preview_gate_press is 0x17ab. These are five
         * distinct values, not aliases.
         */
        public static final int img_preview_gate_d = 0x17a7;
        public static final int img_preview_gate_disabled = 0x17a8;
        public static final int img_preview_gate_n = 0x17a9;
        public static final int img_preview_gate_p = 0x17aa;
        public static final int img_preview_gate_press = 0x17ab;
        public static final int img_preview_guide = 0x17ac;
        public static final int img_preview_guide_bell = 0x17ad;
        public static final int img_preview_guide_bell_ch = 0x17ae;
        public static final int img_preview_guide_bell_en = 0x17af;
        public static final int img_preview_guide_ch = 0x17b0;
        public static final int img_preview_guide_en = 0x17b1;
        public static final int img_preview_light_close_disable = 0x17b2;
        public static final int img_preview_light_close_normal = 0x17b3;
        public static final int img_preview_light_close_press = 0x17b4;
        public static final int img_preview_light_open_disable = 0x17b5;
        public static final int img_preview_light_open_normal = 0x17b6;
        public static final int img_preview_light_open_press = 0x17b7;
        /**
         * These four _n/_p names run left-n, left-p, right-n, right-p (0x17b8 to 0x17bb). The
         * multi-PTZ set at 0x1777 to 0x177a has the same layout, offset by 0x41.
         */
        public static final int img_ptz_left_n = 0x17b8;
        public static final int img_ptz_left_p = 0x17b9;
        public static final int img_ptz_right_n = 0x17ba;
        public static final int img_ptz_right_p = 0x17bb;
        public static final int img_qr_code_sharing = 0x17bc;
        public static final int img_qr_code_sharing_new = 0x17bd;
        public static final int img_record = 0x17be;
        public static final int img_record_unable = 0x17bf;
        public static final int img_roi_placeholder = 0x17c0;
        public static final int img_scan_qr = 0x17c1;
        public static final int img_scan_qr_code_example = 0x17c2;
        public static final int img_scene_corlor_arrow = 0x17c3;
        public static final int img_scene_execution = 0x17c4;
        public static final int img_scene_select_device = 0x17c5;
        public static final int img_scene_timing = 0x17c6;
        public static final int img_select_photo = 0x17c7;
        public static final int img_set_refresh = 0x17c8;
        public static final int img_setting = 0x17c9;
        public static final int img_setting_dot = 0x17ca;
        public static final int img_setting_preview = 0x17cb;
        public static final int img_setting_preview_dot = 0x17cc;
        public static final int img_shadow_bg = 0x17cd;
        public static final int img_snap_new = 0x17ce;
        public static final int img_view_help = 0x17cf;
        public static final int img_visitor_msg_accept = 0x17d0;
        public static final int img_visitor_msg_unaccept = 0x17d1;
        public static final int img_visitor_voice = 0x17d2;
        public static final int img_voice_bell_have_message = 0x17d3;
        public static final int img_voice_bell_message_normal = 0x17d4;
        public static final int img_voice_bell_message_press = 0x17d5;
        public static final int img_voicevolume = 0x17d6;
        public static final int indicator = 0x17d7;
        public static final int indicator_arrow = 0x17d8;
        public static final int indicator_bg_bottom = 0x17d9;
        public static final int indicator_bg_top = 0x17da;
        public static final int intercom_tip = 0x17db;
        public static final int iv_face_recognition = 0x17dc;
        public static final int iv_imessage = 0x17dd;
        public static final int iv_offline = 0x17de;
        public static final int jz_add_volume = 0x17df;
        public static final int jz_back_normal = 0x17e0;
        public static final int jz_back_pressed = 0x17e1;
        public static final int jz_back_tiny_normal = 0x17e2;
        public static final int jz_back_tiny_pressed = 0x17e3;
        public static final int jz_backward_icon = 0x17e4;
        /**
         * Battery levels also sort as text, so their values do not follow the level number. The
         * order is 10 (0x17e5), 100 (0x17e6), 30 (0x17e7), 50, 70, 90 (0x17ea). Picking a level by
         * offset from jz_battery_level_10 only works if this order is taken into account.
         */
        public static final int jz_battery_level_10 = 0x17e5;
        public static final int jz_battery_level_100 = 0x17e6;
        public static final int jz_battery_level_30 = 0x17e7;
        public static final int jz_battery_level_50 = 0x17e8;
        public static final int jz_battery_level_70 = 0x17e9;
        public static final int jz_battery_level_90 = 0x17ea;
        public static final int jz_bottom_bg = 0x17eb;
        public static final int jz_bottom_progress = 0x17ec;
        public static final int jz_bottom_seek_poster = 0x17ed;
        public static final int jz_bottom_seek_progress = 0x17ee;
        public static final int jz_brightness_video = 0x17ef;
        public static final int jz_clarity_popwindow_bg = 0x17f0;
        public static final int jz_click_back_selector = 0x17f1;
        public static final int jz_click_back_tiny_selector = 0x17f2;
        public static final int jz_click_pause_selector = 0x17f3;
        public static final int jz_click_play_selector = 0x17f4;
        public static final int jz_click_replay_selector = 0x17f5;
        public static final int jz_click_share_selector = 0x17f6;
        public static final int jz_close_volume = 0x17f7;
        public static final int jz_dialog_progress = 0x17f8;
        public static final int jz_dialog_progress_bg = 0x17f9;
        public static final int jz_enlarge = 0x17fa;
        public static final int jz_forward_icon = 0x17fb;
        public static final int jz_loading = 0x17fc;
        public static final int jz_loading_bg = 0x17fd;
        public static final int jz_pause_normal = 0x17fe;
        public static final int jz_pause_pressed = 0x17ff;
        public static final int jz_play_normal = 0x1800;
        public static final int jz_play_pressed = 0x1801;
        public static final int jz_restart_normal = 0x1802;
        public static final int jz_restart_pressed = 0x1803;
        public static final int jz_retry = 0x1804;
        public static final int jz_seek_poster_normal = 0x1805;
        public static final int jz_seek_poster_pressed = 0x1806;
        public static final int jz_share_normal = 0x1807;
        public static final int jz_share_pressed = 0x1808;
        public static final int jz_shrink = 0x1809;
        public static final int jz_title_bg = 0x180a;
        public static final int jz_volume_icon = 0x180b;
        public static final int jz_volume_progress_bg = 0x180c;
        public static final int light_bg_diffuse = 0x180d;
        public static final int light_status_1 = 0x180e;
        public static final int light_status_2 = 0x180f;
        public static final int light_status_3 = 0x1810;
        public static final int light_status_4 = 0x1811;
        public static final int light_status_5 = 0x1812;
        public static final int light_status_6 = 0x1813;
        public static final int light_status_7 = 0x1814;
        public static final int list_no_device = 0x1815;
        public static final int ll_divider_about_us = 0x1816;
        public static final int ll_divider_login = 0x1817;
        public static final int material_cursor_drawable = 0x1818;
        public static final int material_ic_calendar_black_24dp = 0x1819;
        public static final int material_ic_clear_black_24dp = 0x181a;
        public static final int material_ic_edit_black_24dp = 0x181b;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x181c;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x181d;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x181e;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x181f;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x1820;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x1821;
        public static final int menu_device_manager = 0x1822;
        public static final int menu_multi_video = 0x1823;
        public static final int menu_room_manager = 0x1824;
        public static final int menu_show_list = 0x1825;
        public static final int messenger_bubble_large_blue = 0x1826;
        public static final int messenger_bubble_large_white = 0x1827;
        public static final int messenger_bubble_small_blue = 0x1828;
        public static final int messenger_bubble_small_white = 0x1829;
        public static final int messenger_button_blue_bg_round = 0x182a;
        public static final int messenger_button_blue_bg_selector = 0x182b;
        public static final int messenger_button_send_round_shadow = 0x182c;
        public static final int messenger_button_white_bg_round = 0x182d;
        public static final int messenger_button_white_bg_selector = 0x182e;
        public static final int mtrl_dialog_background = 0x182f;
        public static final int mtrl_dropdown_arrow = 0x1830;
        public static final int mtrl_ic_arrow_drop_down = 0x1831;
        public static final int mtrl_ic_arrow_drop_up = 0x1832;
        public static final int mtrl_ic_cancel = 0x1833;
        public static final int mtrl_ic_error = 0x1834;
        public static final int mtrl_navigation_bar_item_background = 0x1835;
        public static final int mtrl_popupmenu_background = 0x1836;
        public static final int mtrl_popupmenu_background_dark = 0x1837;
        public static final int mtrl_tabs_default_indicator = 0x1838;
        public static final int myprogressbar = 0x1839;
        public static final int navigation_empty_icon = 0x183a;
        public static final int notification_action_background = 0x183b;
        public static final int notification_bg = 0x183c;
        public static final int notification_bg_low = 0x183d;
        public static final int notification_bg_low_normal = 0x183e;
        public static final int notification_bg_low_pressed = 0x183f;
        public static final int notification_bg_normal = 0x1840;
        public static final int notification_bg_normal_pressed = 0x1841;
        public static final int notification_icon_background = 0x1842;
        public static final int notification_template_icon_bg = 0x1843;
        public static final int notification_template_icon_low_bg = 0x1844;
        public static final int notification_tile_bg = 0x1845;
        public static final int notify_panel_notification_icon_bg = 0x1846;
        public static final int nvr_search_retry = 0x1847;
        public static final int oval_cloud_gray = 0x1848;
        public static final int oval_red = 0x1849;
        public static final int per_bell5_img = 0x184a;
        public static final int personalhead = 0x184b;
        public static final int pet_control_style = 0x184c;
        public static final int pet_wifi_style = 0x184d;
        public static final int po_seekbar = 0x184e;
        public static final int precrop = 0x184f;
        public static final int progress_loading_red = 0x1850;
        public static final int progress_loading_style = 0x1851;
        public static final int progress_loading_yellow_style = 0x1852;
        public static final int progress_playing_style = 0x1853;
        public static final int progressbar = 0x1854;
        public static final int progressbar_main_color = 0x1855;
        public static final int progressbar_mini = 0x1856;
        public static final int ps_album_bg = 0x1857;
        public static final int ps_anim_progress = 0x1858;
        public static final int ps_audio_placeholder = 0x1859;
        public static final int ps_btn_left_bottom_selector = 0x185a;
        public static final int ps_btn_left_normal = 0x185b;
        public static final int ps_btn_left_select = 0x185c;
        public static final int ps_btn_right_bottom_selector = 0x185d;
        public static final int ps_btn_right_normal = 0x185e;
        public static final int ps_btn_right_select = 0x185f;
        public static final int ps_btn_selector = 0x1860;
        public static final int ps_cancel_default_bg = 0x1861;
        public static final int ps_checkbox_selector = 0x1862;
        public static final int ps_default_num_oval_normal = 0x1863;
        /**
         * Highest value in this group: 0x1864 is 6244 in decimal. From 5774 to 6244 there are 471
         * values, one per name, with none left free. A new name placed in alphabetical order would
         * need every later value shifted. Any caller holding the old numbers would then mismatch
         * until it is recompiled.
         */
        public static final int ps_default_num_oval_selected = 0x1864;
    }
}
