package com.elvifen.module_add_device;

/**
 * Holder for int constants grouped by resource kind, read as R2.color.name or R2.dimen.name;
 * nothing here is instantiated or computed at run time. Every field is static final with a literal
 * value, so it is a compile-time constant. Java copies such values into each class that reads
 * them, so a changed number only takes effect in classes compiled again against it. Being
 * constants, they also work as switch case labels and annotation values.
 */
public final class R2 {
  /**
   * Ids for colour entries, numbered from 1819 to 2054 in steps of one, which gives 236 entries.
   * No two fields in this class share a value, so an int from here maps back to exactly one name.
   */
  public static final class color {
    /**
     * Values rise in the ASCII order of the names, so upper-case names come before lower-case
     * ones. That is why ColorF3ECE4 (1819) and ColorFCF5FA (1820) come before every abc_ entry.
     * Adding a name in its sorted place while keeping the step of one would renumber every entry
     * after it.
     */
    public static final int ColorF3ECE4=1819;

    public static final int ColorFCF5FA=1820;

    public static final int abc_background_cache_hint_selector_material_dark=1821;

    public static final int abc_background_cache_hint_selector_material_light=1822;

    public static final int abc_btn_colored_borderless_text_material=1823;

    public static final int abc_btn_colored_text_material=1824;

    public static final int abc_color_highlight_material=1825;

    public static final int abc_decor_view_status_guard=1826;

    public static final int abc_decor_view_status_guard_light=1827;

    public static final int abc_hint_foreground_material_dark=1828;

    public static final int abc_hint_foreground_material_light=1829;

    public static final int abc_input_method_navigation_guard=1830;

    public static final int abc_primary_text_disable_only_material_dark=1831;

    public static final int abc_primary_text_disable_only_material_light=1832;

    public static final int abc_primary_text_material_dark=1833;

    public static final int abc_primary_text_material_light=1834;

    public static final int abc_search_url_text=1835;

    public static final int abc_search_url_text_normal=1836;

    public static final int abc_search_url_text_pressed=1837;

    public static final int abc_search_url_text_selected=1838;

    public static final int abc_secondary_text_material_dark=1839;

    public static final int abc_secondary_text_material_light=1840;

    public static final int abc_tint_btn_checkable=1841;

    public static final int abc_tint_default=1842;

    public static final int abc_tint_edittext=1843;

    public static final int abc_tint_seek_thumb=1844;

    public static final int abc_tint_spinner=1845;

    public static final int abc_tint_switch_track=1846;

    public static final int accent_material_dark=1847;

    public static final int accent_material_light=1848;

    public static final int add_btn_bg_pressed=1849;

    public static final int add_scan=1850;

    public static final int alarm_visitor_color=1851;

    public static final int androidx_core_ripple_material_light=1852;

    public static final int androidx_core_secondary_text_default_material_light=1853;

    public static final int background_floating_material_dark=1854;

    public static final int background_floating_material_light=1855;

    public static final int background_material_dark=1856;

    public static final int background_material_light=1857;

    public static final int background_tab_pressed=1858;

    public static final int bell_call_red_color=1859;

    public static final int bg_add_sketch=1860;

    public static final int bg_announcement_cannot_cancel=1861;

    public static final int bg_bell_call=1862;

    public static final int bg_black_alpha_90=1863;

    public static final int bg_cloud=1864;

    public static final int bg_color=1865;

    public static final int bg_color_black=1866;

    public static final int bg_color_custom_2=1867;

    public static final int bg_color_family=1868;

    public static final int bg_color_feedback=1869;

    public static final int bg_color_home=1870;

    public static final int bg_color_main=1871;

    public static final int bg_color_main_new=1872;

    public static final int bg_color_trans_black=1873;

    public static final int bg_color_trans_black_00=1874;

    public static final int bg_color_white=1875;

    public static final int bg_dialog=1876;

    public static final int bg_edit_text=1877;

    public static final int bg_edit_text_black=1878;

    public static final int bg_gray_search=1879;

    public static final int bg_home_app=1880;

    public static final int bg_home_preview=1881;

    public static final int bg_multi_view=1882;

    public static final int bg_pet_food_control=1883;

    public static final int bg_pet_resolution=1884;

