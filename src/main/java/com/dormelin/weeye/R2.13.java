package com.dormelin.weeye;

/**
 * Holds resource-name constants grouped by kind in nested classes. Every field is a static final
 * int with a literal initializer, so each one is a compile-time constant. Java copies such values
 * into the class files that read them, so changing a value here has no effect on code that is
 * already compiled until that code is rebuilt.
 */
public final class R2 {
  /**
   * Because these are constant expressions, they can appear in switch case labels and annotation
   * attributes, where a non-final static field would not compile. Drawable values run from 3093 to
   * 3312 with no gaps: 220 names, each one more than the name before it.
   */
  public static final class drawable {
    /**
     * This is the first value of the drawable block. Every drawable value here is lower than every
     * value in the id class, so no drawable constant equals an id constant within this file.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=3093;

    public static final int abc_action_bar_item_background_material=3094;

    public static final int abc_btn_borderless_material=3095;

    public static final int abc_btn_check_material=3096;

    public static final int abc_btn_check_material_anim=3097;

    public static final int abc_btn_check_to_on_mtrl_000=3098;

    public static final int abc_btn_check_to_on_mtrl_015=3099;

    public static final int abc_btn_colored_material=3100;

    public static final int abc_btn_default_mtrl_shape=3101;

    public static final int abc_btn_radio_material=3102;

    public static final int abc_btn_radio_material_anim=3103;

    public static final int abc_btn_radio_to_on_mtrl_000=3104;

    public static final int abc_btn_radio_to_on_mtrl_015=3105;

    public static final int abc_btn_switch_to_on_mtrl_00001=3106;

    public static final int abc_btn_switch_to_on_mtrl_00012=3107;

    public static final int abc_cab_background_internal_bg=3108;

    public static final int abc_cab_background_top_material=3109;

    public static final int abc_cab_background_top_mtrl_alpha=3110;

    public static final int abc_control_background_material=3111;

    public static final int abc_dialog_material_background=3112;

    public static final int abc_edit_text_material=3113;

    public static final int abc_ic_ab_back_material=3114;

    public static final int abc_ic_arrow_drop_right_black_24dp=3115;

    public static final int abc_ic_clear_material=3116;

    public static final int abc_ic_commit_search_api_mtrl_alpha=3117;

    public static final int abc_ic_go_search_api_material=3118;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=3119;

    public static final int abc_ic_menu_cut_mtrl_alpha=3120;

    public static final int abc_ic_menu_overflow_material=3121;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=3122;

    public static final int abc_ic_menu_selectall_mtrl_alpha=3123;

    public static final int abc_ic_menu_share_mtrl_alpha=3124;

    public static final int abc_ic_search_api_material=3125;

    public static final int abc_ic_voice_search_api_material=3126;

    public static final int abc_item_background_holo_dark=3127;

    public static final int abc_item_background_holo_light=3128;

    public static final int abc_list_divider_material=3129;

    public static final int abc_list_divider_mtrl_alpha=3130;

    public static final int abc_list_focused_holo=3131;

    public static final int abc_list_longpressed_holo=3132;

    public static final int abc_list_pressed_holo_dark=3133;

    public static final int abc_list_pressed_holo_light=3134;

    public static final int abc_list_selector_background_transition_holo_dark=3135;

    public static final int abc_list_selector_background_transition_holo_light=3136;

    public static final int abc_list_selector_disabled_holo_dark=3137;

    public static final int abc_list_selector_disabled_holo_light=3138;

    public static final int abc_list_selector_holo_dark=3139;

    public static final int abc_list_selector_holo_light=3140;

    public static final int abc_menu_hardkey_panel_mtrl_mult=3141;

    public static final int abc_popup_background_mtrl_mult=3142;

    public static final int abc_ratingbar_indicator_material=3143;

    public static final int abc_ratingbar_material=3144;

    public static final int abc_ratingbar_small_material=3145;

    public static final int abc_scrubber_control_off_mtrl_alpha=3146;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=3147;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=3148;

    public static final int abc_scrubber_primary_mtrl_alpha=3149;

    public static final int abc_scrubber_track_mtrl_alpha=3150;

    public static final int abc_seekbar_thumb_material=3151;

    public static final int abc_seekbar_tick_mark_material=3152;

    public static final int abc_seekbar_track_material=3153;

    public static final int abc_spinner_mtrl_am_alpha=3154;

    public static final int abc_spinner_textfield_background_material=3155;

    public static final int abc_star_black_48dp=3156;

    public static final int abc_star_half_black_48dp=3157;

    public static final int abc_switch_thumb_material=3158;

    public static final int abc_switch_track_mtrl_alpha=3159;

    public static final int abc_tab_indicator_material=3160;

    public static final int abc_tab_indicator_mtrl_alpha=3161;

    public static final int abc_text_cursor_material=3162;

    public static final int abc_text_select_handle_left_mtrl=3163;

    public static final int abc_text_select_handle_middle_mtrl=3164;

    public static final int abc_text_select_handle_right_mtrl=3165;

    public static final int abc_textfield_activated_mtrl_alpha=3166;

    public static final int abc_textfield_default_mtrl_alpha=3167;

    public static final int abc_textfield_search_activated_mtrl_alpha=3168;

    public static final int abc_textfield_search_default_mtrl_alpha=3169;

    public static final int abc_textfield_search_material=3170;

    public static final int abc_vector_test=3171;

    public static final int add_4g_insert_card=3172;

    public static final int add_4g_insert_card_power_plug=3173;

    public static final int add_config_ap_ipc=3174;

    public static final int add_config_wifi_battery_camera=3175;

    public static final int add_config_wifi_bell5c=3176;

    public static final int add_config_wifi_doorbell=3177;

    public static final int add_config_wifi_doorbell_2=3178;

    public static final int add_config_wifi_flight_camera=3179;

    public static final int add_config_wifi_ipc=3180;

    public static final int add_connect_wifi_ap=3181;

    public static final int add_device_connect_search_device=3182;

    public static final int add_device_connect_search_device_white=3183;

    public static final int add_device_loading=3184;

    public static final int add_device_reset_battery_camera=3185;

    public static final int add_device_reset_bell5c=3186;

    public static final int add_device_reset_bulb_camera=3187;

    public static final int add_device_reset_flight_camera=3188;

    public static final int add_device_reset_ipc=3189;

    public static final int add_device_reset_ipc_1=3190;

    public static final int add_device_reset_ipc_2=3191;

    public static final int add_device_reset_ipc_wired=3192;

    public static final int add_device_reset_pet_camera2=3193;

    public static final int add_device_reset_pet_laser=3194;

    public static final int add_icon_ipc=3195;

    public static final int add_img_play=3196;

    public static final int add_power_on_bulb_camera=3197;

    public static final int add_power_on_doorbell=3198;

    public static final int add_power_on_flight_camera=3199;

    public static final int add_power_on_ipc=3200;

    public static final int add_power_on_ipc_no_wired=3201;

    public static final int add_power_on_ipc_wired=3202;

    public static final int add_power_on_nvr=3203;

    public static final int add_power_on_pet_camera2=3204;

    public static final int add_power_on_pet_laser=3205;

    public static final int add_search_failed_battery_camera=3206;

    public static final int add_search_failed_bell5c=3207;

    public static final int add_search_failed_doorbell=3208;

    public static final int add_search_failed_flight_camera=3209;

    public static final int add_search_failed_ipc=3210;

    public static final int add_wake_4g_camera_power_plug=3211;

    public static final int add_wake_battery=3212;

    public static final int add_wired_device_loading_cloud=3213;

    public static final int add_wired_device_loading_init=3214;

    public static final int add_wired_device_loading_search=3215;

    public static final int alarm_message_play=3216;

    public static final int arenti_add_headview_bg_first=3217;

    public static final int arenti_add_headview_bg_last=3218;

    public static final int arenti_btn_cloud_pay=3219;

    public static final int arenti_btn_cloud_record_type_c=3220;

    public static final int arenti_check_cloud_record_type=3221;

    public static final int attention_img=3222;

    public static final int attery_ico_charging_40_2=3223;

    public static final int avd_hide_password=3224;

    public static final int avd_show_password=3225;

    public static final int background_scene_condition_radiobutton=3226;

    public static final int background_scene_condition_radiobutton_checked=3227;

    public static final int background_scene_condition_radiobutton_unchecked=3228;

    public static final int background_scene_condition_radiogroup=3229;

    public static final int background_tab=3230;

    /**
     * Names are ordered by character code, not by number. battery_ico_10 is 3231, battery_ico_100
     * is 3232, battery_ico_100_2 is 3233, and only then comes battery_ico_10_2 at 3234, because
     * the digit '0' sorts before '_'.
     */
    public static final int battery_ico_10=3231;

