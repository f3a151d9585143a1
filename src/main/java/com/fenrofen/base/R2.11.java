package com.fenrofen.base;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies the number into any class that uses it. A changed value only reaches code
 * that is compiled again, and the fields can appear in switch case labels and annotation values.
 * The three nested classes use ranges that do not overlap: attr runs from 200 to 552, bool from
 * 1810 to 1818 and color from 2440 to 2572. So no number here stands for two names.
 */
public final class R2 {
    /**
     * Holds nine contiguous values, 1810 through 1818, in ASCII order of the names. A new entry
     * needs a number no other field in this file uses. If two names share a value, a switch that
     * lists both as case labels will not compile.
     */
    public static final class bool {
        /**
         * The numbering in this class starts here at 1810, well above the attr range, so a bool id
         * can never equal an attr id.
         */
        public static final int abc_action_bar_embed_tabs = 1810;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1811;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1812;
        public static final int abc_allow_stacked_button_bar = 1813;
        public static final int abc_config_actionMenuItemAllCaps = 1814;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1815;
        public static final int abc_config_closeDialogWhenTouchOutside = 1816;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1817;
        /**
         * This is the last bool, at 1818. The color range does not start until 2440, so the next
         * free bool number, 1819, collides with nothing shown.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1818;
    }

    /**
     * The values rise by one for each name, in plain ASCII order of the names. That is why the
     * capitalised Easy_, IndicatorSwitchAnimation and SharedValue entries come before every
     * lower-case name. To add an entry, give it an unused number; renumbering the existing fields
     * changes the literal that dependent classes see only after they recompile.
     */
    public static final class attr {
        /**
         * The first attr value is 200. The 33 Easy_ entries take 200 through 232 without gaps.
         */
        public static final int Easy_centerAlignBottom = 200;
        public static final int Easy_centerAsFragment = 201;
        public static final int Easy_centerIconSize = 202;
        public static final int Easy_centerLayoutBottomMargin = 203;
        public static final int Easy_centerLayoutHeight = 204;
        public static final int Easy_centerLayoutRule = 205;
        public static final int Easy_centerNormalTextColor = 206;
        public static final int Easy_centerSelectTextColor = 207;
        public static final int Easy_centerTextSize = 208;
        public static final int Easy_centerTextTopMargin = 209;
        public static final int Easy_hasPadding = 210;
        public static final int Easy_hintPointLeft = 211;
        public static final int Easy_hintPointSize = 212;
        public static final int Easy_hintPointTop = 213;
        public static final int Easy_lineColor = 214;
        public static final int Easy_lineHeight = 215;
        public static final int Easy_msgPointColor = 216;
        public static final int Easy_msgPointLeft = 217;
        public static final int Easy_msgPointMoreHeight = 218;
        public static final int Easy_msgPointMoreRadius = 219;
        public static final int Easy_msgPointMoreWidth = 220;
        public static final int Easy_msgPointSize = 221;
        public static final int Easy_msgPointTextSize = 222;
        public static final int Easy_msgPointTop = 223;
        public static final int Easy_navigationBackground = 224;
        public static final int Easy_navigationHeight = 225;
        public static final int Easy_scaleType = 226;
        public static final int Easy_tabIconSize = 227;
        public static final int Easy_tabNormalColor = 228;
        public static final int Easy_tabSelectColor = 229;
        public static final int Easy_tabTextSize = 230;
        public static final int Easy_tabTextTop = 231;
        public static final int Easy_textSizeType = 232;
        /**
         * Upper-case names sort ahead of lower-case ones under ASCII, so these two sit between the
         * Easy_ group and actionBarDivider.
         */
        public static final int IndicatorSwitchAnimation = 233;
        public static final int SharedValue = 234;
        public static final int SharedValueId = 235;
        /**
         * The lower-case names start at 236, right after SharedValueId at 235.
         */
        public static final int actionBarDivider = 236;
        public static final int actionBarItemBackground = 237;
        public static final int actionBarPopupTheme = 238;
        public static final int actionBarSize = 239;
        public static final int actionBarSplitStyle = 240;
        public static final int actionBarStyle = 241;
        public static final int actionBarTabBarStyle = 242;
        public static final int actionBarTabStyle = 243;
        public static final int actionBarTabTextStyle = 244;
        public static final int actionBarTheme = 245;
        public static final int actionBarWidgetTheme = 246;
        public static final int actionButtonStyle = 247;
        public static final int actionDropDownStyle = 248;
        public static final int actionLayout = 249;
        public static final int actionMenuTextAppearance = 250;
        public static final int actionMenuTextColor = 251;
        public static final int actionModeBackground = 252;
        public static final int actionModeCloseButtonStyle = 253;
        public static final int actionModeCloseContentDescription = 254;
        public static final int actionModeCloseDrawable = 255;
        public static final int actionModeCopyDrawable = 256;
        public static final int actionModeCutDrawable = 257;
        public static final int actionModeFindDrawable = 258;
        public static final int actionModePasteDrawable = 259;
        public static final int actionModePopupWindowStyle = 260;
        public static final int actionModeSelectAllDrawable = 261;
        public static final int actionModeShareDrawable = 262;
        public static final int actionModeSplitBackground = 263;
        public static final int actionModeStyle = 264;
        public static final int actionModeTheme = 265;
        public static final int actionModeWebSearchDrawable = 266;
        public static final int actionOverflowButtonStyle = 267;
        public static final int actionOverflowMenuStyle = 268;
        public static final int actionProviderClass = 269;
        public static final int actionTextColorAlpha = 270;
        public static final int actionViewClass = 271;
        public static final int activityChooserViewStyle = 272;
        public static final int actualImageResource = 273;
        public static final int actualImageScaleType = 274;
        public static final int actualImageUri = 275;
        public static final int alertDialogButtonGroupStyle = 276;
        public static final int alertDialogCenterButtons = 277;
        public static final int alertDialogStyle = 278;
        public static final int alertDialogTheme = 279;
        public static final int alignContent = 280;
        public static final int alignItems = 281;
        public static final int alignmentMode = 282;
        public static final int allowStacking = 283;
        public static final int alpha = 284;
        public static final int alphabeticModifiers = 285;
        public static final int altSrc = 286;
        public static final int animateCircleAngleTo = 287;
        public static final int animateRelativeTo = 288;
        /**
         * animateRelativeTo (288) and animate_relativeTo (289) differ only by the underscore, yet
         * they are separate constants with separate values. Choosing the wrong one compiles
         * without complaint. The capital R sorts before the underscore in ASCII, which decides
         * their order.
         */
        public static final int animate_relativeTo = 289;
        public static final int animationMode = 290;
        public static final int appBarLayoutStyle = 291;
        public static final int applyMotionScene = 292;
        public static final int arcMode = 293;
        public static final int arcWidth = 294;
        public static final int arrowHeadLength = 295;
        public static final int arrowShaftLength = 296;
        public static final int assetName = 297;
        public static final int attributeName = 298;
        public static final int autoCompleteMode = 299;
        public static final int autoCompleteTextViewStyle = 300;
        public static final int autoSafeArea = 301;
        public static final int autoSizeMaxTextSize = 302;
        public static final int autoSizeMinTextSize = 303;
        public static final int autoSizePresetSizes = 304;
        public static final int autoSizeStepGranularity = 305;
        public static final int autoSizeTextType = 306;
        public static final int autoStart = 307;
        public static final int autoTransition = 308;
        public static final int background = 309;
        public static final int backgroundColor = 310;
        public static final int backgroundImage = 311;
        public static final int backgroundInsetBottom = 312;
        public static final int backgroundInsetEnd = 313;
        public static final int backgroundInsetStart = 314;
        public static final int backgroundInsetTop = 315;
        public static final int backgroundOverlayColorAlpha = 316;
        public static final int backgroundSplit = 317;
        public static final int backgroundStacked = 318;
        public static final int backgroundTint = 319;
        public static final int backgroundTintMode = 320;
        public static final int badgeGravity = 321;
        public static final int badgeStyle = 322;
        public static final int badgeTextColor = 323;
        public static final int barLength = 324;
        public static final int barrierAllowsGoneWidgets = 325;
        public static final int barrierDirection = 326;
        public static final int barrierMargin = 327;
        public static final int baseFocusable = 328;
        public static final int behavior_autoHide = 329;
        public static final int behavior_autoShrink = 330;
        public static final int behavior_draggable = 331;
        public static final int behavior_expandedOffset = 332;
        public static final int behavior_fitToContents = 333;
        public static final int behavior_halfExpandedRatio = 334;
        public static final int behavior_hideable = 335;
        public static final int behavior_overlapTop = 336;
        public static final int behavior_peekHeight = 337;
        public static final int behavior_saveFlags = 338;
        public static final int behavior_skipCollapsed = 339;
        public static final int behindOffset = 340;
        public static final int behindScrollScale = 341;
        public static final int behindWidth = 342;
        public static final int blendSrc = 343;
        public static final int borderRound = 344;
        public static final int borderRoundPercent = 345;
        public static final int borderWidth = 346;
        public static final int borderlessButtonStyle = 347;
        public static final int bottomAppBarStyle = 348;
        public static final int bottomNavigationStyle = 349;
        public static final int bottomSheetDialogTheme = 350;
        public static final int bottomSheetStyle = 351;
        public static final int boxBackgroundColor = 352;
        public static final int boxBackgroundMode = 353;
        public static final int boxCollapsedPaddingTop = 354;
        public static final int boxCornerRadiusBottomEnd = 355;
        public static final int boxCornerRadiusBottomStart = 356;
        public static final int boxCornerRadiusTopEnd = 357;
        public static final int boxCornerRadiusTopStart = 358;
        public static final int boxStrokeColor = 359;
        public static final int boxStrokeErrorColor = 360;
        public static final int boxStrokeWidth = 361;
        public static final int boxStrokeWidthFocused = 362;
        public static final int brightness = 363;
        public static final int bsb_anim_duration = 364;
        public static final int bsb_auto_adjust_section_mark = 365;
        public static final int bsb_bubble_color = 366;
        public static final int bsb_bubble_text_color = 367;
        public static final int bsb_bubble_text_size = 368;
        public static final int bsb_is_float_type = 369;
        public static final int bsb_max = 370;
        public static final int bsb_min = 371;
        public static final int bsb_progress = 372;
        public static final int bsb_second_track_color = 373;
        public static final int bsb_second_track_size = 374;
        public static final int bsb_section_count = 375;
        public static final int bsb_section_text_color = 376;
        public static final int bsb_section_text_interval = 377;
        public static final int bsb_section_text_position = 378;
        public static final int bsb_section_text_size = 379;
        public static final int bsb_seek_by_section = 380;
        public static final int bsb_show_progress_in_float = 381;
        public static final int bsb_show_section_mark = 382;
        public static final int bsb_show_section_text = 383;
        public static final int bsb_show_thumb_text = 384;
        public static final int bsb_thumb_color = 385;
        public static final int bsb_thumb_radius = 386;
        public static final int bsb_thumb_radius_on_dragging = 387;
        public static final int bsb_thumb_text_color = 388;
        public static final int bsb_thumb_text_size = 389;
        public static final int bsb_touch_to_seek = 390;
        public static final int bsb_track_color = 391;
        public static final int bsb_track_size = 392;
        public static final int buttonBarButtonStyle = 393;
        public static final int buttonBarNegativeButtonStyle = 394;
        public static final int buttonBarNeutralButtonStyle = 395;
        public static final int buttonBarPositiveButtonStyle = 396;
        public static final int buttonBarStyle = 397;
        public static final int buttonCompat = 398;
        public static final int buttonGravity = 399;
        public static final int buttonIconDimen = 400;
        public static final int buttonPanelSideLayout = 401;
        public static final int buttonSize = 402;
        public static final int buttonStyle = 403;
        public static final int buttonStyleSmall = 404;
        public static final int buttonTint = 405;
        public static final int buttonTintMode = 406;
        /**
         * Its value is 407, not the next number after buttonStyle (403), because the underscore
         * sorts after every capital letter. All the buttonTint entries therefore come first.
         */
        public static final int button_style = 407;
        public static final int camera_id = 408;
        public static final int cardBackgroundColor = 409;
        public static final int cardCornerRadius = 410;
        public static final int cardElevation = 411;
        public static final int cardForegroundColor = 412;
        public static final int cardMaxElevation = 413;
        public static final int cardPreventCornerOverlap = 414;
        public static final int cardUseCompatPadding = 415;
        public static final int cardViewStyle = 416;
        public static final int carousel_backwardTransition = 417;
        public static final int carousel_emptyViewsBehavior = 418;
        public static final int carousel_firstView = 419;
        public static final int carousel_forwardTransition = 420;
        public static final int carousel_infinite = 421;
        public static final int carousel_nextState = 422;
        public static final int carousel_previousState = 423;
        public static final int carousel_touchUpMode = 424;
        public static final int carousel_touchUp_dampeningFactor = 425;
        public static final int carousel_touchUp_velocityThreshold = 426;
        public static final int chainUseRtl = 427;
        public static final int checkMarkCompat = 428;
        public static final int checkMarkTint = 429;
        public static final int checkMarkTintMode = 430;
        public static final int checkboxStyle = 431;
        public static final int checkedButton = 432;
        public static final int checkedChip = 433;
        public static final int checkedIcon = 434;
        public static final int checkedIconEnabled = 435;
        public static final int checkedIconMargin = 436;
        public static final int checkedIconSize = 437;
        public static final int checkedIconTint = 438;
        public static final int checkedIconVisible = 439;
        public static final int checkedTextViewStyle = 440;
        public static final int chipBackgroundColor = 441;
        public static final int chipCornerRadius = 442;
        public static final int chipEndPadding = 443;
        public static final int chipGroupStyle = 444;
        public static final int chipIcon = 445;
        public static final int chipIconEnabled = 446;
        public static final int chipIconSize = 447;
        public static final int chipIconTint = 448;
        public static final int chipIconVisible = 449;
        public static final int chipMinHeight = 450;
        public static final int chipMinTouchTargetSize = 451;
        public static final int chipSpacing = 452;
        public static final int chipSpacingHorizontal = 453;
        public static final int chipSpacingVertical = 454;
        public static final int chipStandaloneStyle = 455;
        public static final int chipStartPadding = 456;
        public static final int chipStrokeColor = 457;
        public static final int chipStrokeWidth = 458;
        public static final int chipStyle = 459;
        public static final int chipSurfaceColor = 460;
        public static final int choose_color = 461;
        public static final int choose_type = 462;
        public static final int ci_animator = 463;
        public static final int ci_animator_reverse = 464;
        public static final int ci_drawable = 465;
        public static final int ci_drawable_unselected = 466;
        public static final int ci_gravity = 467;
        public static final int ci_height = 468;
        public static final int ci_margin = 469;
        public static final int ci_orientation = 470;
        public static final int ci_width = 471;
        /**
         * circleCrop, circleRadius, circle_color and circle_radius are four distinct ids, 472 to
         * 475. circleRadius and circle_radius name different constants.
         */
        public static final int circleCrop = 472;
        public static final int circleRadius = 473;
        public static final int circle_color = 474;
        public static final int circle_radius = 475;
        public static final int circularProgressIndicatorStyle = 476;
        public static final int circularflow_angles = 477;
        public static final int circularflow_defaultAngle = 478;
        public static final int circularflow_defaultRadius = 479;
        public static final int circularflow_radiusInDP = 480;
        public static final int circularflow_viewCenter = 481;
        public static final int clearsTag = 482;
        public static final int clickAction = 483;
        public static final int clockFaceBackgroundColor = 484;
        public static final int clockHandColor = 485;
        public static final int clockIcon = 486;
        public static final int clockNumberTextColor = 487;
        public static final int closeIcon = 488;
        public static final int closeIconEnabled = 489;
        public static final int closeIconEndPadding = 490;
        public static final int closeIconSize = 491;
        public static final int closeIconStartPadding = 492;
        public static final int closeIconTint = 493;
        public static final int closeIconVisible = 494;
        public static final int closeItemLayout = 495;
        public static final int closeTogDrawable = 496;
        public static final int closeTogEnabled = 497;
        public static final int collapseContentDescription = 498;
        public static final int collapseIcon = 499;
        public static final int collapsedSize = 500;
        public static final int collapsedTitleGravity = 501;
        public static final int collapsedTitleTextAppearance = 502;
        public static final int collapsingToolbarLayoutStyle = 503;
        /**
         * This field is an attr named color, with value 504. It is not the nested class color
         * declared further down, so refer to it as R2.attr.color to keep the two apart.
         */
        public static final int color = 504;
        public static final int colorAccent = 505;
        public static final int colorBackgroundFloating = 506;
        public static final int colorButtonNormal = 507;
        public static final int colorControlActivated = 508;
        public static final int colorControlHighlight = 509;
        public static final int colorControlNormal = 510;
        public static final int colorError = 511;
        public static final int colorOnBackground = 512;
        public static final int colorOnError = 513;
        public static final int colorOnPrimary = 514;
        public static final int colorOnPrimarySurface = 515;
        public static final int colorOnSecondary = 516;
        public static final int colorOnSurface = 517;
        public static final int colorPrimary = 518;
        public static final int colorPrimaryDark = 519;
        public static final int colorPrimarySurface = 520;
        public static final int colorPrimaryVariant = 521;
        public static final int colorScheme = 522;
        public static final int colorSecondary = 523;
        public static final int colorSecondaryVariant = 524;
        public static final int colorSurface = 525;
        public static final int colorSwitchThumbNormal = 526;
        public static final int column = 527;
        public static final int columnCount = 528;
        public static final int columnOrderPreserved = 529;
        public static final int com_facebook_auxiliary_view_position = 530;
        public static final int com_facebook_confirm_logout = 531;
        public static final int com_facebook_foreground_color = 532;
        public static final int com_facebook_horizontal_alignment = 533;
        public static final int com_facebook_is_cropped = 534;
        public static final int com_facebook_login_text = 535;
        public static final int com_facebook_logout_text = 536;
        public static final int com_facebook_object_id = 537;
        public static final int com_facebook_object_type = 538;
        public static final int com_facebook_preset_size = 539;
        public static final int com_facebook_style = 540;
        public static final int com_facebook_tooltip_mode = 541;
        public static final int commitIcon = 542;
        public static final int constraintRotate = 543;
        public static final int constraintSet = 544;
        public static final int constraintSetEnd = 545;
        public static final int constraintSetStart = 546;
        public static final int constraint_referenced_ids = 547;
        public static final int constraint_referenced_tags = 548;
        public static final int constraints = 549;
        public static final int content = 550;
        public static final int contentDescription = 551;
        /**
         * This is the last attr, at 552. The next free number, 553, is below every bool and color
         * value, so appending here collides with nothing shown.
         */
        public static final int contentInsetEnd = 552;
    }