    public static final int bg_preview_tool=1885;

    public static final int bg_scan_qr=1886;

    public static final int bg_seekbar_scene_value=1887;

    public static final int bg_singlevideo=1888;

    public static final int bg_video_play=1889;

    public static final int bg_wifi_scan=1890;

    /**
     * The plain name sorts first, so it gets 1891 and the suffixed variants follow it.
     */
    public static final int black=1891;

    public static final int black10=1892;

    public static final int black20=1893;

    public static final int black25=1894;

    public static final int black30=1895;

    public static final int black40=1896;

    /**
     * Suffixes sort as text, not as numbers, so black5 (1897) comes after black40 (1896) and
     * before black50 (1898).
     */
    public static final int black5=1897;

    public static final int black50=1898;

    public static final int black60=1899;

    public static final int black70=1900;

    public static final int black75=1901;

    public static final int black80=1902;

    public static final int black90=1903;

    /**
     * '_' sorts after the digits, so black_40 (1904) follows black90 (1903) and is a separate
     * entry from black40 (1896).
     */
    public static final int black_40=1904;

    public static final int black_b=1905;

    public static final int bottomGray=1906;

    public static final int bright_foreground_disabled_material_dark=1907;

    public static final int bright_foreground_disabled_material_light=1908;

    public static final int bright_foreground_inverse_material_dark=1909;

    public static final int bright_foreground_inverse_material_light=1910;

    public static final int bright_foreground_material_dark=1911;

    public static final int bright_foreground_material_light=1912;

    public static final int btm_txt_checked=1913;

    public static final int btm_txt_checked_translate=1914;

    public static final int btm_txt_checked_translate_blue=1915;

    public static final int btn_check_video=1916;

    public static final int btn_check_video_black=1917;

    public static final int btn_com_pair_tools=1918;

    public static final int btn_com_tools=1919;

    public static final int btn_com_tools_w=1920;

    public static final int btn_gray_green=1921;

    public static final int btn_gree_white=1922;

    public static final int btn_green_light=1923;

    public static final int btn_green_white=1924;

    public static final int btn_light_on=1925;

    public static final int btn_tools_baby=1926;

    public static final int button_material_dark=1927;

    public static final int button_material_light=1928;

    public static final int call_notification_answer_color=1929;

    public static final int call_notification_decline_color=1930;

    public static final int camera_scan_navigation_bar_color=1931;

    public static final int camera_scan_status_bar_color=1932;

    public static final int cardview_dark_background=1933;

    public static final int cardview_light_background=1934;

    public static final int cardview_shadow_end_color=1935;

    public static final int cardview_shadow_start_color=1936;

    public static final int cc=1937;

    public static final int cell_press=1938;

    public static final int cell_select=1939;

    public static final int check_find_device=1940;

    public static final int checkbox_themeable_attribute_color=1941;

    /**
     * A hex-looking suffix is only part of the name. The field holds an id from this sequence, not
     * a colour value: color008FEB is 1942, not 0x008FEB.
     */
    public static final int color008FEB=1942;

    public static final int color0E0E0E=1943;

    /**
     * Java names are case-sensitive, so this field and color0f0f0f below are two fields with two
     * ids (1944 and 1945). Lower-case 'f' sorts after 'F', which puts the lower-case one second.
     */
    public static final int color0F0F0F=1944;

    public static final int color0f0f0f=1945;

    /**
     * An eight-digit suffix is still just a name. Its value, 1946, is the next number in the
     * sequence like every other entry.
     */
    public static final int color10FF8535=1946;

    public static final int color111111=1947;

    public static final int color14FFFFFF=1948;

    public static final int color17AA1C=1949;

    public static final int color191919=1950;

    public static final int color1A1A1A=1951;

    public static final int color1C0B3A=1952;

    public static final int color1F1F1F=1953;

    public static final int color281744=1954;

    public static final int color2B2B2B=1955;

    public static final int color333333=1956;

    public static final int color38197A=1957;

    public static final int color3C3C3C=1958;

    public static final int color3D3D3D=1959;

    public static final int color3F3F3F=1960;

    public static final int color40B4B4B4=1961;

    public static final int color444444=1962;

    public static final int color4990E2=1963;