    public static final int battery_ico_100=3232;

    public static final int battery_ico_100_2=3233;

    public static final int battery_ico_10_2=3234;

    public static final int battery_ico_20=3235;

    public static final int battery_ico_20_2=3236;

    public static final int battery_ico_40=3237;

    public static final int battery_ico_40_2=3238;

    public static final int battery_ico_60=3239;

    public static final int battery_ico_60_2=3240;

    public static final int battery_ico_80=3241;

    public static final int battery_ico_80_2=3242;

    /**
     * The charging icons follow the same character order as the plain ones. For example,
     * battery_ico_charging_10 is 3243 and battery_ico_charging_100 is 3244, ahead of
     * battery_ico_charging_10_2 at 3246.
     */
    public static final int battery_ico_charging_10=3243;

    public static final int battery_ico_charging_100=3244;

    public static final int battery_ico_charging_100_2=3245;

    public static final int battery_ico_charging_10_2=3246;

    public static final int battery_ico_charging_20=3247;

    public static final int battery_ico_charging_20_2=3248;

    public static final int battery_ico_charging_40=3249;

    /**
     * This is a separate constant from attery_ico_charging_40_2 (3223). Using one name in place of
     * the other still compiles but yields a different value, 3250 against 3223.
     */
    public static final int battery_ico_charging_40_2=3250;

