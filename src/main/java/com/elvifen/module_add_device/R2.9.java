package com.elvifen.module_add_device;

/**
 * Holds resource identifiers, declared as fixed integer constants.
 */
public final class R2 {

    /**
     * Static nested class, so values are read as R2.drawable.name with no R2 instance. Every field
     * is static final with a constant initializer, which makes it a compile-time constant. javac
     * copies the number into each class that reads it, so a changed value reaches already-compiled
     * readers only once they are rebuilt. Because they are constants, the fields may also be used
     * as switch case labels and annotation arguments. Two fields with the same value in one switch
     * would be a duplicate-label compile error.
     */
    public static final class drawable {
        /**
         * The underscores are only digit separators and do not change the value: 0x00_00_1537 is
         * 0x1537, which is 5431 in decimal. From here on each line is exactly one higher than the
         * line before, in declaration order, so no two fields share a number. Names are sorted by
         * character code: a digit sorts before an underscore and an underscore before a letter, so
         * ic_set_wifi comes before ic_setting_advanced_setting.
         */
        public static final int ic_set_time_setting = 0x00_00_1537;
        public static final int ic_set_traffic_manager = 0x00_00_1538;
        public static final int ic_set_video_entry = 0x00_00_1539;
        public static final int ic_set_web_service = 0x00_00_153a;
        public static final int ic_set_wifi = 0x00_00_153b;
        public static final int ic_set_work_mode = 0x00_00_153c;
        public static final int ic_set_work_mode_line = 0x00_00_153d;
        public static final int ic_setting_add_channel_guide = 0x00_00_153e;
        public static final int ic_setting_add_channel_guide_top = 0x00_00_153f;
        public static final int ic_setting_advanced_setting = 0x00_00_1540;
        public static final int ic_setting_advanced_setting_t = 0x00_00_1541;
        public static final int ic_setting_ai_service = 0x00_00_1542;
        public static final int ic_setting_ai_service_t = 0x00_00_1543;
        public static final int ic_setting_alarm_manage = 0x00_00_1544;
        public static final int ic_setting_alarm_manage_t = 0x00_00_1545;
        public static final int ic_setting_alarm_push_d = 0x00_00_1546;
        public static final int ic_setting_anti_interference = 0x00_00_1547;
        public static final int ic_setting_anti_interference_top = 0x00_00_1548;
        public static final int ic_setting_baby_watch = 0x00_00_1549;
        public static final int ic_setting_baby_watch_t = 0x00_00_154a;
        public static final int ic_setting_cloud = 0x00_00_154b;
        public static final int ic_setting_cloud_service = 0x00_00_154c;
        public static final int ic_setting_cloud_service_t = 0x00_00_154d;
        public static final int ic_setting_common_setting = 0x00_00_154e;
        public static final int ic_setting_common_setting_t = 0x00_00_154f;
        public static final int ic_setting_customer = 0x00_00_1550;
        public static final int ic_setting_customer_2 = 0x00_00_1551;
        public static final int ic_setting_customer_2_p = 0x00_00_1552;
        public static final int ic_setting_customer_baby = 0x00_00_1553;
        public static final int ic_setting_customer_w = 0x00_00_1554;
        public static final int ic_setting_data_plan = 0x00_00_1555;
        public static final int ic_setting_data_plan_t = 0x00_00_1556;
        public static final int ic_setting_feed = 0x00_00_1557;
        public static final int ic_setting_host_message = 0x00_00_1558;
        public static final int ic_setting_host_message_t = 0x00_00_1559;
        public static final int ic_setting_image_setting = 0x00_00_155a;
        public static final int ic_setting_image_setting_t = 0x00_00_155b;
        public static final int ic_setting_ip_ble = 0x00_00_155c;
        public static final int ic_setting_ip_net = 0x00_00_155d;
        public static final int ic_setting_jingle_do_not_disturb = 0x00_00_155e;
        public static final int ic_setting_led_status = 0x00_00_155f;
        public static final int ic_setting_led_status_top = 0x00_00_1560;
        public static final int ic_setting_light_setting = 0x00_00_1561;
        public static final int ic_setting_light_setting_t = 0x00_00_1562;
        public static final int ic_setting_more = 0x00_00_1563;
        public static final int ic_setting_nvr_sound = 0x00_00_1564;
        public static final int ic_setting_nvr_sound_top = 0x00_00_1565;
        public static final int ic_setting_pet_food = 0x00_00_1566;
        public static final int ic_setting_pet_food_t = 0x00_00_1567;
        public static final int ic_setting_pet_info = 0x00_00_1568;
        public static final int ic_setting_pet_info_t = 0x00_00_1569;
        public static final int ic_setting_pet_packet = 0x00_00_156a;
        public static final int ic_setting_pet_packet_t = 0x00_00_156b;
        public static final int ic_setting_pet_wifi_fence = 0x00_00_156c;
        public static final int ic_setting_pet_wifi_fence_t = 0x00_00_156d;
        public static final int ic_setting_photo_t = 0x00_00_156e;
        public static final int ic_setting_pir = 0x00_00_156f;
        public static final int ic_setting_pir_t = 0x00_00_1570;
        public static final int ic_setting_ptz_setting = 0x00_00_1571;
        public static final int ic_setting_ptz_setting_t = 0x00_00_1572;
        public static final int ic_setting_qr_code = 0x00_00_1573;
        public static final int ic_setting_qr_code_top = 0x00_00_1574;
        public static final int ic_setting_receive_alarm = 0x00_00_1575;
        public static final int ic_setting_receive_alarm_top = 0x00_00_1576;
        public static final int ic_setting_record_setting = 0x00_00_1577;
        public static final int ic_setting_record_setting_t = 0x00_00_1578;
        public static final int ic_setting_red_customer_baby = 0x00_00_1579;
        public static final int ic_setting_relay = 0x00_00_157a;
        public static final int ic_setting_relay_top = 0x00_00_157b;
        public static final int ic_setting_ring_setting = 0x00_00_157c;
        public static final int ic_setting_ring_setting_t = 0x00_00_157d;
        public static final int ic_setting_sd_t = 0x00_00_157e;
        public static final int ic_setting_secret_setting = 0x00_00_157f;
        public static final int ic_setting_secret_setting_t = 0x00_00_1580;
        public static final int ic_setting_share = 0x00_00_1581;
        public static final int ic_setting_share_t = 0x00_00_1582;
        /**
         * ic_setting_share_t comes before ic_setting_sharing because an underscore sorts before
         * "i".
         */
        public static final int ic_setting_sharing = 0x00_00_1583;
        public static final int ic_setting_sound_setting = 0x00_00_1584;
        public static final int ic_setting_sound_setting_t = 0x00_00_1585;
        public static final int ic_setting_storage_management = 0x00_00_1586;
        public static final int ic_setting_storage_management_top = 0x00_00_1587;
        /**
         * Sits directly after ic_setting_storage_management_top because "manage" sorts before
         * "managm". Both names are separate constants with distinct values, 0x1586 and 0x1588.
         */
        public static final int ic_setting_storage_managment = 0x00_00_1588;
        public static final int ic_setting_system = 0x00_00_1589;
        public static final int ic_setting_upload_cloud = 0x00_00_158a;
        public static final int ic_setting_video_encryption = 0x00_00_158b;
        public static final int ic_setting_video_encryption_top = 0x00_00_158c;
        public static final int ic_setting_wifi_connect = 0x00_00_158d;
        public static final int ic_setting_wifi_connect_top = 0x00_00_158e;
        public static final int ic_setting_work_mode = 0x00_00_158f;
        public static final int ic_setting_work_mode_t = 0x00_00_1590;
        public static final int ic_shape_left = 0x00_00_1591;
        public static final int ic_shape_right = 0x00_00_1592;
        public static final int ic_share_help = 0x00_00_1593;
        public static final int ic_share_n = 0x00_00_1594;
        public static final int ic_share_y = 0x00_00_1595;
        /**
         * Values follow the sort order of the spelled-out words, not the count they name.
         * ic_signal_four is 0x1596 and ic_signal_one is 0x1597, so comparing these fields
         * numerically does not rank them one to four.
         */
        public static final int ic_signal_four = 0x00_00_1596;
        public static final int ic_signal_one = 0x00_00_1597;
        public static final int ic_signal_three = 0x00_00_1598;
        public static final int ic_signal_two = 0x00_00_1599;
        /**
         * ic_sim1_0 to ic_sim1_4 are the consecutive values 0x159a to 0x159e. ic_sim2_k is
         * ic_sim1_k + 5, for example 0x159a + 5 = 0x159f for k = 0. ic_sim_0 to ic_sim_4 continue
         * at 0x15a4 to 0x15a8, because "sim1" and "sim2" sort before "sim_". These offsets hold
         * only while nothing is inserted between the three groups.
         */
        public static final int ic_sim1_0 = 0x00_00_159a;
        public static final int ic_sim1_1 = 0x00_00_159b;
        public static final int ic_sim1_2 = 0x00_00_159c;
        public static final int ic_sim1_3 = 0x00_00_159d;
        public static final int ic_sim1_4 = 0x00_00_159e;
        public static final int ic_sim2_0 = 0x00_00_159f;
        public static final int ic_sim2_1 = 0x00_00_15a0;
        public static final int ic_sim2_2 = 0x00_00_15a1;
        public static final int ic_sim2_3 = 0x00_00_15a2;
        public static final int ic_sim2_4 = 0x00_00_15a3;
        public static final int ic_sim_0 = 0x00_00_15a4;
        /**
         * ic_sim_refress follows ic_sim_4 at 0x15a9, so the digit-suffixed ic_sim_ entries stay
         * contiguous only from 0x15a4 to 0x15a8.
         */
        public static final int ic_sim_1 = 0x00_00_15a5;
        public static final int ic_sim_2 = 0x00_00_15a6;
        public static final int ic_sim_3 = 0x00_00_15a7;
        public static final int ic_sim_4 = 0x00_00_15a8;
        public static final int ic_sim_refress = 0x00_00_15a9;
        public static final int ic_single_360_tour_d = 0x00_00_15aa;
        /**
         * Entries ending in _d and _p sit next to each other when their stems match, here 0x15aa
         * and 0x15ab. Renaming one of them could move it away from its partner in the sorted
         * order.
         */
        public static final int ic_single_360_tour_p = 0x00_00_15ab;
        /**
         * Each numbered group has four entries (base, _a, _sim1, _sim2), so ic_single_4g_n is
         * 0x15ac + 4(n - 1). For n = 3 that gives 0x15ac + 8 = 0x15b4.
         */
        public static final int ic_single_4g_1 = 0x00_00_15ac;
        public static final int ic_single_4g_1_a = 0x00_00_15ad;
        public static final int ic_single_4g_1_sim1 = 0x00_00_15ae;
        public static final int ic_single_4g_1_sim2 = 0x00_00_15af;
        public static final int ic_single_4g_2 = 0x00_00_15b0;
        public static final int ic_single_4g_2_a = 0x00_00_15b1;
        public static final int ic_single_4g_2_sim1 = 0x00_00_15b2;
        public static final int ic_single_4g_2_sim2 = 0x00_00_15b3;
        public static final int ic_single_4g_3 = 0x00_00_15b4;
        public static final int ic_single_4g_3_a = 0x00_00_15b5;
        public static final int ic_single_4g_3_sim1 = 0x00_00_15b6;
        public static final int ic_single_4g_3_sim2 = 0x00_00_15b7;
        public static final int ic_single_4g_4 = 0x00_00_15b8;
        public static final int ic_single_4g_4_a = 0x00_00_15b9;
        public static final int ic_single_4g_4_sim1 = 0x00_00_15ba;
        public static final int ic_single_4g_4_sim2 = 0x00_00_15bb;
        public static final int ic_single_down = 0x00_00_15bc;
        public static final int ic_single_n = 0x00_00_15bd;
        public static final int ic_single_next_preset_d = 0x00_00_15be;
        public static final int ic_single_next_preset_p = 0x00_00_15bf;
        public static final int ic_single_p = 0x00_00_15c0;
        public static final int ic_single_pet_wifi = 0x00_00_15c1;
        public static final int ic_single_video_living_pet = 0x00_00_15c2;
        public static final int ic_single_video_living_selected_ui15 = 0x00_00_15c3;
        public static final int ic_single_video_living_unselected_ui15 = 0x00_00_15c4;
        public static final int ic_single_video_no_cloud = 0x00_00_15c5;
        public static final int ic_single_video_no_local = 0x00_00_15c6;
        public static final int ic_single_video_no_sd = 0x00_00_15c7;
        public static final int ic_single_video_playback_cloud_pet = 0x00_00_15c8;
        public static final int ic_single_video_playback_cloud_selected_ui15 = 0x00_00_15c9;
        public static final int ic_single_video_playback_cloud_unselected_ui15 = 0x00_00_15ca;
        public static final int ic_single_video_playback_pet = 0x00_00_15cb;
        public static final int ic_single_video_playback_selected_ui15 = 0x00_00_15cc;
        public static final int ic_single_video_playback_unselected_ui15 = 0x00_00_15cd;
        public static final int ic_single_video_setting_unselected_ui15 = 0x00_00_15ce;
        public static final int ic_single_view_joker = 0x00_00_15cf;
        public static final int ic_single_view_joker_d = 0x00_00_15d0;
        public static final int ic_single_view_joker_p = 0x00_00_15d1;
        public static final int ic_single_view_man = 0x00_00_15d2;
        public static final int ic_single_view_man_d = 0x00_00_15d3;
        public static final int ic_single_view_man_p = 0x00_00_15d4;
        public static final int ic_single_view_normal = 0x00_00_15d5;
        public static final int ic_single_view_normal_d = 0x00_00_15d6;
        public static final int ic_single_view_normal_p = 0x00_00_15d7;
        /**
         * Each number has a base entry and an _a entry, so ic_single_wifi_n is 0x15d8 + 2(n - 1).
         * For n = 4 that gives 0x15de.
         */
        public static final int ic_single_wifi_1 = 0x00_00_15d8;
        public static final int ic_single_wifi_1_a = 0x00_00_15d9;
        public static final int ic_single_wifi_2 = 0x00_00_15da;
        public static final int ic_single_wifi_2_a = 0x00_00_15db;
        public static final int ic_single_wifi_3 = 0x00_00_15dc;
        public static final int ic_single_wifi_3_a = 0x00_00_15dd;
        public static final int ic_single_wifi_4 = 0x00_00_15de;
        public static final int ic_single_wifi_4_a = 0x00_00_15df;
        public static final int ic_single_wire = 0x00_00_15e0;
        public static final int ic_siren_d = 0x00_00_15e1;
        public static final int ic_siren_p = 0x00_00_15e2;
        public static final int ic_small_right_arrow = 0x00_00_15e3;
        public static final int ic_smart_monitor = 0x00_00_15e4;
        public static final int ic_smart_vision_bell = 0x00_00_15e5;
        public static final int ic_snap = 0x00_00_15e6;
        public static final int ic_snap_baby_2_l_n = 0x00_00_15e7;
        public static final int ic_snap_baby_2_l_p = 0x00_00_15e8;
        public static final int ic_snap_baby_l_p = 0x00_00_15e9;
        public static final int ic_snap_baby_n = 0x00_00_15ea;
        public static final int ic_snap_baby_p = 0x00_00_15eb;
        public static final int ic_snap_d = 0x00_00_15ec;
        public static final int ic_snap_l_d = 0x00_00_15ed;
        public static final int ic_snap_l_d_new = 0x00_00_15ee;
        public static final int ic_snap_l_n = 0x00_00_15ef;
        public static final int ic_snap_l_p = 0x00_00_15f0;
        public static final int ic_snap_n = 0x00_00_15f1;
        public static final int ic_snap_new = 0x00_00_15f2;
        public static final int ic_snap_new_pressed = 0x00_00_15f3;
        public static final int ic_snap_new_unenable = 0x00_00_15f4;
        public static final int ic_snap_p = 0x00_00_15f5;
        public static final int ic_snap_p_d = 0x00_00_15f6;
        public static final int ic_snap_p_n = 0x00_00_15f7;
        public static final int ic_snap_p_p = 0x00_00_15f8;
        public static final int ic_snap_pressed = 0x00_00_15f9;
        public static final int ic_snap_unenabled = 0x00_00_15fa;
        public static final int ic_snap_w = 0x00_00_15fb;
        public static final int ic_snop_y = 0x00_00_15fc;
        public static final int ic_sound_dis = 0x00_00_15fd;
        public static final int ic_sound_light_black = 0x00_00_15fe;
        public static final int ic_sound_light_gray = 0x00_00_15ff;
        public static final int ic_sound_light_main_clolor = 0x00_00_1600;
        public static final int ic_sound_light_plan = 0x00_00_1601;
        public static final int ic_sound_light_plan_24_hour = 0x00_00_1602;
        public static final int ic_sound_light_plan_day = 0x00_00_1603;
        public static final int ic_sound_light_plan_night = 0x00_00_1604;
        public static final int ic_sound_list_palying = 0x00_00_1605;
        public static final int ic_sound_n = 0x00_00_1606;
        public static final int ic_speed_pair_d = 0x00_00_1607;
        public static final int ic_speed_pair_p = 0x00_00_1608;
        public static final int ic_speed_pair_w_d = 0x00_00_1609;
        public static final int ic_speed_pair_w_p = 0x00_00_160a;
        public static final int ic_square_nvr = 0x00_00_160b;
        public static final int ic_step_first = 0x00_00_160c;
        public static final int ic_step_sec = 0x00_00_160d;
        public static final int ic_stop_preview = 0x00_00_160e;
        public static final int ic_subtraction_d = 0x00_00_160f;
        public static final int ic_subtraction_p = 0x00_00_1610;
        public static final int ic_sumbit_n = 0x00_00_1611;
        public static final int ic_sumbit_p = 0x00_00_1612;
        public static final int ic_switch_cloud_version_1_n = 0x00_00_1613;
        public static final int ic_switch_cloud_version_2_n = 0x00_00_1614;
        public static final int ic_tab_search = 0x00_00_1615;
        public static final int ic_tab_search_new = 0x00_00_1616;
        public static final int ic_tab_search_selected = 0x00_00_1617;
        public static final int ic_tab_store = 0x00_00_1618;
        public static final int ic_tab_store_selected = 0x00_00_1619;
        public static final int ic_talk_p_d = 0x00_00_161a;
        public static final int ic_talk_p_n = 0x00_00_161b;
        public static final int ic_talk_p_p = 0x00_00_161c;
        public static final int ic_tamper_d = 0x00_00_161d;
        public static final int ic_tamper_n = 0x00_00_161e;
        public static final int ic_tamper_p = 0x00_00_161f;
        public static final int ic_tamper_w = 0x00_00_1620;
        /**
         * Plain and _pressed entries alternate, so ic_tease_pet_mode_n is ic_tease_pet_mode_0 +
         * 2n. For example, mode 3 is 0x1621 + 6 = 0x1627, and its _pressed entry is one more,
         * 0x1628. The _selected_ entries that follow start at 1, not 0, and are consecutive from
         * 0x162b.
         */
        public static final int ic_tease_pet_mode_0 = 0x00_00_1621;
        public static final int ic_tease_pet_mode_0_pressed = 0x00_00_1622;
        public static final int ic_tease_pet_mode_1 = 0x00_00_1623;
        public static final int ic_tease_pet_mode_1_pressed = 0x00_00_1624;
        public static final int ic_tease_pet_mode_2 = 0x00_00_1625;
        public static final int ic_tease_pet_mode_2_pressed = 0x00_00_1626;
        public static final int ic_tease_pet_mode_3 = 0x00_00_1627;
        public static final int ic_tease_pet_mode_3_pressed = 0x00_00_1628;
        public static final int ic_tease_pet_mode_4 = 0x00_00_1629;
        public static final int ic_tease_pet_mode_4_pressed = 0x00_00_162a;
        public static final int ic_tease_pet_mode_selected_1 = 0x00_00_162b;
        public static final int ic_tease_pet_mode_selected_2 = 0x00_00_162c;
        public static final int ic_tease_pet_mode_selected_3 = 0x00_00_162d;
        public static final int ic_tease_pet_mode_selected_4 = 0x00_00_162e;
        public static final int ic_temp = 0x00_00_162f;
        public static final int ic_temp_baby = 0x00_00_1630;
        public static final int ic_temp_baby2 = 0x00_00_1631;
        public static final int ic_temp_hum_d = 0x00_00_1632;
        public static final int ic_temp_hum_n = 0x00_00_1633;
        public static final int ic_temp_hum_p = 0x00_00_1634;
        public static final int ic_temp_hum_w = 0x00_00_1635;
        public static final int ic_temp_hum_y = 0x00_00_1636;
        public static final int ic_termp = 0x00_00_1637;
        /**
         * Ascending numbers line up with the suffixes only because all four are two digits.
         * ic_time_close sorts after them at 0x163c.
         */
        public static final int ic_time_10 = 0x00_00_1638;
        public static final int ic_time_30 = 0x00_00_1639;
        public static final int ic_time_60 = 0x00_00_163a;
        public static final int ic_time_90 = 0x00_00_163b;
        public static final int ic_time_close = 0x00_00_163c;
        public static final int ic_time_poinit = 0x00_00_163d;
        public static final int ic_time_poinit_2 = 0x00_00_163e;
        public static final int ic_tip_blue = 0x00_00_163f;
        public static final int ic_to_my_service = 0x00_00_1640;
        public static final int ic_toast_alaret = 0x00_00_1641;
        public static final int ic_top_right_add = 0x00_00_1642;
        public static final int ic_tour_play_d = 0x00_00_1643;
        public static final int ic_tour_play_n = 0x00_00_1644;
        public static final int ic_tour_play_p = 0x00_00_1645;
        public static final int ic_traffic_manage_home = 0x00_00_1646;
        public static final int ic_traffic_manage_home_2 = 0x00_00_1647;
        public static final int ic_traffic_manager_expand_more = 0x00_00_1648;
        public static final int ic_traffic_manager_hidden_more = 0x00_00_1649;
        public static final int ic_traffic_packet_discount = 0x00_00_164a;
        public static final int ic_traffic_packet_item_selected = 0x00_00_164b;
        public static final int ic_uncle_call_selected = 0x00_00_164c;
        public static final int ic_uncle_call_unselected = 0x00_00_164d;
        public static final int ic_uncle_selected = 0x00_00_164e;
        public static final int ic_uncle_unselected = 0x00_00_164f;
        public static final int ic_unexpand_selected = 0x00_00_1650;
        public static final int ic_unexpand_unselected = 0x00_00_1651;
        public static final int ic_unlock_d = 0x00_00_1652;
        public static final int ic_unlock_n = 0x00_00_1653;
        public static final int ic_unlock_p = 0x00_00_1654;
        public static final int ic_user_instruction = 0x00_00_1655;
        public static final int ic_version = 0x00_00_1656;
        public static final int ic_version_tip_top_bg_0 = 0x00_00_1657;
        public static final int ic_version_tip_top_bg_1 = 0x00_00_1658;
        /**
         * The bare ic_video_fast_forward sorts first at 0x1659. The 2x, 4x and 8x entries follow
         * at 0x165a to 0x165c in that order.
         */
        public static final int ic_video_fast_forward = 0x00_00_1659;
        public static final int ic_video_fast_forward_2x = 0x00_00_165a;
        public static final int ic_video_fast_forward_4x = 0x00_00_165b;
        public static final int ic_video_fast_forward_8x = 0x00_00_165c;
        public static final int ic_video_low_battery_alarm = 0x00_00_165d;
        public static final int ic_video_playback_cloud_pet_checked = 0x00_00_165e;
        public static final int ic_video_playback_pet_checked = 0x00_00_165f;
        public static final int ic_video_share_selected = 0x00_00_1660;
        public static final int ic_video_share_unselected = 0x00_00_1661;
        public static final int ic_vision_bell = 0x00_00_1662;
        public static final int ic_vlog = 0x00_00_1663;
        public static final int ic_vlog_data_baby_left = 0x00_00_1664;
        public static final int ic_vlog_data_baby_left_n = 0x00_00_1665;
        public static final int ic_vlog_data_baby_right = 0x00_00_1666;
        public static final int ic_vlog_data_baby_right_n = 0x00_00_1667;
        public static final int ic_vlog_data_left = 0x00_00_1668;
        public static final int ic_vlog_data_left_n = 0x00_00_1669;
        public static final int ic_vlog_data_right = 0x00_00_166a;
        public static final int ic_vlog_data_right_n = 0x00_00_166b;
        public static final int ic_vlog_download = 0x00_00_166c;
        public static final int ic_vlog_share = 0x00_00_166d;
        public static final int ic_voice_baby_2_l_n = 0x00_00_166e;
        public static final int ic_voice_baby_2_l_p = 0x00_00_166f;
        public static final int ic_voice_close_baby = 0x00_00_1670;
        public static final int ic_voice_close_l_d = 0x00_00_1671;
        public static final int ic_voice_close_l_n = 0x00_00_1672;
        public static final int ic_voice_close_l_p = 0x00_00_1673;
        public static final int ic_voice_close_n = 0x00_00_1674;
        public static final int ic_voice_close_n_2 = 0x00_00_1675;
        /**
         * The _new entry sits one above ic_voice_close_n_2. The two names have distinct values,
         * 0x1675 and 0x1676.
         */
        public static final int ic_voice_close_n_2_new = 0x00_00_1676;
        public static final int ic_voice_l_d = 0x00_00_1677;
        public static final int ic_voice_l_d_new = 0x00_00_1678;
        public static final int ic_voice_l_d_new2 = 0x00_00_1679;
        public static final int ic_voice_l_d_new2_d = 0x00_00_167a;
        public static final int ic_voice_l_n = 0x00_00_167b;
        public static final int ic_voice_l_n_new = 0x00_00_167c;
        public static final int ic_voice_l_n_new2 = 0x00_00_167d;
        public static final int ic_voice_l_p = 0x00_00_167e;
        public static final int ic_voice_open_baby = 0x00_00_167f;
        public static final int ic_voice_open_n = 0x00_00_1680;
        public static final int ic_voice_open_n_2 = 0x00_00_1681;
        public static final int ic_voice_open_n_2_new = 0x00_00_1682;
        public static final int ic_voice_p_d = 0x00_00_1683;
        public static final int ic_voice_p_m = 0x00_00_1684;
        public static final int ic_voice_p_n_d = 0x00_00_1685;
        public static final int ic_voice_p_n_n = 0x00_00_1686;
        public static final int ic_voice_y = 0x00_00_1687;
        public static final int ic_waiting = 0x00_00_1688;
        public static final int ic_waiting_red = 0x00_00_1689;
        public static final int ic_watch_slot = 0x00_00_168a;
        public static final int ic_white_alarm = 0x00_00_168b;
        /**
         * ic_wifi_0 to ic_wifi_4 run 0x168c to 0x1690, so subtracting ic_wifi_0 gives the trailing
         * digit. ic_wifi_home_60 follows at 0x1691, because "4" sorts before "home".
         */
        public static final int ic_wifi_0 = 0x00_00_168c;
        public static final int ic_wifi_1 = 0x00_00_168d;
        public static final int ic_wifi_2 = 0x00_00_168e;
        public static final int ic_wifi_3 = 0x00_00_168f;
        public static final int ic_wifi_4 = 0x00_00_1690;
        /**
         * ic_wifi_home_60 to ic_wifi_home_90 are the consecutive values 0x1691 to 0x1694, one per
         * step of ten in the suffix.
         */
        public static final int ic_wifi_home_60 = 0x00_00_1691;
        public static final int ic_wifi_home_70 = 0x00_00_1692;
        public static final int ic_wifi_home_80 = 0x00_00_1693;
        public static final int ic_wifi_home_90 = 0x00_00_1694;
        public static final int ic_wifi_list = 0x00_00_1695;
        public static final int ic_wired_wifi = 0x00_00_1696;
        public static final int ic_wired_wired = 0x00_00_1697;
        public static final int ic_wt = 0x00_00_1698;
        /**
         * The prefix changes here from ic_ to icon_, and the numbering carries on unbroken: ic_wt
         * is 0x1698 and icon is 0x1699. An underscore sorts before "o", so every ic_ name precedes
         * every icon name. Plain icon comes before icon_add_device because it is a prefix of that
         * name.
         */
        public static final int icon = 0x00_00_1699;
        public static final int icon_add_device = 0x00_00_169a;
        public static final int icon_add_room_manager = 0x00_00_169b;
        public static final int icon_ai_car = 0x00_00_169c;
        public static final int icon_ai_package = 0x00_00_169d;
        public static final int icon_ai_person = 0x00_00_169e;
        public static final int icon_ai_pet = 0x00_00_169f;
        public static final int icon_ai_unrecognized = 0x00_00_16a0;
        public static final int icon_alert_no_select = 0x00_00_16a1;
        public static final int icon_alert_selected = 0x00_00_16a2;
        public static final int icon_arrow_down = 0x00_00_16a3;
        public static final int icon_arrow_down_w = 0x00_00_16a4;
        public static final int icon_arrow_up = 0x00_00_16a5;
        public static final int icon_arrow_up_w = 0x00_00_16a6;
        public static final int icon_banner_discounts = 0x00_00_16a7;
        public static final int icon_beta_set = 0x00_00_16a8;
        public static final int icon_camera_sleep = 0x00_00_16a9;
        public static final int icon_clear = 0x00_00_16aa;
        public static final int icon_clear_content = 0x00_00_16ab;
        public static final int icon_cloud_help = 0x00_00_16ac;
        public static final int icon_cloud_non_activated = 0x00_00_16ad;
        public static final int icon_cloud_upload_introduce = 0x00_00_16ae;
        public static final int icon_congratulations = 0x00_00_16af;
        public static final int icon_connect_nvr = 0x00_00_16b0;
        public static final int icon_connect_router = 0x00_00_16b1;
        public static final int icon_copy = 0x00_00_16b2;
        public static final int icon_create_family = 0x00_00_16b3;
        public static final int icon_custom_ai = 0x00_00_16b4;
        public static final int icon_custom_ai_small = 0x00_00_16b5;
        public static final int icon_customer_camera = 0x00_00_16b6;
        public static final int icon_customer_close = 0x00_00_16b7;
        public static final int icon_customer_finish = 0x00_00_16b8;
        public static final int icon_customer_preview = 0x00_00_16b9;
        public static final int icon_customer_record = 0x00_00_16ba;
        public static final int icon_customer_recording = 0x00_00_16bb;
        public static final int icon_customer_send_error = 0x00_00_16bc;
        public static final int icon_customer_video_play = 0x00_00_16bd;
        public static final int icon_delete_cloud_entry = 0x00_00_16be;
        public static final int icon_delete_press = 0x00_00_16bf;
        public static final int icon_delete_search = 0x00_00_16c0;
        public static final int icon_delete_unpress = 0x00_00_16c1;
        public static final int icon_device_connecting = 0x00_00_16c2;
        public static final int icon_device_distribute_d = 0x00_00_16c3;
        public static final int icon_device_distribute_n = 0x00_00_16c4;
        public static final int icon_device_dormancy = 0x00_00_16c5;
        public static final int icon_device_online = 0x00_00_16c6;
        public static final int icon_device_shared = 0x00_00_16c7;
        public static final int icon_device_shared_w = 0x00_00_16c8;
        public static final int icon_dialog_bell_blue = 0x00_00_16c9;
        public static final int icon_dialog_confirm_6 = 0x00_00_16ca;
        public static final int icon_dialog_enjoy = 0x00_00_16cb;
        public static final int icon_dialog_pay_success = 0x00_00_16cc;
        public static final int icon_dialog_sim = 0x00_00_16cd;
        public static final int icon_dialog_tick_blue = 0x00_00_16ce;
        public static final int icon_discounts = 0x00_00_16cf;
        public static final int icon_dual_cam = 0x00_00_16d0;
        public static final int icon_edit = 0x00_00_16d1;
        public static final int icon_edit_code = 0x00_00_16d2;
        public static final int icon_empty_view = 0x00_00_16d3;
        public static final int icon_empty_view_message = 0x00_00_16d4;
        public static final int icon_event = 0x00_00_16d5;
        public static final int icon_facebook = 0x00_00_16d6;
        public static final int icon_facebook_2 = 0x00_00_16d7;
        public static final int icon_family_manager = 0x00_00_16d8;
        public static final int icon_free_get = 0x00_00_16d9;
        public static final int icon_guide_pair_preview = 0x00_00_16da;
        public static final int icon_guide_pair_tool_bar = 0x00_00_16db;
        public static final int icon_history_collapse = 0x00_00_16dc;
        public static final int icon_history_expand = 0x00_00_16dd;
        public static final int icon_hollow = 0x00_00_16de;
        public static final int icon_home_add_arenti = 0x00_00_16df;
        public static final int icon_home_add_device = 0x00_00_16e0;
        public static final int icon_home_customer_service = 0x00_00_16e1;
        public static final int icon_home_discounts = 0x00_00_16e2;
        public static final int icon_home_discounts_1 = 0x00_00_16e3;
        public static final int icon_home_discounts_2 = 0x00_00_16e4;
        public static final int icon_home_family = 0x00_00_16e5;
        public static final int icon_home_four_screen = 0x00_00_16e6;
        public static final int icon_home_list_view = 0x00_00_16e7;
        public static final int icon_home_menu_arenti = 0x00_00_16e8;
        public static final int icon_home_settings = 0x00_00_16e9;
        public static final int icon_home_title = 0x00_00_16ea;
        public static final int icon_incoming_call = 0x00_00_16eb;
        /**
         * Last entry of the run. 0x16ec is 5868, so the block holds 5868 - 5431 + 1 = 438
         * constants, from ic_set_time_setting to here. Keeping the run unbroken means a new field
         * either takes 0x16ed at the end or, if placed in its sorted slot, shifts every value
         * after it by one.
         */
        public static final int icon_menu = 0x00_00_16ec;
    }
}
