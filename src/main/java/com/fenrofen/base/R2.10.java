package com.fenrofen.base;

/**
 * Holds int constants only, and final so it cannot be extended. Every field is public static final
 * with a literal initializer, which makes each one a compile-time constant. javac copies the
 * number into any class that reads it, so a changed value here does not reach callers that are
 * already compiled until they are rebuilt. Being constants is also what lets these names appear in
 * annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * The lowercase nested class is a namespace, so callers write R2.color.name. Every member is
     * static, so nothing here needs an instance.
     */
    public static final class color {
        /**
         * Across this class the values form one gap-free run from 1992 to 2439, which is 448
         * entries. Rising numbers follow sorted name order: color969696 is 1992,
         * pickerview_timebtn_pre is 2394, and pickerview_topbar_title, the next name, is 2395. The
         * entries from here down to ps_color_ec come first in the file but hold the top of the
         * run. Declaration order has no effect on any value.
         */
        public static final int pickerview_topbar_title = 2395;
        public static final int pickerview_wheelview_textcolor_center = 2396;
        public static final int pickerview_wheelview_textcolor_divider = 2397;
        public static final int pickerview_wheelview_textcolor_out = 2398;
        public static final int possible_result_points = 2399;
        public static final int preview_bitrate = 2400;
        public static final int primary_dark_material_dark = 2401;
        public static final int primary_dark_material_light = 2402;
        public static final int primary_material_dark = 2403;
        public static final int primary_material_light = 2404;
        public static final int primary_text_default_material_dark = 2405;
        public static final int primary_text_default_material_light = 2406;
        public static final int primary_text_disabled_material_dark = 2407;
        public static final int primary_text_disabled_material_light = 2408;
        public static final int progress_customer_video = 2409;
        public static final int progress_gray = 2410;
        public static final int progressbsr_bg = 2411;
        public static final int progressbsr_rc = 2412;
        /**
         * The hex-looking suffix is only part of the name. The field holds a sequence number, so
         * ps_color_0077F6 is 2413, not a packed color. Code that reads these fields must hand the
         * int to whatever maps it, never treat it as an ARGB value.
         */
        public static final int ps_color_0077F6 = 2413;
        public static final int ps_color_20 = 2414;
        public static final int ps_color_20c064 = 2415;
        public static final int ps_color_33 = 2416;
        public static final int ps_color_394a3e = 2417;
        public static final int ps_color_4d = 2418;
        public static final int ps_color_4e4d4e = 2419;
        public static final int ps_color_529BeA = 2420;
        public static final int ps_color_53575e = 2421;
        public static final int ps_color_66 = 2422;
        public static final int ps_color_70 = 2423;
        public static final int ps_color_80 = 2424;
        public static final int ps_color_8D57FC = 2425;
        public static final int ps_color_99_black = 2426;
        public static final int ps_color_9b = 2427;
        /**
         * Sorting is by character code, so uppercase comes before lowercase. ps_color_E4E4E4 gets
         * 2428 and ps_color_a83 gets 2429, because 'E' sorts before 'a'. A new name must be placed
         * by this ordering, not by case-insensitive order, if the run is to stay in name order.
         */
        public static final int ps_color_E4E4E4 = 2428;
        public static final int ps_color_a83 = 2429;
        public static final int ps_color_aab2bd = 2430;
        public static final int ps_color_ba3 = 2431;
        public static final int ps_color_bd = 2432;
        public static final int ps_color_bfe85d = 2433;
        public static final int ps_color_black = 2434;
        public static final int ps_color_blue = 2435;
        public static final int ps_color_e = 2436;
        public static final int ps_color_e0ff6100 = 2437;
        public static final int ps_color_eb = 2438;
        public static final int ps_color_ec = 2439;
        /**
         * The run restarts here at its lowest value, 1992. As with the ps_color entries, colorNNN
         * names hold small sequence ints, not the colors their names spell. No two names in the
         * class share a number. A switch over these fields with two equal values fails to compile
         * with a duplicate case label, and a lookup keyed by the int could not tell the names
         * apart.
         */
        public static final int color969696 = 1992;
        public static final int color979797 = 1993;
        public static final int color99000000 = 1994;
        public static final int color999999 = 1995;
        public static final int color9EA8EA = 1996;
        public static final int colorA4A4A4 = 1997;
        public static final int colorABABAB = 1998;
        public static final int colorAccent = 1999;
        public static final int colorB0B0B0 = 2000;
        public static final int colorB9B9B9 = 2001;
        public static final int colorC3C3C3 = 2002;
        public static final int colorCC9900 = 2003;
        public static final int colorCCCCCC = 2004;
        public static final int colorCDCDCD = 2005;
        public static final int colorCECECE = 2006;
        public static final int colorD0D0D0 = 2007;
        public static final int colorD4D4D4 = 2008;
        public static final int colorD8D8D8 = 2009;
        public static final int colorD9D9D9 = 2010;
        public static final int colorDCDCDC = 2011;
        public static final int colorDDA66F = 2012;
        public static final int colorDDDDDD = 2013;
        public static final int colorE1E1E1 = 2014;
        public static final int colorE3E3EC = 2015;
        public static final int colorE5E5E5 = 2016;
        public static final int colorE9E9E9 = 2017;
        public static final int colorECB408 = 2018;
        public static final int colorEDEDEE = 2019;
        public static final int colorEECC76 = 2020;
        public static final int colorEF0000 = 2021;
        public static final int colorEF5F00 = 2022;
        public static final int colorF0F0F0 = 2023;
        public static final int colorF3F3F3 = 2024;
        public static final int colorF3F3F5 = 2025;
        public static final int colorF4F4F4 = 2026;
        public static final int colorF66100 = 2027;
        public static final int colorF6F5F4 = 2028;
        public static final int colorF6F6F6 = 2029;
        public static final int colorF7F4EA = 2030;
        public static final int colorF7F7F7 = 2031;
        public static final int colorF8F8F8 = 2032;
        public static final int colorFAFAFA = 2033;
        public static final int colorFEDAE4 = 2034;
        public static final int colorFEFBFB = 2035;
        public static final int colorFF1010 = 2036;
        public static final int colorFF1313 = 2037;
        public static final int colorFF3B30 = 2038;
        public static final int colorFF444444 = 2039;
        public static final int colorFF4F4F = 2040;
        public static final int colorFF5252 = 2041;
        public static final int colorFF552E = 2042;
        public static final int colorFF6602 = 2043;
        public static final int colorFF8535 = 2044;
        public static final int colorFF8E44 = 2045;
        public static final int colorFFA467 = 2046;
        public static final int colorFFAD44 = 2047;
        public static final int colorFFB63F = 2048;
        public static final int colorFFD571 = 2049;
        public static final int colorFFE89C = 2050;
        /**
         * colorPrimary (2051) comes after colorFFE89C (2050) because 'P' follows 'F'.
         * colorPrimaryDark (2052) comes next because it only extends that name.
         * color_alert_orange2 (2053) follows both because '_' sorts after every uppercase letter.
         */
        public static final int colorPrimary = 2051;
        public static final int colorPrimaryDark = 2052;
        /**
         * The color_ group runs unbroken from 2053 to 2133, followed by com_bg at 2134. "col"
         * sorts before "com", so every color_ name stays below every com_ name.
         */
        public static final int color_alert_orange2 = 2053;
        public static final int color_alert_orange_tip_bg = 2054;
        public static final int color_baby_blue = 2055;
        public static final int color_baby_blue_2 = 2056;
        public static final int color_baby_blue_dark = 2057;
        public static final int color_baby_blue_light = 2058;
        public static final int color_baby_blue_music = 2059;
        public static final int color_baby_monitor_main = 2060;
        public static final int color_baby_purple_dark = 2061;
        public static final int color_baby_purple_light = 2062;
        public static final int color_baby_text_gray = 2063;
        public static final int color_baby_yellow = 2064;
        public static final int color_baby_yellow_2 = 2065;
        public static final int color_bg_frame_gray = 2066;
        public static final int color_bg_gray_alpha_5 = 2067;
        public static final int color_bg_search = 2068;
        public static final int color_bg_tour_tip = 2069;
        public static final int color_bg_tour_tip_text = 2070;
        public static final int color_bg_vlog = 2071;
        public static final int color_black = 2072;
        public static final int color_black_alpha_50 = 2073;
        public static final int color_black_alpha_80 = 2074;
        public static final int color_blue = 2075;
        public static final int color_camera_preview_info = 2076;
        public static final int color_check_cloud = 2077;
        public static final int color_cloud_free_text_alpha_60 = 2078;
        public static final int color_cloud_pay = 2079;
        public static final int color_cloud_short_video_play_bg = 2080;
        public static final int color_dark_1 = 2081;
        public static final int color_device_assign_normal = 2082;
        public static final int color_device_assign_selected = 2083;
        public static final int color_dialog_cloud_free_bg = 2084;
        public static final int color_dialog_cloud_free_confirm = 2085;
        public static final int color_dialog_cloud_free_text = 2086;
        public static final int color_dialog_cloud_free_text_60 = 2087;
        public static final int color_dialog_cloud_upgrade_bg = 2088;
        public static final int color_divide_gray = 2089;
        public static final int color_error = 2090;
        public static final int color_gray99 = 2091;
        public static final int color_gray_ac = 2092;
        public static final int color_gray_bg_e9 = 2093;
        public static final int color_gray_bg_f4 = 2094;
        public static final int color_green = 2095;
        public static final int color_language_gray = 2096;
        public static final int color_line = 2097;
        public static final int color_line_red = 2098;
        public static final int color_linkage_tip = 2099;
        public static final int color_main = 2100;
        public static final int color_main_alpha_16 = 2101;
        public static final int color_main_alpha_18 = 2102;
        public static final int color_main_alpha_20 = 2103;
        public static final int color_main_disable = 2104;
        public static final int color_main_pressed = 2105;
        public static final int color_main_statusbar = 2106;
        public static final int color_main_toolbar = 2107;
        public static final int color_main_translate = 2108;
        public static final int color_main_translate2 = 2109;
        public static final int color_main_translate3 = 2110;
        public static final int color_main_undertint = 2111;
        public static final int color_new_divider_line = 2112;
        public static final int color_onDeselected = 2113;
        public static final int color_onSelected = 2114;
        public static final int color_pet_gray = 2115;
        public static final int color_preview_black = 2116;
        public static final int color_preview_black_1 = 2117;
        public static final int color_preview_black_2 = 2118;
        public static final int color_ptz_center_gray = 2119;
        public static final int color_red = 2120;
        public static final int color_red_ff6969 = 2121;
        public static final int color_tink_blue = 2122;
        public static final int color_video_recording = 2123;
        public static final int color_video_view_bg = 2124;
        public static final int color_vlog_blue = 2125;
        public static final int color_vlog_gold = 2126;
        public static final int color_vlog_select_text = 2127;
        public static final int color_vlog_select_text_bule = 2128;
        public static final int color_vlog_un_contain_text = 2129;
        public static final int color_white = 2130;
        public static final int color_white_alpha_20 = 2131;
        public static final int color_white_alpha_60 = 2132;
        public static final int color_yellow_bg_ff945e = 2133;
        public static final int com_bg = 2134;
        public static final int com_blue = 2135;
        /**
         * Names here mirror entries that appear elsewhere in the resource set. Only the number
         * matters to callers, and it follows the same name ordering as the rest: com_facebook_blue
         * (2136) comes after com_blue (2135) because 'b' precedes 'f'.
         */
        public static final int com_facebook_blue = 2136;
        public static final int com_facebook_button_background_color = 2137;
        public static final int com_facebook_button_background_color_disabled = 2138;
        public static final int com_facebook_button_background_color_pressed = 2139;
        public static final int com_facebook_button_like_background_color_selected = 2140;
        public static final int com_facebook_button_login_silver_background_color = 2141;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2142;
        public static final int com_facebook_button_send_background_color = 2143;
        public static final int com_facebook_button_send_background_color_pressed = 2144;
        public static final int com_facebook_likeboxcountview_border_color = 2145;
        public static final int com_facebook_likeboxcountview_text_color = 2146;
        public static final int com_facebook_likeview_text_color = 2147;
        public static final int com_facebook_share_button_text_color = 2148;
        public static final int com_yellow = 2149;
        public static final int com_yellow_pressed = 2150;
        /**
         * The common_ entries continue directly from com_yellow_pressed (2150), because "com_"
         * sorts before "comm". Inserting a name between the two groups under the same numbering
         * would shift every value from 2151 upward.
         */
        public static final int common_google_signin_btn_text_dark = 2151;
        public static final int common_google_signin_btn_text_dark_default = 2152;
        public static final int common_google_signin_btn_text_dark_disabled = 2153;
        public static final int common_google_signin_btn_text_dark_focused = 2154;
        public static final int common_google_signin_btn_text_dark_pressed = 2155;
        public static final int common_google_signin_btn_text_light = 2156;
        public static final int common_google_signin_btn_text_light_default = 2157;
        public static final int common_google_signin_btn_text_light_disabled = 2158;
        public static final int common_google_signin_btn_text_light_focused = 2159;
        public static final int common_google_signin_btn_text_light_pressed = 2160;
        public static final int common_google_signin_btn_tint = 2161;
        public static final int contents_text = 2162;
        public static final int crop__button_bar = 2163;
        public static final int crop__button_text = 2164;
        public static final int crop__selector_focused = 2165;
        public static final int crop__selector_pressed = 2166;
        public static final int dark = 2167;
        public static final int dark_1 = 2168;
        public static final int default_fill_color = 2169;
        public static final int default_shadow_color = 2170;
        public static final int default_shadowback_color = 2171;
        public static final int design_bottom_navigation_shadow_color = 2172;
        public static final int design_box_stroke_color = 2173;
        public static final int design_dark_default_color_background = 2174;
        public static final int design_dark_default_color_error = 2175;
        public static final int design_dark_default_color_on_background = 2176;
        public static final int design_dark_default_color_on_error = 2177;
        public static final int design_dark_default_color_on_primary = 2178;
        public static final int design_dark_default_color_on_secondary = 2179;
        public static final int design_dark_default_color_on_surface = 2180;
        public static final int design_dark_default_color_primary = 2181;
        public static final int design_dark_default_color_primary_dark = 2182;
        public static final int design_dark_default_color_primary_variant = 2183;
        public static final int design_dark_default_color_secondary = 2184;
        public static final int design_dark_default_color_secondary_variant = 2185;
        public static final int design_dark_default_color_surface = 2186;
        public static final int design_default_color_background = 2187;
        public static final int design_default_color_error = 2188;
        public static final int design_default_color_on_background = 2189;
        public static final int design_default_color_on_error = 2190;
        public static final int design_default_color_on_primary = 2191;
        public static final int design_default_color_on_secondary = 2192;
        public static final int design_default_color_on_surface = 2193;
        public static final int design_default_color_primary = 2194;
        public static final int design_default_color_primary_dark = 2195;
        public static final int design_default_color_primary_variant = 2196;
        public static final int design_default_color_secondary = 2197;
        public static final int design_default_color_secondary_variant = 2198;
        public static final int design_default_color_surface = 2199;
        public static final int design_error = 2200;
        public static final int design_fab_shadow_end_color = 2201;
        public static final int design_fab_shadow_mid_color = 2202;
        public static final int design_fab_shadow_start_color = 2203;
        public static final int design_fab_stroke_end_inner_color = 2204;
        public static final int design_fab_stroke_end_outer_color = 2205;
        public static final int design_fab_stroke_top_inner_color = 2206;
        public static final int design_fab_stroke_top_outer_color = 2207;
        public static final int design_icon_tint = 2208;
        public static final int design_snackbar_background_color = 2209;
        public static final int dialogxColorBlue = 2210;
        public static final int dialogxMaterialDarkDialogBkgColor = 2211;
        public static final int dialogxPopButtonBlueDark = 2212;
        public static final int dialogxWaitBkgDark = 2213;
        public static final int dialogxWaitBkgLight = 2214;
        public static final int dialogx_dark = 2215;
        public static final int dim_foreground_disabled_material_dark = 2216;
        public static final int dim_foreground_disabled_material_light = 2217;
        public static final int dim_foreground_material_dark = 2218;
        public static final int dim_foreground_material_light = 2219;
        public static final int divide_gray = 2220;
        public static final int divider_new = 2221;
        public static final int dividing_line_com = 2222;
        public static final int dlg_bg = 2223;
        /**
         * A field named empty is an ordinary constant with value 2224. It is not a placeholder or
         * a zero value, and code comparing against it gets 2224.
         */
        public static final int empty = 2224;
        public static final int emui_color_gray_1 = 2225;
        public static final int emui_color_gray_10 = 2226;
        public static final int emui_color_gray_7 = 2227;
        public static final int encode_view = 2228;
        public static final int error_color_material = 2229;
        public static final int error_color_material_dark = 2230;
        public static final int error_color_material_light = 2231;
        public static final int font_arenti_gray = 2232;
        public static final int font_arenti_title_black = 2233;
        public static final int font_black = 2234;
        public static final int font_dark = 2235;
        public static final int font_dark_2 = 2236;
        public static final int font_dark_80 = 2237;
        public static final int font_des = 2238;
        public static final int font_divider = 2239;
        public static final int font_gray = 2240;
        public static final int font_item_value = 2241;
        public static final int font_light = 2242;
        public static final int font_light_2 = 2243;
        public static final int font_light_tuya = 2244;
        public static final int font_main = 2245;
        public static final int font_new_dark = 2246;
        public static final int font_new_dark_2 = 2247;
        public static final int font_new_dark_3 = 2248;
        public static final int font_new_dark_alpha_40 = 2249;
        public static final int font_new_light = 2250;
        public static final int font_new_light2 = 2251;
        public static final int font_new_medium = 2252;
        public static final int font_new_medium_translucent = 2253;
        public static final int font_nickname = 2254;
        public static final int font_search_gray = 2255;
        public static final int font_search_gray2 = 2256;
        public static final int font_search_hint = 2257;
        public static final int font_status = 2258;
        public static final int font_white = 2259;
        public static final int foreground_material_dark = 2260;
        public static final int foreground_material_light = 2261;
        public static final int gradient_center_color_n = 2262;
        public static final int gradient_center_color_p = 2263;
        public static final int gradient_end_color_n = 2264;
        public static final int gradient_end_color_p = 2265;
        public static final int gradient_start_color_n = 2266;
        public static final int gradient_start_color_p = 2267;
        public static final int gray_bg = 2268;
        public static final int gray_shape = 2269;
        public static final int grgray = 2270;
        public static final int header = 2271;
        public static final int help_button_view = 2272;
        public static final int help_view = 2273;
        public static final int highlighted_text_material_dark = 2274;
        public static final int highlighted_text_material_light = 2275;
        public static final int hint_foreground_material_dark = 2276;
        public static final int hint_foreground_material_light = 2277;
        public static final int inner_corner_color = 2278;
        public static final int light_c8 = 2279;
        public static final int light_gray = 2280;
        public static final int light_gray_80 = 2281;
        public static final int light_white = 2282;
        public static final int little_gray = 2283;
        public static final int main_navigation_txt_color = 2284;
        public static final int material_blue_grey_800 = 2285;
        public static final int material_blue_grey_900 = 2286;
        public static final int material_blue_grey_950 = 2287;
        public static final int material_cursor_color = 2288;
        public static final int material_deep_teal_200 = 2289;
        public static final int material_deep_teal_500 = 2290;
        public static final int material_grey_100 = 2291;
        public static final int material_grey_300 = 2292;
        public static final int material_grey_50 = 2293;
        public static final int material_grey_600 = 2294;
        public static final int material_grey_800 = 2295;
        public static final int material_grey_850 = 2296;
        public static final int material_grey_900 = 2297;
        public static final int material_on_background_disabled = 2298;
        public static final int material_on_background_emphasis_high_type = 2299;
        public static final int material_on_background_emphasis_medium = 2300;
        public static final int material_on_primary_disabled = 2301;
        public static final int material_on_primary_emphasis_high_type = 2302;
        public static final int material_on_primary_emphasis_medium = 2303;
        public static final int material_on_surface_disabled = 2304;
        public static final int material_on_surface_emphasis_high_type = 2305;
        public static final int material_on_surface_emphasis_medium = 2306;
        public static final int material_on_surface_stroke = 2307;
        public static final int material_slider_active_tick_marks_color = 2308;
        public static final int material_slider_active_track_color = 2309;
        public static final int material_slider_halo_color = 2310;
        public static final int material_slider_inactive_tick_marks_color = 2311;
        public static final int material_slider_inactive_track_color = 2312;
        public static final int material_slider_thumb_color = 2313;
        public static final int material_timepicker_button_background = 2314;
        public static final int material_timepicker_button_stroke = 2315;
        public static final int material_timepicker_clock_text_color = 2316;
        public static final int material_timepicker_clockface = 2317;
        public static final int material_timepicker_modebutton_tint = 2318;
        public static final int mtrl_bottom_nav_colored_item_tint = 2319;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2320;
        public static final int mtrl_bottom_nav_item_tint = 2321;
        public static final int mtrl_bottom_nav_ripple_color = 2322;
        public static final int mtrl_btn_bg_color_selector = 2323;
        public static final int mtrl_btn_ripple_color = 2324;
        public static final int mtrl_btn_stroke_color_selector = 2325;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2326;
        public static final int mtrl_btn_text_btn_ripple_color = 2327;
        public static final int mtrl_btn_text_color_disabled = 2328;
        public static final int mtrl_btn_text_color_selector = 2329;
        public static final int mtrl_btn_transparent_bg_color = 2330;
        public static final int mtrl_calendar_item_stroke_color = 2331;
        public static final int mtrl_calendar_selected_range = 2332;
        public static final int mtrl_card_view_foreground = 2333;
        public static final int mtrl_card_view_ripple = 2334;
        public static final int mtrl_chip_background_color = 2335;
        public static final int mtrl_chip_close_icon_tint = 2336;
        public static final int mtrl_chip_ripple_color = 2337;
        public static final int mtrl_chip_surface_color = 2338;
        public static final int mtrl_chip_text_color = 2339;
        public static final int mtrl_choice_chip_background_color = 2340;
        public static final int mtrl_choice_chip_ripple_color = 2341;
        public static final int mtrl_choice_chip_text_color = 2342;
        public static final int mtrl_error = 2343;
        public static final int mtrl_fab_bg_color_selector = 2344;
        public static final int mtrl_fab_icon_text_color_selector = 2345;
        public static final int mtrl_fab_ripple_color = 2346;
        public static final int mtrl_filled_background_color = 2347;
        public static final int mtrl_filled_icon_tint = 2348;
        public static final int mtrl_filled_stroke_color = 2349;
        public static final int mtrl_indicator_text_color = 2350;
        public static final int mtrl_navigation_bar_colored_item_tint = 2351;
        public static final int mtrl_navigation_bar_colored_ripple_color = 2352;
        public static final int mtrl_navigation_bar_item_tint = 2353;
        public static final int mtrl_navigation_bar_ripple_color = 2354;
        public static final int mtrl_navigation_item_background_color = 2355;
        public static final int mtrl_navigation_item_icon_tint = 2356;
        public static final int mtrl_navigation_item_text_color = 2357;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2358;
        public static final int mtrl_on_surface_ripple_color = 2359;
        public static final int mtrl_outlined_icon_tint = 2360;
        public static final int mtrl_outlined_stroke_color = 2361;
        public static final int mtrl_popupmenu_overlay_color = 2362;
        public static final int mtrl_scrim_color = 2363;
        public static final int mtrl_tabs_colored_ripple_color = 2364;
        public static final int mtrl_tabs_icon_color_selector = 2365;
        public static final int mtrl_tabs_icon_color_selector_colored = 2366;
        public static final int mtrl_tabs_legacy_text_color_selector = 2367;
        public static final int mtrl_tabs_ripple_color = 2368;
        public static final int mtrl_text_btn_text_color_selector = 2369;
        public static final int mtrl_textinput_default_box_stroke_color = 2370;
        public static final int mtrl_textinput_disabled_color = 2371;
        public static final int mtrl_textinput_filled_box_default_background_color = 2372;
        public static final int mtrl_textinput_focused_box_stroke_color = 2373;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2374;
        /**
         * Mixed-case names such as multiple_image_select_albumTextBackground still sort by
         * character code. albumTextBackground (2376) comes before buttonText (2377), and
         * primaryDark (2381) comes before primaryLight (2382).
         */
        public static final int multiple_image_select_accent = 2375;
        public static final int multiple_image_select_albumTextBackground = 2376;
        public static final int multiple_image_select_buttonText = 2377;
        public static final int multiple_image_select_divider = 2378;
        public static final int multiple_image_select_imageSelectBackground = 2379;
        public static final int multiple_image_select_primary = 2380;
        public static final int multiple_image_select_primaryDark = 2381;
        public static final int multiple_image_select_primaryLight = 2382;
        public static final int multiple_image_select_primaryText = 2383;
        public static final int multiple_image_select_secondaryText = 2384;
        public static final int multiple_image_select_toolbarPrimaryText = 2385;
        public static final int nav_bottom_color = 2386;
        public static final int notification_action_color_filter = 2387;
        public static final int notification_icon_bg_color = 2388;
        public static final int notification_material_background_media_default_color = 2389;
        /**
         * The pickerview entries from 2390 to 2394 here continue in the block at the top of the
         * class at 2395. The two groups form one sequence even though they are far apart in the
         * file.
         */
        public static final int pickerview_bgColor_default = 2390;
        public static final int pickerview_bgColor_overlay = 2391;
        public static final int pickerview_bg_topbar = 2392;
        public static final int pickerview_timebtn_nor = 2393;
        /**
         * This is the last entry in the file but not the highest value. 2394 is followed by 2395
         * (pickerview_topbar_title) at the top. No free number lies between them, so a new entry
         * that keeps name-order numbering forces every later value to move. Each moved value is
         * inlined into its callers and needs a rebuild of them.
         */
        public static final int pickerview_timebtn_pre = 2394;
    }
}