    public static final int battery_ico_charging_60=3251;

    public static final int battery_ico_charging_60_2=3252;

    public static final int battery_ico_charging_80=3253;

    public static final int battery_ico_charging_80_2=3254;

    public static final int bg_4g_10_devices=3255;

    public static final int bg_4g_info=3256;

    public static final int bg_4g_info_invalid=3257;

    public static final int bg_above_timepicker=3258;

    public static final int bg_access_cloud_services=3259;

    public static final int bg_account_head=3260;

    public static final int bg_account_head_2=3261;

    public static final int bg_add_camera_success=3262;

    public static final int bg_add_device_type=3263;

    public static final int bg_ai_10_devices=3264;

    public static final int bg_ai_ex=3265;

    public static final int bg_ai_ex_guide=3266;

    public static final int bg_ai_filter_bottom=3267;

    public static final int bg_ai_filter_one=3268;

    public static final int bg_ai_filter_top=3269;

    public static final int bg_ai_upgrade=3270;

    public static final int bg_alarm_event_n=3271;

    public static final int bg_alarm_event_p=3272;

    public static final int bg_black_gradual_transparent=3273;

    public static final int bg_black_gradual_transparent_bottom=3274;

    public static final int bg_black_transparent_40_radius_8=3275;

    public static final int bg_black_transparent_80_radius_307=3276;

    public static final int bg_black_transparent_80_radius_5=3277;

    public static final int bg_btn_baby_music_radius10=3278;

    public static final int bg_btn_baby_radius10=3279;

    public static final int bg_btn_baby_radius25=3280;

    public static final int bg_btn_bd8b72_radius25=3281;

    public static final int bg_btn_black_radius10=3282;

    public static final int bg_btn_black_tran_radius15=3283;

    public static final int bg_btn_black_tran_radius20=3284;

    public static final int bg_btn_blue_color_top_radius15=3285;

    public static final int bg_btn_blue_dark_radius3=3286;

    public static final int bg_btn_blue_light_radius10=3287;

    public static final int bg_btn_blue_light_radius3=3288;

    public static final int bg_btn_blue_radius15=3289;

    public static final int bg_btn_blue_radius22=3290;

    public static final int bg_btn_blue_radius24=3291;

    public static final int bg_btn_blue_radius3=3292;

    public static final int bg_btn_blue_radius8=3293;

    public static final int bg_btn_custom_right_radius5=3294;

    public static final int bg_btn_delete_radius15=3295;

    public static final int bg_btn_ff5e51_color_radius25=3296;

    public static final int bg_btn_gold_radius10=3297;