    public static final int color4A4A4A=1964;

    public static final int color4F4F4F=1965;

    public static final int color50000000=1966;

    public static final int color515151=1967;

    public static final int color5378AB=1968;

    public static final int color55000000=1969;

    public static final int color576F6F6F=1970;

    public static final int color577699=1971;

    public static final int color5A5A5A=1972;

    public static final int color5B5B5B=1973;

    public static final int color66000000=1974;

    public static final int color666666=1975;

    public static final int color6d6d6d=1976;

    public static final int color727272=1977;

    public static final int color73FF6602=1978;

    public static final int color787878=1979;

    public static final int color7C7B7B=1980;

    public static final int color7F4A90E2=1981;

    public static final int color7F7F7F=1982;

    public static final int color80000000=1983;

    public static final int color808080=1984;

    public static final int color818181=1985;

    public static final int color838383=1986;

    public static final int color848484=1987;

    public static final int color89A4C9=1988;

    public static final int color8C8C8C=1989;

    public static final int color8DBEC4=1990;

    public static final int color8F8F8F=1991;

    public static final int color959595=1992;

    public static final int color959FA6=1993;

    public static final int color969696=1994;

    public static final int color979797=1995;

    public static final int color99000000=1996;

    public static final int color999999=1997;

    public static final int color9EA8EA=1998;

    public static final int colorA4A4A4=1999;

    public static final int colorABABAB=2000;

    /**
     * colorAccent (2001) sits between colorABABAB (2000) and colorB0B0B0 (2002) because 'c' sorts
     * after 'B' and before '0'..'9' is not involved. Only the ASCII order of the names decides the
     * position.
     */
    public static final int colorAccent=2001;

    public static final int colorB0B0B0=2002;

    public static final int colorB9B9B9=2003;

    public static final int colorC3C3C3=2004;

    public static final int colorCC9900=2005;

    public static final int colorCCCCCC=2006;

    public static final int colorCDCDCD=2007;

    public static final int colorCECECE=2008;

    public static final int colorD0D0D0=2009;

    public static final int colorD4D4D4=2010;

    public static final int colorD8D8D8=2011;

    public static final int colorD9D9D9=2012;

    public static final int colorDCDCDC=2013;

    public static final int colorDDA66F=2014;

    public static final int colorDDDDDD=2015;

    public static final int colorE1E1E1=2016;

    public static final int colorE3E3EC=2017;

    public static final int colorE5E5E5=2018;

    public static final int colorE9E9E9=2019;

    public static final int colorECB408=2020;

    public static final int colorEDEDEE=2021;

    public static final int colorEECC76=2022;

    public static final int colorEF0000=2023;

    public static final int colorEF5F00=2024;

    public static final int colorF0F0F0=2025;

    public static final int colorF3F3F3=2026;

    public static final int colorF3F3F5=2027;

    public static final int colorF4F4F4=2028;

    public static final int colorF66100=2029;

    public static final int colorF6F5F4=2030;

    public static final int colorF6F6F6=2031;

    public static final int colorF7F4EA=2032;

    public static final int colorF7F7F7=2033;

    public static final int colorF8F8F8=2034;

    public static final int colorFAFAFA=2035;

    public static final int colorFEDAE4=2036;

    public static final int colorFEFBFB=2037;

    public static final int colorFF1010=2038;

    public static final int colorFF1313=2039;

    /**
     * Worked check of the rule above: colorFF3B30 holds 2040, its place in the sequence, and has
     * nothing to do with the digits in its name.
     */
    public static final int colorFF3B30=2040;

    public static final int colorFF444444=2041;

    public static final int colorFF4F4F=2042;

    public static final int colorFF5252=2043;

    public static final int colorFF552E=2044;

    public static final int colorFF6602=2045;

    public static final int colorFF8535=2046;

    public static final int colorFF8E44=2047;

    public static final int colorFFA467=2048;

    public static final int colorFFAD44=2049;

    public static final int colorFFB63F=2050;

    public static final int colorFFD571=2051;

    public static final int colorFFE89C=2052;

    public static final int colorPrimary=2053;

    /**
     * Last colour id, 2054. A colour added after this name in sort order would take 2055 if the
     * step of one is kept.
     */
    public static final int colorPrimaryDark=2054;

  }

