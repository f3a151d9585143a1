package com.fenrofen.base;

// Styleable constants for view attributes.
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. The compiler copies the number into any class that reads it, and the field can
     * serve as a switch case label or an annotation argument. A changed value only reaches callers
     * that are recompiled.
     */
    public static final class styleable {
        /**
         * The values in this block count up by one per line from 16872, so a field's number
         * matches its neighbours only inside such a run. The run breaks at the
         * CollapsingToolbarLayout and ConstraintLayout entries further down.
         */
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 16872;
        public static final int BubbleSeekBar_bsb_show_section_mark = 16873;
        public static final int BubbleSeekBar_bsb_show_section_text = 16874;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 16875;
        public static final int BubbleSeekBar_bsb_thumb_color = 16876;
        public static final int BubbleSeekBar_bsb_thumb_radius = 16877;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 16878;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 16879;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 16880;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 16881;
        public static final int BubbleSeekBar_bsb_track_color = 16882;
        public static final int BubbleSeekBar_bsb_track_size = 16883;
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 16884;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 16885;
        public static final int ButtonBarLayout_allowStacking = 16886;
        public static final int CalendarView_choose_color = 16887;
        public static final int CalendarView_choose_type = 16888;
        public static final int CalendarView_day_bg = 16889;
        public static final int CalendarView_holiday_color = 16890;
        public static final int CalendarView_lunar_color = 16891;
        public static final int CalendarView_lunar_size = 16892;
        public static final int CalendarView_show_holiday = 16893;
        public static final int CalendarView_show_last_next = 16894;
        public static final int CalendarView_show_lunar = 16895;
        public static final int CalendarView_show_term = 16896;
        public static final int CalendarView_solar_color = 16897;
        public static final int CalendarView_solar_size = 16898;
        public static final int CalendarView_switch_choose = 16899;
        public static final int CameraBridgeViewBase_camera_id = 16900;
        public static final int CameraBridgeViewBase_show_fps = 16901;
        public static final int Capability_queryPatterns = 16902;
        public static final int Capability_shortcutMatchRequired = 16903;
        /**
         * The android_ part belongs to the field name. CardView_android_minHeight (16904) and
         * CardView_android_minWidth (16905) are their own constants, and no prefixed field shares
         * a value with an unprefixed one.
         */
        public static final int CardView_android_minHeight = 16904;
        public static final int CardView_android_minWidth = 16905;
        public static final int CardView_cardBackgroundColor = 16906;
        public static final int CardView_cardCornerRadius = 16907;
        public static final int CardView_cardElevation = 16908;
        public static final int CardView_cardMaxElevation = 16909;
        public static final int CardView_cardPreventCornerOverlap = 16910;
        public static final int CardView_cardUseCompatPadding = 16911;
        public static final int CardView_contentPadding = 16912;
        public static final int CardView_contentPaddingBottom = 16913;
        public static final int CardView_contentPaddingLeft = 16914;
        public static final int CardView_contentPaddingRight = 16915;
        public static final int CardView_contentPaddingTop = 16916;
        /**
         * CardViewShadow_endColor is 16917, ChrysanthemumView_endColor is 16984 and
         * CircleProgressView_endColor is 16988. Fields with the same suffix in different groups
         * hold different numbers, so the group prefix must match the view whose attributes are
         * read.
         */
        public static final int CardViewShadow_endColor = 16917;
        public static final int CardViewShadow_startColor = 16918;
        public static final int CardViewShadow_topDelta = 16919;
        public static final int Carousel_carousel_backwardTransition = 16920;
        public static final int Carousel_carousel_emptyViewsBehavior = 16921;
        public static final int Carousel_carousel_firstView = 16922;
        public static final int Carousel_carousel_forwardTransition = 16923;
        public static final int Carousel_carousel_infinite = 16924;
        public static final int Carousel_carousel_nextState = 16925;
        public static final int Carousel_carousel_previousState = 16926;
        public static final int Carousel_carousel_touchUpMode = 16927;
        public static final int Carousel_carousel_touchUp_dampeningFactor = 16928;
        public static final int Carousel_carousel_touchUp_velocityThreshold = 16929;
        public static final int CheckedTextView_android_checkMark = 16930;
        public static final int CheckedTextView_checkMarkCompat = 16931;
        public static final int CheckedTextView_checkMarkTint = 16932;
        public static final int CheckedTextView_checkMarkTintMode = 16933;
        /**
         * The Chip_android_* fields (16934 to 16940) come before the unprefixed Chip_* fields
         * (16941 to 16975). Both sets belong to the same Chip group.
         */
        public static final int Chip_android_checkable = 16934;
        public static final int Chip_android_ellipsize = 16935;
        public static final int Chip_android_maxWidth = 16936;
        public static final int Chip_android_text = 16937;
        public static final int Chip_android_textAppearance = 16938;
        public static final int Chip_android_textColor = 16939;
        public static final int Chip_android_textSize = 16940;
        public static final int Chip_checkedIcon = 16941;
        public static final int Chip_checkedIconEnabled = 16942;
        public static final int Chip_checkedIconTint = 16943;
        public static final int Chip_checkedIconVisible = 16944;
        public static final int Chip_chipBackgroundColor = 16945;
        public static final int Chip_chipCornerRadius = 16946;
        public static final int Chip_chipEndPadding = 16947;
        public static final int Chip_chipIcon = 16948;
        public static final int Chip_chipIconEnabled = 16949;
        public static final int Chip_chipIconSize = 16950;
        public static final int Chip_chipIconTint = 16951;
        public static final int Chip_chipIconVisible = 16952;
        public static final int Chip_chipMinHeight = 16953;
        public static final int Chip_chipMinTouchTargetSize = 16954;
        public static final int Chip_chipStartPadding = 16955;
        public static final int Chip_chipStrokeColor = 16956;
        public static final int Chip_chipStrokeWidth = 16957;
        public static final int Chip_chipSurfaceColor = 16958;
        public static final int Chip_closeIcon = 16959;
        public static final int Chip_closeIconEnabled = 16960;
        public static final int Chip_closeIconEndPadding = 16961;
        public static final int Chip_closeIconSize = 16962;
        public static final int Chip_closeIconStartPadding = 16963;
        public static final int Chip_closeIconTint = 16964;
        public static final int Chip_closeIconVisible = 16965;
        public static final int Chip_ensureMinTouchTargetSize = 16966;
        public static final int Chip_hideMotionSpec = 16967;
        public static final int Chip_iconEndPadding = 16968;
        public static final int Chip_iconStartPadding = 16969;
        public static final int Chip_rippleColor = 16970;
        public static final int Chip_shapeAppearance = 16971;
        public static final int Chip_shapeAppearanceOverlay = 16972;
        public static final int Chip_showMotionSpec = 16973;
        public static final int Chip_textEndPadding = 16974;
        public static final int Chip_textStartPadding = 16975;
        public static final int ChipGroup_checkedChip = 16976;
        public static final int ChipGroup_chipSpacing = 16977;
        public static final int ChipGroup_chipSpacingHorizontal = 16978;
        public static final int ChipGroup_chipSpacingVertical = 16979;
        public static final int ChipGroup_selectionRequired = 16980;
        public static final int ChipGroup_singleLine = 16981;
        public static final int ChipGroup_singleSelection = 16982;
        public static final int ChrysanthemumView_autoStart = 16983;
        public static final int ChrysanthemumView_endColor = 16984;
        public static final int ChrysanthemumView_lineCount = 16985;
        public static final int ChrysanthemumView_startColor = 16986;
        public static final int CircleProgressView_arcWidth = 16987;
        public static final int CircleProgressView_endColor = 16988;
        public static final int CircleProgressView_labelColor = 16989;
        public static final int CircleProgressView_labelText = 16990;
        public static final int CircleProgressView_labelTextSize = 16991;
        public static final int CircleProgressView_progressTextSize = 16992;
        public static final int CircleProgressView_scaleCount = 16993;
        public static final int CircleProgressView_startColor = 16994;
        public static final int CircularProgressButton_cpb_colorIndicator = 16995;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 16996;
        public static final int CircularProgressButton_cpb_colorProgress = 16997;
        public static final int CircularProgressButton_cpb_cornerRadius = 16998;
        public static final int CircularProgressButton_cpb_iconComplete = 16999;
        public static final int CircularProgressButton_cpb_iconError = 17000;
        public static final int CircularProgressButton_cpb_paddingProgress = 17001;
        public static final int CircularProgressButton_cpb_selectorComplete = 17002;
        public static final int CircularProgressButton_cpb_selectorError = 17003;
        public static final int CircularProgressButton_cpb_selectorIdle = 17004;
        public static final int CircularProgressButton_cpb_textComplete = 17005;
        public static final int CircularProgressButton_cpb_textError = 17006;
        public static final int CircularProgressButton_cpb_textIdle = 17007;
        public static final int CircularProgressButton_cpb_textProgress = 17008;
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 17009;
        public static final int CircularProgressIndicator_indicatorInset = 17010;
        public static final int CircularProgressIndicator_indicatorSize = 17011;
        public static final int ClockFaceView_clockFaceBackgroundColor = 17012;
        public static final int ClockFaceView_clockNumberTextColor = 17013;
        public static final int ClockHandView_clockHandColor = 17014;
        public static final int ClockHandView_materialCircleRadius = 17015;
        public static final int ClockHandView_selectorSize = 17016;
        /**
         * These two are listed above the other CollapsingToolbarLayout fields, yet they hold 17037
         * and 17038. That is higher than the 17017 to 17036 range that follows. Listing order is
         * not value order, so a field's number cannot be taken from the line above it.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 17037;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 17038;
        /**
         * This range runs from 17017 to 17036, straight on from ClockHandView_selectorSize at
         * 17016. The two CollapsingToolbarLayout_Layout fields then pick up at 17037.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 17017;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 17018;
        public static final int CollapsingToolbarLayout_contentScrim = 17019;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 17020;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 17021;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 17022;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 17023;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 17024;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 17025;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 17026;
        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 17027;
        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 17028;
        public static final int CollapsingToolbarLayout_maxLines = 17029;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 17030;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 17031;
        public static final int CollapsingToolbarLayout_statusBarScrim = 17032;
        public static final int CollapsingToolbarLayout_title = 17033;
        public static final int CollapsingToolbarLayout_titleCollapseMode = 17034;
        public static final int CollapsingToolbarLayout_titleEnabled = 17035;
        public static final int CollapsingToolbarLayout_toolbarId = 17036;
        /**
         * ColorStateListItem_alpha (17039) and ColorStateListItem_android_alpha (17040) are
         * separate constants, as are lStar (17043) and android_lStar (17042). Using one in place
         * of the other reads a different entry.
         */
        public static final int ColorStateListItem_alpha = 17039;
        public static final int ColorStateListItem_android_alpha = 17040;
        public static final int ColorStateListItem_android_color = 17041;
        public static final int ColorStateListItem_android_lStar = 17042;
        public static final int ColorStateListItem_lStar = 17043;
        public static final int CompoundButton_android_button = 17044;
        public static final int CompoundButton_buttonCompat = 17045;
        public static final int CompoundButton_buttonTint = 17046;
        public static final int CompoundButton_buttonTintMode = 17047;
        /**
         * Values jump here from 17047 (CompoundButton_buttonTintMode) to 17173, so the constants
         * in this class are not one contiguous range. One field cannot be computed from another by
         * adding an offset.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 17173;
        public static final int ConstraintLayout_Layout_android_layout_height = 17174;
        public static final int ConstraintLayout_Layout_android_layout_margin = 17175;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 17176;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 17177;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 17178;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 17179;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 17180;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 17181;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 17182;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 17183;
        public static final int ConstraintLayout_Layout_android_layout_width = 17184;
        public static final int ConstraintLayout_Layout_android_maxHeight = 17185;
        public static final int ConstraintLayout_Layout_android_maxWidth = 17186;
        public static final int ConstraintLayout_Layout_android_minHeight = 17187;
        public static final int ConstraintLayout_Layout_android_minWidth = 17188;
        public static final int ConstraintLayout_Layout_android_orientation = 17189;
        public static final int ConstraintLayout_Layout_android_padding = 17190;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 17191;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 17192;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 17193;
        public static final int ConstraintLayout_Layout_android_paddingRight = 17194;
        public static final int ConstraintLayout_Layout_android_paddingStart = 17195;
        public static final int ConstraintLayout_Layout_android_paddingTop = 17196;
        public static final int ConstraintLayout_Layout_android_visibility = 17197;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 17198;
        public static final int ConstraintLayout_Layout_barrierDirection = 17199;
        public static final int ConstraintLayout_Layout_barrierMargin = 17200;
        public static final int ConstraintLayout_Layout_chainUseRtl = 17201;
        public static final int ConstraintLayout_Layout_circularflow_angles = 17202;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 17203;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 17204;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 17205;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 17206;
        public static final int ConstraintLayout_Layout_constraintSet = 17207;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 17208;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 17209;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 17210;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 17211;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 17212;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 17213;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 17214;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 17215;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 17216;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 17217;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 17218;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 17219;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 17220;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 17221;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 17222;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 17223;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 17224;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 17225;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 17226;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 17227;
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 17228;
        public static final int ConstraintLayout_Layout_layoutDescription = 17229;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 17230;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 17231;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 17232;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 17233;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 17234;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 17235;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 17236;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 17237;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 17238;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 17239;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 17240;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 17241;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 17242;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 17243;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 17244;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 17245;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 17246;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 17247;
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 17248;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 17249;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 17250;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 17251;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 17252;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 17253;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 17254;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 17255;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 17256;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 17257;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 17258;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 17259;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 17260;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 17261;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 17262;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 17263;
        public static final int ConstraintLayout_Layout_layout_constraintTag = 17264;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 17265;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 17266;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 17267;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 17268;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 17269;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 17270;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 17271;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 17272;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 17273;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 17274;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 17275;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 17276;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 17277;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 17278;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 17279;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 17280;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 17281;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 17282;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 17283;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 17284;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 17285;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 17286;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 17287;
        /**
         * The ReactiveGuide fields (17288 to 17291) follow directly after
         * ConstraintLayout_Layout_layout_wrapBehaviorInParent at 17287.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 17288;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 17289;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 17290;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 17291;
        /**
         * The placeholder fields take 17292 and 17293, right after the ReactiveGuide run.
         */
        public static final int ConstraintLayout_placeholder_content = 17292;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 17293;
        /**
         * ConstraintOverride repeats many attribute names from ConstraintLayout_Layout. For
         * example, android_layout_width is 17184 there and 17304 here, so the field must come from
         * the group that matches the attributes being read.
         */
        public static final int ConstraintOverride_android_alpha = 17294;
        public static final int ConstraintOverride_android_elevation = 17295;
        public static final int ConstraintOverride_android_id = 17296;
        public static final int ConstraintOverride_android_layout_height = 17297;
        public static final int ConstraintOverride_android_layout_marginBottom = 17298;
        public static final int ConstraintOverride_android_layout_marginEnd = 17299;
        public static final int ConstraintOverride_android_layout_marginLeft = 17300;
        public static final int ConstraintOverride_android_layout_marginRight = 17301;
        public static final int ConstraintOverride_android_layout_marginStart = 17302;
        public static final int ConstraintOverride_android_layout_marginTop = 17303;
        public static final int ConstraintOverride_android_layout_width = 17304;
        public static final int ConstraintOverride_android_maxHeight = 17305;
        public static final int ConstraintOverride_android_maxWidth = 17306;
        public static final int ConstraintOverride_android_minHeight = 17307;
        public static final int ConstraintOverride_android_minWidth = 17308;
        public static final int ConstraintOverride_android_orientation = 17309;
        public static final int ConstraintOverride_android_rotation = 17310;
        public static final int ConstraintOverride_android_rotationX = 17311;
        public static final int ConstraintOverride_android_rotationY = 17312;
        public static final int ConstraintOverride_android_scaleX = 17313;
        public static final int ConstraintOverride_android_scaleY = 17314;
        /**
         * No two fields listed here share a value, so each number points to exactly one field.
         */
        public static final int ConstraintOverride_android_transformPivotX = 17315;
    }
}
