package com.elvifen.module_add_device;

/**
 * R2 only holds integer constants, grouped by resource type in lowercase nested classes. The
 * annotation silences the compiler and IDE warnings that this naming and the long flat field lists
 * would raise. The class is final and declares no instance members, so nothing is meant to create
 * or extend it.
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * Every field in this group is a static final int set from a literal. Java treats these as
     * constant expressions, so they are valid as annotation arguments and switch case labels.
     * javac also copies their values into every class that reads them. If a number here changes,
     * any class compiled against the old number keeps it until that class is recompiled.
     */
    public static final class id {
        /**
         * Names are used exactly as written, and each one is a separate identifier. A reference to
         * a near-identical spelling is either a compile error or a different field with a
         * different number.
         */
        public static final int tv_permisssons_1 = 9874;
        public static final int tv_permisssons_2 = 9875;
        public static final int tv_permisssons_des = 9876;
        public static final int tv_permisssons_status_1 = 9877;
        public static final int tv_permisssons_status_2 = 9878;
        public static final int tv_permisssons_status_allow = 9879;
        public static final int tv_permisssons_status_allow2 = 9880;
        public static final int tv_permisssons_title = 9881;
        public static final int tv_pet_tease_duration = 9882;
        public static final int tv_phone = 9883;
        public static final int tv_phone_title = 9884;
        public static final int tv_pic_none = 9885;
        public static final int tv_pir = 9886;
        public static final int tv_pir_name = 9887;
        public static final int tv_pir_title = 9888;
        public static final int tv_platform = 9889;
        public static final int tv_play = 9890;
        public static final int tv_play_continue = 9891;
        public static final int tv_play_control = 9892;
        public static final int tv_play_control2 = 9893;
        public static final int tv_play_drawable = 9894;
        public static final int tv_play_info = 9895;
        public static final int tv_playback = 9896;
        public static final int tv_playback_cloud = 9897;
        public static final int tv_playback_cloud_pet = 9898;
        public static final int tv_playback_pet = 9899;
        public static final int tv_plmn = 9900;
        public static final int tv_policy = 9901;
        public static final int tv_power_on_des = 9902;
        public static final int tv_power_on_title = 9903;
        public static final int tv_power_on_title2 = 9904;
        public static final int tv_power_type = 9905;
        public static final int tv_prefabrication_opt = 9906;
        public static final int tv_preset_empty = 9907;
        public static final int tv_preview_desc = 9908;
        public static final int tv_preview_out = 9909;
        public static final int tv_price = 9910;
        public static final int tv_price_unit = 9911;
        public static final int tv_privacy_agreement = 9912;
        public static final int tv_pro_des = 9913;
        public static final int tv_problem = 9914;
        public static final int tv_progress = 9915;
        public static final int tv_progress_des = 9916;
        public static final int tv_prompt = 9917;
        public static final int tv_ptz_calibration = 9918;
        public static final int tv_pwd_chk = 9919;
        public static final int tv_pwd_tip_content = 9920;
        public static final int tv_qr_code = 9921;
        public static final int tv_qr_code_share = 9922;
        public static final int tv_question = 9923;
        public static final int tv_real_time = 9924;
        public static final int tv_real_time_video_frame_rate = 9925;
        public static final int tv_recall = 9926;
        public static final int tv_receive = 9927;
        public static final int tv_recharge = 9928;
        public static final int tv_reconnection_des = 9929;
        public static final int tv_record_des = 9930;
        public static final int tv_record_time = 9931;
        public static final int tv_record_time2 = 9932;
        public static final int tv_record_tips = 9933;
        public static final int tv_record_title = 9934;
        public static final int tv_red = 9935;
        public static final int tv_red_blue = 9936;
        public static final int tv_red_shine = 9937;
        public static final int tv_refresh = 9938;
        public static final int tv_region = 9939;
        public static final int tv_region_code = 9940;
        public static final int tv_register = 9941;
        public static final int tv_remaining_capacity = 9942;
        public static final int tv_remaining_day = 9943;
        public static final int tv_remarks = 9944;
        public static final int tv_remove = 9945;
        public static final int tv_reset = 9946;
        public static final int tv_resolution = 9947;
        public static final int tv_retry = 9948;
        public static final int tv_right_text = 9949;
        public static final int tv_ring_title = 9950;
        public static final int tv_ring_title_1 = 9951;
        public static final int tv_ring_volume = 9952;
        public static final int tv_roi_2 = 9953;
        public static final int tv_roi_name = 9954;
        public static final int tv_room_name = 9955;
        public static final int tv_router = 9956;
        public static final int tv_rsrp = 9957;
        public static final int tv_run_immediate_execution = 9958;
        public static final int tv_save = 9959;
        public static final int tv_scale_tab = 9960;
        public static final int tv_scale_value = 9961;
        public static final int tv_scan = 9962;
        public static final int tv_scan_add = 9963;
        public static final int tv_scan_add_des = 9964;
        public static final int tv_scene = 9965;
        public static final int tv_scene_condition = 9966;
        public static final int tv_scene_condition_type = 9967;
        public static final int tv_scene_edit_timing = 9968;
        public static final int tv_scene_name = 9969;
        public static final int tv_scene_name_title = 9970;
        public static final int tv_sd = 9971;
        public static final int tv_sdcard = 9972;
        public static final int tv_sdcard_status = 9973;
        public static final int tv_search = 9974;
        public static final int tv_search_empty_tip = 9975;
        public static final int tv_search_empty_title = 9976;
        public static final int tv_secret = 9977;
        public static final int tv_seek_level = 9978;
        public static final int tv_seek_level_human = 9979;
        public static final int tv_select_all = 9980;
        public static final int tv_select_sim = 9981;
        public static final int tv_select_tag = 9982;
        public static final int tv_send = 9983;
        public static final int tv_send_verification = 9984;
        public static final int tv_series_name = 9985;
        public static final int tv_series_number = 9986;
        public static final int tv_service_checkout = 9987;
        public static final int tv_service_desc = 9988;
        public static final int tv_service_device = 9989;
        public static final int tv_service_disabled = 9990;
        public static final int tv_service_name = 9991;
        public static final int tv_service_time = 9992;
        public static final int tv_set = 9993;
        public static final int tv_setting = 9994;
        public static final int tv_setting_ap_info = 9995;
        public static final int tv_share = 9996;
        public static final int tv_share_desc = 9997;
        public static final int tv_share_host = 9998;
        public static final int tv_share_sn = 9999;
        /**
         * This is the first field with a five-digit value. Nothing here treats the values as a
         * fixed width, and they are compared only as int, so crossing 9999 changes nothing for
         * callers.
         */
        public static final int tv_shared_account = 10000;
        public static final int tv_signal_strength = 10001;
        public static final int tv_signal_strength2 = 10002;
        public static final int tv_sim = 10003;
        public static final int tv_sim1 = 10004;
        public static final int tv_sim2 = 10005;
        public static final int tv_sim_1_used = 10006;
        public static final int tv_sim_2_used = 10007;
        public static final int tv_sim_active = 10008;
        public static final int tv_sim_active_detail = 10009;
        public static final int tv_sim_detail = 10010;
        public static final int tv_single_sim = 10011;
        public static final int tv_sinr = 10012;
        public static final int tv_siren_alarm = 10013;
        public static final int tv_siren_light_title = 10014;
        public static final int tv_siren_sound_title = 10015;
        public static final int tv_siren_time = 10016;
        public static final int tv_size = 10017;
        public static final int tv_sleep_des = 10018;
        public static final int tv_sn = 10019;
        public static final int tv_sn_no_image = 10020;
        public static final int tv_sn_num = 10021;
        public static final int tv_sn_picture = 10022;
        public static final int tv_solved = 10023;
        public static final int tv_sound_light = 10024;
        public static final int tv_sound_title = 10025;
        public static final int tv_speak_time = 10026;
        public static final int tv_speaker = 10027;
        public static final int tv_ssid = 10028;
        public static final int tv_start = 10029;
        public static final int tv_start_time = 10030;
        public static final int tv_start_time2 = 10031;
        public static final int tv_state = 10032;
        public static final int tv_status = 10033;
        public static final int tv_stream_mode = 10034;
        public static final int tv_submit = 10035;
        public static final int tv_submit_litter = 10036;
        public static final int tv_switch_light = 10037;
        public static final int tv_system_name1 = 10038;
        public static final int tv_system_name2 = 10039;
        public static final int tv_tap_execution = 10040;
        public static final int tv_temp = 10041;
        public static final int tv_temp_baby = 10042;
        public static final int tv_temperature_humidity_alarm = 10043;
        public static final int tv_temperature_humidity_alarm2 = 10044;
        public static final int tv_temperature_minimum = 10045;
        public static final int tv_temperature_unit = 10046;
        public static final int tv_test3 = 10047;
        public static final int tv_three = 10048;
        public static final int tv_three_detail = 10049;
        public static final int tv_three_detail_two = 10050;
        public static final int tv_time = 10051;
        public static final int tv_time_left = 10052;
        public static final int tv_time_zone = 10053;
        public static final int tv_timing = 10054;
        public static final int tv_timing_end = 10055;
        public static final int tv_timing_start = 10056;
        public static final int tv_tip = 10057;
        public static final int tv_tip_bottom = 10058;
        public static final int tv_tip_network = 10059;
        public static final int tv_tip_tip = 10060;
        public static final int tv_tip_title = 10061;
        public static final int tv_tip_top = 10062;
        public static final int tv_tips = 10063;
        public static final int tv_tips2 = 10064;
        public static final int tv_tips_content = 10065;
        public static final int tv_title = 10066;
        public static final int tv_title_1 = 10067;
        public static final int tv_title_2 = 10068;
        public static final int tv_title_des = 10069;
        public static final int tv_title_ip = 10070;
        public static final int tv_title_mac = 10071;
        public static final int tv_title_platform = 10072;
        public static final int tv_title_time = 10073;
        public static final int tv_to_bottom = 10074;
        public static final int tv_to_feedback = 10075;
        public static final int tv_to_open = 10076;
        public static final int tv_today = 10077;
        public static final int tv_top = 10078;
        public static final int tv_top_tip = 10079;
        public static final int tv_top_title = 10080;
        public static final int tv_total_duration = 10081;
        public static final int tv_total_time = 10082;
        public static final int tv_tour = 10083;
        public static final int tv_tour_tip = 10084;
        public static final int tv_track = 10085;
        public static final int tv_traffic = 10086;
        public static final int tv_traffic_detail_two = 10087;
        public static final int tv_traffic_number = 10088;
        public static final int tv_traffic_packet_number = 10089;
        public static final int tv_transfer_success = 10090;
        public static final int tv_two = 10091;
        public static final int tv_two_detail = 10092;
        public static final int tv_type = 10093;
        public static final int tv_type_extra = 10094;
        public static final int tv_tz = 10095;
        public static final int tv_uncle_sound = 10096;
        public static final int tv_update_content = 10097;
        public static final int tv_update_des = 10098;
        public static final int tv_upgrade_des = 10099;
        public static final int tv_url = 10100;
        public static final int tv_user_account = 10101;
        public static final int tv_user_policy = 10102;
        public static final int tv_username = 10103;
        public static final int tv_version = 10104;
        public static final int tv_view_help = 10105;
        public static final int tv_voice = 10106;
        public static final int tv_voice_status = 10107;
        public static final int tv_volume = 10108;
        public static final int tv_waiting = 10109;
        public static final int tv_warning = 10110;
        public static final int tv_watch_slot = 10111;
        public static final int tv_watermark_name = 10112;
        public static final int tv_website = 10113;
        public static final int tv_website_title = 10114;
        public static final int tv_week = 10115;
        public static final int tv_wifi = 10116;
        public static final int tv_wifi1 = 10117;
        public static final int tv_wifi_bind = 10118;
        public static final int tv_wifi_device = 10119;
        public static final int tv_wifi_name = 10120;
        public static final int tv_wifi_name2 = 10121;
        public static final int tv_wifi_name_title = 10122;
        public static final int tv_wifi_name_title2 = 10123;
        public static final int tv_wifi_set = 10124;
        public static final int tv_wifi_strength = 10125;
        public static final int tv_wifi_type = 10126;
        public static final int tv_wireless_bell = 10127;
        public static final int tv_word = 10128;
        public static final int tv_work_mode = 10129;
        public static final int tv_x = 10130;
        public static final int tv_zone = 10131;
        /**
         * The tv_ run ends here, and the sort switches to capitalized and other prefixes. The sort
         * is by character code, so txtName comes before txt_device_name because uppercase letters
         * come before the underscore.
         */
        public static final int txtName = 10132;
        public static final int txt_device_name = 10133;
        public static final int txt_dialog_tip = 10134;
        public static final int txt_dialog_title = 10135;
        public static final int txt_dialogx_button = 10136;
        public static final int txt_dialogx_menu_text = 10137;
        public static final int txt_dialogx_pop_message = 10138;
        public static final int txt_dialogx_pop_text = 10139;
        public static final int txt_dialogx_pop_title = 10140;
        public static final int txt_info = 10141;
        public static final int txt_input = 10142;
        public static final int txt_pet_sound_cancel = 10143;
        public static final int txt_time_v = 10144;
        public static final int type_action = 10145;
        /**
         * The type_ fields are ordered alphabetically by their suffix, not by any grouping. A
         * lookup that walks these values in numeric order therefore visits them in name order and
         * skips nothing in between.
         */
        public static final int type_cn = 10146;
        public static final int type_de = 10147;
        public static final int type_en = 10148;
        public static final int type_es = 10149;
        public static final int type_fr = 10150;
        public static final int type_it = 10151;
        public static final int type_ja = 10152;
        public static final int type_ko = 10153;
        public static final int type_motion = 10154;
        public static final int type_nl = 10155;
        public static final int type_pl = 10156;
        public static final int type_pt = 10157;
        public static final int type_ring = 10158;
        public static final int type_ru = 10159;
        public static final int type_tw = 10160;
        public static final int ucrop = 10161;
        public static final int ucrop_frame = 10162;
        public static final int ucrop_multiple = 10163;
        public static final int ucrop_photobox = 10164;
        public static final int ui_init = 10165;
        public static final int ui_scan_result = 10166;
        public static final int ui_scanning = 10167;
        public static final int ui_scanning_wifi = 10168;
        public static final int ui_setting_wifi = 10169;
        public static final int ui_setting_wifi_error = 10170;
        public static final int unchecked = 10171;
        public static final int uniform = 10172;
        public static final int unit_1 = 10173;
        public static final int unit_2 = 10174;
        public static final int unknown = 10175;
        public static final int unlabeled = 10176;
        public static final int up = 10177;
        public static final int updata_progress = 10178;
        public static final int update = 10179;
        public static final int update_device_text = 10180;
        public static final int update_dot = 10181;
        public static final int update_layout = 10182;
        public static final int update_progress = 10183;
        public static final int update_text = 10184;
        public static final int upload_jni_log = 10185;
        public static final int useLogo = 10186;
        public static final int user_brower = 10187;
        public static final int user_help = 10188;
        public static final int user_information_layout = 10189;
        public static final int user_layout = 10190;
        public static final int user_pool_sign_in_view_id = 10191;
        public static final int user_text = 10192;
        public static final int v1 = 10193;
        public static final int v2 = 10194;
        public static final int vContent = 10195;
        public static final int v_1 = 10196;
        public static final int v_2 = 10197;
        public static final int v_50Hz = 10198;
        public static final int v_60Hz = 10199;
        public static final int v_call = 10200;
        public static final int v_close = 10201;
        public static final int v_debug_anchor = 10202;
        public static final int v_delete = 10203;
        public static final int v_download_divider = 10204;
        public static final int v_download_time_split = 10205;
        public static final int v_fitsSystemWindow = 10206;
        public static final int v_get_record_error = 10207;
        public static final int v_intercept_media_tool_click = 10208;
        public static final int v_left = 10209;
        public static final int v_list = 10210;
        public static final int v_mid = 10211;
        public static final int v_mode = 10212;
        public static final int v_nav_bg = 10213;
        public static final int v_no_sd = 10214;
        public static final int v_permission_0 = 10215;
        public static final int v_permission_1 = 10216;
        public static final int v_plan_line = 10217;
        public static final int v_right = 10218;
        public static final int v_top = 10219;
        public static final int v_tran = 10220;
        public static final int validity_tv = 10221;
        public static final int value = 10222;
        public static final int verify_edit_text = 10223;
        public static final int version_1 = 10224;
        public static final int version_text = 10225;
        public static final int vertical = 10226;
        public static final int vertical_only = 10227;
        public static final int video_current_time = 10228;
        public static final int video_item = 10229;
        public static final int video_line = 10230;
        public static final int video_play = 10231;
        public static final int video_quality_wrapper_area = 10232;
        public static final int video_view = 10233;
        public static final int videoplayer = 10234;
        public static final int viewBorder = 10235;
        /**
         * viewPager (10236) and view_pager (10242) are two different constants with different
         * values. Switching one for the other compiles without error but targets a different id.
         */
        public static final int viewPager = 10236;
        public static final int view_alpha = 10237;
        public static final int view_center = 10238;
        public static final int view_current_select = 10239;
        public static final int view_offset_helper = 10240;
        public static final int view_overlay = 10241;
        public static final int view_pager = 10242;
        public static final int view_pet = 10243;
        public static final int view_stub_debug = 10244;
        public static final int view_stub_device_list_add_member = 10245;
        public static final int view_stub_device_share = 10246;
        public static final int view_stub_home_list_join_member = 10247;
        public static final int view_transition = 10248;
        public static final int view_tree_lifecycle_owner = 10249;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 10250;
        public static final int view_tree_saved_state_registry_owner = 10251;
        public static final int view_tree_view_model_store_owner = 10252;
        /**
         * viewfinderView and viewfinder_view are separate entries, 10253 and 10254. Code checking
         * for one of them does not match the other.
         */
        public static final int viewfinderView = 10253;
        public static final int viewfinder_view = 10254;
        public static final int viewpump_layout_res = 10255;
        public static final int viewpump_tag_id = 10256;
        public static final int visible = 10257;
        public static final int visible_removing_fragment_view_tag = 10258;
        public static final int voice_max = 10259;
        public static final int voice_min = 10260;
        public static final int voice_name = 10261;
        public static final int voice_time = 10262;
        public static final int voice_time2 = 10263;
        public static final int voice_week = 10264;
        public static final int volume_image_tip = 10265;
        public static final int volume_progressbar = 10266;
        public static final int vp_install_guide = 10267;
        public static final int vp_layout = 10268;
        public static final int vp_pair_control = 10269;
        public static final int vp_pair_play_back = 10270;
        public static final int vp_play = 10271;
        public static final int vp_playback = 10272;
        public static final int vp_single_play = 10273;
        public static final int vs_seek_bar = 10274;
        public static final int vv_sketch = 10275;
        public static final int watch_slot_line = 10276;
        /**
         * web_view (10277) and webview (10278) are adjacent but distinct. The same care applies
         * here as for the other near-duplicate names.
         */
        public static final int web_view = 10277;
        public static final int webview = 10278;
        public static final int west = 10279;
        public static final int wide = 10280;
        public static final int wifiName = 10281;
        public static final int wifi_name_et = 10282;
        public static final int window_layout = 10283;
        public static final int withText = 10284;
        public static final int withinBounds = 10285;
        public static final int wrap = 10286;
        /**
         * wrap_content and the fields around it are plain int ids in this group and carry no
         * layout behavior of their own. Their only meaning here is the number they hold.
         */
        public static final int wrap_content = 10287;
        public static final int wrap_content_constrained = 10288;
        public static final int wrap_reverse = 10289;
        public static final int wrappedText = 10290;
        public static final int wrapper_controls = 10291;
        public static final int wrapper_reset_rotate = 10292;
        public static final int wrapper_rotate_by_angle = 10293;
        public static final int wrapper_states = 10294;
        public static final int wv = 10295;
        public static final int x_left = 10296;
        public static final int x_right = 10297;
        public static final int year = 10298;
        public static final int yearRecyclerView = 10299;
        public static final int year_buy_btn = 10300;
        /**
         * This is the highest value in this group. The drawable group uses a lower, separate band,
         * so a number in one group never equals a number in the other.
         */
        public static final int zero_corner_chip = 10301;
    }

    /**
     * This group uses its own numbering, 67 entries from 3231 to 3297, and does not overlap the
     * 9874 to 10301 band used for ids. Because of that, a value taken from the wrong group can
     * never silently equal a valid value of the right group.
     */
    public static final class drawable {
        /**
         * The abc_ prefix runs through the whole group shown. These entries are sorted by the text
         * after the prefix, so underscores and digits in those names affect where each entry lands
         * in the order.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 3231;
        public static final int abc_action_bar_item_background_material = 3232;
        public static final int abc_btn_borderless_material = 3233;
        public static final int abc_btn_check_material = 3234;
        public static final int abc_btn_check_material_anim = 3235;
        /**
         * The numeric suffixes are compared as text, not as numbers. That is why _000 sorts before
         * _015 and _00001 before _00012. They only keep numeric order because each set has the
         * same number of digits.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 3236;
        public static final int abc_btn_check_to_on_mtrl_015 = 3237;
        public static final int abc_btn_colored_material = 3238;
        public static final int abc_btn_default_mtrl_shape = 3239;
        public static final int abc_btn_radio_material = 3240;
        public static final int abc_btn_radio_material_anim = 3241;
        public static final int abc_btn_radio_to_on_mtrl_000 = 3242;
        public static final int abc_btn_radio_to_on_mtrl_015 = 3243;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 3244;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 3245;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 3246;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 3247;
        public static final int abc_cab_background_internal_bg = 3248;
        public static final int abc_cab_background_top_material = 3249;
        public static final int abc_cab_background_top_mtrl_alpha = 3250;
        public static final int abc_control_background_material = 3251;
        public static final int abc_dialog_material_background = 3252;
        public static final int abc_dialog_material_background_dark = 3253;
        public static final int abc_dialog_material_background_light = 3254;
        public static final int abc_edit_text_material = 3255;
        public static final int abc_ic_ab_back_material = 3256;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 3257;
        public static final int abc_ic_arrow_drop_right_black_24dp = 3258;
        public static final int abc_ic_clear_material = 3259;
        public static final int abc_ic_clear_mtrl_alpha = 3260;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 3261;
        public static final int abc_ic_go_search_api_material = 3262;
        public static final int abc_ic_go_search_api_mtrl_alpha = 3263;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 3264;
        public static final int abc_ic_menu_cut_mtrl_alpha = 3265;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 3266;
        public static final int abc_ic_menu_overflow_material = 3267;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 3268;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 3269;
        public static final int abc_ic_menu_share_mtrl_alpha = 3270;
        public static final int abc_ic_search_api_material = 3271;
        public static final int abc_ic_search_api_mtrl_alpha = 3272;
        public static final int abc_ic_star_black_16dp = 3273;
        public static final int abc_ic_star_black_36dp = 3274;
        public static final int abc_ic_star_black_48dp = 3275;
        public static final int abc_ic_star_half_black_16dp = 3276;
        public static final int abc_ic_star_half_black_36dp = 3277;
        public static final int abc_ic_star_half_black_48dp = 3278;
        public static final int abc_ic_voice_search_api_material = 3279;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 3280;
        public static final int abc_item_background_holo_dark = 3281;
        public static final int abc_item_background_holo_light = 3282;
        public static final int abc_list_divider_material = 3283;
        public static final int abc_list_divider_mtrl_alpha = 3284;
        public static final int abc_list_focused_holo = 3285;
        public static final int abc_list_longpressed_holo = 3286;
        public static final int abc_list_pressed_holo_dark = 3287;
        public static final int abc_list_pressed_holo_light = 3288;
        public static final int abc_list_selector_background_transition_holo_dark = 3289;
        public static final int abc_list_selector_background_transition_holo_light = 3290;
        public static final int abc_list_selector_disabled_holo_dark = 3291;
        public static final int abc_list_selector_disabled_holo_light = 3292;
        public static final int abc_list_selector_holo_dark = 3293;
        public static final int abc_list_selector_holo_light = 3294;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 3295;
        public static final int abc_popup_background_mtrl_mult = 3296;
        /**
         * This is the last drawable entry, at 3297, which is 3231 + 66 for the 67th field. Any
         * code that assumes a fixed count or range for this group has to be kept in step with this
         * list.
         */
        public static final int abc_ratingbar_full_material = 3297;
    }
}