  /**
   * Ids for dimension entries, numbered from 3034 to 3230 in steps of one, which gives 197
   * entries. This range does not overlap the colour range of 1819 to 2054. An int from either
   * class therefore identifies its entry across both classes.
   */
  public static final class dimen {
    /**
     * Same ordering rule as the colour class: values rise in the ASCII order of the names.
     */
    public static final int mtrl_extended_fab_bottom_padding=3034;

    public static final int mtrl_extended_fab_corner_radius=3035;

    public static final int mtrl_extended_fab_disabled_elevation=3036;

    public static final int mtrl_extended_fab_disabled_translation_z=3037;

    public static final int mtrl_extended_fab_elevation=3038;

    public static final int mtrl_extended_fab_end_padding=3039;

    public static final int mtrl_extended_fab_end_padding_icon=3040;

    public static final int mtrl_extended_fab_icon_size=3041;

    public static final int mtrl_extended_fab_icon_text_spacing=3042;

    public static final int mtrl_extended_fab_min_height=3043;

    public static final int mtrl_extended_fab_min_width=3044;

    public static final int mtrl_extended_fab_start_padding=3045;

    public static final int mtrl_extended_fab_start_padding_icon=3046;

    public static final int mtrl_extended_fab_top_padding=3047;

    public static final int mtrl_extended_fab_translation_z_base=3048;

    public static final int mtrl_extended_fab_translation_z_hovered_focused=3049;

    public static final int mtrl_extended_fab_translation_z_pressed=3050;

    public static final int mtrl_fab_elevation=3051;

    public static final int mtrl_fab_min_touch_target=3052;

    public static final int mtrl_fab_translation_z_hovered_focused=3053;

    public static final int mtrl_fab_translation_z_pressed=3054;

    /**
     * The name mentions an alpha, but the field is an id like its neighbours (3055), not an alpha
     * or size value.
     */
    public static final int mtrl_high_ripple_default_alpha=3055;

    public static final int mtrl_high_ripple_focused_alpha=3056;

    public static final int mtrl_high_ripple_hovered_alpha=3057;

    public static final int mtrl_high_ripple_pressed_alpha=3058;

    public static final int mtrl_large_touch_target=3059;

    public static final int mtrl_low_ripple_default_alpha=3060;

    public static final int mtrl_low_ripple_focused_alpha=3061;

    public static final int mtrl_low_ripple_hovered_alpha=3062;

    public static final int mtrl_low_ripple_pressed_alpha=3063;

    public static final int mtrl_min_touch_target_size=3064;

    public static final int mtrl_navigation_bar_item_default_icon_size=3065;

    public static final int mtrl_navigation_bar_item_default_margin=3066;

    public static final int mtrl_navigation_elevation=3067;

    public static final int mtrl_navigation_item_horizontal_padding=3068;

    public static final int mtrl_navigation_item_icon_padding=3069;

    public static final int mtrl_navigation_item_icon_size=3070;

    public static final int mtrl_navigation_item_shape_horizontal_margin=3071;

    public static final int mtrl_navigation_item_shape_vertical_margin=3072;

    public static final int mtrl_navigation_rail_active_text_size=3073;

    public static final int mtrl_navigation_rail_compact_width=3074;

    public static final int mtrl_navigation_rail_default_width=3075;

    public static final int mtrl_navigation_rail_elevation=3076;

    public static final int mtrl_navigation_rail_icon_margin=3077;

    public static final int mtrl_navigation_rail_icon_size=3078;

    public static final int mtrl_navigation_rail_margin=3079;

    public static final int mtrl_navigation_rail_text_bottom_margin=3080;

    public static final int mtrl_navigation_rail_text_size=3081;

    public static final int mtrl_progress_circular_inset=3082;

    public static final int mtrl_progress_circular_inset_extra_small=3083;

    public static final int mtrl_progress_circular_inset_medium=3084;

    public static final int mtrl_progress_circular_inset_small=3085;

    public static final int mtrl_progress_circular_radius=3086;

    public static final int mtrl_progress_circular_size=3087;

    public static final int mtrl_progress_circular_size_extra_small=3088;

    public static final int mtrl_progress_circular_size_medium=3089;