    /**
     * Holds 133 contiguous values, 2440 through 2572, in ASCII order of the names. The range sits
     * above the bool range, so a color id never equals a bool or attr id.
     */
    public static final class color {
        /**
         * The first color value is 2440. Each following name takes the next integer.
         */
        public static final int ps_color_f0 = 2440;
        public static final int ps_color_f2 = 2441;
        public static final int ps_color_fa = 2442;
        public static final int ps_color_fa632d = 2443;
        public static final int ps_color_ff572e = 2444;
        public static final int ps_color_ffd042 = 2445;
        public static final int ps_color_ffe85d = 2446;
        public static final int ps_color_grey = 2447;
        public static final int ps_color_grey_3e = 2448;
        public static final int ps_color_half_grey = 2449;
        public static final int ps_color_half_white = 2450;
        public static final int ps_color_light_grey = 2451;
        public static final int ps_color_transparent = 2452;
        public static final int ps_color_transparent_e0db = 2453;
        public static final int ps_color_transparent_white = 2454;
        /**
         * ps_color_white (2455) is a different constant from the plain white entry (2555). Both
         * exist, so the prefix matters when one is picked.
         */
        public static final int ps_color_white = 2455;
        public static final int ptz_bg = 2456;
        public static final int ptz_press = 2457;
        public static final int radiobutton_themeable_attribute_color = 2458;
        public static final int red = 2459;
        public static final int red_33 = 2460;
        public static final int result_image_border = 2461;
        public static final int result_minor_text = 2462;
        public static final int result_points = 2463;
        public static final int result_text = 2464;
        public static final int result_view = 2465;
        public static final int ripple_material_dark = 2466;
        public static final int ripple_material_light = 2467;
        public static final int ruler_background = 2468;
        public static final int sbc_header_text = 2469;
        public static final int sbc_header_view = 2470;
        public static final int sbc_layout_view = 2471;
        public static final int sbc_list_item = 2472;
        public static final int sbc_page_number_text = 2473;
        public static final int sbc_snippet_text = 2474;
        public static final int secondary_text_default_material_dark = 2475;
        public static final int secondary_text_default_material_light = 2476;
        public static final int secondary_text_disabled_material_dark = 2477;
        public static final int secondary_text_disabled_material_light = 2478;
        public static final int sel_bottom_delete_color = 2479;
        public static final int sel_enable_new_text_color = 2480;
        public static final int sel_select_color = 2481;
        public static final int sel_tab_text_color = 2482;
        public static final int sel_tab_text_color_new = 2483;
        public static final int selector_enable_color = 2484;
        public static final int share_text = 2485;
        public static final int share_view = 2486;
        public static final int sign_in_separator_color = 2487;
        public static final int status_text = 2488;
        public static final int status_view = 2489;
        public static final int switch_thumb_disabled_material_dark = 2490;
        public static final int switch_thumb_disabled_material_light = 2491;
        public static final int switch_thumb_material_dark = 2492;
        public static final int switch_thumb_material_light = 2493;
        public static final int switch_thumb_normal_material_dark = 2494;
        public static final int switch_thumb_normal_material_light = 2495;
        public static final int test_mtrl_calendar_day = 2496;
        public static final int test_mtrl_calendar_day_selected = 2497;
        public static final int text_alarm_event = 2498;
        public static final int text_common = 2499;
        public static final int text_common_hint = 2500;
        public static final int text_event_unread = 2501;
        public static final int text_font_gray = 2502;
        public static final int text_login_page_hint = 2503;
        public static final int text_login_page_normal = 2504;
        public static final int text_logout = 2505;
        public static final int text_logout2 = 2506;
        public static final int text_message_unread = 2507;
        public static final int text_name = 2508;
        public static final int text_orange = 2509;
        public static final int text_red = 2510;
        public static final int text_title = 2511;
        public static final int text_title_normal = 2512;
        public static final int text_yellow = 2513;
        public static final int text_yellow_top = 2514;
        public static final int tint_green = 2515;
        public static final int tooltip_background_dark = 2516;
        public static final int tooltip_background_light = 2517;
        /**
         * transparent (2518) and ps_color_transparent (2452) are separate ids.
         */
        public static final int transparent = 2518;
        public static final int ucrop_color_20 = 2519;
        public static final int ucrop_color_80 = 2520;
        public static final int ucrop_color_active_aspect_ratio = 2521;
        public static final int ucrop_color_active_controls_color = 2522;
        public static final int ucrop_color_black = 2523;
        public static final int ucrop_color_blaze_orange = 2524;
        public static final int ucrop_color_crop_background = 2525;
        public static final int ucrop_color_default_crop_frame = 2526;
        public static final int ucrop_color_default_crop_grid = 2527;
        public static final int ucrop_color_default_dimmed = 2528;
        public static final int ucrop_color_default_logo = 2529;
        public static final int ucrop_color_divider_line = 2530;
        public static final int ucrop_color_ebony_clay = 2531;
        public static final int ucrop_color_heather = 2532;
        public static final int ucrop_color_inactive_aspect_ratio = 2533;
        public static final int ucrop_color_inactive_controls_color = 2534;
        public static final int ucrop_color_progress_wheel_line = 2535;
        public static final int ucrop_color_statusbar = 2536;
        public static final int ucrop_color_toolbar = 2537;
        public static final int ucrop_color_toolbar_widget = 2538;
        public static final int ucrop_color_white = 2539;
        public static final int ucrop_color_widget = 2540;
        public static final int ucrop_color_widget_active = 2541;
        public static final int ucrop_color_widget_background = 2542;
        public static final int ucrop_color_widget_rotate_angle = 2543;
        public static final int ucrop_color_widget_rotate_mid_line = 2544;
        public static final int ucrop_color_widget_text = 2545;
        public static final int ucrop_scale_text_view_selector = 2546;
        public static final int viewfinder_corner = 2547;
        public static final int viewfinder_frame = 2548;
        public static final int viewfinder_label_text = 2549;
        public static final int viewfinder_laser = 2550;
        public static final int viewfinder_mask = 2551;
        public static final int viewfinder_point = 2552;
        public static final int viewfinder_point_stroke = 2553;
        public static final int visit_yellow = 2554;
        /**
         * white (2555) begins a run of names built on the same word, running through white_ee
         * (2570).
         */
        public static final int white = 2555;
        /**
         * The white entries with digits are ordered as text, not by their numbers. white10 through
         * white90 run from 2556 to 2567, and white5 (2561) lands between white40 and white50.
         */
        public static final int white10 = 2556;
        public static final int white20 = 2557;
        public static final int white25 = 2558;
        public static final int white30 = 2559;
        public static final int white40 = 2560;
        public static final int white5 = 2561;
        public static final int white50 = 2562;
        public static final int white60 = 2563;
        public static final int white70 = 2564;
        public static final int white75 = 2565;
        public static final int white80 = 2566;
        public static final int white90 = 2567;
        /**
         * white_80 (2568) and white80 (2566) have different values. Code that uses one cannot
         * match the other in a switch.
         */
        public static final int white_80 = 2568;
        public static final int white_cc = 2569;
        public static final int white_ee = 2570;
        public static final int yellow_bg = 2571;
        /**
         * This is the last color, at 2572. A color appended after it gets 2573, which no field
         * here uses.
         */
        public static final int yellow_warning = 2572;
    }
}