    public static final int bg_btn_gold_radius15=3298;

    public static final int bg_btn_gray_ac_radius10=3299;

    public static final int bg_btn_gray_color_e8_bottom_radius5=3300;

    public static final int bg_btn_gray_color_left_top_radius10=3301;

    public static final int bg_btn_gray_color_radius167=3302;

    public static final int bg_btn_gray_e8_radius10=3303;

    public static final int bg_btn_gray_e8_radius5=3304;

    public static final int bg_btn_gray_f4_radius10=3305;

    public static final int bg_btn_gray_f4_radius5=3306;

    public static final int bg_btn_gray_radius12=3307;

    public static final int bg_btn_gray_radius140=3308;

    public static final int bg_btn_gray_radius16=3309;

    public static final int bg_btn_gray_radius2=3310;

    public static final int bg_btn_gray_radius20=3311;

    /**
     * This is the last drawable value. The count checks out: 3312 − 3093 + 1 = 220, the number of
     * names in this class. Keeping the step of one means a name placed earlier in the order would
     * push every later value up by one, and every user of those later values would then need
     * recompiling.
     */
    public static final int bg_btn_gray_radius22=3312;
  }

  /**
   * Id values run from 11375 to 11617 with no gaps, again one apart in the character-code order of
   * the names. Uppercase letters and digits sort before '_', and '_' sorts before lowercase
   * letters.
   */
  public static final class id {
    public static final int tv_ver=11375;

    public static final int tv_verification=11376;

    public static final int tv_version=11377;

    public static final int tv_video_quantity=11378;

    public static final int tv_video_tag=11379;

    public static final int tv_view_help=11380;

    public static final int tv_view_report=11381;

    public static final int tv_view_video=11382;

    public static final int tv_vivo_link=11383;

    public static final int tv_vlog_time=11384;

    public static final int tv_voice=11385;

    public static final int tv_voice_status=11386;

    public static final int tv_volume=11387;

    public static final int tv_volume_adjust=11388;

    public static final int tv_waiting=11389;

    public static final int tv_warning=11390;

    public static final int tv_watch_slot=11391;

    public static final int tv_watermark_name=11392;

    public static final int tv_way=11393;

    public static final int tv_website=11394;

    public static final int tv_website_title=11395;

    public static final int tv_week=11396;

    public static final int tv_wifi=11397;

    /**
     * tv_wifi (11397), tv_wifi1 (11398) and the tv_wifi_ names that follow each have their own
     * value. Names that differ only by a trailing digit or suffix are not aliases of each other.
     */
    public static final int tv_wifi1=11398;

    public static final int tv_wifi_bind=11399;

    public static final int tv_wifi_device=11400;

    public static final int tv_wifi_name=11401;

    public static final int tv_wifi_name2=11402;

    public static final int tv_wifi_name_title=11403;

    public static final int tv_wifi_name_title2=11404;

    public static final int tv_wifi_set=11405;

    public static final int tv_wifi_strength=11406;

    public static final int tv_wifi_title=11407;

    public static final int tv_wifi_type=11408;

    public static final int tv_wireless_bell=11409;

    public static final int tv_word=11410;

    public static final int tv_work_mode=11411;

    public static final int tv_wt=11412;

    public static final int tv_x=11413;

    public static final int tv_xiaomi_link=11414;

    public static final int tv_year_des=11415;

    public static final int tv_year_discount_des=11416;

    public static final int tv_year_month_price=11417;

    public static final int tv_year_original_price=11418;

    public static final int tv_year_price=11419;

    public static final int tv_year_title=11420;

    public static final int tv_zone=11421;

    /**
     * txtName (11422) comes before txt_device_name (11423) because 'N' sorts before '_'. The same
     * rule places updateProgress before update_device_text, and vContent before v_1.
     */
    public static final int txtName=11422;

    public static final int txt_device_name=11423;

    public static final int txt_dialog_tip=11424;

    public static final int txt_dialog_title=11425;

    public static final int txt_dialogx_button=11426;

    public static final int txt_dialogx_menu_text=11427;

    public static final int txt_dialogx_pop_message=11428;

    public static final int txt_dialogx_pop_text=11429;

    public static final int txt_dialogx_pop_title=11430;