    public static final int mtrl_progress_circular_size_small=3090;

    public static final int mtrl_progress_circular_track_thickness_extra_small=3091;

    public static final int mtrl_progress_circular_track_thickness_medium=3092;

    public static final int mtrl_progress_circular_track_thickness_small=3093;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius=3094;

    public static final int mtrl_progress_track_thickness=3095;

    public static final int mtrl_shape_corner_size_large_component=3096;

    public static final int mtrl_shape_corner_size_medium_component=3097;

    public static final int mtrl_shape_corner_size_small_component=3098;

    public static final int mtrl_slider_halo_radius=3099;

    public static final int mtrl_slider_label_padding=3100;

    public static final int mtrl_slider_label_radius=3101;

    public static final int mtrl_slider_label_square_side=3102;

    public static final int mtrl_slider_thumb_elevation=3103;

    public static final int mtrl_slider_thumb_radius=3104;

    public static final int mtrl_slider_track_height=3105;

    public static final int mtrl_slider_track_side_padding=3106;

    public static final int mtrl_slider_track_top=3107;

    public static final int mtrl_slider_widget_height=3108;

    public static final int mtrl_snackbar_action_text_color_alpha=3109;

    public static final int mtrl_snackbar_background_corner_radius=3110;

    public static final int mtrl_snackbar_background_overlay_color_alpha=3111;

    public static final int mtrl_snackbar_margin=3112;

    public static final int mtrl_snackbar_message_margin_horizontal=3113;

    public static final int mtrl_snackbar_padding_horizontal=3114;

    public static final int mtrl_switch_thumb_elevation=3115;

    public static final int mtrl_textinput_box_corner_radius_medium=3116;

    public static final int mtrl_textinput_box_corner_radius_small=3117;

    public static final int mtrl_textinput_box_label_cutout_padding=3118;

    public static final int mtrl_textinput_box_stroke_width_default=3119;

    public static final int mtrl_textinput_box_stroke_width_focused=3120;

    public static final int mtrl_textinput_counter_margin_start=3121;

    public static final int mtrl_textinput_end_icon_margin_start=3122;

    public static final int mtrl_textinput_outline_box_expanded_padding=3123;

    public static final int mtrl_textinput_start_icon_margin_end=3124;

    public static final int mtrl_toolbar_default_height=3125;

    public static final int mtrl_tooltip_arrowSize=3126;

    public static final int mtrl_tooltip_cornerSize=3127;

    public static final int mtrl_tooltip_minHeight=3128;

    public static final int mtrl_tooltip_minWidth=3129;

    public static final int mtrl_tooltip_padding=3130;

    public static final int mtrl_transition_shared_axis_slide_distance=3131;

    public static final int new_list_page_margin=3132;

    public static final int new_list_page_margin2=3133;

    public static final int new_page_margin=3134;

    public static final int notification_action_icon_size=3135;

    public static final int notification_action_text_size=3136;

    public static final int notification_big_circle_margin=3137;

    public static final int notification_content_margin_start=3138;

    public static final int notification_large_icon_height=3139;

    public static final int notification_large_icon_width=3140;

    public static final int notification_main_column_padding_top=3141;

    public static final int notification_media_narrow_margin=3142;

    public static final int notification_right_icon_size=3143;

    public static final int notification_right_side_padding_top=3144;

    public static final int notification_small_icon_background_padding=3145;

    public static final int notification_small_icon_size_as_large=3146;

    public static final int notification_subtext_size=3147;

    public static final int notification_top_pad=3148;

    public static final int notification_top_pad_large_text=3149;

    public static final int pickerview_textsize=3150;

    public static final int pickerview_topbar_btn_textsize=3151;

    public static final int pickerview_topbar_height=3152;

    public static final int pickerview_topbar_padding=3153;

    public static final int pickerview_topbar_title_textsize=3154;

    public static final int right_title_margin=3155;

    public static final int round_progress_bar_size=3156;

    public static final int sign_in_button_height=3157;

    public static final int sign_in_button_margin=3158;

    public static final int sign_in_button_width=3159;

    public static final int sign_in_separator_height=3160;

