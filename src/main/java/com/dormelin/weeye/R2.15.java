package com.dormelin.weeye;

/**
 * Holds integer ids grouped by resource kind in nested classes. Every field is a static final int
 * with a constant initializer, so the compiler treats each one as a compile-time constant. That
 * lets these ids appear in annotation arguments and switch case labels, where non-constant fields
 * are rejected. It also means the number is copied into each calling class when that class is
 * compiled. Changing a value here therefore has no effect on already-compiled callers until they
 * are rebuilt as well.
 */
public final class R2 {
    /**
     * The four bool ids run from 1760 to 1763 with no gaps. They overlap neither the attr block
     * (194 to 478) nor the color block (2300 to 2500), so within this file an id from one nested
     * class never equals an id from another.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1760;
        public static final int abc_config_actionMenuItemAllCaps = 1761;
        public static final int customize_ad_enable = 1762;
        public static final int mtrl_btn_textappearance_all_caps = 1763;
    }
    /**
     * Values are consecutive from 194 to 478, so 478 - 194 + 1 = 285 fields each get a distinct
     * id. Ids follow name order with no gaps, so inserting a name mid-list shifts every later
     * value by one. Because callers inline these numbers, every class that uses one must then be
     * recompiled.
     */
    public static final class attr {
        /**
         * Names are ordered by raw character code, not case-insensitively. The capitalised Easy_
         * names come before every lowercase name, which is why they hold the lowest numbers in
         * this block.
         */
        public static final int Easy_centerAlignBottom = 194;
        public static final int Easy_centerAsFragment = 195;
        public static final int Easy_centerIconSize = 196;
        public static final int Easy_centerLayoutBottomMargin = 197;
        public static final int Easy_centerLayoutHeight = 198;
        public static final int Easy_centerLayoutRule = 199;
        public static final int Easy_centerNormalTextColor = 200;
        public static final int Easy_centerSelectTextColor = 201;
        public static final int Easy_centerTextSize = 202;
        public static final int Easy_centerTextTopMargin = 203;
        public static final int Easy_hasPadding = 204;
        public static final int Easy_hintPointLeft = 205;
        public static final int Easy_hintPointSize = 206;
        public static final int Easy_hintPointTop = 207;
        public static final int Easy_lineColor = 208;
        public static final int Easy_lineHeight = 209;
        public static final int Easy_msgPointColor = 210;
        public static final int Easy_msgPointLeft = 211;
        public static final int Easy_msgPointMoreHeight = 212;
        public static final int Easy_msgPointMoreRadius = 213;
        public static final int Easy_msgPointMoreWidth = 214;
        public static final int Easy_msgPointSize = 215;
        public static final int Easy_msgPointTextSize = 216;
        public static final int Easy_msgPointTop = 217;
        public static final int Easy_navigationBackground = 218;
        public static final int Easy_navigationHeight = 219;
        public static final int Easy_scaleType = 220;
        public static final int Easy_tabIconSize = 221;
        public static final int Easy_tabNormalColor = 222;
        public static final int Easy_tabSelectColor = 223;
        public static final int Easy_tabTextSize = 224;
        public static final int Easy_tabTextTop = 225;
        public static final int Easy_textSizeType = 226;
        /**
         * IndicatorSwitchAnimation and SharedValue sort after the Easy_ names but still ahead of
         * actionBarDivider, because capital letters precede lowercase ones. A new name added here
         * must follow the same rule, or its number will no longer match its position.
         */
        public static final int IndicatorSwitchAnimation = 227;
        /**
         * SharedValue is a prefix of SharedValueId, so it sorts first and takes 228 against 229.
         */
        public static final int SharedValue = 228;
        public static final int SharedValueId = 229;
        public static final int actionBarDivider = 230;
        public static final int actionBarItemBackground = 231;
        public static final int actionBarPopupTheme = 232;
        public static final int actionBarSize = 233;
        public static final int actionBarSplitStyle = 234;
        public static final int actionBarStyle = 235;
        public static final int actionBarTabBarStyle = 236;
        public static final int actionBarTabStyle = 237;
        public static final int actionBarTabTextStyle = 238;
        public static final int actionBarTheme = 239;
        public static final int actionBarWidgetTheme = 240;
        public static final int actionButtonStyle = 241;
        public static final int actionDropDownStyle = 242;
        public static final int actionLayout = 243;
        public static final int actionMenuTextAppearance = 244;
        public static final int actionMenuTextColor = 245;
        public static final int actionModeBackground = 246;
        public static final int actionModeCloseButtonStyle = 247;
        public static final int actionModeCloseContentDescription = 248;
        public static final int actionModeCloseDrawable = 249;
        public static final int actionModeCopyDrawable = 250;
        public static final int actionModeCutDrawable = 251;
        public static final int actionModeFindDrawable = 252;
        public static final int actionModePasteDrawable = 253;
        public static final int actionModePopupWindowStyle = 254;
        public static final int actionModeSelectAllDrawable = 255;
        public static final int actionModeShareDrawable = 256;
        public static final int actionModeSplitBackground = 257;
        public static final int actionModeStyle = 258;
        public static final int actionModeTheme = 259;
        public static final int actionModeWebSearchDrawable = 260;
        public static final int actionOverflowButtonStyle = 261;
        public static final int actionOverflowMenuStyle = 262;
        public static final int actionProviderClass = 263;
        public static final int actionTextColorAlpha = 264;
        public static final int actionViewClass = 265;
        public static final int activityChooserViewStyle = 266;
        public static final int actualImageResource = 267;
        public static final int actualImageScaleType = 268;
        public static final int actualImageUri = 269;
        public static final int alertDialogButtonGroupStyle = 270;
        public static final int alertDialogCenterButtons = 271;
        public static final int alertDialogStyle = 272;
        public static final int alertDialogTheme = 273;
        public static final int alignContent = 274;
        public static final int alignItems = 275;
        public static final int alignmentMode = 276;
        public static final int allowStacking = 277;
        public static final int alpha = 278;
        public static final int alphabeticModifiers = 279;
        public static final int altSrc = 280;
        public static final int animateCircleAngleTo = 281;
        public static final int animateRelativeTo = 282;
        public static final int animationMode = 283;
        public static final int appBarLayoutStyle = 284;
        public static final int applyMotionScene = 285;
        public static final int arcMode = 286;
        public static final int arcWidth = 287;
        public static final int arrowHeadLength = 288;
        public static final int arrowShaftLength = 289;
        public static final int assetName = 290;
        public static final int attributeName = 291;
        public static final int autoCompleteMode = 292;
        public static final int autoCompleteTextViewStyle = 293;
        public static final int autoSafeArea = 294;
        public static final int autoSizeMaxTextSize = 295;
        public static final int autoSizeMinTextSize = 296;
        public static final int autoSizePresetSizes = 297;
        public static final int autoSizeStepGranularity = 298;
        public static final int autoSizeTextType = 299;
        public static final int autoStart = 300;
        public static final int autoTransition = 301;
        public static final int background = 302;
        public static final int backgroundColor = 303;
        public static final int backgroundImage = 304;
        public static final int backgroundInsetBottom = 305;
        public static final int backgroundInsetEnd = 306;
        public static final int backgroundInsetStart = 307;
        public static final int backgroundInsetTop = 308;
        public static final int backgroundOverlayColorAlpha = 309;
        public static final int backgroundSplit = 310;
        public static final int backgroundStacked = 311;
        public static final int backgroundTint = 312;
        public static final int backgroundTintMode = 313;
        public static final int badgeGravity = 314;
        public static final int badgeStyle = 315;
        public static final int badgeTextColor = 316;
        public static final int barLength = 317;
        public static final int barrierAllowsGoneWidgets = 318;
        public static final int barrierDirection = 319;
        public static final int barrierMargin = 320;
        public static final int baseFocusable = 321;
        public static final int behavior_autoHide = 322;
        public static final int behavior_autoShrink = 323;
        public static final int behavior_draggable = 324;
        public static final int behavior_expandedOffset = 325;
        public static final int behavior_fitToContents = 326;
        public static final int behavior_halfExpandedRatio = 327;
        public static final int behavior_hideable = 328;
        public static final int behavior_overlapTop = 329;
        public static final int behavior_peekHeight = 330;
        public static final int behavior_saveFlags = 331;
        public static final int behavior_skipCollapsed = 332;
        public static final int behindOffset = 333;
        public static final int behindScrollScale = 334;
        public static final int behindWidth = 335;
        public static final int blendSrc = 336;
        public static final int borderRound = 337;
        public static final int borderRoundPercent = 338;
        public static final int borderWidth = 339;
        public static final int borderlessButtonStyle = 340;
        public static final int bottomAppBarStyle = 341;
        public static final int bottomNavigationStyle = 342;
        public static final int bottomSheetDialogTheme = 343;
        public static final int bottomSheetStyle = 344;
        public static final int boxBackgroundColor = 345;
        public static final int boxBackgroundMode = 346;
        public static final int boxCollapsedPaddingTop = 347;
        public static final int boxCornerRadiusBottomEnd = 348;
        public static final int boxCornerRadiusBottomStart = 349;
        public static final int boxCornerRadiusTopEnd = 350;
        public static final int boxCornerRadiusTopStart = 351;
        public static final int boxStrokeColor = 352;
        public static final int boxStrokeErrorColor = 353;
        public static final int boxStrokeWidth = 354;
        public static final int boxStrokeWidthFocused = 355;
        public static final int brightness = 356;
        public static final int bsb_anim_duration = 357;
        public static final int bsb_auto_adjust_section_mark = 358;
        public static final int bsb_bubble_color = 359;
        public static final int bsb_bubble_text_color = 360;
        public static final int bsb_bubble_text_size = 361;
        public static final int bsb_is_float_type = 362;
        public static final int bsb_max = 363;
        public static final int bsb_min = 364;
        public static final int bsb_progress = 365;
        public static final int bsb_second_track_color = 366;
        public static final int bsb_second_track_size = 367;
        public static final int bsb_section_count = 368;
        public static final int bsb_section_text_color = 369;
        public static final int bsb_section_text_interval = 370;
        public static final int bsb_section_text_position = 371;
        public static final int bsb_section_text_size = 372;
        public static final int bsb_seek_by_section = 373;
        public static final int bsb_show_progress_in_float = 374;
        public static final int bsb_show_section_mark = 375;
        public static final int bsb_show_section_text = 376;
        public static final int bsb_show_thumb_text = 377;
        public static final int bsb_thumb_color = 378;
        public static final int bsb_thumb_radius = 379;
        public static final int bsb_thumb_radius_on_dragging = 380;
        public static final int bsb_thumb_text_color = 381;
        public static final int bsb_thumb_text_size = 382;
        public static final int bsb_touch_to_seek = 383;
        public static final int bsb_track_color = 384;
        public static final int bsb_track_size = 385;
        public static final int buttonBarButtonStyle = 386;
        public static final int buttonBarNegativeButtonStyle = 387;
        public static final int buttonBarNeutralButtonStyle = 388;
        public static final int buttonBarPositiveButtonStyle = 389;
        public static final int buttonBarStyle = 390;
        public static final int buttonCompat = 391;
        public static final int buttonGravity = 392;
        public static final int buttonIconDimen = 393;
        public static final int buttonPanelSideLayout = 394;
        public static final int buttonSize = 395;
        public static final int buttonStyle = 396;
        public static final int buttonStyleSmall = 397;
        public static final int buttonTint = 398;
        public static final int buttonTintMode = 399;
        public static final int camera_id = 400;
        public static final int cardBackgroundColor = 401;
        public static final int cardCornerRadius = 402;
        public static final int cardElevation = 403;
        public static final int cardForegroundColor = 404;
        public static final int cardMaxElevation = 405;
        public static final int cardPreventCornerOverlap = 406;
        public static final int cardUseCompatPadding = 407;
        public static final int cardViewStyle = 408;
        public static final int carousel_backwardTransition = 409;
        public static final int carousel_emptyViewsBehavior = 410;
        public static final int carousel_firstView = 411;
        public static final int carousel_forwardTransition = 412;
        public static final int carousel_infinite = 413;
        public static final int carousel_nextState = 414;
        public static final int carousel_previousState = 415;
        /**
         * carousel_touchUpMode gets 416, ahead of carousel_touchUp_dampeningFactor at 417, because
         * uppercase M sorts before the underscore.
         */
        public static final int carousel_touchUpMode = 416;
        public static final int carousel_touchUp_dampeningFactor = 417;
        public static final int carousel_touchUp_velocityThreshold = 418;
        public static final int chainUseRtl = 419;
        public static final int checkMarkCompat = 420;
        public static final int checkMarkTint = 421;
        public static final int checkMarkTintMode = 422;
        public static final int checkboxStyle = 423;
        public static final int checkedButton = 424;
        public static final int checkedChip = 425;
        public static final int checkedIcon = 426;
        public static final int checkedIconEnabled = 427;
        public static final int checkedIconMargin = 428;
        public static final int checkedIconSize = 429;
        public static final int checkedIconTint = 430;
        public static final int checkedIconVisible = 431;
        public static final int checkedTextViewStyle = 432;
        public static final int chipBackgroundColor = 433;
        public static final int chipCornerRadius = 434;
        public static final int chipEndPadding = 435;
        public static final int chipGroupStyle = 436;
        public static final int chipIcon = 437;
        public static final int chipIconEnabled = 438;
        public static final int chipIconSize = 439;
        public static final int chipIconTint = 440;
        public static final int chipIconVisible = 441;
        public static final int chipMinHeight = 442;
        public static final int chipMinTouchTargetSize = 443;
        public static final int chipSpacing = 444;
        public static final int chipSpacingHorizontal = 445;
        public static final int chipSpacingVertical = 446;
        public static final int chipStandaloneStyle = 447;
        public static final int chipStartPadding = 448;
        public static final int chipStrokeColor = 449;
        public static final int chipStrokeWidth = 450;
        public static final int chipStyle = 451;
        public static final int chipSurfaceColor = 452;
        public static final int choose_color = 453;
        public static final int choose_type = 454;
        public static final int ci_animator = 455;
        public static final int ci_animator_reverse = 456;
        public static final int ci_drawable = 457;
        public static final int ci_drawable_unselected = 458;
        public static final int ci_gravity = 459;
        public static final int ci_height = 460;
        public static final int ci_margin = 461;
        public static final int ci_orientation = 462;
        public static final int ci_width = 463;
        public static final int circleCrop = 464;
        public static final int circleRadius = 465;
        /**
         * circle_color follows circleCrop and circleRadius for the same reason: the underscore
         * sorts after uppercase letters.
         */
        public static final int circle_color = 466;
        public static final int circle_radius = 467;
        public static final int circularProgressIndicatorStyle = 468;
        public static final int circularflow_angles = 469;
        public static final int circularflow_defaultAngle = 470;
        public static final int circularflow_defaultRadius = 471;
        public static final int circularflow_radiusInDP = 472;
        public static final int circularflow_viewCenter = 473;
        public static final int clearsTag = 474;
        public static final int clickAction = 475;
        public static final int clockFaceBackgroundColor = 476;
        public static final int clockHandColor = 477;
        public static final int clockIcon = 478;
    }