    public static final int txt_info=11431;

    public static final int txt_input=11432;

    public static final int txt_pet_sound_cancel=11433;

    public static final int txt_pet_touch_feed=11434;

    public static final int txt_resolution=11435;

    public static final int txt_resolution_cancel=11436;

    public static final int txt_time_v=11437;

    public static final int type_action=11438;

    public static final int type_cn=11439;

    public static final int type_de=11440;

    public static final int type_en=11441;

    public static final int type_es=11442;

    public static final int type_fr=11443;

    public static final int type_it=11444;

    public static final int type_ja=11445;

    public static final int type_ko=11446;

    public static final int type_motion=11447;

    public static final int type_nl=11448;

    public static final int type_pl=11449;

    public static final int type_pt=11450;

    public static final int type_ring=11451;

    public static final int type_ru=11452;

    public static final int type_tw=11453;

    public static final int ucrop=11454;

    public static final int ucrop_frame=11455;

    public static final int ucrop_multiple=11456;

    public static final int ucrop_photobox=11457;

    public static final int ui_init=11458;

    public static final int ui_scan_result=11459;

    public static final int ui_scanning=11460;

    public static final int ui_scanning_wifi=11461;

    public static final int ui_setting_wifi=11462;

    public static final int ui_setting_wifi_error=11463;

    public static final int unchecked=11464;

    public static final int uniform=11465;

    public static final int unit_1=11466;

    public static final int unit_2=11467;

    public static final int unlabeled=11468;

    public static final int up=11469;

    /**
     * updata_progress (11470), updateProgress (11472) and update_progress (11476) are three
     * different constants. The exact spelling and case decide which value a caller gets, and the
     * compiler accepts any of the three.
     */
    public static final int updata_progress=11470;

    public static final int update=11471;

    public static final int updateProgress=11472;

    public static final int update_device_text=11473;

    public static final int update_dot=11474;

    public static final int update_layout=11475;

    public static final int update_progress=11476;

    public static final int update_text=11477;

    public static final int upload_jni_log=11478;

    /**
     * useLogo (11479) sorts ahead of user_brower (11480) because 'L' comes before 'r' in
     * character-code order. The ordering is by code point throughout, not by case-folded spelling.
     */
    public static final int useLogo=11479;

    public static final int user_brower=11480;

    public static final int user_help=11481;

    public static final int user_information_layout=11482;

    public static final int user_layout=11483;

    public static final int user_text=11484;

    public static final int v=11485;

    public static final int v1=11486;

    public static final int v2=11487;

    public static final int vContent=11488;

    public static final int v_1=11489;

    public static final int v_2=11490;

    /**
     * v_50Hz (11491) and v_60Hz (11492) sit after v_2 and before v_arrow, since digits sort ahead
     * of letters. Their numeric parts order them only because they share the same digit count.
     */
    public static final int v_50Hz=11491;

    public static final int v_60Hz=11492;

    public static final int v_arrow=11493;

    public static final int v_bg=11494;

    public static final int v_call=11495;

    public static final int v_close=11496;

    public static final int v_create_home=11497;

    public static final int v_customer_msg=11498;

    public static final int v_customer_order=11499;

    public static final int v_debug_anchor=11500;

    public static final int v_delete=11501;

    public static final int v_device_share=11502;

    public static final int v_divider=11503;

    public static final int v_download_divider=11504;

    public static final int v_download_time_split=11505;

    public static final int v_edit=11506;

    public static final int v_empty=11507;

    public static final int v_fitsSystemWindow=11508;

    public static final int v_get_record_error=11509;

    public static final int v_history=11510;

    public static final int v_home_share=11511;

    public static final int v_home_title=11512;

    public static final int v_intercept_media_tool_click=11513;

    public static final int v_left=11514;

    public static final int v_list=11515;

    public static final int v_mid=11516;

    public static final int v_mode=11517;

    public static final int v_nav_bg=11518;

    public static final int v_no_home_title=11519;

    public static final int v_no_sd=11520;

    public static final int v_permission_0=11521;

    public static final int v_permission_1=11522;

    public static final int v_plan_line=11523;

    public static final int v_red_dot=11524;

    public static final int v_red_dot_device=11525;

    public static final int v_red_dot_home=11526;