    /**
     * The number in the name is not the value: sp12 holds 3161. Entries sort as text, so sp20
     * (3168) comes after sp18 (3167).
     */
    public static final int sp12=3161;

    public static final int sp13=3162;

    public static final int sp14=3163;

    public static final int sp15=3164;

    public static final int sp16=3165;

    public static final int sp17=3166;

    public static final int sp18=3167;

    public static final int sp20=3168;

    /**
     * A separate entry from sp14 (3163) with its own id, 3169. The two are not interchangeable
     * even though their names differ only by '_'.
     */
    public static final int sp_14=3169;

    public static final int subtitle_corner_radius=3170;

    public static final int subtitle_outline_width=3171;

    public static final int subtitle_shadow_offset=3172;

    public static final int subtitle_shadow_radius=3173;

    public static final int switch_button_height=3174;

    public static final int switch_button_width=3175;

    /**
     * A test_ prefix does not exclude an entry from the sequence. Every name here takes the next
     * id in sort order.
     */
    public static final int test_mtrl_calendar_day_cornerSize=3176;

    public static final int test_navigation_bar_active_item_max_width=3177;

    public static final int test_navigation_bar_active_item_min_width=3178;

    public static final int test_navigation_bar_active_text_size=3179;

    public static final int test_navigation_bar_elevation=3180;

    public static final int test_navigation_bar_height=3181;

    public static final int test_navigation_bar_icon_size=3182;

    public static final int test_navigation_bar_item_max_width=3183;

    public static final int test_navigation_bar_item_min_width=3184;

    public static final int test_navigation_bar_label_padding=3185;

    public static final int test_navigation_bar_shadow_height=3186;

    public static final int test_navigation_bar_text_size=3187;

    public static final int text_big_size=3188;

    public static final int text_normal_size=3189;

    public static final int text_small_size=3190;

    public static final int title_bar_height=3191;

    public static final int title_font_size=3192;

    public static final int title_margin=3193;

    public static final int tooltip_corner_radius=3194;

    public static final int tooltip_horizontal_padding=3195;

    public static final int tooltip_margin=3196;

    public static final int tooltip_precise_anchor_extra_offset=3197;

    public static final int tooltip_precise_anchor_threshold=3198;

    public static final int tooltip_vertical_padding=3199;

    public static final int tooltip_y_offset_non_touch=3200;

    public static final int tooltip_y_offset_touch=3201;

    public static final int top_des_yellow_padding=3202;

    public static final int ucrop_default_crop_frame_stoke_width=3203;

    public static final int ucrop_default_crop_grid_stoke_width=3204;

    public static final int ucrop_default_crop_logo_size=3205;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3206;

    public static final int ucrop_default_crop_rect_corner_touch_threshold=3207;

    public static final int ucrop_default_crop_rect_min_size=3208;

    public static final int ucrop_height_crop_aspect_ratio_text=3209;

    public static final int ucrop_height_divider_shadow=3210;

    public static final int ucrop_height_horizontal_wheel_progress_line=3211;

    public static final int ucrop_height_wrapper_controls=3212;

    public static final int ucrop_height_wrapper_states=3213;

    public static final int ucrop_margin_horizontal_wheel_progress_line=3214;

    public static final int ucrop_margin_top_controls_text=3215;

    public static final int ucrop_margin_top_widget_text=3216;

    public static final int ucrop_padding_crop_frame=3217;

    public static final int ucrop_progress_size=3218;

    public static final int ucrop_size_dot_scale_text_view=3219;

    public static final int ucrop_size_wrapper_rotate_button=3220;

    public static final int ucrop_text_size_controls_text=3221;

    public static final int ucrop_text_size_widget_text=3222;

    public static final int ucrop_width_horizontal_wheel_progress_line=3223;

    public static final int ucrop_width_middle_wheel_progress_line=3224;

    public static final int ui_margin=3225;

    public static final int user_pools_button_height=3226;

    public static final int user_pools_button_text_size=3227;

    public static final int user_pools_form_margin=3228;

    public static final int user_pools_intra_group_separation=3229;

    /**
     * Last dimension id, 3230. It is 196 steps above the first one, 3034, which matches 197
     * entries.
     */
    public static final int user_pools_sign_in_button_margin_top_bottom=3230;

  }
}