    /**
     * Color ids run from 2300 to 2500, which is 2500 - 2300 + 1 = 201 fields, again consecutive in
     * character order with no gaps.
     */
    public static final class color {
        public static final int mtrl_textinput_focused_box_stroke_color = 2300;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2301;
        public static final int multiple_image_select_accent = 2302;
        public static final int multiple_image_select_albumTextBackground = 2303;
        public static final int multiple_image_select_buttonText = 2304;
        public static final int multiple_image_select_divider = 2305;
        public static final int multiple_image_select_imageSelectBackground = 2306;
        public static final int multiple_image_select_primary = 2307;
        public static final int multiple_image_select_primaryDark = 2308;
        public static final int multiple_image_select_primaryLight = 2309;
        public static final int multiple_image_select_primaryText = 2310;
        public static final int multiple_image_select_secondaryText = 2311;
        public static final int multiple_image_select_toolbarPrimaryText = 2312;
        public static final int nav_bottom_color = 2313;
        public static final int notification_action_color_filter = 2314;
        public static final int notification_icon_bg_color = 2315;
        public static final int notification_material_background_media_default_color = 2316;
        public static final int pickerview_bgColor_default = 2317;
        public static final int pickerview_bgColor_overlay = 2318;
        public static final int pickerview_bg_topbar = 2319;
        public static final int pickerview_timebtn_nor = 2320;
        public static final int pickerview_timebtn_pre = 2321;
        public static final int pickerview_topbar_title = 2322;
        public static final int pickerview_wheelview_textcolor_center = 2323;
        public static final int pickerview_wheelview_textcolor_divider = 2324;
        public static final int pickerview_wheelview_textcolor_out = 2325;
        public static final int possible_result_points = 2326;
        public static final int preview_bitrate = 2327;
        public static final int primary_dark_material_dark = 2328;
        public static final int primary_dark_material_light = 2329;
        public static final int primary_material_dark = 2330;
        public static final int primary_material_light = 2331;
        public static final int primary_text_default_material_dark = 2332;
        public static final int primary_text_default_material_light = 2333;
        public static final int primary_text_disabled_material_dark = 2334;
        public static final int primary_text_disabled_material_light = 2335;
        public static final int progress_customer_video = 2336;
        public static final int progress_gray = 2337;
        public static final int progressbsr_bg = 2338;
        public static final int progressbsr_rc = 2339;
        /**
         * The ps_color_ names are ordered by their suffix text. Suffixes starting with digits come
         * first, then uppercase-led ones, then lowercase-led ones. The number a field holds is its
         * position in this list, such as 2340 here, not anything taken from the suffix.
         */
        public static final int ps_color_0077F6 = 2340;
        public static final int ps_color_20 = 2341;
        public static final int ps_color_20c064 = 2342;
        public static final int ps_color_33 = 2343;
        public static final int ps_color_394a3e = 2344;
        public static final int ps_color_4d = 2345;
        public static final int ps_color_4e4d4e = 2346;
        public static final int ps_color_529BeA = 2347;
        public static final int ps_color_53575e = 2348;
        public static final int ps_color_66 = 2349;
        public static final int ps_color_70 = 2350;
        public static final int ps_color_80 = 2351;
        public static final int ps_color_8D57FC = 2352;
        public static final int ps_color_99_black = 2353;
        public static final int ps_color_9b = 2354;
        /**
         * ps_color_E4E4E4 sits between ps_color_9b and ps_color_a83 because uppercase E sorts
         * after the digits but before lowercase a.
         */
        public static final int ps_color_E4E4E4 = 2355;
        public static final int ps_color_a83 = 2356;
        public static final int ps_color_aab2bd = 2357;
        public static final int ps_color_ba3 = 2358;
        public static final int ps_color_bd = 2359;
        public static final int ps_color_bfe85d = 2360;
        public static final int ps_color_black = 2361;
        public static final int ps_color_blue = 2362;
        public static final int ps_color_e = 2363;
        public static final int ps_color_e0ff6100 = 2364;
        public static final int ps_color_eb = 2365;
        public static final int ps_color_ec = 2366;
        public static final int ps_color_f0 = 2367;
        public static final int ps_color_f2 = 2368;
        public static final int ps_color_fa = 2369;
        public static final int ps_color_fa632d = 2370;
        public static final int ps_color_ff572e = 2371;
        public static final int ps_color_ffd042 = 2372;
        public static final int ps_color_ffe85d = 2373;
        public static final int ps_color_grey = 2374;
        public static final int ps_color_grey_3e = 2375;
        public static final int ps_color_half_grey = 2376;
        public static final int ps_color_half_white = 2377;
        public static final int ps_color_light_grey = 2378;
        public static final int ps_color_transparent = 2379;
        public static final int ps_color_transparent_e0db = 2380;
        public static final int ps_color_transparent_white = 2381;
        public static final int ps_color_white = 2382;
        public static final int ptz_bg = 2383;
        public static final int ptz_press = 2384;
        public static final int radiobutton_themeable_attribute_color = 2385;
        public static final int red = 2386;
        public static final int red_33 = 2387;
        public static final int result_image_border = 2388;
        public static final int result_minor_text = 2389;
        public static final int result_points = 2390;
        public static final int result_text = 2391;
        public static final int result_view = 2392;
        public static final int ripple_material_dark = 2393;
        public static final int ripple_material_light = 2394;
        public static final int ruler_background = 2395;
        public static final int sbc_header_text = 2396;
        public static final int sbc_header_view = 2397;
        public static final int sbc_layout_view = 2398;
        public static final int sbc_list_item = 2399;
        public static final int sbc_page_number_text = 2400;
        public static final int sbc_snippet_text = 2401;
        public static final int secondary_text_default_material_dark = 2402;
        public static final int secondary_text_default_material_light = 2403;
        public static final int secondary_text_disabled_material_dark = 2404;
        public static final int secondary_text_disabled_material_light = 2405;
        public static final int sel_bottom_delete_color = 2406;
        public static final int sel_color_msg_navigation = 2407;
        public static final int sel_enable_new_text_color = 2408;
        public static final int sel_select_color = 2409;
        public static final int sel_tab_text_color = 2410;
        public static final int sel_tab_text_color_new = 2411;
        public static final int selector_enable_color = 2412;
        public static final int share_text = 2413;
        public static final int share_view = 2414;
        public static final int status_text = 2415;
        public static final int status_view = 2416;
        public static final int switch_thumb_disabled_material_dark = 2417;
        public static final int switch_thumb_disabled_material_light = 2418;
        public static final int switch_thumb_material_dark = 2419;
        public static final int switch_thumb_material_light = 2420;
        public static final int switch_thumb_normal_material_dark = 2421;
        public static final int switch_thumb_normal_material_light = 2422;
        public static final int test_mtrl_calendar_day = 2423;
        public static final int test_mtrl_calendar_day_selected = 2424;
        public static final int text_alarm_event = 2425;
        public static final int text_common = 2426;
        public static final int text_common_hint = 2427;
        public static final int text_event_unread = 2428;
        public static final int text_font_gray = 2429;
        public static final int text_login_page_hint = 2430;
        public static final int text_login_page_normal = 2431;
        public static final int text_logout = 2432;
        /**
         * text_logout2 follows text_logout because a name that is a prefix of another always sorts
         * first.
         */
        public static final int text_logout2 = 2433;
        public static final int text_message_unread = 2434;
        public static final int text_name = 2435;
        public static final int text_orange = 2436;
        public static final int text_red = 2437;
        public static final int text_title = 2438;
        public static final int text_title_normal = 2439;
        public static final int text_yellow = 2440;
        public static final int text_yellow_top = 2441;
        public static final int tint_green = 2442;
        public static final int tooltip_background_dark = 2443;
        public static final int tooltip_background_light = 2444;
        public static final int transparent = 2445;
        public static final int txt_pet_control = 2446;
        public static final int ucrop_color_20 = 2447;
        public static final int ucrop_color_80 = 2448;
        public static final int ucrop_color_active_aspect_ratio = 2449;
        public static final int ucrop_color_active_controls_color = 2450;
        public static final int ucrop_color_black = 2451;
        public static final int ucrop_color_blaze_orange = 2452;
        public static final int ucrop_color_crop_background = 2453;
        public static final int ucrop_color_default_crop_frame = 2454;
        public static final int ucrop_color_default_crop_grid = 2455;
        public static final int ucrop_color_default_dimmed = 2456;
        public static final int ucrop_color_default_logo = 2457;
        public static final int ucrop_color_divider_line = 2458;
        public static final int ucrop_color_ebony_clay = 2459;
        public static final int ucrop_color_heather = 2460;
        public static final int ucrop_color_inactive_aspect_ratio = 2461;
        public static final int ucrop_color_inactive_controls_color = 2462;
        public static final int ucrop_color_progress_wheel_line = 2463;
        public static final int ucrop_color_statusbar = 2464;
        public static final int ucrop_color_toolbar = 2465;
        public static final int ucrop_color_toolbar_widget = 2466;
        public static final int ucrop_color_white = 2467;
        public static final int ucrop_color_widget = 2468;
        public static final int ucrop_color_widget_active = 2469;
        public static final int ucrop_color_widget_background = 2470;
        public static final int ucrop_color_widget_rotate_angle = 2471;
        public static final int ucrop_color_widget_rotate_mid_line = 2472;
        public static final int ucrop_color_widget_text = 2473;
        public static final int ucrop_scale_text_view_selector = 2474;
        public static final int viewfinder_corner = 2475;
        public static final int viewfinder_frame = 2476;
        public static final int viewfinder_label_text = 2477;
        public static final int viewfinder_laser = 2478;
        public static final int viewfinder_mask = 2479;
        public static final int viewfinder_point = 2480;
        public static final int viewfinder_point_stroke = 2481;
        public static final int visit_yellow = 2482;
        public static final int white = 2483;
        public static final int white10 = 2484;
        public static final int white20 = 2485;
        public static final int white25 = 2486;
        public static final int white30 = 2487;
        public static final int white40 = 2488;
        /**
         * white5, at 2489, falls between white40 and white50. Comparison is character by
         * character, so 4 < 5 places it after white40, and white5 is a prefix of white50 so it
         * comes first.
         */
        public static final int white5 = 2489;
        public static final int white50 = 2490;
        public static final int white60 = 2491;
        public static final int white70 = 2492;
        public static final int white75 = 2493;
        public static final int white80 = 2494;
        public static final int white90 = 2495;
        /**
         * white_80 and the other underscore names come after every white-plus-digit name because
         * the underscore sorts after all digits.
         */
        public static final int white_80 = 2496;
        public static final int white_cc = 2497;
        public static final int white_ee = 2498;
        public static final int yellow_bg = 2499;
        public static final int yellow_warning = 2500;
    }
}