    public static final int v_red_dot_msg=11527;

    public static final int v_red_dot_order=11528;

    public static final int v_right=11529;

    public static final int v_sleep_schedule=11530;

    public static final int v_top=11531;

    public static final int v_top_navigation_bar=11532;

    public static final int v_tran=11533;

    public static final int validity_tv=11534;

    public static final int value=11535;

    public static final int verify_edit_text=11536;

    public static final int version_1=11537;

    public static final int version_text=11538;

    public static final int vertical=11539;

    public static final int vertical_only=11540;

    public static final int video_current_time=11541;

    public static final int video_item=11542;

    public static final int video_line=11543;

    public static final int video_play=11544;

    public static final int video_quality_wrapper_area=11545;

    public static final int video_view=11546;

    public static final int videoplayer=11547;

    public static final int viewBorder=11548;

    /**
     * viewPager (11549) and view_pager (11555) are distinct constants. The same holds for
     * viewfinderView (11566) and viewfinder_view (11567), and for web_view (11593) and webview
     * (11594). Swapping one for its look-alike changes the value passed on.
     */
    public static final int viewPager=11549;

    public static final int view_alpha=11550;

    public static final int view_center=11551;

    public static final int view_current_select=11552;

    public static final int view_offset_helper=11553;

    public static final int view_overlay=11554;

    public static final int view_pager=11555;

    public static final int view_pet=11556;

    public static final int view_stub_debug=11557;

    public static final int view_stub_device_list_add_member=11558;

    public static final int view_stub_device_share=11559;

    public static final int view_stub_home_list_join_member=11560;

    public static final int view_transition=11561;

    public static final int view_tree_lifecycle_owner=11562;

    public static final int view_tree_on_back_pressed_dispatcher_owner=11563;

    public static final int view_tree_saved_state_registry_owner=11564;

    public static final int view_tree_view_model_store_owner=11565;

    public static final int viewfinderView=11566;

    public static final int viewfinder_view=11567;

    public static final int viewpump_layout_res=11568;

    public static final int viewpump_tag_id=11569;

    public static final int visible=11570;

    public static final int visible_removing_fragment_view_tag=11571;

    public static final int voice_max=11572;

    public static final int voice_min=11573;

    public static final int voice_name=11574;

    /**
     * voice_time (11575) and voice_time2 (11576) are independent values. The suffix only places
     * the second name right after the first in the sort order.
     */
    public static final int voice_time=11575;

    public static final int voice_time2=11576;

    public static final int voice_week=11577;

    public static final int volume_image_tip=11578;

    public static final int volume_microphone=11579;

    public static final int volume_progressbar=11580;

    public static final int volume_speaker=11581;

    public static final int vp_install_guide=11582;

    public static final int vp_layout=11583;

    public static final int vp_pair_control=11584;

    public static final int vp_pair_image=11585;

    public static final int vp_pair_play_back=11586;

    public static final int vp_play=11587;

    public static final int vp_playback=11588;

    public static final int vp_single_play=11589;

    public static final int vs_seek_bar=11590;

    public static final int vv_sketch=11591;

    public static final int watch_slot_line=11592;

    public static final int web_view=11593;

    public static final int webview=11594;

    public static final int west=11595;

    public static final int wide=11596;

    public static final int wifiName=11597;

    public static final int wifi_name_et=11598;

    public static final int window_layout=11599;

    public static final int withText=11600;

    public static final int withinBounds=11601;

    public static final int wrap=11602;

    public static final int wrap_content=11603;

    public static final int wrap_content_constrained=11604;

    public static final int wrap_reverse=11605;

    public static final int wrappedText=11606;

    public static final int wrapper_controls=11607;

    public static final int wrapper_reset_rotate=11608;

    public static final int wrapper_rotate_by_angle=11609;

    public static final int wrapper_states=11610;

    public static final int wv=11611;

    public static final int x_left=11612;

    public static final int x_right=11613;

    public static final int year=11614;

    public static final int yearRecyclerView=11615;

    public static final int year_buy_btn=11616;

    /**
     * This is the last id value. The count checks out: 11617 − 11375 + 1 = 243, the number of
     * names in this class. No value repeats within either block or across the two blocks in this
     * file.
     */
    public static final int zero_corner_chip=11617;
  }
}
