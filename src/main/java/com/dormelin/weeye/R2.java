package com.dormelin.weeye;

/**
 * Every field is static final with a constant initializer, which makes it a compile-time constant.
 * The Java compiler copies the number into each class that uses it. Changing a value here
 * therefore reaches those classes only after they are recompiled. Because the fields are
 * constants, they may appear wherever Java demands a constant expression, such as annotation
 * arguments and switch case labels.
 */
public final class R2 {
    /**
     * Each name is the owning group followed by the attribute, as in DrawerArrowToggle_barLength.
     * Every value in this class is distinct, and that must stay true: two equal values used as
     * case labels in one switch stop it compiling. All values lie between 19405 and 19753.
     */
    public static final class styleable {
        /**
         * Values mostly count up by one per declaration, for example customStringValue 19405 and
         * methodName 19406. The exceptions are the FontFamilyFont pair and the Layout block
         * further down.
         */
        public static final int CustomAttribute_customStringValue = 19405;
        public static final int CustomAttribute_methodName = 19406;
        public static final int CustomVisibleView_visible_mode = 19407;
        public static final int DialogXBaseRelativeLayout_autoSafeArea = 19408;
        public static final int DialogXBaseRelativeLayout_baseFocusable = 19409;
        public static final int DialogXBaseRelativeLayout_interceptBack = 19410;
        public static final int DialogXMaxLayout_dialogXSafetyMode = 19411;
        public static final int DialogXMaxLayout_interceptTouch = 19412;
        public static final int DialogXMaxLayout_lockWidth = 19413;
        public static final int DialogXMaxLayout_maxLayoutHeight = 19414;
        public static final int DialogXMaxLayout_maxLayoutWidth = 19415;
        public static final int DialogXMaxLayout_minLayoutHeight = 19416;
        public static final int DialogXMaxLayout_minLayoutWidth = 19417;
        public static final int DragPolygonView_dpvAllowDragOutView = 19418;
        public static final int DragPolygonView_dpvAllowableOffsets = 19419;
        public static final int DragPolygonView_dpvChangeAngleEnabled = 19420;
        public static final int DragPolygonView_dpvClickToggleSelected = 19421;
        public static final int DragPolygonView_dpvDragEnabled = 19422;
        public static final int DragPolygonView_dpvFakeBoldText = 19423;
        public static final int DragPolygonView_dpvFillNormalColor = 19424;
        public static final int DragPolygonView_dpvFillPressedColor = 19425;
        public static final int DragPolygonView_dpvFillSelectedColor = 19426;
        public static final int DragPolygonView_dpvLineNormalColor = 19427;
        public static final int DragPolygonView_dpvLinePressedColor = 19428;
        public static final int DragPolygonView_dpvLineSelectedColor = 19429;
        public static final int DragPolygonView_dpvMultipleSelection = 19430;
        public static final int DragPolygonView_dpvPointNormalColor = 19431;
        public static final int DragPolygonView_dpvPointPressedColor = 19432;
        public static final int DragPolygonView_dpvPointSelectedColor = 19433;
        public static final int DragPolygonView_dpvPointStrokeWidthMultiplier = 19434;
        public static final int DragPolygonView_dpvShowText = 19435;
        public static final int DragPolygonView_dpvStrokeWidth = 19436;
        public static final int DragPolygonView_dpvTextNormalColor = 19437;
        public static final int DragPolygonView_dpvTextPressedColor = 19438;
        public static final int DragPolygonView_dpvTextSelectedColor = 19439;
        public static final int DragPolygonView_dpvTextSize = 19440;
        public static final int DrawerArrowToggle_arrowHeadLength = 19441;
        public static final int DrawerArrowToggle_arrowShaftLength = 19442;
        public static final int DrawerArrowToggle_barLength = 19443;
        public static final int DrawerArrowToggle_color = 19444;
        public static final int DrawerArrowToggle_drawableSize = 19445;
        public static final int DrawerArrowToggle_gapBetweenBars = 19446;
        public static final int DrawerArrowToggle_spinBars = 19447;
        public static final int DrawerArrowToggle_thickness = 19448;
        public static final int EasyNavigationBar_Easy_centerAlignBottom = 19449;
        public static final int EasyNavigationBar_Easy_centerAsFragment = 19450;
        public static final int EasyNavigationBar_Easy_centerIconSize = 19451;
        public static final int EasyNavigationBar_Easy_centerLayoutBottomMargin = 19452;
        public static final int EasyNavigationBar_Easy_centerLayoutHeight = 19453;
        public static final int EasyNavigationBar_Easy_centerLayoutRule = 19454;
        public static final int EasyNavigationBar_Easy_centerNormalTextColor = 19455;
        public static final int EasyNavigationBar_Easy_centerSelectTextColor = 19456;
        public static final int EasyNavigationBar_Easy_centerTextSize = 19457;
        public static final int EasyNavigationBar_Easy_centerTextTopMargin = 19458;
        public static final int EasyNavigationBar_Easy_hasPadding = 19459;
        public static final int EasyNavigationBar_Easy_hintPointLeft = 19460;
        public static final int EasyNavigationBar_Easy_hintPointSize = 19461;
        public static final int EasyNavigationBar_Easy_hintPointTop = 19462;
        public static final int EasyNavigationBar_Easy_lineColor = 19463;
        public static final int EasyNavigationBar_Easy_lineHeight = 19464;
        public static final int EasyNavigationBar_Easy_msgPointColor = 19465;
        public static final int EasyNavigationBar_Easy_msgPointLeft = 19466;
        public static final int EasyNavigationBar_Easy_msgPointMoreHeight = 19467;
        public static final int EasyNavigationBar_Easy_msgPointMoreRadius = 19468;
        public static final int EasyNavigationBar_Easy_msgPointMoreWidth = 19469;
        public static final int EasyNavigationBar_Easy_msgPointSize = 19470;
        public static final int EasyNavigationBar_Easy_msgPointTextSize = 19471;
        public static final int EasyNavigationBar_Easy_msgPointTop = 19472;
        public static final int EasyNavigationBar_Easy_navigationBackground = 19473;
        public static final int EasyNavigationBar_Easy_navigationHeight = 19474;
        public static final int EasyNavigationBar_Easy_scaleType = 19475;
        public static final int EasyNavigationBar_Easy_tabIconSize = 19476;
        public static final int EasyNavigationBar_Easy_tabNormalColor = 19477;
        public static final int EasyNavigationBar_Easy_tabSelectColor = 19478;
        public static final int EasyNavigationBar_Easy_tabTextSize = 19479;
        public static final int EasyNavigationBar_Easy_tabTextTop = 19480;
        public static final int EasyNavigationBar_Easy_textSizeType = 19481;
        public static final int ExpandableLayout_toggle_image = 19482;
        public static final int ExpandableLayout_toggle_image_selected = 19483;
        public static final int ExpandableLayout_toggle_orientation = 19484;
        public static final int ExpandableLayout_toggle_scale_text = 19485;
        public static final int ExpandableLayout_toggle_text = 19486;
        public static final int ExtendedFloatingActionButton_collapsedSize = 19487;
        /**
         * The same attribute suffix under different group prefixes gives separate constants.
         * ExtendedFloatingActionButton_elevation is 19488 while FloatingActionButton_elevation is
         * 19520, so the prefix is part of which attribute is meant.
         */
        public static final int ExtendedFloatingActionButton_elevation = 19488;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 19489;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 19490;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 19491;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 19492;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 19493;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 19494;
        public static final int FlexboxLayout_alignContent = 19495;
        public static final int FlexboxLayout_alignItems = 19496;
        public static final int FlexboxLayout_dividerDrawable = 19497;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 19498;
        public static final int FlexboxLayout_dividerDrawableVertical = 19499;
        public static final int FlexboxLayout_flexDirection = 19500;
        public static final int FlexboxLayout_flexWrap = 19501;
        public static final int FlexboxLayout_justifyContent = 19502;
        public static final int FlexboxLayout_showDivider = 19503;
        public static final int FlexboxLayout_showDividerHorizontal = 19504;
        public static final int FlexboxLayout_showDividerVertical = 19505;
        public static final int FlexboxLayout_Layout_layout_alignSelf = 19506;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 19507;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 19508;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 19509;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 19510;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 19511;
        public static final int FlexboxLayout_Layout_layout_minHeight = 19512;
        public static final int FlexboxLayout_Layout_layout_minWidth = 19513;
        public static final int FlexboxLayout_Layout_layout_order = 19514;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 19515;
        /**
         * This group mixes one android_-prefixed entry with unprefixed ones. Its own value, 19516,
         * is still the next number after the preceding group's last entry, 19515.
         */
        public static final int FloatingActionButton_android_enabled = 19516;
        public static final int FloatingActionButton_backgroundTint = 19517;
        public static final int FloatingActionButton_backgroundTintMode = 19518;
        public static final int FloatingActionButton_borderWidth = 19519;
        public static final int FloatingActionButton_elevation = 19520;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 19521;
        public static final int FloatingActionButton_fabCustomSize = 19522;
        public static final int FloatingActionButton_fabSize = 19523;
        public static final int FloatingActionButton_hideMotionSpec = 19524;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 19525;
        public static final int FloatingActionButton_maxImageSize = 19526;
        public static final int FloatingActionButton_pressedTranslationZ = 19527;
        public static final int FloatingActionButton_rippleColor = 19528;
        public static final int FloatingActionButton_shapeAppearance = 19529;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 19530;
        public static final int FloatingActionButton_showMotionSpec = 19531;
        public static final int FloatingActionButton_useCompatPadding = 19532;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 19533;
        public static final int FlowLayout_itemSpacing = 19534;
        public static final int FlowLayout_lineSpacing = 19535;
        public static final int FontFamily_fontProviderAuthority = 19536;
        public static final int FontFamily_fontProviderCerts = 19537;
        public static final int FontFamily_fontProviderFetchStrategy = 19538;
        public static final int FontFamily_fontProviderFetchTimeout = 19539;
        public static final int FontFamily_fontProviderPackage = 19540;
        public static final int FontFamily_fontProviderQuery = 19541;
        public static final int FontFamily_fontProviderSystemFontFamily = 19542;
        /**
         * The android_-prefixed entries and the unprefixed ones with the same suffix are separate
         * constants with different values. For example, android_font is 19543 and font is 19548.
         * Code that should react to either spelling has to test both.
         */
        public static final int FontFamilyFont_android_font = 19543;
        public static final int FontFamilyFont_android_fontWeight = 19544;
        public static final int FontFamilyFont_android_fontStyle = 19545;
        public static final int FontFamilyFont_android_ttcIndex = 19546;
        public static final int FontFamilyFont_android_fontVariationSettings = 19547;
        public static final int FontFamilyFont_font = 19548;
        public static final int FontFamilyFont_fontStyle = 19549;
        /**
         * Declaration order is not numeric order here: fontWeight holds 19551 and the line after
         * it, fontVariationSettings, holds 19550. Code must look each attribute up by its name. It
         * must never assume that a constant equals the one declared above it plus one.
         */
        public static final int FontFamilyFont_fontWeight = 19551;
        /**
         * This value sits one below the fontWeight entry above it. Keep the two distinct if either
         * one is renumbered, because equal values would make the two attributes indistinguishable.
         */
        public static final int FontFamilyFont_fontVariationSettings = 19550;
        public static final int FontFamilyFont_ttcIndex = 19552;
        public static final int ForegroundLinearLayout_android_foreground = 19553;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 19554;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 19555;
        /**
         * Fragment and FragmentContainerView both declare android_name and android_tag, but under
         * different values: 19556 against 19559, and 19558 against 19560. Only Fragment has
         * android_id.
         */
        public static final int Fragment_android_name = 19556;
        public static final int Fragment_android_id = 19557;
        public static final int Fragment_android_tag = 19558;
        public static final int FragmentContainerView_android_name = 19559;
        public static final int FragmentContainerView_android_tag = 19560;
        public static final int GenericDraweeHierarchy_actualImageScaleType = 19561;
        public static final int GenericDraweeHierarchy_backgroundImage = 19562;
        public static final int GenericDraweeHierarchy_fadeDuration = 19563;
        public static final int GenericDraweeHierarchy_failureImage = 19564;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 19565;
        public static final int GenericDraweeHierarchy_overlayImage = 19566;
        public static final int GenericDraweeHierarchy_placeholderImage = 19567;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 19568;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 19569;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 19570;
        public static final int GenericDraweeHierarchy_progressBarImage = 19571;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 19572;
        public static final int GenericDraweeHierarchy_retryImage = 19573;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 19574;
        public static final int GenericDraweeHierarchy_roundAsCircle = 19575;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 19576;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 19577;
        public static final int GenericDraweeHierarchy_roundBottomRight = 19578;
        public static final int GenericDraweeHierarchy_roundBottomStart = 19579;
        public static final int GenericDraweeHierarchy_roundTopEnd = 19580;
        public static final int GenericDraweeHierarchy_roundTopLeft = 19581;
        public static final int GenericDraweeHierarchy_roundTopRight = 19582;
        public static final int GenericDraweeHierarchy_roundTopStart = 19583;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 19584;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 19585;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 19586;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 19587;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 19588;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 19589;
        public static final int GradientColor_android_startColor = 19590;
        public static final int GradientColor_android_endColor = 19591;
        public static final int GradientColor_android_type = 19592;
        public static final int GradientColor_android_centerX = 19593;
        public static final int GradientColor_android_centerY = 19594;
        public static final int GradientColor_android_gradientRadius = 19595;
        public static final int GradientColor_android_tileMode = 19596;
        public static final int GradientColor_android_centerColor = 19597;
        public static final int GradientColor_android_startX = 19598;
        public static final int GradientColor_android_startY = 19599;
        public static final int GradientColor_android_endX = 19600;
        public static final int GradientColor_android_endY = 19601;
        public static final int GradientColorItem_android_color = 19602;
        public static final int GradientColorItem_android_offset = 19603;
        public static final int GridLayout_alignmentMode = 19604;
        public static final int GridLayout_columnCount = 19605;
        public static final int GridLayout_columnOrderPreserved = 19606;
        public static final int GridLayout_orientation = 19607;
        public static final int GridLayout_rowCount = 19608;
        public static final int GridLayout_rowOrderPreserved = 19609;
        public static final int GridLayout_useDefaultMargins = 19610;
        /**
         * The GridLayout_Layout group holds both android_layout_* margins and unprefixed layout_*
         * entries. It numbers them in one run from 19611 to 19624 with no gaps.
         */
        public static final int GridLayout_Layout_android_layout_width = 19611;
        public static final int GridLayout_Layout_android_layout_height = 19612;
        public static final int GridLayout_Layout_android_layout_margin = 19613;
        public static final int GridLayout_Layout_android_layout_marginLeft = 19614;
        public static final int GridLayout_Layout_android_layout_marginTop = 19615;
        public static final int GridLayout_Layout_android_layout_marginRight = 19616;
        public static final int GridLayout_Layout_android_layout_marginBottom = 19617;
        public static final int GridLayout_Layout_layout_column = 19618;
        public static final int GridLayout_Layout_layout_columnSpan = 19619;
        public static final int GridLayout_Layout_layout_columnWeight = 19620;
        public static final int GridLayout_Layout_layout_gravity = 19621;
        public static final int GridLayout_Layout_layout_row = 19622;
        public static final int GridLayout_Layout_layout_rowSpan = 19623;
        public static final int GridLayout_Layout_layout_rowWeight = 19624;
        public static final int IjkListPreference_entrySummaries = 19625;
        public static final int ImageFilterView_altSrc = 19626;
        public static final int ImageFilterView_blendSrc = 19627;
        public static final int ImageFilterView_brightness = 19628;
        public static final int ImageFilterView_contrast = 19629;
        public static final int ImageFilterView_crossfade = 19630;
        public static final int ImageFilterView_imagePanX = 19631;
        public static final int ImageFilterView_imagePanY = 19632;
        public static final int ImageFilterView_imageRotate = 19633;
        public static final int ImageFilterView_imageZoom = 19634;
        public static final int ImageFilterView_overlay = 19635;
        public static final int ImageFilterView_round = 19636;
        public static final int ImageFilterView_roundPercent = 19637;
        public static final int ImageFilterView_saturation = 19638;
        public static final int ImageFilterView_warmth = 19639;
        public static final int IndicatorView_IndicatorSwitchAnimation = 19640;
        public static final int IndicatorView_dotClickEnable = 19641;
        public static final int IndicatorView_dotColor = 19642;
        public static final int IndicatorView_dotNum = 19643;
        public static final int IndicatorView_dotSize = 19644;
        public static final int IndicatorView_duration = 19645;
        public static final int IndicatorView_indicatorColor = 19646;
        public static final int IndicatorView_indicatorDragEnable = 19647;
        public static final int IndicatorView_indicatorOrientation = 19648;
        public static final int IndicatorView_indicatorPos = 19649;
        public static final int IndicatorView_indicatorSize = 19650;
        public static final int IndicatorView_lineColor = 19651;
        public static final int IndicatorView_lineLength = 19652;
        public static final int IndicatorView_lineVisible = 19653;
        public static final int IndicatorView_lineWidth = 19654;
        public static final int IndicatorView_touchEnable = 19655;
        public static final int Insets_paddingBottomSystemWindowInsets = 19656;
        public static final int Insets_paddingLeftSystemWindowInsets = 19657;
        public static final int Insets_paddingRightSystemWindowInsets = 19658;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat many of the same suffixes, such as
         * android_alpha at 19659, 19678 and 19711. Each is a separate constant, so a value from
         * one group never matches another group's entry.
         */
        public static final int KeyAttribute_android_alpha = 19659;
        public static final int KeyAttribute_android_transformPivotX = 19660;
        public static final int KeyAttribute_android_transformPivotY = 19661;
        public static final int KeyAttribute_android_translationX = 19662;
        public static final int KeyAttribute_android_translationY = 19663;
        public static final int KeyAttribute_android_scaleX = 19664;
        public static final int KeyAttribute_android_scaleY = 19665;
        public static final int KeyAttribute_android_rotation = 19666;
        public static final int KeyAttribute_android_rotationX = 19667;
        public static final int KeyAttribute_android_rotationY = 19668;
        public static final int KeyAttribute_android_translationZ = 19669;
        public static final int KeyAttribute_android_elevation = 19670;
        public static final int KeyAttribute_curveFit = 19671;
        public static final int KeyAttribute_framePosition = 19672;
        public static final int KeyAttribute_motionProgress = 19673;
        public static final int KeyAttribute_motionTarget = 19674;
        public static final int KeyAttribute_transformPivotTarget = 19675;
        public static final int KeyAttribute_transitionEasing = 19676;
        public static final int KeyAttribute_transitionPathRotate = 19677;
        public static final int KeyCycle_android_alpha = 19678;
        public static final int KeyCycle_android_translationX = 19679;
        public static final int KeyCycle_android_translationY = 19680;
        public static final int KeyCycle_android_scaleX = 19681;
        public static final int KeyCycle_android_scaleY = 19682;
        public static final int KeyCycle_android_rotation = 19683;
        public static final int KeyCycle_android_rotationX = 19684;
        public static final int KeyCycle_android_rotationY = 19685;
        public static final int KeyCycle_android_translationZ = 19686;
        public static final int KeyCycle_android_elevation = 19687;
        public static final int KeyCycle_curveFit = 19688;
        public static final int KeyCycle_framePosition = 19689;
        public static final int KeyCycle_motionProgress = 19690;
        public static final int KeyCycle_motionTarget = 19691;
        public static final int KeyCycle_transitionEasing = 19692;
        public static final int KeyCycle_transitionPathRotate = 19693;
        public static final int KeyCycle_waveOffset = 19694;
        public static final int KeyCycle_wavePeriod = 19695;
        public static final int KeyCycle_wavePhase = 19696;
        public static final int KeyCycle_waveShape = 19697;
        public static final int KeyCycle_waveVariesBy = 19698;
        public static final int KeyPosition_curveFit = 19699;
        public static final int KeyPosition_drawPath = 19700;
        public static final int KeyPosition_framePosition = 19701;
        public static final int KeyPosition_keyPositionType = 19702;
        public static final int KeyPosition_motionTarget = 19703;
        public static final int KeyPosition_pathMotionArc = 19704;
        public static final int KeyPosition_percentHeight = 19705;
        public static final int KeyPosition_percentWidth = 19706;
        public static final int KeyPosition_percentX = 19707;
        public static final int KeyPosition_percentY = 19708;
        public static final int KeyPosition_sizePercent = 19709;
        public static final int KeyPosition_transitionEasing = 19710;
        public static final int KeyTimeCycle_android_alpha = 19711;
        public static final int KeyTimeCycle_android_translationX = 19712;
        public static final int KeyTimeCycle_android_translationY = 19713;
        public static final int KeyTimeCycle_android_scaleX = 19714;
        public static final int KeyTimeCycle_android_scaleY = 19715;
        public static final int KeyTimeCycle_android_rotation = 19716;
        public static final int KeyTimeCycle_android_rotationX = 19717;
        public static final int KeyTimeCycle_android_rotationY = 19718;
        public static final int KeyTimeCycle_android_translationZ = 19719;
        public static final int KeyTimeCycle_android_elevation = 19720;
        public static final int KeyTimeCycle_curveFit = 19721;
        public static final int KeyTimeCycle_framePosition = 19722;
        public static final int KeyTimeCycle_motionProgress = 19723;
        public static final int KeyTimeCycle_motionTarget = 19724;
        public static final int KeyTimeCycle_transitionEasing = 19725;
        public static final int KeyTimeCycle_transitionPathRotate = 19726;
        public static final int KeyTimeCycle_waveDecay = 19727;
        public static final int KeyTimeCycle_waveOffset = 19728;
        public static final int KeyTimeCycle_wavePeriod = 19729;
        public static final int KeyTimeCycle_wavePhase = 19730;
        public static final int KeyTimeCycle_waveShape = 19731;
        public static final int KeyTrigger_framePosition = 19732;
        public static final int KeyTrigger_motionTarget = 19733;
        public static final int KeyTrigger_motion_postLayoutCollision = 19734;
        public static final int KeyTrigger_motion_triggerOnCollision = 19735;
        public static final int KeyTrigger_onCross = 19736;
        public static final int KeyTrigger_onNegativeCross = 19737;
        public static final int KeyTrigger_onPositiveCross = 19738;
        public static final int KeyTrigger_triggerId = 19739;
        public static final int KeyTrigger_triggerReceiver = 19740;
        public static final int KeyTrigger_triggerSlack = 19741;
        public static final int KeyTrigger_viewTransitionOnCross = 19742;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 19743;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 19744;
        /**
         * The Layout block starts at 19747, not 19745. No constant in this class holds 19745,
         * 19746 or 19749. So the values are not a gap-free range, and a loop or array sized from
         * the first and last value would cover numbers that name no attribute.
         */
        public static final int Layout_android_layout_height = 19747;
        public static final int Layout_android_layout_marginLeft = 19748;
        public static final int Layout_android_layout_marginRight = 19750;
        public static final int Layout_android_layout_marginBottom = 19751;
        public static final int Layout_android_layout_marginStart = 19752;
        public static final int Layout_android_layout_marginEnd = 19753;
    /**
     * Each name joins a group prefix and an attribute name with an underscore, as in
     * OnSwipe_touchAnchorId. Callers refer to these fields by name, so any rename breaks them at
     * compile time. That includes spellings such as ShadowLayout_hl_cornerRadius_rigthTop, which
     * must be kept exactly as they stand.
     */
        /**
         * Values run from 20108 here to 20450 at TabLayout_tabBackground, with every number used
         * once and no gaps: 343 fields for 343 numbers. They must stay distinct because constants
         * like these can serve as switch case labels or annotation values, and two equal labels in
         * one switch do not compile.
         */
        public static final int OnSwipe_touchAnchorId= 20108;
        public static final int OnSwipe_touchAnchorSide= 20109;
        public static final int OnSwipe_touchRegionId= 20110;
        public static final int PagerSlidingTabStrip_pstsDividerColor= 20111;
        public static final int PagerSlidingTabStrip_pstsDividerPadding=20112;
        public static final int PagerSlidingTabStrip_pstsIndicatorColor= 20113;
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight= 20114;
        public static final int PagerSlidingTabStrip_pstsScrollOffset= 20115;
        public static final int PagerSlidingTabStrip_pstsShouldExpand= 20116;
        public static final int PagerSlidingTabStrip_pstsTabBackground= 20117;
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight= 20118;
        public static final int PagerSlidingTabStrip_pstsTextAllCaps= 20119;
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=20120;
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight= 20121;
        public static final int PerfectTextView_perfect_drawableBottom_height= 20122;
        public static final int PerfectTextView_perfect_drawableBottom_padding= 20123;
        public static final int PerfectTextView_perfect_drawableBottom_width= 20124;
        public static final int PerfectTextView_perfect_drawableEnd_height=20125;
        public static final int PerfectTextView_perfect_drawableEnd_padding= 20126;
        public static final int PerfectTextView_perfect_drawableEnd_width= 20127;
        public static final int PerfectTextView_perfect_drawableLeft_height=20128;
        public static final int PerfectTextView_perfect_drawableLeft_padding= 20129;
        public static final int PerfectTextView_perfect_drawableLeft_width=20130;
        public static final int PerfectTextView_perfect_drawableRight_height=20131;
        public static final int PerfectTextView_perfect_drawableRight_padding= 20132;
        public static final int PerfectTextView_perfect_drawableRight_width= 20133;
        public static final int PerfectTextView_perfect_drawableStart_height= 20134;
        public static final int PerfectTextView_perfect_drawableStart_padding=20135;
        public static final int PerfectTextView_perfect_drawableStart_width= 20136;
        public static final int PerfectTextView_perfect_drawableTop_height=20137;
        public static final int PerfectTextView_perfect_drawableTop_padding=20138;
        public static final int PerfectTextView_perfect_drawableTop_width=20139;
        public static final int PerfectTextView_perfect_selected_hint=20140;
        public static final int PerfectTextView_perfect_selected_text=20141;
        public static final int PerfectTextView_perfect_text_background=20142;
        public static final int PerfectTextView_perfect_text_background_scope=20143;
        public static final int PetCircularProgressBar_skWidth=20144;
        public static final int PictureLongScaleImageView_assetName=20145;
        public static final int PictureLongScaleImageView_panEnabled=20146;
        public static final int PictureLongScaleImageView_quickScaleEnabled=20147;
        public static final int PictureLongScaleImageView_src=20148;
        public static final int PictureLongScaleImageView_tileBackgroundColor=20149;
        public static final int PictureLongScaleImageView_zoomEnabled=20150;
        public static final int PictureMediumBoldTextView_stroke_Width=20151;
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal=20152;
        public static final int PictureRoundCornerRelativeLayout_psCorners=20153;
        public static final int PictureRoundCornerRelativeLayout_psTopNormal=20154;
        /**
         * Fields are declared alphabetically by name, not by value. The PopupWindow group holds
         * 20155 to 20157 and PopupWindowBackgroundState holds 20158, yet the longer name is
         * declared first. Use the number, never the position in the file, when a value matters.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=20158;
        public static final int PopupWindow_android_popupAnimationStyle=20156;
        /**
         * Within a group the android_ entries take the lowest numbers. Here popupBackground is
         * 20155 and popupAnimationStyle is 20156, and only then does overlapAnchor get 20157.
         */
        public static final int PopupWindow_android_popupBackground=20155;
        public static final int PopupWindow_overlapAnchor=20157;
        public static final int PreviewView_implementationMode=20159;
        public static final int PreviewView_scaleType=20160;
        public static final int ProgressView_progressStrokeColor=20161;
        public static final int ProgressView_progressStrokeWidth=20162;
        /**
         * android_visibility is 20163 and android_alpha is 20164, the reverse of their declaration
         * order. The remaining PropertySet entries continue from 20165 to 20167.
         */
        public static final int PropertySet_android_alpha=20164;
        public static final int PropertySet_android_visibility=20163;
        public static final int PropertySet_layout_constraintTag=20165;
        public static final int PropertySet_motionProgress=20166;
        public static final int PropertySet_visibilityMode=20167;
        public static final int PullToRefresh_ptrAdapterViewBackground=20168;
        public static final int PullToRefresh_ptrAnimationStyle=20169;
        public static final int PullToRefresh_ptrDrawable=20170;
        public static final int PullToRefresh_ptrDrawableBottom= 20171;
        public static final int PullToRefresh_ptrDrawableEnd=20172;
        public static final int PullToRefresh_ptrDrawableStart=20173;
        public static final int PullToRefresh_ptrDrawableTop= 20174;
        public static final int PullToRefresh_ptrHeaderBackground=20175;
        public static final int PullToRefresh_ptrHeaderSubTextColor= 20176;
        public static final int PullToRefresh_ptrHeaderTextAppearance=20177;
        public static final int PullToRefresh_ptrHeaderTextColor=20178;
        public static final int PullToRefresh_ptrListViewExtrasEnabled=20179;
        public static final int PullToRefresh_ptrMode=20180;
        public static final int PullToRefresh_ptrOverScroll= 20181;
        public static final int PullToRefresh_ptrRefreshableViewBackground=20182;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=20183;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=20184;
        public static final int PullToRefresh_ptrShowIndicator=20185;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=20186;
        public static final int RadialViewGroup_materialCircleRadius=20187;
        public static final int RangeSlider_minSeparation=20188;
        public static final int RangeSlider_values=20189;
        public static final int RealtimeBlurView_dialogxDarkMode=20190;
        public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha=20191;
        public static final int RealtimeBlurView_realtimeBlurRadius=20192;
        public static final int RealtimeBlurView_realtimeDownsampleFactor=20193;
        public static final int RealtimeBlurView_realtimeOverlayColor=20194;
        public static final int RealtimeBlurView_realtimeRadius=20195;
        public static final int RecycleListView_paddingBottomNoButtons=20196;
        public static final int RecycleListView_paddingTopNoTitle=20197;
        /**
         * The three android_ entries take 20198 to 20200 in the order orientation, clipToPadding,
         * descendantFocusability. The rest of RecyclerView continues from 20201 to 20209 in name
         * order.
         */
        public static final int RecyclerView_android_clipToPadding=20199;
        public static final int RecyclerView_android_descendantFocusability=20200;
        public static final int RecyclerView_android_orientation=20198;
        public static final int RecyclerView_fastScrollEnabled=20201;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=20202;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=20203;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable=20204;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable=20205;
        public static final int RecyclerView_layoutManager=20206;
        public static final int RecyclerView_reverseLayout=20207;
        public static final int RecyclerView_spanCount=20208;
        public static final int RecyclerView_stackFromEnd=20209;
        public static final int RoiGridView_column=20210;
        public static final int RoiGridView_fillColor=20211;
        public static final int RoiGridView_row=20212;
        public static final int RoundProgressBar_max=20213;
        public static final int RoundProgressBar_percent=20214;
        public static final int RoundProgressBar_percentIsDisplayable=20215;
        public static final int RoundProgressBar_roundColor=20216;
        public static final int RoundProgressBar_roundProgressColor=20217;
        public static final int RoundProgressBar_roundWidth=20218;
        public static final int RoundProgressBar_style=20219;
        public static final int RoundProgressBar_textColor=20220;
        public static final int RoundProgressBar_textIsDisplayable=20221;
        public static final int RoundProgressBar_textSize=20222;
        public static final int RoundRectLayout_rrl_radius=20223;
        public static final int RoundRectLayout_rrl_round_mode=20224;
        public static final int RulerView_defaultValue=20225;
        public static final int RulerView_direction=20226;
        public static final int RulerView_endValue=20227;
        public static final int ScrimInsetsFrameLayout_insetForeground=20228;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=20229;
        /**
         * SearchView's four android_ entries span 20230 to 20233 in the order focusable, maxWidth,
         * inputType, imeOptions. That order is neither alphabetical nor the order of declaration.
         * The other SearchView fields follow from 20234 to 20246.
         */
        public static final int SearchView_android_focusable=20230;
        public static final int SearchView_android_imeOptions=20233;
        public static final int SearchView_android_inputType=20232;
        public static final int SearchView_android_maxWidth=20231;
        public static final int SearchView_closeIcon=20234;
        public static final int SearchView_commitIcon=20235;
        public static final int SearchView_defaultQueryHint=20236;
        public static final int SearchView_goIcon=20237;
        public static final int SearchView_iconifiedByDefault=20238;
        public static final int SearchView_layout=20239;
        public static final int SearchView_queryBackground=20240;
        public static final int SearchView_queryHint=20241;
        public static final int SearchView_searchHintIcon=20242;
        public static final int SearchView_searchIcon=20243;
        public static final int SearchView_submitBackground=20244;
        public static final int SearchView_suggestionRowLayout=20245;
        public static final int SearchView_voiceIcon=20246;
        /**
         * Two prefixes share the ShadowLayout group. The hl_ entries take 20247 to 20264, then the
         * sl_ entries take 20265 to 20269.
         */
        public static final int ShadowLayout_hl_bottomShow=20247;
        public static final int ShadowLayout_hl_cornerRadius=20248;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom=20249;
        public static final int ShadowLayout_hl_cornerRadius_leftTop=20250;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom=20251;
        public static final int ShadowLayout_hl_cornerRadius_rigthTop=20252;
        public static final int ShadowLayout_hl_dx=20253;
        public static final int ShadowLayout_hl_dy=20254;
        public static final int ShadowLayout_hl_isShowShadow=20255;
        public static final int ShadowLayout_hl_isSym=20256;
        public static final int ShadowLayout_hl_leftShow=20257;
        public static final int ShadowLayout_hl_rightShow=20258;
        public static final int ShadowLayout_hl_selectorMode=20259;
        public static final int ShadowLayout_hl_shadowBackColor=20260;
        public static final int ShadowLayout_hl_shadowBackColorClicked=20261;
        public static final int ShadowLayout_hl_shadowColor=20262;
        public static final int ShadowLayout_hl_shadowLimit=20263;
        public static final int ShadowLayout_hl_topShow=20264;
        public static final int ShadowLayout_sl_cornerRadius=20265;
        public static final int ShadowLayout_sl_dx=20266;
        public static final int ShadowLayout_sl_dy=20267;
        public static final int ShadowLayout_sl_shadowColor=20268;
        public static final int ShadowLayout_sl_shadowRadius=20269;
        public static final int ShapeAppearance_cornerFamily=20270;
        public static final int ShapeAppearance_cornerFamilyBottomLeft=20271;
        public static final int ShapeAppearance_cornerFamilyBottomRight=20272;
        public static final int ShapeAppearance_cornerFamilyTopLeft=20273;
        public static final int ShapeAppearance_cornerFamilyTopRight=20274;
        public static final int ShapeAppearance_cornerSize=20275;
        public static final int ShapeAppearance_cornerSizeBottomLeft=20276;
        public static final int ShapeAppearance_cornerSizeBottomRight=20277;
        public static final int ShapeAppearance_cornerSizeTopLeft=20278;
        public static final int ShapeAppearance_cornerSizeTopRight=20279;
        public static final int ShapeableImageView_contentPadding=20280;
        public static final int ShapeableImageView_contentPaddingBottom=20281;
        public static final int ShapeableImageView_contentPaddingEnd=20282;
        public static final int ShapeableImageView_contentPaddingLeft=20283;
        public static final int ShapeableImageView_contentPaddingRight=20284;
        public static final int ShapeableImageView_contentPaddingStart=20285;
        public static final int ShapeableImageView_contentPaddingTop=20286;
        public static final int ShapeableImageView_shapeAppearance=20287;
        public static final int ShapeableImageView_shapeAppearanceOverlay=20288;
        public static final int ShapeableImageView_strokeColor=20289;
        public static final int ShapeableImageView_strokeWidth=20290;
        public static final int SignInButton_buttonSize=20291;
        public static final int SignInButton_colorScheme=20292;
        public static final int SignInButton_scopeUris=20293;
        public static final int SimpleDraweeView_actualImageResource=20294;
        public static final int SimpleDraweeView_actualImageUri=20295;
        public static final int SimpleDraweeView_backgroundImage=20296;
        public static final int SimpleDraweeView_fadeDuration=20297;
        public static final int SimpleDraweeView_failureImage=20298;
        public static final int SimpleDraweeView_failureImageScaleType=20299;
        public static final int SimpleDraweeView_overlayImage=20300;
        public static final int SimpleDraweeView_placeholderImage=20301;
        public static final int SimpleDraweeView_placeholderImageScaleType=20302;
        public static final int SimpleDraweeView_pressedStateOverlayImage=20303;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval=20304;
        public static final int SimpleDraweeView_progressBarImage=20305;
        public static final int SimpleDraweeView_progressBarImageScaleType=20306;
        public static final int SimpleDraweeView_retryImage=20307;
        public static final int SimpleDraweeView_retryImageScaleType=20308;
        public static final int SimpleDraweeView_roundAsCircle=20309;
        public static final int SimpleDraweeView_roundBottomEnd=20310;
        public static final int SimpleDraweeView_roundBottomLeft=20311;
        public static final int SimpleDraweeView_roundBottomRight=20312;
        public static final int SimpleDraweeView_roundBottomStart=20313;
        public static final int SimpleDraweeView_roundTopEnd=20314;
        public static final int SimpleDraweeView_roundTopLeft=20315;
        public static final int SimpleDraweeView_roundTopRight=20316;
        public static final int SimpleDraweeView_roundTopStart=20317;
        public static final int SimpleDraweeView_roundWithOverlayColor=20318;
        public static final int SimpleDraweeView_roundedCornerRadius=20319;
        public static final int SimpleDraweeView_roundingBorderColor=20320;
        public static final int SimpleDraweeView_roundingBorderPadding=20321;
        public static final int SimpleDraweeView_roundingBorderWidth=20322;
        public static final int SimpleDraweeView_viewAspectRatio=20323;
        /**
         * The android_ entries again come first by value: enabled is 20324, value 20325, stepSize
         * 20326, valueFrom 20327 and valueTo 20328. The other Slider fields run from 20329 to
         * 20345.
         */
        public static final int Slider_android_enabled=20324;
        public static final int Slider_android_stepSize=20326;
        public static final int Slider_android_value=20325;
        public static final int Slider_android_valueFrom=20327;
        public static final int Slider_android_valueTo=20328;
        public static final int Slider_haloColor=20329;
        public static final int Slider_haloRadius=20330;
        public static final int Slider_labelBehavior=20331;
        public static final int Slider_labelStyle=20332;
        public static final int Slider_thumbColor=20333;
        public static final int Slider_thumbElevation=20334;
        public static final int Slider_thumbRadius=20335;
        public static final int Slider_thumbStrokeColor=20336;
        public static final int Slider_thumbStrokeWidth=20337;
        public static final int Slider_tickColor=20338;
        public static final int Slider_tickColorActive=20339;
        public static final int Slider_tickColorInactive=20340;
        public static final int Slider_tickVisible=20341;
        public static final int Slider_trackColor=20342;
        public static final int Slider_trackColorActive=20343;
        public static final int Slider_trackColorInactive=20344;
        public static final int Slider_trackHeight=20345;
        public static final int SlidingMenu_behindOffset=20346;
        public static final int SlidingMenu_behindScrollScale=20347;
        public static final int SlidingMenu_behindWidth=20348;
        public static final int SlidingMenu_fadeDegree=20349;
        public static final int SlidingMenu_fadeEnabled=20350;
        public static final int SlidingMenu_mode=20351;
        public static final int SlidingMenu_selectorDrawable=20352;
        public static final int SlidingMenu_selectorEnabled=20353;
        public static final int SlidingMenu_shadowDrawable=20354;
        public static final int SlidingMenu_shadowWidth=20355;
        public static final int SlidingMenu_touchModeAbove=20356;
        public static final int SlidingMenu_touchModeBehind=20357;
        public static final int SlidingMenu_viewAbove=20358;
        public static final int SlidingMenu_viewBehind=20359;
        /**
         * The two SmartRefreshLayout_Layout fields are declared ahead of the main group but carry
         * 20397 and 20398. Those numbers come after the whole SmartRefreshLayout range, which
         * covers 20360 to 20396 and starts with the two android_ entries.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=20397;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=20398;
        public static final int SmartRefreshLayout_android_clipChildren= 20360;
        public static final int SmartRefreshLayout_android_clipToPadding= 20361;
        public static final int SmartRefreshLayout_srlAccentColor=20362;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading= 20363;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh=20364;
        public static final int SmartRefreshLayout_srlDragRate= 20365;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore=20366;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind=20367;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind=20368;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished=20369;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData=20370;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent=20371;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent=20372;
        public static final int SmartRefreshLayout_srlEnableLoadMore=20373;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull=20374;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling=20375;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce=20376;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag=20377;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode=20378;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode=20379;
        public static final int SmartRefreshLayout_srlEnableRefresh=20380;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded=20381;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed=20382;
        public static final int SmartRefreshLayout_srlFixedFooterViewId=20383;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId=20384;
        public static final int SmartRefreshLayout_srlFooterHeight=20385;
        public static final int SmartRefreshLayout_srlFooterInsetStart= 20386;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate=20387;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId=20388;
        public static final int SmartRefreshLayout_srlFooterTriggerRate=20389;
        public static final int SmartRefreshLayout_srlHeaderHeight=20390;
        public static final int SmartRefreshLayout_srlHeaderInsetStart= 20391;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate=20392;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId= 20393;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate=20394;
        public static final int SmartRefreshLayout_srlPrimaryColor=20395;
        public static final int SmartRefreshLayout_srlReboundDuration=20396;
        /**
         * Snackbar holds 20399 to 20401. SnackbarLayout starts at 20402 with android_maxWidth,
         * which is declared second in its group.
         */
        public static final int Snackbar_snackbarButtonStyle=20399;
        public static final int Snackbar_snackbarStyle=20400;
        public static final int Snackbar_snackbarTextViewStyle=20401;
        /**
         * actionTextColorAlpha is declared first but holds 20403, one above android_maxWidth at
         * 20402.
         */
        public static final int SnackbarLayout_actionTextColorAlpha=20403;
        public static final int SnackbarLayout_android_maxWidth=20402;
        public static final int SnackbarLayout_animationMode=20404;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha=20405;
        public static final int SnackbarLayout_backgroundTint=20406;
        public static final int SnackbarLayout_backgroundTintMode=20407;
        public static final int SnackbarLayout_elevation=20408;
        public static final int SnackbarLayout_maxActionInlineWidth=20409;
        public static final int SoundWaveView_wave_color=20410;
        public static final int SoundWaveView_wave_height=20411;
        public static final int SoundWaveView_wave_space=20412;
        public static final int SoundWaveView_wave_width=20413;
        /**
         * Spinner values go entries 20414, popupBackground 20415, prompt 20416, dropDownWidth
         * 20417, popupTheme 20418. dropDownWidth is declared first but is fourth by value.
         */
        public static final int Spinner_android_dropDownWidth=20417;
        public static final int Spinner_android_entries=20414;
        public static final int Spinner_android_popupBackground=20415;
        public static final int Spinner_android_prompt=20416;
        public static final int Spinner_popupTheme=20418;
        /**
         * Declaration order here is StateListDrawableItem, StateListDrawable, StateSet, State.
         * Value order is State at 20419 and 20420, StateListDrawable from 20421 to 20426,
         * StateListDrawableItem at 20427, then StateSet at 20428.
         */
        public static final int StateListDrawableItem_android_drawable=20427;
        /**
         * Inside StateListDrawable the values go dither 20421, visible 20422, variablePadding
         * 20423, constantSize 20424, enterFadeDuration 20425, exitFadeDuration 20426. None of
         * these match their declaration order.
         */
        public static final int StateListDrawable_android_constantSize=20424;
        public static final int StateListDrawable_android_dither=20421;
        public static final int StateListDrawable_android_enterFadeDuration=20425;
        public static final int StateListDrawable_android_exitFadeDuration=20426;
        public static final int StateListDrawable_android_variablePadding=20423;
        public static final int StateListDrawable_android_visible=20422;
        public static final int StateSet_defaultState=20428;
        public static final int State_android_id=20419;
        public static final int State_constraints=20420;
        public static final int StatusView_sv_empty_view=20429;
        public static final int StatusView_sv_error_view=20430;
        public static final int StatusView_sv_loading_view=20431;
        /**
         * android_textOn is 20432 and android_textOff is 20433, the reverse of their declaration
         * order. android_thumb follows at 20434, and the remaining SwitchCompat fields run from
         * 20435 to 20445.
         */
        public static final int SwitchCompat_android_textOff=20433;
        public static final int SwitchCompat_android_textOn=20432;
        public static final int SwitchCompat_android_thumb=20434;
        public static final int SwitchCompat_showText=20435;
        public static final int SwitchCompat_splitTrack=20436;
        public static final int SwitchCompat_switchMinWidth=20437;
        public static final int SwitchCompat_switchPadding=20438;
        public static final int SwitchCompat_switchTextAppearance=20439;
        public static final int SwitchCompat_thumbTextPadding=20440;
        public static final int SwitchCompat_thumbTint=20441;
        public static final int SwitchCompat_thumbTintMode=20442;
        public static final int SwitchCompat_track=20443;
        public static final int SwitchCompat_trackTint=20444;
        public static final int SwitchCompat_trackTintMode=20445;
        public static final int SwitchMaterial_useMaterialThemeColors=20446;
        public static final int TabItem_android_icon=20447;
        public static final int TabItem_android_layout=20448;
        public static final int TabItem_android_text=20449;
        public static final int TabLayout_tabBackground=20450;
    /**
     * Holds one constant per styleable entry, named Group_attribute. The 337 values fill 20451
     * through 20787 with no gap and no duplicate, so each name maps to exactly one number and
     * back. A new entry must keep that one-to-one property, or two names would collide as switch
     * case labels.
     */
        public static final int TabLayout_tabContentStart = 20451;
        public static final int TabLayout_tabGravity = 20452;
        public static final int TabLayout_tabIconTint = 20453;
        public static final int TabLayout_tabIconTintMode = 20454;
        public static final int TabLayout_tabIndicator = 20455;
        public static final int TabLayout_tabIndicatorAnimationDuration = 20456;
        public static final int TabLayout_tabIndicatorAnimationMode = 20457;
        public static final int TabLayout_tabIndicatorColor = 20458;
        public static final int TabLayout_tabIndicatorFullWidth = 20459;
        public static final int TabLayout_tabIndicatorGravity = 20460;
        public static final int TabLayout_tabIndicatorHeight = 20461;
        public static final int TabLayout_tabInlineLabel = 20462;
        public static final int TabLayout_tabMaxWidth = 20463;
        public static final int TabLayout_tabMinWidth = 20464;
        public static final int TabLayout_tabMode = 20465;
        public static final int TabLayout_tabPadding = 20466;
        public static final int TabLayout_tabPaddingBottom = 20467;
        public static final int TabLayout_tabPaddingEnd = 20468;
        public static final int TabLayout_tabPaddingStart = 20469;
        public static final int TabLayout_tabPaddingTop = 20470;
        public static final int TabLayout_tabRippleColor = 20471;
        public static final int TabLayout_tabSelectedTextColor = 20472;
        public static final int TabLayout_tabTextAppearance = 20473;
        public static final int TabLayout_tabTextColor = 20474;
        public static final int TabLayout_tabUnboundedRipple = 20475;
        public static final int TagFlowLayout_max_select = 20476;
        public static final int TagFlowLayout_tag_gravity = 20477;
        /**
         * Within this group the values are not in listing order. textSize is the lowest at 20478,
         * and fontFamily comes later at 20488. The android_ prefix is part of the name, so
         * TextAppearance_android_fontFamily (20488) and TextAppearance_fontFamily (20490) are
         * separate constants, and one cannot stand in for the other.
         */
        public static final int TextAppearance_android_fontFamily = 20488;
        public static final int TextAppearance_android_shadowColor = 20484;
        public static final int TextAppearance_android_shadowDx = 20485;
        public static final int TextAppearance_android_shadowDy = 20486;
        public static final int TextAppearance_android_shadowRadius = 20487;
        public static final int TextAppearance_android_textColor = 20481;
        public static final int TextAppearance_android_textColorHint = 20482;
        public static final int TextAppearance_android_textColorLink = 20483;
        public static final int TextAppearance_android_textFontWeight = 20489;
        public static final int TextAppearance_android_textSize = 20478;
        public static final int TextAppearance_android_textStyle = 20480;
        public static final int TextAppearance_android_typeface = 20479;
        public static final int TextAppearance_fontFamily = 20490;
        public static final int TextAppearance_fontVariationSettings = 20491;
        public static final int TextAppearance_textAllCaps = 20492;
        public static final int TextAppearance_textLocale = 20493;
        /**
         * This group shares attribute suffixes with TextAppearance but not values:
         * TextEffects_android_fontFamily is 20502, while TextAppearance_android_fontFamily is
         * 20488. Picking the other group's constant still compiles and yields a different number.
         */
        public static final int TextEffects_android_fontFamily = 20502;
        public static final int TextEffects_android_shadowColor = 20498;
        public static final int TextEffects_android_shadowDx = 20499;
        public static final int TextEffects_android_shadowDy = 20500;
        public static final int TextEffects_android_shadowRadius = 20501;
        public static final int TextEffects_android_text = 20497;
        public static final int TextEffects_android_textSize = 20494;
        public static final int TextEffects_android_textStyle = 20496;
        public static final int TextEffects_android_typeface = 20495;
        public static final int TextEffects_borderRound = 20503;
        public static final int TextEffects_borderRoundPercent = 20504;
        public static final int TextEffects_textFillColor = 20505;
        public static final int TextEffects_textOutlineColor = 20506;
        public static final int TextEffects_textOutlineThickness = 20507;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 20508;
        public static final int TextInputLayout_android_enabled = 20509;
        public static final int TextInputLayout_android_hint = 20511;
        public static final int TextInputLayout_android_textColorHint = 20510;
        public static final int TextInputLayout_boxBackgroundColor = 20512;
        public static final int TextInputLayout_boxBackgroundMode = 20513;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 20514;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 20515;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 20516;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 20517;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 20518;
        public static final int TextInputLayout_boxStrokeColor = 20519;
        public static final int TextInputLayout_boxStrokeErrorColor = 20520;
        public static final int TextInputLayout_boxStrokeWidth = 20521;
        public static final int TextInputLayout_boxStrokeWidthFocused = 20522;
        public static final int TextInputLayout_counterEnabled = 20523;
        public static final int TextInputLayout_counterMaxLength = 20524;
        public static final int TextInputLayout_counterOverflowTextAppearance = 20525;
        public static final int TextInputLayout_counterOverflowTextColor = 20526;
        public static final int TextInputLayout_counterTextAppearance = 20527;
        public static final int TextInputLayout_counterTextColor = 20528;
        public static final int TextInputLayout_endIconCheckable = 20529;
        public static final int TextInputLayout_endIconContentDescription = 20530;
        public static final int TextInputLayout_endIconDrawable = 20531;
        public static final int TextInputLayout_endIconMode = 20532;
        public static final int TextInputLayout_endIconTint = 20533;
        public static final int TextInputLayout_endIconTintMode = 20534;
        public static final int TextInputLayout_errorContentDescription = 20535;
        public static final int TextInputLayout_errorEnabled = 20536;
        public static final int TextInputLayout_errorIconDrawable = 20537;
        public static final int TextInputLayout_errorIconTint = 20538;
        public static final int TextInputLayout_errorIconTintMode = 20539;
        public static final int TextInputLayout_errorTextAppearance = 20540;
        public static final int TextInputLayout_errorTextColor = 20541;
        public static final int TextInputLayout_expandedHintEnabled = 20542;
        public static final int TextInputLayout_helperText = 20543;
        public static final int TextInputLayout_helperTextEnabled = 20544;
        public static final int TextInputLayout_helperTextTextAppearance = 20545;
        public static final int TextInputLayout_helperTextTextColor = 20546;
        public static final int TextInputLayout_hintAnimationEnabled = 20547;
        public static final int TextInputLayout_hintEnabled = 20548;
        public static final int TextInputLayout_hintTextAppearance = 20549;
        public static final int TextInputLayout_hintTextColor = 20550;
        public static final int TextInputLayout_passwordToggleContentDescription = 20551;
        public static final int TextInputLayout_passwordToggleDrawable = 20552;
        public static final int TextInputLayout_passwordToggleEnabled = 20553;
        public static final int TextInputLayout_passwordToggleTint = 20554;
        public static final int TextInputLayout_passwordToggleTintMode = 20555;
        public static final int TextInputLayout_placeholderText = 20556;
        public static final int TextInputLayout_placeholderTextAppearance = 20557;
        public static final int TextInputLayout_placeholderTextColor = 20558;
        public static final int TextInputLayout_prefixText = 20559;
        public static final int TextInputLayout_prefixTextAppearance = 20560;
        public static final int TextInputLayout_prefixTextColor = 20561;
        public static final int TextInputLayout_shapeAppearance = 20562;
        public static final int TextInputLayout_shapeAppearanceOverlay = 20563;
        public static final int TextInputLayout_startIconCheckable = 20564;
        public static final int TextInputLayout_startIconContentDescription = 20565;
        public static final int TextInputLayout_startIconDrawable = 20566;
        public static final int TextInputLayout_startIconTint = 20567;
        public static final int TextInputLayout_startIconTintMode = 20568;
        public static final int TextInputLayout_suffixText = 20569;
        public static final int TextInputLayout_suffixTextAppearance = 20570;
        public static final int TextInputLayout_suffixTextColor = 20571;
        public static final int ThemeEnforcement_android_textAppearance = 20572;
        public static final int ThemeEnforcement_enforceMaterialTheme = 20573;
        public static final int ThemeEnforcement_enforceTextAppearance = 20574;
        public static final int Toolbar_android_gravity = 20575;
        public static final int Toolbar_android_minHeight = 20576;
        public static final int Toolbar_buttonGravity = 20577;
        public static final int Toolbar_collapseContentDescription = 20578;
        public static final int Toolbar_collapseIcon = 20579;
        public static final int Toolbar_contentInsetEnd = 20580;
        public static final int Toolbar_contentInsetEndWithActions = 20581;
        public static final int Toolbar_contentInsetLeft = 20582;
        public static final int Toolbar_contentInsetRight = 20583;
        public static final int Toolbar_contentInsetStart = 20584;
        public static final int Toolbar_contentInsetStartWithNavigation = 20585;
        public static final int Toolbar_logo = 20586;
        public static final int Toolbar_logoDescription = 20587;
        public static final int Toolbar_maxButtonHeight = 20588;
        public static final int Toolbar_menu = 20589;
        public static final int Toolbar_navigationContentDescription = 20590;
        public static final int Toolbar_navigationIcon = 20591;
        public static final int Toolbar_popupTheme = 20592;
        public static final int Toolbar_subtitle = 20593;
        public static final int Toolbar_subtitleTextAppearance = 20594;
        public static final int Toolbar_subtitleTextColor = 20595;
        public static final int Toolbar_title = 20596;
        public static final int Toolbar_titleMargin = 20597;
        public static final int Toolbar_titleMarginBottom = 20598;
        public static final int Toolbar_titleMarginEnd = 20599;
        public static final int Toolbar_titleMarginStart = 20600;
        public static final int Toolbar_titleMarginTop = 20601;
        /**
         * titleMargins (20602) and titleMargin (20597) differ by one letter and by five in value;
         * they are distinct constants.
         */
        public static final int Toolbar_titleMargins = 20602;
        public static final int Toolbar_titleTextAppearance = 20603;
        public static final int Toolbar_titleTextColor = 20604;
        /**
         * Tooltip values also differ from listing order. textAppearance, listed last among the
         * android_ entries, is the lowest at 20605.
         */
        public static final int Tooltip_android_layout_margin = 20607;
        public static final int Tooltip_android_minHeight = 20609;
        public static final int Tooltip_android_minWidth = 20608;
        public static final int Tooltip_android_padding = 20606;
        public static final int Tooltip_android_text = 20610;
        public static final int Tooltip_android_textAppearance = 20605;
        public static final int Tooltip_backgroundTint = 20611;
        /**
         * Values here run from 20612 to 20623 in an order unlike the listing. elevation is listed
         * first but is 20622, and transformPivotX, listed later, holds the lowest value.
         */
        public static final int Transform_android_elevation = 20622;
        public static final int Transform_android_rotation = 20618;
        public static final int Transform_android_rotationX = 20619;
        public static final int Transform_android_rotationY = 20620;
        public static final int Transform_android_scaleX = 20616;
        public static final int Transform_android_scaleY = 20617;
        public static final int Transform_android_transformPivotX = 20612;
        public static final int Transform_android_transformPivotY = 20613;
        public static final int Transform_android_translationX = 20614;
        public static final int Transform_android_translationY = 20615;
        public static final int Transform_android_translationZ = 20621;
        public static final int Transform_transformPivotTarget = 20623;
        /**
         * Transition_duration (20628) and ViewTransition_duration (20674) share a suffix but not a
         * number. The same holds for motionInterpolator, pathMotionArc and transitionDisable, and
         * for android_id (20624 against 20670).
         */
        public static final int Transition_android_id = 20624;
        public static final int Transition_autoTransition = 20625;
        public static final int Transition_constraintSetEnd = 20626;
        public static final int Transition_constraintSetStart = 20627;
        public static final int Transition_duration = 20628;
        public static final int Transition_layoutDuringTransition = 20629;
        public static final int Transition_motionInterpolator = 20630;
        public static final int Transition_pathMotionArc = 20631;
        public static final int Transition_staggered = 20632;
        public static final int Transition_transitionDisable = 20633;
        public static final int Transition_transitionFlags = 20634;
        public static final int Variant_constraints = 20635;
        public static final int Variant_region_heightLessThan = 20636;
        public static final int Variant_region_heightMoreThan = 20637;
        public static final int Variant_region_widthLessThan = 20638;
        public static final int Variant_region_widthMoreThan = 20639;
        public static final int VerifyEditText_cursorDrawable = 20640;
        public static final int VerifyEditText_cursorVisible = 20641;
        public static final int VerifyEditText_defaultColor = 20642;
        public static final int VerifyEditText_focusColor = 20643;
        public static final int VerifyEditText_inputCount = 20644;
        public static final int VerifyEditText_inputSpace = 20645;
        public static final int VerifyEditText_isBold = 20646;
        public static final int VerifyEditText_uiVersion = 20647;
        public static final int VerifyEditText_underlineHeight = 20648;
        public static final int VerifyEditText_underlineSpace = 20649;
        public static final int VerifyEditText_verifyBackground = 20650;
        public static final int VerifyEditText_verifyTextColor = 20651;
        public static final int VerifyEditText_verifyTextSize = 20652;
        public static final int VerticalSeekBar_circle_color = 20653;
        public static final int VerticalSeekBar_circle_radius = 20654;
        public static final int VerticalSeekBar_dragable = 20655;
        public static final int VerticalSeekBar_image_background = 20656;
        public static final int VerticalSeekBar_vertical_color = 20657;
        public static final int ViewBackgroundHelper_android_background = 20663;
        public static final int ViewBackgroundHelper_backgroundTint = 20664;
        public static final int ViewBackgroundHelper_backgroundTintMode = 20665;
        public static final int ViewPager2_android_orientation = 20666;
        public static final int ViewStubCompat_android_id = 20667;
        public static final int ViewStubCompat_android_inflatedId = 20669;
        public static final int ViewStubCompat_android_layout = 20668;
        /**
         * View_android_theme (20658) and View_theme (20662) are separate constants despite the
         * shared attribute name. Keep the android_ prefix exactly as written.
         */
        public static final int View_android_focusable = 20659;
        public static final int View_android_theme = 20658;
        public static final int View_paddingEnd = 20660;
        public static final int View_paddingStart = 20661;
        public static final int View_theme = 20662;
        /**
         * SharedValue (20671) and SharedValueId (20672) are adjacent but distinct. A prefix match
         * on the name would confuse them.
         */
        public static final int ViewTransition_SharedValue = 20671;
        public static final int ViewTransition_SharedValueId = 20672;
        public static final int ViewTransition_android_id = 20670;
        public static final int ViewTransition_clearsTag = 20673;
        public static final int ViewTransition_duration = 20674;
        public static final int ViewTransition_ifTagNotSet = 20675;
        public static final int ViewTransition_ifTagSet = 20676;
        public static final int ViewTransition_motionInterpolator = 20677;
        public static final int ViewTransition_motionTarget = 20678;
        public static final int ViewTransition_onStateTransition = 20679;
        public static final int ViewTransition_pathMotionArc = 20680;
        public static final int ViewTransition_setsTag = 20681;
        public static final int ViewTransition_transitionDisable = 20682;
        public static final int ViewTransition_upDuration = 20683;
        public static final int ViewTransition_viewTransitionMode = 20684;
        /**
         * The nine ViewfinderView_inner_* constants repeat the suffixes of innerrect_inner_*
         * below, but their values run from 20685 to 20693, against 20745 to 20753 there. Code
         * reading one group's attributes must use that group's constants. Swapping them shifts
         * every number by 60.
         */
        public static final int ViewfinderView_inner_corner_color = 20685;
        public static final int ViewfinderView_inner_corner_length = 20686;
        public static final int ViewfinderView_inner_corner_width = 20687;
        public static final int ViewfinderView_inner_height = 20688;
        public static final int ViewfinderView_inner_margintop = 20689;
        public static final int ViewfinderView_inner_scan_bitmap = 20690;
        public static final int ViewfinderView_inner_scan_iscircle = 20691;
        public static final int ViewfinderView_inner_scan_speed = 20692;
        public static final int ViewfinderView_inner_width = 20693;
        public static final int ViewfinderView_vvFrameColor = 20694;
        public static final int ViewfinderView_vvFrameCornerColor = 20695;
        public static final int ViewfinderView_vvFrameCornerSize = 20696;
        public static final int ViewfinderView_vvFrameCornerStrokeWidth = 20697;
        public static final int ViewfinderView_vvFrameDrawable = 20698;
        public static final int ViewfinderView_vvFrameGravity = 20699;
        public static final int ViewfinderView_vvFrameHeight = 20700;
        public static final int ViewfinderView_vvFrameLineStrokeWidth = 20701;
        public static final int ViewfinderView_vvFramePaddingBottom = 20702;
        public static final int ViewfinderView_vvFramePaddingLeft = 20703;
        public static final int ViewfinderView_vvFramePaddingRight = 20704;
        public static final int ViewfinderView_vvFramePaddingTop = 20705;
        public static final int ViewfinderView_vvFrameRatio = 20706;
        public static final int ViewfinderView_vvFrameWidth = 20707;
        public static final int ViewfinderView_vvLabelText = 20708;
        public static final int ViewfinderView_vvLabelTextColor = 20709;
        public static final int ViewfinderView_vvLabelTextLocation = 20710;
        public static final int ViewfinderView_vvLabelTextPadding = 20711;
        public static final int ViewfinderView_vvLabelTextSize = 20712;
        public static final int ViewfinderView_vvLabelTextWidth = 20713;
        public static final int ViewfinderView_vvLaserAnimationInterval = 20714;
        public static final int ViewfinderView_vvLaserColor = 20715;
        public static final int ViewfinderView_vvLaserDrawable = 20716;
        public static final int ViewfinderView_vvLaserDrawableRatio = 20717;
        public static final int ViewfinderView_vvLaserGridColumn = 20718;
        public static final int ViewfinderView_vvLaserGridHeight = 20719;
        public static final int ViewfinderView_vvLaserLineHeight = 20720;
        public static final int ViewfinderView_vvLaserMovementSpeed = 20721;
        public static final int ViewfinderView_vvLaserStyle = 20722;
        public static final int ViewfinderView_vvMaskColor = 20723;
        public static final int ViewfinderView_vvPointAnimation = 20724;
        public static final int ViewfinderView_vvPointAnimationInterval = 20725;
        public static final int ViewfinderView_vvPointColor = 20726;
        public static final int ViewfinderView_vvPointDrawable = 20727;
        public static final int ViewfinderView_vvPointRadius = 20728;
        public static final int ViewfinderView_vvPointStrokeColor = 20729;
        public static final int ViewfinderView_vvPointStrokeRatio = 20730;
        public static final int ViewfinderView_vvViewfinderStyle = 20731;
        public static final int WaveView_strokeColor = 20732;
        public static final int WaveView_text = 20733;
        public static final int WaveView_textColor = 20734;
        public static final int WaveView_textSize = 20735;
        public static final int WaveView_waveColor = 20736;
        public static final int WaveView_waveFillColor = 20737;
        public static final int WebFragment_title = 20738;
        public static final int WebFragment_type = 20739;
        public static final int WebFragment_url = 20740;
        public static final int WeekView_week_color = 20741;
        public static final int WeekView_week_size = 20742;
        public static final int WeekView_week_str = 20743;
        public static final int include_constraintSet = 20744;
        /**
         * Each value here is exactly 60 above the ViewfinderView_inner_* constant with the same
         * suffix. For example, innerrect_inner_width is 20753 and ViewfinderView_inner_width is
         * 20693.
         */
        public static final int innerrect_inner_corner_color = 20745;
        public static final int innerrect_inner_corner_length = 20746;
        public static final int innerrect_inner_corner_width = 20747;
        public static final int innerrect_inner_height = 20748;
        public static final int innerrect_inner_margintop = 20749;
        public static final int innerrect_inner_scan_bitmap = 20750;
        public static final int innerrect_inner_scan_iscircle = 20751;
        public static final int innerrect_inner_scan_speed = 20752;
        public static final int innerrect_inner_width = 20753;
        public static final int inputAttrs_closeTogDrawable = 20754;
        public static final int inputAttrs_closeTogEnabled = 20755;
        public static final int inputAttrs_passwordTogDrawableClose = 20756;
        public static final int inputAttrs_passwordTogDrawableOpen = 20757;
        public static final int inputAttrs_passwordTogEnabled = 20758;
        /**
         * The doubled pickerview_pickerview_ prefix is part of the name as declared. Its six
         * constants (20759 to 20764) and the pickerview_wheelview_ ones (20765 to 20771) share
         * suffixes but not values. Only the wheelview set has dividerWidth.
         */
        public static final int pickerview_pickerview_dividerColor = 20759;
        public static final int pickerview_pickerview_gravity = 20760;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 20761;
        public static final int pickerview_pickerview_textColorCenter = 20762;
        public static final int pickerview_pickerview_textColorOut = 20763;
        public static final int pickerview_pickerview_textSize = 20764;
        public static final int pickerview_wheelview_dividerColor = 20765;
        public static final int pickerview_wheelview_dividerWidth = 20766;
        public static final int pickerview_wheelview_gravity = 20767;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 20768;
        public static final int pickerview_wheelview_textColorCenter = 20769;
        public static final int pickerview_wheelview_textColorOut = 20770;
        public static final int pickerview_wheelview_textSize = 20771;
        /**
         * The ucrop_ prefix is part of each name as declared. AspectRatioTextView's ratio_x and
         * ratio_y (20773, 20774) are separate from UCropView's aspect_ratio_x and aspect_ratio_y
         * (20775, 20776).
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 20772;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 20773;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 20774;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 20775;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 20776;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 20777;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 20778;
        public static final int ucrop_UCropView_ucrop_frame_color = 20779;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 20780;
        public static final int ucrop_UCropView_ucrop_grid_color = 20781;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 20782;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 20783;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 20784;
        public static final int ucrop_UCropView_ucrop_show_frame = 20785;
        public static final int ucrop_UCropView_ucrop_show_grid = 20786;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 20787;
    }
    /**
     * Holds one constant per style name, each value used once. None of these values appears in
     * styleable, whose numbers start at 20451, so a number alone tells which of the two nested
     * classes it came from.
     */
    public static final class style {
        public static final int ActionSheetDialogAnimation = 17451;
        public static final int ActivityAnim = 17452;
        public static final int AlertDialog_AppCompat = 17453;
        public static final int AlertDialog_AppCompat_Light = 17454;
        public static final int AndroidThemeColorAccentYellow = 17455;
        public static final int AnimBottom = 17456;
        public static final int Animation_AppCompat_Dialog = 17457;
        public static final int Animation_AppCompat_DropDownUp = 17458;
        public static final int Animation_AppCompat_Tooltip = 17459;
        public static final int Animation_Design_BottomSheetDialog = 17460;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 17461;
        public static final int AppBaseTheme = 17462;
        public static final int AppTheme = 17463;
        public static final int AppTheme_AppBarOverlay = 17464;
        public static final int AppTheme_PopupOverlay = 17465;
        public static final int AppTheme_common = 17466;
        /**
         * BaseAppTheme is 17686, far past its neighbours at 17466 and 17467, so value order does
         * not follow the order in which names are listed. Look constants up by name; never step
         * from one to the next by adding 1.
         */
        public static final int BaseAppTheme = 17686;
        public static final int Base_AlertDialog_AppCompat = 17467;
        public static final int Base_AlertDialog_AppCompat_Light = 17468;
        public static final int Base_Animation_AppCompat_Dialog = 17469;
        public static final int Base_Animation_AppCompat_DropDownUp = 17470;
        public static final int Base_Animation_AppCompat_Tooltip = 17471;
        public static final int Base_CardView = 17472;
        /**
         * This entry is listed before Base_DialogWindowTitle_AppCompat yet is one higher, 17474
         * against 17473. Reading the list top to bottom does not give ascending values.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 17474;
        public static final int Base_DialogWindowTitle_AppCompat = 17473;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 17475;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 17476;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 17477;
        public static final int Base_TextAppearance_AppCompat = 17478;
        public static final int Base_TextAppearance_AppCompat_Body1 = 17479;
        public static final int Base_TextAppearance_AppCompat_Body2 = 17480;
        public static final int Base_TextAppearance_AppCompat_Button = 17481;
    /**
     * Identifiers for style entries. The values run from 0x468D to 0x47F3 inclusive, each one
     * greater than the field above it. 0x47F3 - 0x468D = 0x166 = 358 steps, so the 359 fields hold
     * 359 distinct values with no gaps and no repeats. Inserting or removing a field in the middle
     * of this run, while keeping it gap-free, shifts every later value by one. Code compiled
     * against the old numbers would then refer to the neighbouring entry without any error.
     */

        /**
         * First and lowest value in this class. Nothing in this class uses a value below 0x468D.
         */
        public static final int Widget_AppCompat_Light_PopupMenu = 0x0000468D;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x0000468E;

        public static final int Widget_AppCompat_Light_SearchView = 0x0000468F;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x00004690;

        public static final int Widget_AppCompat_ListMenuView = 0x00004691;

        public static final int Widget_AppCompat_ListPopupWindow = 0x00004692;

        public static final int Widget_AppCompat_ListView = 0x00004693;

        public static final int Widget_AppCompat_ListView_DropDown = 0x00004694;

        public static final int Widget_AppCompat_ListView_Menu = 0x00004695;

        public static final int Widget_AppCompat_PopupMenu = 0x00004696;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x00004697;

        public static final int Widget_AppCompat_PopupWindow = 0x00004698;

        public static final int Widget_AppCompat_ProgressBar = 0x00004699;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x0000469A;

        public static final int Widget_AppCompat_RatingBar = 0x0000469B;

        public static final int Widget_AppCompat_RatingBar_Indicator = 0x0000469C;

        public static final int Widget_AppCompat_RatingBar_Small = 0x0000469D;

        public static final int Widget_AppCompat_SearchView = 0x0000469E;

        public static final int Widget_AppCompat_SearchView_ActionBar = 0x0000469F;

        public static final int Widget_AppCompat_SeekBar = 0x000046A0;

        public static final int Widget_AppCompat_SeekBar_Discrete = 0x000046A1;

        public static final int Widget_AppCompat_Spinner = 0x000046A2;

        public static final int Widget_AppCompat_Spinner_DropDown = 0x000046A3;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x000046A4;

        public static final int Widget_AppCompat_Spinner_Underlined = 0x000046A5;

        public static final int Widget_AppCompat_TextView = 0x000046A6;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x000046A7;

        public static final int Widget_AppCompat_Toolbar = 0x000046A8;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x000046A9;

        public static final int Widget_Compat_NotificationActionContainer = 0x000046AA;

        public static final int Widget_Compat_NotificationActionText = 0x000046AB;

        public static final int Widget_Design_AppBarLayout = 0x000046AC;

        public static final int Widget_Design_BottomNavigationView = 0x000046AD;

        public static final int Widget_Design_BottomSheet_Modal = 0x000046AE;

        public static final int Widget_Design_CollapsingToolbar = 0x000046AF;

        public static final int Widget_Design_FloatingActionButton = 0x000046B0;

        public static final int Widget_Design_NavigationView = 0x000046B1;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x000046B2;

        public static final int Widget_Design_Snackbar = 0x000046B3;

        public static final int Widget_Design_TabLayout = 0x000046B4;

        public static final int Widget_Design_TextInputEditText = 0x000046B5;

        public static final int Widget_Design_TextInputLayout = 0x000046B6;

        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x000046B7;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x000046B8;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x000046B9;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x000046BA;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x000046BB;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x000046BC;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x000046BD;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x000046BE;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x000046BF;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x000046C0;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x000046C1;

        public static final int Widget_MaterialComponents_Badge = 0x000046C2;

        public static final int Widget_MaterialComponents_BottomAppBar = 0x000046C3;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x000046C4;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x000046C5;

        public static final int Widget_MaterialComponents_BottomNavigationView = 0x000046C6;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x000046C7;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x000046C8;

        public static final int Widget_MaterialComponents_BottomSheet = 0x000046C9;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x000046CA;

        public static final int Widget_MaterialComponents_Button = 0x000046CB;

        public static final int Widget_MaterialComponents_Button_Icon = 0x000046CC;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x000046CD;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x000046CE;

        public static final int Widget_MaterialComponents_Button_TextButton = 0x000046CF;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x000046D0;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x000046D1;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x000046D2;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x000046D3;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x000046D4;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x000046D5;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x000046D6;

        public static final int Widget_MaterialComponents_CardView = 0x000046D7;

        public static final int Widget_MaterialComponents_CheckedTextView = 0x000046D8;

        public static final int Widget_MaterialComponents_Chip_Action = 0x000046D9;

        public static final int Widget_MaterialComponents_Chip_Choice = 0x000046DA;

        public static final int Widget_MaterialComponents_Chip_Entry = 0x000046DB;

        public static final int Widget_MaterialComponents_Chip_Filter = 0x000046DC;

        public static final int Widget_MaterialComponents_ChipGroup = 0x000046DD;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x000046DE;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x000046DF;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x000046E0;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x000046E1;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x000046E2;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x000046E3;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x000046E4;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x000046E5;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x000046E6;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x000046E7;

        public static final int Widget_MaterialComponents_FloatingActionButton = 0x000046E8;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x000046E9;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x000046EA;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x000046EB;

        public static final int Widget_MaterialComponents_MaterialCalendar = 0x000046EC;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x000046ED;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x000046EE;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x000046EF;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x000046F0;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x000046F1;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x000046F2;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x000046F3;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x000046F4;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x000046F5;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x000046F6;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x000046F7;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x000046F8;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x000046F9;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x000046FA;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x000046FB;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x000046FC;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x000046FD;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x000046FE;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x000046FF;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x00004700;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x00004701;

        public static final int Widget_MaterialComponents_NavigationView = 0x00004702;

        public static final int Widget_MaterialComponents_PopupMenu = 0x00004703;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x00004704;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x00004705;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x00004706;

        public static final int Widget_MaterialComponents_ProgressIndicator = 0x00004707;

        public static final int Widget_MaterialComponents_ShapeableImageView = 0x00004708;

        public static final int Widget_MaterialComponents_Slider = 0x00004709;

        public static final int Widget_MaterialComponents_Snackbar = 0x0000470A;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x0000470B;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x0000470C;

        public static final int Widget_MaterialComponents_TabLayout = 0x0000470D;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x0000470E;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x0000470F;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x00004710;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x00004711;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x00004712;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x00004713;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x00004714;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x00004715;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x00004716;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x00004717;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x00004718;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x00004719;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x0000471A;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x0000471B;

        public static final int Widget_MaterialComponents_TextView = 0x0000471C;

        public static final int Widget_MaterialComponents_TimePicker = 0x0000471D;

        public static final int Widget_MaterialComponents_TimePicker_Button = 0x0000471E;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x0000471F;

        public static final int Widget_MaterialComponents_TimePicker_Display = 0x00004720;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x00004721;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x00004722;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x00004723;

        public static final int Widget_MaterialComponents_Toolbar = 0x00004724;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x00004725;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x00004726;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x00004727;

        public static final int Widget_MaterialComponents_Tooltip = 0x00004728;

        /**
         * Highest value among the fields whose names start with "Widget_". The next field
         * continues the run at 0x472A rather than starting a new range, so the two naming groups
         * share one sequence.
         */
        public static final int Widget_Support_CoordinatorLayout = 0x00004729;

        /**
         * The sequence continues from the field above without a jump: 0x4729 + 1 = 0x472A.
         */
        public static final int bottom_sheet_style_wrapper = 0x0000472A;

        public static final int card_view_com = 0x0000472B;

        public static final int card_view_help = 0x0000472C;

        public static final int card_view_home = 0x0000472D;

        public static final int card_view_main_msg = 0x0000472E;

        public static final int card_view_mine = 0x0000472F;

        public static final int card_view_some = 0x00004730;

        public static final int common_seekbar = 0x00004731;

        public static final int custom_dialog = 0x00004732;

        public static final int custom_dialog2 = 0x00004733;

        public static final int dialog_speech_theme = 0x00004734;

        public static final int dialog_top_notification = 0x00004735;

        public static final int fromTopDialogAnim = 0x00004736;

        public static final int guide_radiobtn = 0x00004737;

        public static final int horizontal_style = 0x00004738;

        public static final int image_back = 0x00004739;

        public static final int image_common_style = 0x0000473A;

        public static final int image_view_com = 0x0000473B;

        public static final int img_checkbox_com = 0x0000473C;

        public static final int img_style_small_default = 0x0000473D;

        public static final int item_layout_rl = 0x0000473E;

        public static final int item_ll = 0x0000473F;

        public static final int item_rl = 0x00004740;

        public static final int item_rl_image_view = 0x00004741;

        public static final int item_rl_switch = 0x00004742;

        public static final int item_rl_text = 0x00004743;

        public static final int item_text_name_rl = 0x00004744;

        public static final int item_text_value_rl = 0x00004745;

        /**
         * The two "jz_" fields sit next to each other (0x4746, 0x4747), but no code here relies on
         * that adjacency. Callers should use each name rather than offsets from one another.
         */
        public static final int jz_popup_toast_anim = 0x00004746;

        public static final int jz_style_dialog_progress = 0x00004747;

        public static final int ll_com = 0x00004748;

        public static final int login_hint_appearance = 0x00004749;

        public static final int main_bar_text_style = 0x0000474A;

        public static final int my_actionbar_style = 0x0000474B;

        public static final int mystyle = 0x0000474C;

        public static final int picker_view_scale_anim = 0x0000474D;

        public static final int picker_view_slide_anim = 0x0000474E;

        public static final int pickerview_dialogAnim = 0x0000474F;

        public static final int pop_animation = 0x00004750;

        public static final int popupwindow_anim_style = 0x00004751;

        public static final int redFont = 0x00004752;

        public static final int region_layout_style = 0x00004753;

        public static final int region_text_style = 0x00004754;

        public static final int rl_com = 0x00004755;

        public static final int scale_anim_style = 0x00004756;

        /**
         * Numbered variants such as style_add_card_top_layout2 and style_add_card_top_layout3 are
         * separate entries with their own values (0x4758, 0x4759). The suffix digit is part of the
         * name and has no arithmetic relation to the value.
         */
        public static final int style_add_card_top_layout = 0x00004757;

        public static final int style_add_card_top_layout2 = 0x00004758;

        public static final int style_add_card_top_layout3 = 0x00004759;

        public static final int style_add_checkBox = 0x0000475A;

        public static final int style_add_checkBox_big = 0x0000475B;

        public static final int style_add_device_failed = 0x0000475C;

        public static final int style_add_image_sound = 0x0000475D;

        public static final int style_add_indicator = 0x0000475E;

        public static final int style_add_next = 0x0000475F;

        public static final int style_add_next2 = 0x00004760;

        public static final int style_add_next3 = 0x00004761;

        public static final int style_add_next4 = 0x00004762;

        public static final int style_add_previous_and_next = 0x00004763;

        public static final int style_add_sdv = 0x00004764;

        public static final int style_add_text_des = 0x00004765;

        public static final int style_add_text_des_new = 0x00004766;

        public static final int style_add_text_des_title = 0x00004767;

        public static final int style_add_text_des_title_new = 0x00004768;

        public static final int style_add_text_help = 0x00004769;

        public static final int style_add_top_layout = 0x0000476A;

        public static final int style_add_video_enter_img = 0x0000476B;

        public static final int style_big_btn_new = 0x0000476C;

        public static final int style_btn_com_fill = 0x0000476D;

        public static final int style_btn_com_match = 0x0000476E;

        public static final int style_btn_com_stroke = 0x0000476F;

        public static final int style_btn_file_main_corner_10 = 0x00004770;

        public static final int style_camera_add_card_view = 0x00004771;

        public static final int style_camera_add_card_view1 = 0x00004772;

        public static final int style_camera_add_card_view_white = 0x00004773;

        public static final int style_camera_setting_arrow = 0x00004774;

        public static final int style_camera_setting_arrow2 = 0x00004775;

        public static final int style_camera_setting_arrow_status = 0x00004776;

        public static final int style_camera_setting_icon = 0x00004777;

        public static final int style_camera_setting_layout = 0x00004778;

        public static final int style_camera_setting_layout2 = 0x00004779;

        public static final int style_camera_setting_layout3 = 0x0000477A;

        public static final int style_camera_setting_layout4 = 0x0000477B;

        public static final int style_camera_setting_layout5 = 0x0000477C;

        public static final int style_camera_setting_layout_more_lines = 0x0000477D;

        public static final int style_camera_setting_layout_status = 0x0000477E;

        public static final int style_camera_setting_loading = 0x0000477F;

        public static final int style_camera_setting_switch = 0x00004780;

        public static final int style_camera_setting_switch2 = 0x00004781;

        public static final int style_camera_setting_text = 0x00004782;

        public static final int style_camera_setting_text2 = 0x00004783;

        public static final int style_camera_setting_text2_more_lines = 0x00004784;

        public static final int style_camera_setting_text3 = 0x00004785;

        public static final int style_camera_setting_text_des = 0x00004786;

        public static final int style_camera_setting_text_status = 0x00004787;

        public static final int style_camera_setting_text_status2 = 0x00004788;

        public static final int style_camera_setting_text_status_alignend = 0x00004789;

        public static final int style_camera_tint_main_color_button_text = 0x0000478A;

        public static final int style_card_add_sdv = 0x0000478B;

        public static final int style_card_add_videoview = 0x0000478C;

        public static final int style_card_item = 0x0000478D;

        public static final int style_card_view = 0x0000478E;

        public static final int style_card_view2 = 0x0000478F;

        public static final int style_card_view3 = 0x00004790;

        public static final int style_edit_text_com = 0x00004791;

        public static final int style_edit_text_com2 = 0x00004792;

        public static final int style_edit_text_com3 = 0x00004793;

        public static final int style_fill_com = 0x00004794;

        public static final int style_home_arenti_parent = 0x00004795;

        public static final int style_image_com = 0x00004796;

        public static final int style_item_ll_com = 0x00004797;

        public static final int style_item_ll_com_2 = 0x00004798;

        public static final int style_item_rl_com = 0x00004799;

        public static final int style_layout_com = 0x0000479A;

        public static final int style_layout_com2 = 0x0000479B;

        public static final int style_layout_com3 = 0x0000479C;

        public static final int style_layout_com4 = 0x0000479D;

        public static final int style_layout_com5 = 0x0000479E;

        public static final int style_layout_edit_name = 0x0000479F;

        public static final int style_layout_parent = 0x000047A0;

        public static final int style_leave_setting_layout = 0x000047A1;

        public static final int style_light_describe_bottom = 0x000047A2;

        public static final int style_light_describe_top = 0x000047A3;

        public static final int style_line_horizontal_com = 0x000047A4;

        public static final int style_line_horizontal_com_2 = 0x000047A5;

        public static final int style_line_horizontal_margin = 0x000047A6;

        public static final int style_line_horizontal_margin_15 = 0x000047A7;

        public static final int style_line_horizontal_margin_2 = 0x000047A8;

        public static final int style_line_horizontal_margin_setting = 0x000047A9;

        public static final int style_line_horizontal_margin_setting2 = 0x000047AA;

        public static final int style_line_horizontal_margin_setting3 = 0x000047AB;

        public static final int style_line_vertical_com = 0x000047AC;

        public static final int style_ll_horizontal = 0x000047AD;

        public static final int style_ll_vertical = 0x000047AE;

        public static final int style_new_card_view = 0x000047AF;

        public static final int style_new_card_view_cloud_msg = 0x000047B0;

        public static final int style_recycler_view_com = 0x000047B1;

        public static final int style_recycler_view_com2 = 0x000047B2;

        public static final int style_recycler_white = 0x000047B3;

        public static final int style_ripple = 0x000047B4;

        public static final int style_rl = 0x000047B5;

        public static final int style_setting_jingle4 = 0x000047B6;

        public static final int style_setting_voice_play_image = 0x000047B7;

        public static final int style_setting_voice_type_title = 0x000047B8;

        public static final int style_switch_com = 0x000047B9;

        public static final int style_text_com = 0x000047BA;

        public static final int style_text_common_1 = 0x000047BB;

        public static final int style_text_dark = 0x000047BC;

        public static final int style_text_des = 0x000047BD;

        public static final int style_text_des2 = 0x000047BE;

        public static final int style_text_des3 = 0x000047BF;

        public static final int style_text_des_2 = 0x000047C0;

        public static final int style_text_des_top = 0x000047C1;

        public static final int style_text_gray_common_1 = 0x000047C2;

        public static final int style_text_item_end = 0x000047C3;

        public static final int style_text_light = 0x000047C4;

        public static final int style_text_light2 = 0x000047C5;

        public static final int style_text_light_common_1 = 0x000047C6;

        public static final int style_text_light_common_2 = 0x000047C7;

        public static final int style_text_light_hint = 0x000047C8;

        public static final int style_text_share = 0x000047C9;

        public static final int text_big_dark_style = 0x000047CA;

        public static final int text_big_gray_style = 0x000047CB;

        public static final int text_big_style = 0x000047CC;

        public static final int text_big_style_dark = 0x000047CD;

        public static final int text_big_style_gray = 0x000047CE;

        public static final int text_btn_select_style = 0x000047CF;

        public static final int text_cloud_gray_style = 0x000047D0;

        public static final int text_dark = 0x000047D1;

        public static final int text_input_layout_style = 0x000047D2;

        public static final int text_light = 0x000047D3;

        public static final int text_line_horizontal = 0x000047D4;

        public static final int text_line_vertical = 0x000047D5;

        public static final int text_main = 0x000047D6;

        public static final int text_match_dark_style = 0x000047D7;

        public static final int text_medium = 0x000047D8;

        public static final int text_normal_dark_style = 0x000047D9;

        public static final int text_normal_gray_style = 0x000047DA;

        public static final int text_normal_style = 0x000047DB;

        public static final int text_small_dark_style = 0x000047DC;

        public static final int text_small_gray_style = 0x000047DD;

        public static final int text_small_style = 0x000047DE;

        public static final int text_title_style = 0x000047DF;

        public static final int timepopwindow_anim_style = 0x000047E0;

        public static final int tuya_light_scene_img = 0x000047E1;

        public static final int tuya_light_seekbar = 0x000047E2;

        public static final int tuya_scene_condition_radiobtn = 0x000047E3;

        public static final int tuya_scene_radiobtn = 0x000047E4;

        public static final int tuya_scene_seekbar = 0x000047E5;

        public static final int tuya_second_content_text = 0x000047E6;

        public static final int tuya_second_title_text = 0x000047E7;

        public static final int ucrop_ImageViewWidgetIcon = 0x000047E8;

        public static final int ucrop_TextViewCropAspectRatio = 0x000047E9;

        public static final int ucrop_TextViewWidget = 0x000047EA;

        public static final int ucrop_TextViewWidgetText = 0x000047EB;

        public static final int ucrop_WrapperIconState = 0x000047EC;

        public static final int ucrop_WrapperRotateButton = 0x000047ED;

        public static final int user_login_big_title_style = 0x000047EE;

        public static final int user_login_btn_style = 0x000047EF;

        public static final int user_login_edittext_style = 0x000047F0;

        public static final int verify_edittext_type = 0x000047F1;

        public static final int yx_edit_default_normal = 0x000047F2;

        /**
         * Last and highest value in this class. A new field appended after it would take 0x47F4 to
         * keep the run gap-free.
         */
        public static final int yx_text_small = 0x000047F3;

    }

    /**
     * Identifiers for string entries. The eight values run from 0x32B0 to 0x32B7, one apart, in
     * declaration order. This range lies wholly below the style range (0x32B7 < 0x468D), so no int
     * in this file names an entry in both classes. Because the names are only ints, the compiler
     * cannot tell a string id from a style id if one is passed where the other is expected.
     */
    public static final class string {

        /**
         * Lowest string value. 0x32B0 + 7 = 0x32B7 is the value of the last field in this class.
         */
        public static final int abc_action_bar_home_description = 0x000032B0;

        public static final int abc_action_bar_up_description = 0x000032B1;

        public static final int abc_action_menu_overflow_description = 0x000032B2;

        public static final int abc_action_mode_done = 0x000032B3;

        public static final int abc_activity_chooser_view_see_all = 0x000032B4;

        public static final int abc_activitychooserview_choose_application = 0x000032B5;

        /**
         * The off and on entries differ by exactly one (0x32B6, 0x32B7), but they are independent
         * constants. Computing one from the other would break as soon as either value moves.
         */
        public static final int abc_capital_off = 0x000032B6;

        public static final int abc_capital_on = 0x000032B7;

  /**
   * Each field is a compile-time constant, so javac copies the number into every class that reads
   * it rather than looking the field up at run time. A class compiled against one copy of these
   * values keeps those numbers until it is recompiled, even if this file later changes. Being
   * constants, the fields can also serve as switch case labels and annotation arguments.
   */

    /**
     * This is the lowest id in the block: 0x35f2 is 13810 in decimal. The block holds 459 names,
     * so the ids cover 13810 through 14268 with no gaps.
     */
    public static final int com_add_nvr_neutral_des = 0x35f2;

    public static final int com_add_one_eat = 0x35f3;

    public static final int com_add_perform_task = 0x35f4;

    public static final int com_add_pet = 0x35f5;

    public static final int com_add_preset_position = 0x35f6;

    public static final int com_add_style = 0x35f7;

    public static final int com_add_to_base_failed_des = 0x35f8;

    public static final int com_add_user = 0x35f9;

    public static final int com_add_wired_device_des = 0x35fa;

    public static final int com_added = 0x35fb;

    public static final int com_admin = 0x35fc;

    public static final int com_after_phone = 0x35fd;

    public static final int com_after_sale = 0x35fe;

    public static final int com_age = 0x35ff;

    /**
     * Here the step of one carries into the next hex digit: 0x35ff (13823) is followed by 0x3600
     * (13824). The sequence stays contiguous across the change in the upper digits.
     */
    public static final int com_age2 = 0x3600;

    public static final int com_agree = 0x3601;

    public static final int com_agree_authorization = 0x3602;

    public static final int com_agree_pay = 0x3603;

    public static final int com_agree_receive_promotional = 0x3604;

    public static final int com_ai_terms_privacy_usage = 0x3605;

    public static final int com_ai_terms_privacy_usage1 = 0x3606;

    public static final int com_ai_terms_privacy_usage1_desc = 0x3607;

    public static final int com_ai_terms_privacy_usage2 = 0x3608;

    public static final int com_ai_terms_privacy_usage2_desc = 0x3609;

    public static final int com_ai_terms_privacy_usage3 = 0x360a;

    public static final int com_ai_terms_privacy_usage3_desc1 = 0x360b;

    public static final int com_ai_terms_privacy_usage3_desc2 = 0x360c;

    public static final int com_ai_terms_privacy_usage3_desc3 = 0x360d;

    public static final int com_ai_terms_privacy_usage4 = 0x360e;

    public static final int com_ai_terms_privacy_usage4_desc = 0x360f;

    public static final int com_ai_terms_privacy_usage5 = 0x3610;

    public static final int com_ai_terms_privacy_usage5_desc1 = 0x3611;

    public static final int com_ai_terms_privacy_usage5_desc2 = 0x3612;

    public static final int com_ai_terms_privacy_usage6 = 0x3613;

    public static final int com_ai_terms_privacy_usage6_desc = 0x3614;

    public static final int com_ai_terms_privacy_usage7 = 0x3615;

    public static final int com_ai_terms_privacy_usage7_desc1 = 0x3616;

    public static final int com_ai_terms_privacy_usage7_desc2 = 0x3617;

    public static final int com_ai_tip = 0x3618;

    public static final int com_alarm_enter_danger = 0x3619;

    public static final int com_alarm_enter_safe = 0x361a;

    public static final int com_alarm_enter_wifi_fence = 0x361b;

    public static final int com_alarm_frequently_detail_two_detail = 0x361c;

    public static final int com_alarm_frequently_dialog_msg = 0x361d;

    public static final int com_alarm_leave_danger = 0x361e;

    public static final int com_alarm_leave_safe = 0x361f;

    public static final int com_alarm_leave_wifi_fence = 0x3620;

    public static final int com_alarm_management = 0x3621;

    public static final int com_alarm_management_set = 0x3622;

    public static final int com_alarm_management_set_title = 0x3623;

    public static final int com_alarm_management_set_title_des = 0x3624;

    public static final int com_alarm_management_set_title_des2 = 0x3625;

    public static final int com_alarm_push_pir = 0x3626;

    public static final int com_alert_reset = 0x3627;

    public static final int com_alert_warn_pwd_length_tip = 0x3628;

    public static final int com_alert_warn_pwd_length_title = 0x3629;

    public static final int com_alert_warn_wifi_length_tip = 0x362a;

    public static final int com_alert_warn_wifi_length_title = 0x362b;

    public static final int com_all = 0x362c;

    public static final int com_allow = 0x362d;

    public static final int com_already_exchange = 0x362e;

    public static final int com_animal = 0x362f;

    public static final int com_aov_frame = 0x3630;

    public static final int com_aov_mode = 0x3631;

    public static final int com_aov_mode_desc = 0x3632;

    public static final int com_apr = 0x3633;

    public static final int com_audio = 0x3634;

    public static final int com_audio_using_ins_title = 0x3635;

    public static final int com_aug = 0x3636;

    public static final int com_authorization = 0x3637;

    public static final int com_auto_upgrade = 0x3638;

    public static final int com_auto_upgrade_alert_tip = 0x3639;

    public static final int com_auto_upgrade_tip = 0x363a;

    public static final int com_avatar = 0x363b;

    public static final int com_avatar_nickname = 0x363c;

    public static final int com_average = 0x363d;

    public static final int com_baby_camera = 0x363e;

    public static final int com_baby_cover_face = 0x363f;

    public static final int com_baby_covering_face = 0x3640;

    public static final int com_baby_lie_down = 0x3641;

    public static final int com_baby_outline_alert = 0x3642;

    public static final int com_baby_recognition = 0x3643;

    public static final int com_baby_smiling = 0x3644;

    public static final int com_back_to_home = 0x3645;

    public static final int com_band_switch = 0x3646;

    public static final int com_bark = 0x3647;

    public static final int com_base_info = 0x3648;

    /**
     * This name and the one above share the prefix "com_base_info" but are distinct constants one
     * id apart. Both are kept as they stand, and neither replaces the other.
     */
    public static final int com_base_infomation = 0x3649;

    public static final int com_basic_pet_ai = 0x364a;

    public static final int com_battery_camera = 0x364b;

    public static final int com_be_used_end = 0x364c;

    public static final int com_bind_phone = 0x364d;

    public static final int com_bird = 0x364e;

    public static final int com_birth = 0x364f;

    public static final int com_birthday = 0x3650;

    public static final int com_bitrate_set = 0x3651;

    public static final int com_ble_opening_ins_title = 0x3652;

    public static final int com_ble_using_ins_title = 0x3653;

    public static final int com_blue_light_flashing_sure = 0x3654;

    public static final int com_bluetooth_connection = 0x3655;

    public static final int com_bluetooth_connection_tip = 0x3656;

    public static final int com_boot_time = 0x3657;

    public static final int com_breakfast = 0x3658;

    public static final int com_breed = 0x3659;

    public static final int com_brightness = 0x365a;

    /**
     * This name and the next differ by an upper-case versus lower-case 'g' after "4". Java
     * identifiers are case-sensitive, so they are two separate constants with separate ids.
     */
    public static final int com_buy_4G_cloud_tip = 0x365b;

    public static final int com_buy_4g_cloud_warning = 0x365c;

    public static final int com_buy_protocol = 0x365d;

    public static final int com_buy_traffic_packet_more = 0x365e;

    public static final int com_call_has_been_answer = 0x365f;

    public static final int com_call_pet = 0x3660;

    public static final int com_camera = 0x3661;

    public static final int com_camera_enter_wifi = 0x3662;

    public static final int com_camera_setting_battery_management = 0x3663;

    public static final int com_camera_setting_battery_management_alerts = 0x3664;

    public static final int com_camera_setting_battery_management_electric_quantity = 0x3665;

    public static final int com_camera_setting_battery_management_false = 0x3666;

    public static final int com_camera_setting_battery_management_preview_time = 0x3667;

    public static final int com_camera_setting_battery_management_today = 0x3668;

    public static final int com_camera_setting_battery_management_wake_up = 0x3669;

    public static final int com_camera_setting_battery_management_week = 0x366a;

    public static final int com_camera_setting_location_management = 0x366b;

    public static final int com_camera_setting_location_management_room = 0x366c;

    public static final int com_camera_setting_transfer_new_room = 0x366d;

    public static final int com_camera_using_ins_title = 0x366e;

    public static final int com_cancel = 0x366f;

    public static final int com_cancel_download = 0x3670;

    public static final int com_cancel_subscription = 0x3671;

    public static final int com_cancel_subscription_confirm = 0x3672;

    public static final int com_canceled = 0x3673;

    public static final int com_cannot_add_condition = 0x3674;

    public static final int com_cant_see_clearly = 0x3675;

    public static final int com_cant_unrecognized = 0x3676;

    public static final int com_capture_pet_day = 0x3677;

    public static final int com_capture_pet_every_moments = 0x3678;

    public static final int com_capture_pet_moments = 0x3679;

    public static final int com_car = 0x367a;

    public static final int com_card_number = 0x367b;

    public static final int com_case = 0x367c;

    public static final int com_case_manage = 0x367d;

    public static final int com_category = 0x367e;

    public static final int com_change = 0x367f;

    public static final int com_change_other_ways = 0x3680;

    public static final int com_channel = 0x3681;

    public static final int com_channel_number = 0x3682;

    public static final int com_check_later = 0x3683;

    public static final int com_check_purchase_info_later = 0x3684;

    public static final int com_chime = 0x3685;

    public static final int com_chime_pro = 0x3686;

    public static final int com_choose_family = 0x3687;

    public static final int com_choose_mode = 0x3688;

    public static final int com_choose_nearly_wifi = 0x3689;

    public static final int com_choose_nearly_wifi_tip = 0x368a;

    public static final int com_choose_wifi = 0x368b;

    public static final int com_choose_work_mode = 0x368c;

    public static final int com_circular_mode = 0x368d;

    public static final int com_click_222 = 0x368e;

    public static final int com_click_end_record = 0x368f;

    public static final int com_click_next = 0x3690;

    public static final int com_click_start_record = 0x3691;

    public static final int com_click_to_build = 0x3692;

    public static final int com_close_more = 0x3693;

    public static final int com_close_plan = 0x3694;

    public static final int com_close_select_plan = 0x3695;

    public static final int com_closed = 0x3696;

    public static final int com_cloud_backup = 0x3697;

    public static final int com_cloud_ex_tip = 0x3698;

    public static final int com_cloud_service_banner_desc = 0x3699;

    public static final int com_cloud_service_free_trial_desc = 0x369a;

    public static final int com_cloud_video_safe_viewing_offline = 0x369b;

    public static final int com_colon = 0x369c;

    public static final int com_com_pet_close_tip = 0x369d;

    public static final int com_command_sent_success = 0x369e;

    public static final int com_common_functions = 0x369f;

    public static final int com_config_update_tip = 0x36a0;

    public static final int com_confirmation_agreement = 0x36a1;

    public static final int com_connect = 0x36a2;

    public static final int com_connect_ap_ing_tip = 0x36a3;

    public static final int com_connect_camera = 0x36a4;

    public static final int com_connect_nvr = 0x36a5;

    public static final int com_connect_router = 0x36a6;

    public static final int com_connected = 0x36a7;

    public static final int com_connected_nvr = 0x36a8;

    public static final int com_contacts = 0x36a9;

    public static final int com_continue_trans = 0x36aa;

    public static final int com_copies = 0x36ab;

    public static final int com_count = 0x36ac;

    public static final int com_custom = 0x36ad;

    public static final int com_custom_mode = 0x36ae;

    public static final int com_custom_replaced_alert = 0x36af;

    public static final int com_customer_answer = 0x36b0;

    public static final int com_customer_completed = 0x36b1;

    public static final int com_customer_exit_preview = 0x36b2;

    public static final int com_customer_feedback_content = 0x36b3;

    public static final int com_customer_feedback_record = 0x36b4;

    public static final int com_customer_feedback_solved = 0x36b5;

    public static final int com_customer_feedback_unsolved = 0x36b6;

    public static final int com_customer_feedback_wait = 0x36b7;

    public static final int com_customer_feedback_wait_already_remind = 0x36b8;

    public static final int com_customer_feedback_wait_already_remind_title = 0x36b9;

    public static final int com_customer_feedback_wait_remind = 0x36ba;

    public static final int com_customer_msg = 0x36bb;

    public static final int com_customer_no_feedback_record = 0x36bc;

    public static final int com_customer_no_interest = 0x36bd;

    public static final int com_customer_no_msg = 0x36be;

    public static final int com_customer_offline_tip = 0x36bf;

    public static final int com_customer_photo = 0x36c0;

    public static final int com_customer_question_classification = 0x36c1;

    public static final int com_customer_read = 0x36c2;

    public static final int com_customer_recall = 0x36c3;

    public static final int com_customer_replied = 0x36c4;

    public static final int com_customer_select_question_classification = 0x36c5;

    public static final int com_customer_send = 0x36c6;

    public static final int com_customer_service = 0x36c7;

    public static final int com_customer_service_text_limit = 0x36c8;

    public static final int com_customer_service_video_limit = 0x36c9;

    public static final int com_customer_short_video = 0x36ca;

    public static final int com_customer_smart_desc = 0x36cb;

    public static final int com_customer_the_day_before_yesterday = 0x36cc;

    public static final int com_customer_to_bottom = 0x36cd;

    public static final int com_customer_to_processed = 0x36ce;

    public static final int com_customer_un_feedback = 0x36cf;

    public static final int com_customer_unread = 0x36d0;

    public static final int com_customer_unread_tip = 0x36d1;

    public static final int com_customer_video = 0x36d2;

    public static final int com_customer_yesterday = 0x36d3;

    public static final int com_danger_area = 0x36d4;

    public static final int com_danger_area_des = 0x36d5;

    public static final int com_data_to_trial = 0x36d6;

    public static final int com_date_time = 0x36d7;

    public static final int com_dec = 0x36d8;

    public static final int com_deduction_agreement = 0x36d9;

    public static final int com_default_gateway = 0x36da;

    public static final int com_delete = 0x36db;

    public static final int com_delete_device_des = 0x36dc;

    public static final int com_delete_pet = 0x36dd;

    public static final int com_delete_plan = 0x36de;

    public static final int com_delete_time_set = 0x36df;

    public static final int com_desiccant = 0x36e0;

    public static final int com_desiccant_day = 0x36e1;

    public static final int com_desiccant_expired = 0x36e2;

    public static final int com_desiccant_tip = 0x36e3;

    /**
     * This name is spelled as it stands. Callers must use it exactly, because a corrected spelling
     * would be a different, undeclared identifier.
     */
    public static final int com_devcie_not_reset_tip = 0x36e4;

    public static final int com_device_4g_no_connect = 0x36e5;

    public static final int com_device_alarm_ding = 0x36e6;

    public static final int com_device_alarm_ling_select = 0x36e7;

    public static final int com_device_alarm_plan = 0x36e8;

    public static final int com_device_alarm_plan_24_hour = 0x36e9;

    public static final int com_device_alarm_plan_24_hour_des = 0x36ea;

    public static final int com_device_alarm_plan_custom = 0x36eb;

    public static final int com_device_alarm_plan_custom_des = 0x36ec;

    public static final int com_device_alarm_plan_day = 0x36ed;

    public static final int com_device_alarm_plan_des = 0x36ee;

    public static final int com_device_alarm_plan_night = 0x36ef;

    public static final int com_device_album = 0x36f0;

    public static final int com_device_allow_discover = 0x36f1;

    public static final int com_device_allow_discover_countdown = 0x36f2;

    public static final int com_device_allow_discover_des = 0x36f3;

    public static final int com_device_allow_discover_tips = 0x36f4;

    public static final int com_device_auto_update = 0x36f5;

    public static final int com_device_auto_update_content = 0x36f6;

    public static final int com_device_automation = 0x36f7;

    public static final int com_device_baby_album_ai = 0x36f8;

    public static final int com_device_baby_album_vlog = 0x36f9;

    public static final int com_device_baby_introduction_1 = 0x36fa;

    public static final int com_device_baby_introduction_2 = 0x36fb;

    public static final int com_device_baby_introduction_3 = 0x36fc;

    public static final int com_device_battery_guide = 0x36fd;

    public static final int com_device_battery_guide_tips = 0x36fe;

    public static final int com_device_battery_style = 0x36ff;

    public static final int com_device_battery_style_battery = 0x3700;

    public static final int com_device_battery_style_power = 0x3701;

    public static final int com_device_battery_tip_content = 0x3702;

    public static final int com_device_battery_use_total = 0x3703;

    public static final int com_device_bell_kits = 0x3704;

    public static final int com_device_bulb_camera = 0x3705;

    public static final int com_device_camera = 0x3706;

    public static final int com_device_check_new_version = 0x3707;

    public static final int com_device_close = 0x3708;

    public static final int com_device_connect_success = 0x3709;

    public static final int com_device_dining_room = 0x370a;

    public static final int com_device_dormancy = 0x370b;

    public static final int com_device_dormancy_deep = 0x370c;

    public static final int com_device_frequency_setting = 0x370d;

    public static final int com_device_full_color_mode = 0x370e;

    public static final int com_device_function_introduction = 0x370f;

    public static final int com_device_function_introduction_1 = 0x3710;

    public static final int com_device_function_introduction_2 = 0x3711;

    public static final int com_device_function_introduction_3 = 0x3712;

    public static final int com_device_group = 0x3713;

    public static final int com_device_guide_4g_one = 0x3714;

    public static final int com_device_guide_baby_camera_one = 0x3715;

    public static final int com_device_guide_baby_camera_two = 0x3716;

    public static final int com_device_guide_bell_camera_one = 0x3717;

    public static final int com_device_guide_camera_signal = 0x3718;

    public static final int com_device_guide_camera_sunshine = 0x3719;

    public static final int com_device_guide_in_door_camera_one = 0x371a;

    public static final int com_device_guide_in_door_camera_two = 0x371b;

    public static final int com_device_guide_in_jing4_one = 0x371c;

    public static final int com_device_guide_in_jing4_three = 0x371d;

    public static final int com_device_guide_in_jing4_two = 0x371e;

    public static final int com_device_guide_in_kind = 0x371f;

    public static final int com_device_guide_low_power_one = 0x3720;

    public static final int com_device_guide_out_door_camera_two = 0x3721;

    public static final int com_device_guide_power = 0x3722;

    public static final int com_device_guide_power_low_power = 0x3723;

    public static final int com_device_guide_sure_pir = 0x3724;

    public static final int com_device_guide_sure_pir_best = 0x3725;

    public static final int com_device_guide_sure_pir_error = 0x3726;

    public static final int com_device_hibernated = 0x3727;

    public static final int com_device_home_help_four = 0x3728;

    public static final int com_device_home_help_one = 0x3729;

    public static final int com_device_home_help_one_des_one = 0x372a;

    public static final int com_device_home_help_one_des_two = 0x372b;

    public static final int com_device_home_help_three = 0x372c;

    public static final int com_device_home_help_three_des = 0x372d;

    public static final int com_device_home_help_three_des_two = 0x372e;

    public static final int com_device_home_help_three_des_two_feedback = 0x372f;

    public static final int com_device_home_help_two = 0x3730;

    public static final int com_device_home_help_two_des_five = 0x3731;

    public static final int com_device_home_help_two_des_four = 0x3732;

    public static final int com_device_home_help_two_des_four_restore = 0x3733;

    public static final int com_device_home_help_two_des_one = 0x3734;

    public static final int com_device_home_help_two_des_one_reset = 0x3735;

    public static final int com_device_home_help_two_des_three = 0x3736;

    public static final int com_device_home_help_two_des_two = 0x3737;

    public static final int com_device_how_many = 0x3738;

    public static final int com_device_image_display = 0x3739;

    public static final int com_device_info_platform = 0x373a;

    public static final int com_device_info_version = 0x373b;

    public static final int com_device_laser_guide = 0x373c;

    public static final int com_device_living_room = 0x373d;

    public static final int com_device_loading = 0x373e;

    public static final int com_device_master_bedroom = 0x373f;

    /**
     * This name contains an upper-case 'P'. It still sorts after "com_device_master_bedroom" and
     * before "com_device_model" because the comparison is decided at 'i' versus 'a' and 'o'.
     */
    public static final int com_device_microPhone = 0x3740;

    public static final int com_device_model = 0x3741;

    public static final int com_device_msg_fail = 0x3742;

    public static final int com_device_no_connect = 0x3743;

    public static final int com_device_no_find_code = 0x3744;

    public static final int com_device_no_find_code_help = 0x3745;

    public static final int com_device_no_find_code_help_one = 0x3746;

    public static final int com_device_no_find_code_help_one_content = 0x3747;

    public static final int com_device_no_find_code_help_two = 0x3748;

    public static final int com_device_no_find_code_help_two_contet = 0x3749;

    public static final int com_device_no_find_code_solve_way = 0x374a;

    public static final int com_device_no_find_num = 0x374b;

    public static final int com_device_no_location = 0x374c;

    public static final int com_device_no_set = 0x374d;

    public static final int com_device_pet_guide_four = 0x374e;

    public static final int com_device_pet_guide_one = 0x374f;

    public static final int com_device_pet_guide_three = 0x3750;

    public static final int com_device_pet_guide_two = 0x3751;

    public static final int com_device_pleash_select_room = 0x3752;

    public static final int com_device_pwd = 0x3753;

    public static final int com_device_pwd_tip = 0x3754;

    public static final int com_device_qr_code_pic = 0x3755;

    public static final int com_device_qr_code_pic_content = 0x3756;

    public static final int com_device_relay_settings = 0x3757;

    public static final int com_device_reset = 0x3758;

    public static final int com_device_save_picture = 0x3759;

    public static final int com_device_screen_connect_status = 0x375a;

    public static final int com_device_secondary_bedroom = 0x375b;

    public static final int com_device_select_apn = 0x375c;

    public static final int com_device_service_activated = 0x375d;

    public static final int com_device_service_copy_email = 0x375e;

    public static final int com_device_service_received = 0x375f;

    public static final int com_device_service_to_receive = 0x3760;

    public static final int com_device_setting_power_on_voice = 0x3761;

    public static final int com_device_shine_setting = 0x3762;

    public static final int com_device_sim_info_network = 0x3763;

    public static final int com_device_sim_info_operator = 0x3764;

    public static final int com_device_skip_guide_right = 0x3765;

    public static final int com_device_sort = 0x3766;

    public static final int com_device_sound_settings = 0x3767;

    public static final int com_device_sun_guide = 0x3768;

    public static final int com_device_time_album_ai = 0x3769;

    public static final int com_device_time_album_baby = 0x376a;

    public static final int com_device_time_album_vlog = 0x376b;

    public static final int com_device_time_album_vlog2 = 0x376c;

    public static final int com_device_time_album_vlog_already = 0x376d;

    public static final int com_device_time_baby_vlog = 0x376e;

    public static final int com_device_time_custom = 0x376f;

    public static final int com_device_vec = 0x3770;

    public static final int com_device_vlog_no_video = 0x3771;

    public static final int com_device_vlog_no_video2 = 0x3772;

    public static final int com_dinner = 0x3773;

    public static final int com_disagree = 0x3774;

    public static final int com_discard = 0x3775;

    public static final int com_discount = 0x3776;

    public static final int com_discount_free_get_dialog_content = 0x3777;

    public static final int com_discount_select_free_get_device = 0x3778;

    public static final int com_discount_subscribe_des = 0x3779;

    public static final int com_disk = 0x377a;

    public static final int com_disk_format_tips = 0x377b;

    public static final int com_dog_dark_detection = 0x377c;

    public static final int com_done = 0x377d;

    public static final int com_doorbell = 0x377e;

    public static final int com_downloading = 0x377f;

    public static final int com_dynamic_ip = 0x3780;

    public static final int com_eat = 0x3781;

    public static final int com_edit = 0x3782;

    public static final int com_edit_plan = 0x3783;

    public static final int com_effective_time = 0x3784;

    public static final int com_encrypted = 0x3785;

    public static final int com_enjoy_monthly = 0x3786;

    public static final int com_enjoy_yearly = 0x3787;

    public static final int com_enter = 0x3788;

    public static final int com_enter_correct_code = 0x3789;

    public static final int com_enter_danger_area = 0x378a;

    public static final int com_enter_image_code = 0x378b;

    public static final int com_enter_psd_please = 0x378c;

    public static final int com_err_eat = 0x378d;

    public static final int com_exchange_success = 0x378e;

    public static final int com_experience_now = 0x378f;

    public static final int com_family = 0x3790;

    public static final int com_feb = 0x3791;

    public static final int com_feed_close_video_tip = 0x3792;

    public static final int com_feed_count = 0x3793;

    public static final int com_feed_food_weight = 0x3794;

    public static final int com_feeding_plan = 0x3795;

    public static final int com_fence = 0x3796;

    public static final int com_fence_address = 0x3797;

    public static final int com_fence_name = 0x3798;

    public static final int com_fill_in = 0x3799;

    public static final int com_fill_in_now = 0x379a;

    public static final int com_fix = 0x379b;

    public static final int com_flight_camera = 0x379c;

    public static final int com_food_alarm = 0x379d;

    public static final int com_food_alarm_tip = 0x379e;

    public static final int com_food_delivery_already = 0x379f;

    public static final int com_food_delivery_cancel = 0x37a0;

    public static final int com_food_delivery_cancel_err = 0x37a1;

    public static final int com_food_delivery_cancel_tip = 0x37a2;

    public static final int com_food_delivery_detail = 0x37a3;

    public static final int com_food_delivery_empty_err = 0x37a4;

    public static final int com_food_delivery_empty_tip = 0x37a5;

    public static final int com_food_delivery_fail = 0x37a6;

    public static final int com_food_delivery_stuck = 0x37a7;

    public static final int com_food_delivery_stuck_err = 0x37a8;

    public static final int com_food_delivery_stuck_tip = 0x37a9;

    public static final int com_food_delivery_success = 0x37aa;

    public static final int com_food_eat_detail = 0x37ab;

    public static final int com_food_empty_add = 0x37ac;

    public static final int com_food_empty_add_tip = 0x37ad;

    public static final int com_food_next_delivered = 0x37ae;

    public static final int com_forever = 0x37af;

    public static final int com_format_time = 0x37b0;

    public static final int com_format_ym = 0x37b1;

    public static final int com_frame = 0x37b2;

    public static final int com_free = 0x37b3;

    public static final int com_free_14day_cloud_trial = 0x37b4;

    public static final int com_free_first_month_des1 = 0x37b5;

    public static final int com_free_first_month_des2 = 0x37b6;

    public static final int com_free_trial = 0x37b7;

    public static final int com_free_try = 0x37b8;

    public static final int com_full_power = 0x37b9;

    public static final int com_full_power_mode = 0x37ba;

    public static final int com_full_power_mode_tip = 0x37bb;

    /**
     * This is the highest id in the block: 0x37bc is 14268 in decimal. It is 458 above the first
     * value, which matches 459 names at one id apart.
     */
    public static final int com_full_time_recording = 0x37bc;
    /**
     * The lowercase nested class name is legal Java, and callers write R2.string.<name>, so
     * renaming it breaks every reference. Values run one apart with no gaps and no repeats, from
     * 0x37BD to 0x39A7. That is 0x39A7 - 0x37BD = 0x1EA = 490 steps, so there are 491 constants.
     */
        /**
         * This is the lowest value in the block. Each later name gets the previous value plus one,
         * and names are in ascending character-code order. Inserting a name in the middle while
         * keeping the run gapless shifts every value after it, and that forces all inlining
         * callers to recompile.
         */
        public static final int com_full_time_recording_frame_rate = 0x37BD;
        public static final int com_full_time_recording_frame_rate_des = 0x37BE;
        public static final int com_full_time_recording_time_interval = 0x37BF;
        public static final int com_gateway_error_last_tip = 0x37C0;
        public static final int com_gateway_error_tip = 0x37C1;
        public static final int com_general_set = 0x37C2;
        public static final int com_generate_time_album_tip = 0x37C3;
        /**
         * A name that is a prefix of another sorts first. So com_get takes 0x37C4 and
         * com_get_a_trial takes the next value, 0x37C5.
         */
        public static final int com_get = 0x37C4;
        public static final int com_get_a_trial = 0x37C5;
        public static final int com_get_free_try = 0x37C6;
        public static final int com_get_it_again = 0x37C7;
        public static final int com_get_record_failed = 0x37C8;
        public static final int com_get_wifi_fail = 0x37C9;
        public static final int com_glass_broken = 0x37CA;
        public static final int com_go_and_get = 0x37CB;
        public static final int com_go_close = 0x37CC;
        public static final int com_go_setting = 0x37CD;
        public static final int com_go_to_try = 0x37CE;
        public static final int com_go_to_view = 0x37CF;
        public static final int com_guide_family_name = 0x37D0;
        public static final int com_guide_help = 0x37D1;
        public static final int com_guide_home_setting = 0x37D2;
        public static final int com_guide_longpress = 0x37D3;
        public static final int com_guide_nevershow = 0x37D4;
        public static final int com_guide_preview_device = 0x37D5;
        public static final int com_guide_swipe = 0x37D6;
        public static final int com_guide_view_screenshot = 0x37D7;
        public static final int com_guide_view_video = 0x37D8;
        public static final int com_guide_zoom = 0x37D9;
        public static final int com_health = 0x37DA;
        public static final int com_help = 0x37DB;
        public static final int com_help_4g_esim_two_two_detail = 0x37DC;
        public static final int com_help_4g_one_one = 0x37DD;
        public static final int com_help_4g_one_two = 0x37DE;
        public static final int com_help_4g_two_four = 0x37DF;
        public static final int com_help_4g_two_three = 0x37E0;
        public static final int com_help_4g_two_two = 0x37E1;
        public static final int com_help_4g_two_two_detail = 0x37E2;
        public static final int com_home_address = 0x37E3;
        public static final int com_home_address_des = 0x37E4;
        public static final int com_horizontal_mode = 0x37E5;
        public static final int com_hostpot_alert = 0x37E6;
        public static final int com_hotspot_auto_tip1 = 0x37E7;
        public static final int com_hotspot_auto_tip2 = 0x37E8;
        public static final int com_hour = 0x37E9;
        public static final int com_hours = 0x37EA;
        public static final int com_humiture = 0x37EB;
        public static final int com_i_see = 0x37EC;
        public static final int com_ignore = 0x37ED;
        public static final int com_image_quality = 0x37EE;
        public static final int com_image_verification_code = 0x37EF;
        public static final int com_input_account = 0x37F0;
        public static final int com_input_address = 0x37F1;
        public static final int com_input_case = 0x37F2;
        public static final int com_input_device_pwd = 0x37F3;
        public static final int com_input_name = 0x37F4;
        public static final int com_input_nickname = 0x37F5;
        public static final int com_input_sn_content = 0x37F6;
        public static final int com_input_sn_hint = 0x37F7;
        public static final int com_input_sn_nosupport = 0x37F8;
        public static final int com_input_sn_timeout = 0x37F9;
        public static final int com_input_sn_tittle = 0x37FA;
        public static final int com_input_you_hope_wifi = 0x37FB;
        public static final int com_insert_card = 0x37FC;
        public static final int com_insert_card_detail = 0x37FD;
        public static final int com_insert_card_tip = 0x37FE;
        /**
         * The next line steps from 0x37FF to 0x3800. The low byte wraps, but the sequence still
         * advances by exactly one, so the block stays one contiguous range across this point.
         */
        public static final int com_insert_card_tip_aov = 0x37FF;
        public static final int com_intelligent_analysis = 0x3800;
        public static final int com_invalid_access = 0x3801;
        public static final int com_ip_address = 0x3802;
        public static final int com_ip_address_error_tip = 0x3803;
        public static final int com_ip_address_last_tip = 0x3804;
        public static final int com_ip_address_num_tip = 0x3805;
        public static final int com_ip_address_setting = 0x3806;
        public static final int com_ip_address_setting_tip = 0x3807;
        public static final int com_ip_config_mode = 0x3808;
        /**
         * Names in a family such as com_jan, com_jul, com_jun, com_mar and com_may are scattered
         * by name order: 0x3809, 0x3810, 0x3811, 0x382B, 0x382D. Nothing links one of them to
         * another by a fixed offset, so each must be referenced by its own name rather than
         * computed from a neighbour.
         */
        public static final int com_jan = 0x3809;
        public static final int com_jingle_close_disturb_tip = 0x380A;
        public static final int com_jingle_do_not_disturb = 0x380B;
        public static final int com_jingle_voice_close = 0x380C;
        public static final int com_jingle_voice_open = 0x380D;
        public static final int com_joined = 0x380E;
        public static final int com_joining = 0x380F;
        public static final int com_jul = 0x3810;
        public static final int com_jun = 0x3811;
        public static final int com_keep_msg_open = 0x3812;
        public static final int com_last_record = 0x3813;
        public static final int com_learn_more = 0x3814;
        public static final int com_leave_message = 0x3815;
        public static final int com_left_day = 0x3816;
        public static final int com_light_shine = 0x3817;
        public static final int com_light_shine_des = 0x3818;
        public static final int com_light_switc_30_mins = 0x3819;
        public static final int com_limit_battery_tips = 0x381A;
        public static final int com_link_and_insert_cable = 0x381B;
        public static final int com_list_no_data = 0x381C;
        public static final int com_load_failed = 0x381D;
        public static final int com_local_net = 0x381E;
        public static final int com_local_net_tip = 0x381F;
        public static final int com_location_using_ins_title = 0x3820;
        public static final int com_login_auth_exist = 0x3821;
        public static final int com_low_power_mode = 0x3822;
        public static final int com_low_power_mode_desc = 0x3823;
        public static final int com_lunch = 0x3824;
        public static final int com_making = 0x3825;
        public static final int com_manual_connect = 0x3826;
        public static final int com_many_times = 0x3827;
        public static final int com_map = 0x3828;
        public static final int com_map_standard = 0x3829;
        public static final int com_map_type = 0x382A;
        public static final int com_mar = 0x382B;
        public static final int com_max_resolution = 0x382C;
        public static final int com_may = 0x382D;
        public static final int com_mechanical_bell = 0x382E;
        public static final int com_message_choose_share = 0x382F;
        public static final int com_message_deal = 0x3830;
        /**
         * com_minute and com_minutes are adjacent (0x3831, 0x3832) only because the names sort
         * together. The same holds for com_hour/com_hours and com_second/com_seconds. Adding 1 to
         * the singular id reaches the plural only while no name sorts between them.
         */
        public static final int com_minute = 0x3831;
        public static final int com_minutes = 0x3832;
        public static final int com_mobile_net = 0x3833;
        public static final int com_monthly = 0x3834;
        public static final int com_more_help = 0x3835;
        public static final int com_move_step = 0x3836;
        public static final int com_move_step_goal_desc = 0x3837;
        public static final int com_move_time = 0x3838;
        public static final int com_move_time_goal_desc = 0x3839;
        public static final int com_music = 0x383A;
        public static final int com_my_wifi = 0x383B;
        public static final int com_name = 0x383C;
        /**
         * The digit '2' (0x32) has a lower code than '_' (0x5F) and than any lowercase letter. So
         * com_name2 directly follows com_name, and com_setting2 falls between com_setting and
         * com_setting_ai.
         */
        public static final int com_name2 = 0x383D;
        public static final int com_need_ble_permission = 0x383E;
        public static final int com_need_ble_permission_open = 0x383F;
        public static final int com_need_camera_permission = 0x3840;
        public static final int com_need_connect_ap = 0x3841;
        public static final int com_need_know_buy = 0x3842;
        public static final int com_need_know_buy_detail = 0x3843;
        public static final int com_need_location_permission = 0x3844;
        public static final int com_need_my_location_permission = 0x3845;
        public static final int com_need_read_write_permission = 0x3846;
        public static final int com_need_read_write_pic_permission = 0x3847;
        public static final int com_need_record_audio_permission = 0x3848;
        public static final int com_net_connect_method = 0x3849;
        public static final int com_net_mode = 0x384A;
        public static final int com_network_connection = 0x384B;
        public static final int com_neutered = 0x384C;
        public static final int com_neutering = 0x384D;
        public static final int com_never = 0x384E;
        public static final int com_new_add = 0x384F;
        public static final int com_new_add_case = 0x3850;
        public static final int com_new_arrivals = 0x3851;
        public static final int com_new_feed_plan_close_tip = 0x3852;
        public static final int com_new_feed_plan_only_day = 0x3853;
        public static final int com_new_feed_plan_only_day_close = 0x3854;
        public static final int com_new_feed_plan_only_day_open = 0x3855;
        public static final int com_new_feed_plan_open_tip = 0x3856;
        public static final int com_new_feed_plan_other_day = 0x3857;
        public static final int com_new_feed_plan_save_tip = 0x3858;
        public static final int com_new_msg_push = 0x3859;
        public static final int com_next = 0x385A;
        public static final int com_next_preset_position = 0x385B;
        public static final int com_night_snack = 0x385C;
        public static final int com_no_bell = 0x385D;
        public static final int com_no_case = 0x385E;
        public static final int com_no_data = 0x385F;
        public static final int com_no_found_wifi = 0x3860;
        public static final int com_no_get_connect_ap = 0x3861;
        public static final int com_no_glitterctivity_light_des = 0x3862;
        public static final int com_no_more_data_label = 0x3863;
        public static final int com_no_opened = 0x3864;
        public static final int com_no_pet = 0x3865;
        public static final int com_no_record = 0x3866;
        public static final int com_no_record_life = 0x3867;
        public static final int com_no_traffic_packet = 0x3868;
        public static final int com_no_use = 0x3869;
        public static final int com_no_use_traffic_packet = 0x386A;
        public static final int com_no_wifi_fence = 0x386B;
        /**
         * com_nodata comes after com_no_wifi_fence because '_' (0x5F) is less than 'd' (0x64).
         * Sorting compares character codes, so the underscore is not treated as a word separator,
         * and "no_..." names all precede "nod...".
         */
        public static final int com_nodata = 0x386C;
        public static final int com_noise_sensitivity = 0x386D;
        public static final int com_normal_power = 0x386E;
        public static final int com_not_added = 0x386F;
        public static final int com_not_connected = 0x3870;
        public static final int com_not_now = 0x3871;
        public static final int com_not_support_area = 0x3872;
        public static final int com_notification = 0x3873;
        public static final int com_notification_close = 0x3874;
        public static final int com_notification_open = 0x3875;
        public static final int com_nov = 0x3876;
        public static final int com_now = 0x3877;
        public static final int com_number_servings = 0x3878;
        public static final int com_nvr = 0x3879;
        public static final int com_oct = 0x387A;
        public static final int com_off = 0x387B;
        public static final int com_offline = 0x387C;
        public static final int com_offline_no_setting = 0x387D;
        public static final int com_ok = 0x387E;
        public static final int com_on = 0x387F;
        public static final int com_online = 0x3880;
        public static final int com_onvif_enable_tip = 0x3881;
        public static final int com_onvif_ip_address_tip = 0x3882;
        public static final int com_onvif_pwd_error_tip = 0x3883;
        public static final int com_onvif_pwd_rule = 0x3884;
        public static final int com_open_6s_cloud_service = 0x3885;
        public static final int com_open_more = 0x3886;
        public static final int com_open_now = 0x3887;
        public static final int com_open_plan = 0x3888;
        public static final int com_open_select_plan = 0x3889;
        public static final int com_open_v_fence = 0x388A;
        public static final int com_opened = 0x388B;
        public static final int com_operation_sound = 0x388C;
        public static final int com_ordinary_user = 0x388D;
        public static final int com_other_wifi = 0x388E;
        public static final int com_out_food = 0x388F;
        public static final int com_out_food_breakfast = 0x3890;
        public static final int com_out_food_dinner = 0x3891;
        public static final int com_out_food_fail_breakfast = 0x3892;
        public static final int com_out_food_fail_dinner = 0x3893;
        public static final int com_out_food_fail_lunch = 0x3894;
        public static final int com_out_food_fail_snack = 0x3895;
        public static final int com_out_food_lunch = 0x3896;
        public static final int com_out_food_snack = 0x3897;
        public static final int com_packet = 0x3898;
        public static final int com_paid_subscription = 0x3899;
        public static final int com_pair_camera_linkage = 0x389A;
        public static final int com_pair_camera_linkage_describe = 0x389B;
        public static final int com_pair_camera_linkage_tip = 0x389C;
        public static final int com_pair_device_combine = 0x389D;
        public static final int com_pair_device_prefabrication_point = 0x389E;
        public static final int com_pair_play_speed_fast = 0x389F;
        public static final int com_pair_play_speed_normal = 0x38A0;
        public static final int com_pair_play_speed_slow = 0x38A1;
        public static final int com_pair_preset_delete_favorite = 0x38A2;
        public static final int com_pair_preset_point_collect = 0x38A3;
        public static final int com_password_set = 0x38A4;
        public static final int com_password_too_simple = 0x38A5;
        public static final int com_pay = 0x38A6;
        public static final int com_pay_number = 0x38A7;
        public static final int com_pay_success = 0x38A8;
        public static final int com_pay_time = 0x38A9;
        public static final int com_pc_introduction = 0x38AA;
        public static final int com_performance = 0x38AB;
        public static final int com_permissons_allow = 0x38AC;
        public static final int com_permissons_open_gps_location = 0x38AD;
        public static final int com_person = 0x38AE;
        public static final int com_pet = 0x38AF;
        public static final int com_pet_age = 0x38B0;
        public static final int com_pet_age_your = 0x38B1;
        public static final int com_pet_alarm_tip = 0x38B2;
        public static final int com_pet_alert = 0x38B3;
        public static final int com_pet_appear = 0x38B4;
        public static final int com_pet_call = 0x38B5;
        public static final int com_pet_call2 = 0x38B6;
        public static final int com_pet_come_eat = 0x38B7;
        public static final int com_pet_eat_foot_tip = 0x38B8;
        public static final int com_pet_eat_use_time = 0x38B9;
        /**
         * By the same digit-before-underscore rule, com_pet_feed2 takes 0x38BA, ahead of
         * com_pet_feed_add_plan at 0x38BB. The plain com_pet_feed_* family therefore starts one
         * value later than the feed2 entry.
         */
        public static final int com_pet_feed2 = 0x38BA;
        public static final int com_pet_feed_add_plan = 0x38BB;
        public static final int com_pet_feed_set = 0x38BC;
        public static final int com_pet_feed_sound = 0x38BD;
        public static final int com_pet_feed_sound2 = 0x38BE;
        public static final int com_pet_feed_time = 0x38BF;
        public static final int com_pet_feed_time2 = 0x38C0;
        public static final int com_pet_feed_times = 0x38C1;
        public static final int com_pet_feed_times2 = 0x38C2;
        public static final int com_pet_food = 0x38C3;
        public static final int com_pet_gender = 0x38C4;
        public static final int com_pet_gender_select = 0x38C5;
        public static final int com_pet_info = 0x38C6;
        public static final int com_pet_info_delete_tip = 0x38C7;
        public static final int com_pet_introduce = 0x38C8;
        public static final int com_pet_list = 0x38C9;
        public static final int com_pet_locator = 0x38CA;
        public static final int com_pet_long_time_no_eat = 0x38CB;
        public static final int com_pet_low_battery_mode = 0x38CC;
        public static final int com_pet_sub = 0x38CD;
        public static final int com_pet_touch_feed = 0x38CE;
        public static final int com_pet_type = 0x38CF;
        public static final int com_pet_type_cat = 0x38D0;
        public static final int com_pet_type_dog = 0x38D1;
        public static final int com_pet_type_select = 0x38D2;
        public static final int com_pet_vlog_tip = 0x38D3;
        public static final int com_pet_vlog_v2_tip = 0x38D4;
        public static final int com_pet_weight = 0x38D5;
        public static final int com_pet_weight_range = 0x38D6;
        public static final int com_pir_high = 0x38D7;
        public static final int com_pir_low = 0x38D8;
        public static final int com_plan_breakfast = 0x38D9;
        public static final int com_plan_dinner = 0x38DA;
        public static final int com_plan_lunch = 0x38DB;
        public static final int com_plan_out_food = 0x38DC;
        public static final int com_plan_snack = 0x38DD;
        public static final int com_plan_updated = 0x38DE;
        public static final int com_please_open_ai = 0x38DF;
        public static final int com_please_open_move = 0x38E0;
        public static final int com_preparing_intercom = 0x38E1;
        public static final int com_preset_empty_tip = 0x38E2;
        public static final int com_preview_remind = 0x38E3;
        public static final int com_preview_remind_tip = 0x38E4;
        public static final int com_previous = 0x38E5;
        public static final int com_privacy_and = 0x38E6;
        public static final int com_privacy_policy = 0x38E7;
        public static final int com_ptz = 0x38E8;
        public static final int com_ptz_watch_position = 0x38E9;
        public static final int com_pull_to_load_label = 0x38EA;
        public static final int com_pull_to_refresh_label = 0x38EB;
        public static final int com_pull_to_refresh_refreshing_label = 0x38EC;
        public static final int com_pull_to_refresh_release_label = 0x38ED;
        public static final int com_purchase_date = 0x38EE;
        public static final int com_pwd_onvif = 0x38EF;
        public static final int com_pwd_update_tips = 0x38F0;
        public static final int com_re_enter = 0x38F1;
        public static final int com_read_all = 0x38F2;
        public static final int com_real_time_mode = 0x38F3;
        public static final int com_real_time_upload = 0x38F4;
        public static final int com_real_time_video_frame_rate = 0x38F5;
        public static final int com_real_time_video_frame_rate_des = 0x38F6;
        public static final int com_receive_email_promotional = 0x38F7;
        public static final int com_receive_promotional = 0x38F8;
        public static final int com_recording = 0x38F9;
        public static final int com_recording_voice = 0x38FA;
        public static final int com_red_light_flashing = 0x38FB;
        public static final int com_red_light_flashing_sure = 0x38FC;
        public static final int com_reject = 0x38FD;
        public static final int com_relay_jingle = 0x38FE;
        /**
         * The next line steps from 0x38FF to 0x3900. As at the earlier byte wrap, the run
         * continues by exactly one with no gap.
         */
        public static final int com_release_load_more = 0x38FF;
        public static final int com_release_to_refresh_label = 0x3900;
        public static final int com_replace_guide = 0x3901;
        public static final int com_replace_guide_tip = 0x3902;
        public static final int com_replace_time = 0x3903;
        public static final int com_replaced = 0x3904;
        public static final int com_required = 0x3905;
        public static final int com_reset = 0x3906;
        public static final int com_reset_add_tip = 0x3907;
        public static final int com_restore_purchases = 0x3908;
        public static final int com_restore_successfully = 0x3909;
        public static final int com_return_answer_page = 0x390A;
        public static final int com_return_someone_call_page = 0x390B;
        public static final int com_safe_area = 0x390C;
        public static final int com_safe_area_des = 0x390D;
        public static final int com_same_subnet_tip = 0x390E;
        public static final int com_satellite_map = 0x390F;
        public static final int com_save = 0x3910;
        public static final int com_save_power = 0x3911;
        public static final int com_save_wifi = 0x3912;
        public static final int com_scan_card_qr_code = 0x3913;
        public static final int com_scan_qrcode_channel = 0x3914;
        public static final int com_scan_qrcode_channel_des = 0x3915;
        public static final int com_screenshots = 0x3916;
        public static final int com_sd_days = 0x3917;
        public static final int com_sd_days_1 = 0x3918;
        public static final int com_sd_days_2 = 0x3919;
        public static final int com_sd_unlimited = 0x391A;
        public static final int com_search = 0x391B;
        public static final int com_search_device = 0x391C;
        public static final int com_search_device_tip = 0x391D;
        public static final int com_second = 0x391E;
        public static final int com_seconds = 0x391F;
        public static final int com_security_password = 0x3920;
        public static final int com_see_detail = 0x3921;
        public static final int com_see_more = 0x3922;
        public static final int com_select_all = 0x3923;
        public static final int com_select_close_day = 0x3924;
        public static final int com_select_fence_address = 0x3925;
        public static final int com_select_image_from_phone = 0x3926;
        public static final int com_select_net_mode = 0x3927;
        public static final int com_select_no_wifi = 0x3928;
        public static final int com_select_open_day = 0x3929;
        public static final int com_select_out_food_time = 0x392A;
        public static final int com_select_recording_duration = 0x392B;
        public static final int com_select_recording_duration_success = 0x392C;
        public static final int com_select_set_day = 0x392D;
        public static final int com_select_sim_type = 0x392E;
        public static final int com_select_sim_type_1 = 0x392F;
        public static final int com_select_sim_type_2 = 0x3930;
        public static final int com_select_sound_touch = 0x3931;
        public static final int com_select_wifi = 0x3932;
        public static final int com_sep = 0x3933;
        public static final int com_service_can_trial_free = 0x3934;
        public static final int com_service_opened_trial_free = 0x3935;
        public static final int com_serving = 0x3936;
        public static final int com_servings = 0x3937;
        public static final int com_set_admin_name = 0x3938;
        public static final int com_set_ip_error_tip = 0x3939;
        public static final int com_set_move_goal = 0x393A;
        public static final int com_set_nickname = 0x393B;
        public static final int com_set_nickname_tips = 0x393C;
        public static final int com_set_pet_call_setting = 0x393D;
        public static final int com_set_pet_food = 0x393E;
        public static final int com_set_pet_food_sound = 0x393F;
        public static final int com_set_pet_food_sound2 = 0x3940;
        public static final int com_set_pet_timing_feed = 0x3941;
        public static final int com_set_pet_timing_feed_setting = 0x3942;
        public static final int com_set_sleep_goal = 0x3943;
        public static final int com_set_time_zone_select = 0x3944;
        public static final int com_set_wifi_pwd = 0x3945;
        public static final int com_setting = 0x3946;
        public static final int com_setting2 = 0x3947;
        public static final int com_setting_ai = 0x3948;
        public static final int com_setting_ai_analyze = 0x3949;
        public static final int com_setting_ai_high_version = 0x394A;
        public static final int com_setting_alert = 0x394B;
        public static final int com_setting_light_switch = 0x394C;
        public static final int com_setting_light_switch_tip = 0x394D;
        public static final int com_setting_owner = 0x394E;
        public static final int com_setting_siren_switch = 0x394F;
        public static final int com_setting_siren_switch_tip = 0x3950;
        public static final int com_sex = 0x3951;
        public static final int com_shape = 0x3952;
        public static final int com_share_pet = 0x3953;
        public static final int com_share_self_empty = 0x3954;
        public static final int com_shared_device = 0x3955;
        public static final int com_shared_family = 0x3956;
        public static final int com_shot = 0x3957;
        public static final int com_sign = 0x3958;
        public static final int com_sim_card_installed = 0x3959;
        public static final int com_siren_alarm = 0x395A;
        public static final int com_siren_alarm_setting = 0x395B;
        public static final int com_siren_alarm_tip1 = 0x395C;
        public static final int com_siren_alarm_tip2 = 0x395D;
        public static final int com_skip = 0x395E;
        public static final int com_sleep_goal_desc = 0x395F;
        public static final int com_smart_fire = 0x3960;
        public static final int com_smart_flame_detection = 0x3961;
        public static final int com_smart_humanoid_detection = 0x3962;
        public static final int com_smart_normal_power_mode = 0x3963;
        public static final int com_smart_normal_power_mode_desc = 0x3964;
        public static final int com_smart_package_detection = 0x3965;
        public static final int com_smart_pet_detection = 0x3966;
        public static final int com_smart_photo_doorbell = 0x3967;
        public static final int com_smart_vehicle_detection = 0x3968;
        public static final int com_smart_video_doorbell = 0x3969;
        public static final int com_sort_des = 0x396A;
        public static final int com_sound_light_alarm_tip = 0x396B;
        public static final int com_sound_touch_end = 0x396C;
        public static final int com_sound_touch_joker = 0x396D;
        public static final int com_sound_touch_origina = 0x396E;
        public static final int com_sound_touch_uncle = 0x396F;
        public static final int com_start_ip_tip = 0x3970;
        public static final int com_start_time_no_later_end_time = 0x3971;
        public static final int com_static_ip = 0x3972;
        public static final int com_step = 0x3973;
        public static final int com_stop = 0x3974;
        public static final int com_storage_device = 0x3975;
        public static final int com_storage_pic_using_ins_title = 0x3976;
        public static final int com_sub_add_nvr = 0x3977;
        public static final int com_sub_add_single = 0x3978;
        public static final int com_sub_device_guide = 0x3979;
        public static final int com_submit_successfully = 0x397A;
        public static final int com_subnet_mask = 0x397B;
        public static final int com_subnet_mask_error_tip = 0x397C;
        public static final int com_subscription_successful = 0x397D;
        public static final int com_support_version = 0x397E;
        public static final int com_surplus_traffic_num = 0x397F;
        public static final int com_switch_card_tip = 0x3980;
        public static final int com_switch_wifi_max_tip = 0x3981;
        public static final int com_switch_wifi_tip = 0x3982;
        public static final int com_take_photo = 0x3983;
        public static final int com_target_no = 0x3984;
        public static final int com_target_top = 0x3985;
        public static final int com_target_yes = 0x3986;
        public static final int com_temperature = 0x3987;
        public static final int com_terms_and_privacy = 0x3988;
        public static final int com_time_plan = 0x3989;
        public static final int com_time_plan_tip = 0x398A;
        public static final int com_timer = 0x398B;
        public static final int com_times = 0x398C;
        /**
         * com_times3 sits between com_times (0x398C) and com_timing_mode (0x398E). "times" sorts
         * before "timing" because 'e' comes before 'i', and the digit suffix sorts right after its
         * base name.
         */
        public static final int com_times3 = 0x398D;
        public static final int com_timing_mode = 0x398E;
        public static final int com_timing_mode_des = 0x398F;
        public static final int com_title_equipment_scene = 0x3990;
        public static final int com_title_equipment_scene_detail = 0x3991;
        public static final int com_title_noise_sensitivity = 0x3992;
        public static final int com_title_noise_sensitivity_detail = 0x3993;
        public static final int com_to_activate = 0x3994;
        public static final int com_to_open = 0x3995;
        public static final int com_to_recharge = 0x3996;
        public static final int com_to_start_preview = 0x3997;
        public static final int com_to_stop_preview = 0x3998;
        public static final int com_to_stop_preview2 = 0x3999;
        public static final int com_to_stop_preview_finish = 0x399A;
        public static final int com_today_eat = 0x399B;
        public static final int com_today_out_food = 0x399C;
        public static final int com_today_plan = 0x399D;
        public static final int com_today_plan_completed = 0x399E;
        public static final int com_today_record = 0x399F;
        public static final int com_total_calories = 0x39A0;
        public static final int com_total_count = 0x39A1;
        public static final int com_total_move_step = 0x39A2;
        public static final int com_total_move_time = 0x39A3;
        public static final int com_total_sleep_time = 0x39A4;
        public static final int com_total_traffic_num = 0x39A5;
        public static final int com_track_mode = 0x39A6;
        /**
         * This is the last and highest value of the block. A name that sorts after this one would
         * take 0x39A8 to extend the run without leaving a gap.
         */
        public static final int com_traffic_card_tip = 0x39A7;
    /**
     * Each member is a static final int with a constant initializer, so the Java compiler copies
     * the value into every class that reads it instead of loading it at run time. If a value here
     * changes, a caller that was compiled earlier keeps the old number until it is recompiled too.
     * Because the values are compile-time constants, they can also serve as switch case labels,
     * which a plain static field cannot.
     */
        /**
         * Values go up by exactly one per entry, in the order listed, with no gaps and no repeats.
         * The run starts at 0x00003b57 and ends at 0x00003d16, which is 448 entries. If that
         * contiguous run is kept, adding a name in the middle shifts every later value by one, and
         * any caller compiled against the old numbers falls out of step.
         */
        public static final int device_family_member_revoke_invitation = 0x00003b57;
        public static final int device_family_member_waiting_join = 0x00003b58;
        public static final int device_family_my_family = 0x00003b59;
        public static final int device_family_name = 0x00003b5a;
        public static final int device_family_name_cant_empty = 0x00003b5b;
        public static final int device_family_owner = 0x00003b5c;
        public static final int device_family_permission_settings = 0x00003b5d;
        public static final int device_family_request_join = 0x00003b5e;
        public static final int device_family_room_count = 0x00003b5f;
        public static final int device_family_room_management = 0x00003b60;
        public static final int device_family_room_name = 0x00003b61;
        public static final int device_family_select_allocated_room = 0x00003b62;
        public static final int device_family_settings = 0x00003b63;
        public static final int device_family_share_choose_join = 0x00003b64;
        public static final int device_family_share_request_join_family = 0x00003b65;
        /**
         * All values in the class are distinct. Two of them can therefore appear as case labels in
         * one switch without a duplicate-label compile error. They can also share a map keyed by
         * id without colliding.
         */
        public static final int device_feedback_again = 0x00003b66;
        public static final int device_feedback_continue = 0x00003b67;
        public static final int device_female = 0x00003b68;
        public static final int device_fence_buzzer_dialog_tip = 0x00003b69;
        public static final int device_fence_buzzer_tip = 0x00003b6a;
        public static final int device_flight_siren = 0x00003b6b;
        public static final int device_flow_month = 0x00003b6c;
        public static final int device_follow_system = 0x00003b6d;
        public static final int device_format_error = 0x00003b6e;
        public static final int device_format_sd_warning = 0x00003b6f;
        public static final int device_format_timeout = 0x00003b70;
        public static final int device_foursplit_screen_tip = 0x00003b71;
        public static final int device_frequent_device_detection_anomalies = 0x00003b72;
        public static final int device_frequent_device_reduce_detection_sensitivity = 0x00003b73;
        public static final int device_full_color_mode_close_light = 0x00003b74;
        public static final int device_full_color_mode_des = 0x00003b75;
        public static final int device_full_color_mode_des_black = 0x00003b76;
        public static final int device_full_color_mode_des_close_light = 0x00003b77;
        public static final int device_full_color_mode_des_full = 0x00003b78;
        public static final int device_full_color_mode_des_light = 0x00003b79;
        public static final int device_full_color_night_vision = 0x00003b7a;
        public static final int device_gateway_add_over_limit = 0x00003b7b;
        public static final int device_geo_fencing_off = 0x00003b7c;
        public static final int device_geo_fencing_off_desc = 0x00003b7d;
        public static final int device_get_code = 0x00003b7e;
        public static final int device_get_data_failed = 0x00003b7f;
        public static final int device_get_sleeptime_fail = 0x00003b80;
        public static final int device_go_setting = 0x00003b81;
        public static final int device_go_setting_apn = 0x00003b82;
        public static final int device_guide_resolution = 0x00003b83;
        public static final int device_guide_set = 0x00003b84;
        public static final int device_guide_span = 0x00003b85;
        public static final int device_guide_switch = 0x00003b86;
        public static final int device_hardware_acceleration = 0x00003b87;
        public static final int device_hardware_acceleration_tips = 0x00003b88;
        /**
         * The help_offline_desc_1 to _3 run is consecutive, 0x3b89 to 0x3b8b. The following
         * help_offline_feedback entry sorts between the desc and title groups. So title_1 is not
         * desc_3 plus one: desc_3 is 0x3b8b, feedback is 0x3b8c, and title_1 is 0x3b8d.
         */
        public static final int device_help_offline_desc_1 = 0x00003b89;
        public static final int device_help_offline_desc_2 = 0x00003b8a;
        public static final int device_help_offline_desc_3 = 0x00003b8b;
        public static final int device_help_offline_feedback = 0x00003b8c;
        /**
         * title_1 to title_4 run from 0x3b8d to 0x3b90. With the run unbroken, title_n equals
         * title_1 plus n minus 1; for example, title_4 is 0x3b8d + 3 = 0x3b90. Any index
         * arithmetic like this holds only while no name is inserted between them.
         */
        public static final int device_help_offline_title_1 = 0x00003b8d;
        public static final int device_help_offline_title_2 = 0x00003b8e;
        public static final int device_help_offline_title_3 = 0x00003b8f;
        public static final int device_help_offline_title_4 = 0x00003b90;
        public static final int device_hide_view = 0x00003b91;
        public static final int device_history_hot_route = 0x00003b92;
        public static final int device_history_route = 0x00003b93;
        public static final int device_home_all_device = 0x00003b94;
        public static final int device_home_ask_help = 0x00003b95;
        public static final int device_home_backyard = 0x00003b96;
        public static final int device_home_bathroom = 0x00003b97;
        public static final int device_home_bedroom = 0x00003b98;
        public static final int device_home_cant_search = 0x00003b99;
        public static final int device_home_children_room = 0x00003b9a;
        public static final int device_home_cloakroom = 0x00003b9b;
        public static final int device_home_default_name_android = 0x00003b9c;
        public static final int device_home_door = 0x00003b9d;
        public static final int device_home_garden = 0x00003b9e;
        public static final int device_home_grid_view = 0x00003b9f;
        public static final int device_home_guest_bedroom = 0x00003ba0;
        public static final int device_home_kitchen = 0x00003ba1;
        public static final int device_home_list_view = 0x00003ba2;
        public static final int device_home_master_bathroom = 0x00003ba3;
        public static final int device_home_offline = 0x00003ba4;
        public static final int device_home_outdoor = 0x00003ba5;
        public static final int device_home_page_search = 0x00003ba6;
        public static final int device_home_parking = 0x00003ba7;
        public static final int device_home_public_bathroom = 0x00003ba8;
        public static final int device_home_search_device = 0x00003ba9;
        public static final int device_home_shared_device_received = 0x00003baa;
        public static final int device_home_storage_room = 0x00003bab;
        public static final int device_home_tap_wake = 0x00003bac;
        public static final int device_home_title = 0x00003bad;
        public static final int device_home_unallocated_device = 0x00003bae;
        public static final int device_home_wake = 0x00003baf;
        public static final int device_humidity_range = 0x00003bb0;
        public static final int device_humiture_alarm = 0x00003bb1;
        public static final int device_humiture_alarm1 = 0x00003bb2;
        public static final int device_humiture_alarm_detial = 0x00003bb3;
        public static final int device_hunting_camera = 0x00003bb4;
        public static final int device_hunting_camera_add = 0x00003bb5;
        public static final int device_iccid_title = 0x00003bb6;
        public static final int device_init_complete = 0x00003bb7;
        public static final int device_init_complete_detail = 0x00003bb8;
        public static final int device_intelligent_vision = 0x00003bb9;
        public static final int device_ip_address = 0x00003bba;
        /**
         * device_jing4_pair comes before device_jingle_add because the character '4' has a lower
         * code than 'l'. That is why it takes the lower value, 0x3bbb against 0x3bbc.
         */
        public static final int device_jing4_pair = 0x00003bbb;
        public static final int device_jingle_add = 0x00003bbc;
        public static final int device_jingle_add_device_wireless_click = 0x00003bbd;
        public static final int device_jingle_association = 0x00003bbe;
        public static final int device_jingle_doorbell_powered = 0x00003bbf;
        public static final int device_jingle_doorbell_press = 0x00003bc0;
        public static final int device_jingle_keep_router = 0x00003bc1;
        public static final int device_jingle_ringtone_off = 0x00003bc2;
        public static final int device_jingle_ringtone_on = 0x00003bc3;
        public static final int device_jingle_unbind_device = 0x00003bc4;
        public static final int device_jingle_unbind_subdevice = 0x00003bc5;
        public static final int device_len_switch = 0x00003bc6;
        public static final int device_lens_off = 0x00003bc7;
        public static final int device_lens_off_desc = 0x00003bc8;
        public static final int device_lens_on = 0x00003bc9;
        public static final int device_lens_on_desc = 0x00003bca;
        /**
         * device_lightSet_* entries come before device_lightset_motion_timerdetail because
         * uppercase 'S' sorts below lowercase 's'. So 0x3bcb to 0x3bcd go to the camel-case names
         * first, and 0x3bce follows.
         */
        public static final int device_lightSet_motion_from = 0x00003bcb;
        public static final int device_lightSet_motion_schedule_turn = 0x00003bcc;
        public static final int device_lightSet_motion_to = 0x00003bcd;
        public static final int device_lightset_motion_timerdetail = 0x00003bce;
        public static final int device_load_fail = 0x00003bcf;
        public static final int device_local_palyback = 0x00003bd0;
        public static final int device_location_warning = 0x00003bd1;
        public static final int device_lock_access_pwd_please = 0x00003bd2;
        public static final int device_lock_add_admin_please = 0x00003bd3;
        public static final int device_lock_auth = 0x00003bd4;
        public static final int device_lock_finger = 0x00003bd5;
        public static final int device_lock_iccard = 0x00003bd6;
        public static final int device_lock_indoor_btn = 0x00003bd7;
        public static final int device_lock_key = 0x00003bd8;
        public static final int device_lock_local_operation = 0x00003bd9;
        public static final int device_lock_log_auto = 0x00003bda;
        public static final int device_lock_outdoor_btn = 0x00003bdb;
        public static final int device_lock_password_tips_1 = 0x00003bdc;
        public static final int device_lock_password_tips_2 = 0x00003bdd;
        public static final int device_lock_smart = 0x00003bde;
        public static final int device_lock_time = 0x00003bdf;
        public static final int device_lock_voice_tips = 0x00003be0;
        public static final int device_long_to_lock = 0x00003be1;
        public static final int device_long_to_unlock = 0x00003be2;
        public static final int device_low_battery_no_update = 0x00003be3;
        public static final int device_low_power_camera = 0x00003be4;
        public static final int device_low_power_reminder = 0x00003be5;
        /**
         * The suffix is not an offset. device_low_power_reminder_1 is 0x3be6 and
         * device_low_power_reminder_3 is 0x3be7, next to each other with no _2 between. Working
         * out _3 as _1 plus 2 would land on device_lowest_temperature (0x3be8).
         */
        public static final int device_low_power_reminder_1 = 0x00003be6;
        public static final int device_low_power_reminder_3 = 0x00003be7;
        public static final int device_lowest_temperature = 0x00003be8;
        public static final int device_male = 0x00003be9;
        public static final int device_management = 0x00003bea;
        public static final int device_maximum_humidity = 0x00003beb;
        public static final int device_maximum_temperature = 0x00003bec;
        public static final int device_message_logging = 0x00003bed;
        public static final int device_message_share_failure = 0x00003bee;
        public static final int device_message_share_request = 0x00003bef;
        public static final int device_message_share_sucess = 0x00003bf0;
        public static final int device_minimum_humidity = 0x00003bf1;
        public static final int device_msg_pwd_error = 0x00003bf2;
        public static final int device_msg_pwd_not_authorization = 0x00003bf3;
        public static final int device_multiPreview_guideTool = 0x00003bf4;
        public static final int device_multiple_screens_select = 0x00003bf5;
        public static final int device_network_error = 0x00003bf6;
        public static final int device_network_reconnect = 0x00003bf7;
        public static final int device_night_vision_enhancement = 0x00003bf8;
        public static final int device_ninepoint_screen = 0x00003bf9;
        public static final int device_no = 0x00003bfa;
        public static final int device_no_apn = 0x00003bfb;
        public static final int device_no_apn_auto = 0x00003bfc;
        public static final int device_no_areas = 0x00003bfd;
        public static final int device_no_disk = 0x00003bfe;
        public static final int device_no_face_detection = 0x00003bff;
        /**
         * The step from 0x00003bff to 0x00003c00 is an ordinary increment of one. The carry into
         * the next hex digit does not break the sequence.
         */
        public static final int device_no_songs = 0x00003c00;
        public static final int device_no_support_code = 0x00003c01;
        public static final int device_not_add = 0x00003c02;
        public static final int device_not_bound_service_alert = 0x00003c03;
        public static final int device_not_set_yet = 0x00003c04;
        public static final int device_not_setting = 0x00003c05;
        public static final int device_not_turn_on_light = 0x00003c06;
        public static final int device_nrv_network_set = 0x00003c07;
        public static final int device_null = 0x00003c08;
        public static final int device_nvr_connect = 0x00003c09;
        public static final int device_nvr_no_wifi = 0x00003c0a;
        public static final int device_nvr_remove = 0x00003c0b;
        public static final int device_occupied = 0x00003c0c;
        public static final int device_old_pwd = 0x00003c0d;
        public static final int device_old_pwd_error = 0x00003c0e;
        public static final int device_open_hardware_acceleration = 0x00003c0f;
        public static final int device_open_pip = 0x00003c10;
        public static final int device_package_transfer_tip = 0x00003c11;
        public static final int device_pair = 0x00003c12;
        public static final int device_patrol_max_data = 0x00003c13;
        public static final int device_patrol_no_same_time = 0x00003c14;
        public static final int device_patrol_one_click = 0x00003c15;
        public static final int device_patrol_regular = 0x00003c16;
        public static final int device_permissions_device_perm = 0x00003c17;
        public static final int device_permissions_only_available = 0x00003c18;
        public static final int device_permissions_ptz_control = 0x00003c19;
        public static final int device_permissions_setting = 0x00003c1a;
        public static final int device_permissions_setting_detail = 0x00003c1b;
        public static final int device_permissions_switch_light = 0x00003c1c;
        public static final int device_permissions_to_settingtext = 0x00003c1d;
        public static final int device_permissions_video_intercom = 0x00003c1e;
        public static final int device_pet_bird_call = 0x00003c1f;
        public static final int device_pet_camera = 0x00003c20;
        public static final int device_pet_circular_mode = 0x00003c21;
        public static final int device_pet_custom_mode = 0x00003c22;
        public static final int device_pet_detection = 0x00003c23;
        public static final int device_pet_detection_desc = 0x00003c24;
        public static final int device_pet_diary = 0x00003c25;
        public static final int device_pet_feeder = 0x00003c26;
        /**
         * device_pet_feeder2 follows device_pet_feeder directly (0x3c26, then 0x3c27), because a
         * name sorts right after its own prefix. The trailing digit marks a separate entry, not an
         * index into a range.
         */
        public static final int device_pet_feeder2 = 0x00003c27;
        public static final int device_pet_female_cat_call = 0x00003c28;
        public static final int device_pet_kibble_call = 0x00003c29;
        public static final int device_pet_kitten_call = 0x00003c2a;
        public static final int device_pet_laser = 0x00003c2b;
        public static final int device_pet_left_right_mode = 0x00003c2c;
        public static final int device_pet_light = 0x00003c2d;
        public static final int device_pet_manually_mode = 0x00003c2e;
        public static final int device_pet_up_down_mode = 0x00003c2f;
        public static final int device_pet_weight = 0x00003c30;
        public static final int device_pet_work_mode_alone = 0x00003c31;
        public static final int device_pet_work_mode_alone_des = 0x00003c32;
        public static final int device_pet_work_mode_and = 0x00003c33;
        public static final int device_pet_work_mode_and_des = 0x00003c34;
        public static final int device_pet_work_mode_home = 0x00003c35;
        public static final int device_pet_work_mode_home_des = 0x00003c36;
        public static final int device_phone_album = 0x00003c37;
        public static final int device_photo_bell = 0x00003c38;
        public static final int device_pin_btn = 0x00003c39;
        public static final int device_plan_update = 0x00003c3a;
        public static final int device_plan_update_sending = 0x00003c3b;
        public static final int device_play_auto = 0x00003c3c;
        public static final int device_play_video_common_fps = 0x00003c3d;
        public static final int device_play_video_low_fps = 0x00003c3e;
        public static final int device_playback_calendar = 0x00003c3f;
        public static final int device_please_enter_sim_to_phone = 0x00003c40;
        public static final int device_please_enter_sim_to_phone_detail = 0x00003c41;
        public static final int device_point_can_drag = 0x00003c42;
        public static final int device_power_plug = 0x00003c43;
        public static final int device_power_plug_camera = 0x00003c44;
        public static final int device_preview = 0x00003c45;
        public static final int device_preview_5mp = 0x00003c46;
        public static final int device_preview_dry = 0x00003c47;
        public static final int device_preview_exit_minimalist_intro = 0x00003c48;
        public static final int device_preview_exit_minimalist_tip = 0x00003c49;
        public static final int device_preview_fahrenheit = 0x00003c4a;
        public static final int device_preview_fhd = 0x00003c4b;
        public static final int device_preview_flight_light = 0x00003c4c;
        public static final int device_preview_hd = 0x00003c4d;
        public static final int device_preview_history = 0x00003c4e;
        public static final int device_preview_humid = 0x00003c4f;
        public static final int device_preview_humidity = 0x00003c50;
        public static final int device_preview_light_switch = 0x00003c51;
        public static final int device_preview_minimalist_mode = 0x00003c52;
        public static final int device_preview_mode = 0x00003c53;
        public static final int device_preview_moderate = 0x00003c54;
        public static final int device_preview_open_minimalist_mode = 0x00003c55;
        public static final int device_preview_picture_settings = 0x00003c56;
        public static final int device_preview_qhd = 0x00003c57;
        public static final int device_preview_rather_cold = 0x00003c58;
        public static final int device_preview_rather_heat = 0x00003c59;
        public static final int device_preview_rec = 0x00003c5a;
        public static final int device_preview_rec_voice = 0x00003c5b;
        public static final int device_preview_record_voice = 0x00003c5c;
        public static final int device_preview_resolution_change = 0x00003c5d;
        public static final int device_preview_sd = 0x00003c5e;
        public static final int device_preview_send_voice = 0x00003c5f;
        public static final int device_preview_sleep = 0x00003c60;
        public static final int device_preview_sleep_explain = 0x00003c61;
        public static final int device_preview_suitable = 0x00003c62;
        public static final int device_preview_temperature = 0x00003c63;
        public static final int device_preview_uhd = 0x00003c64;
        public static final int device_preview_view_playback_intro = 0x00003c65;
        public static final int device_preview_wifi = 0x00003c66;
        public static final int device_privacy_schedule = 0x00003c67;
        public static final int device_privacy_schedule_desc = 0x00003c68;
        public static final int device_prtp_exit_tip = 0x00003c69;
        /**
         * device_prtp_exit_tip, tip1 and tip2 are consecutive, 0x3c69 to 0x3c6b. The unsuffixed
         * name takes the lowest value because it is a prefix of the other two.
         */
        public static final int device_prtp_exit_tip1 = 0x00003c6a;
        public static final int device_prtp_exit_tip2 = 0x00003c6b;
        public static final int device_prtp_language_switch_tip = 0x00003c6c;
        public static final int device_prtp_transfer_tip = 0x00003c6d;
        public static final int device_prtp_transfer_tip1 = 0x00003c6e;
        public static final int device_prtp_version_upgrade = 0x00003c6f;
        public static final int device_prtp_version_upgrade_tip = 0x00003c70;
        public static final int device_prtp_wifi_disconnect = 0x00003c71;
        public static final int device_pwd = 0x00003c72;
        public static final int device_pwd_error5 = 0x00003c73;
        public static final int device_receive_fail = 0x00003c74;
        public static final int device_record_fail = 0x00003c75;
        public static final int device_record_toggle = 0x00003c76;
        public static final int device_relay_detection = 0x00003c77;
        public static final int device_relay_detection_des1 = 0x00003c78;
        public static final int device_relay_detection_des2 = 0x00003c79;
        public static final int device_relay_function_tip = 0x00003c7a;
        public static final int device_relay_pair = 0x00003c7b;
        public static final int device_relay_pair_des1 = 0x00003c7c;
        public static final int device_relay_pair_des2 = 0x00003c7d;
        public static final int device_relay_pair_des3 = 0x00003c7e;
        public static final int device_remoteWakeup_setting_success_tip = 0x00003c7f;
        public static final int device_remoteWakeup_setting_tip = 0x00003c80;
        public static final int device_repair = 0x00003c81;
        public static final int device_reset_add = 0x00003c82;
        public static final int device_reset_add_2 = 0x00003c83;
        public static final int device_reset_new_pwd = 0x00003c84;
        public static final int device_reset_pwd = 0x00003c85;
        public static final int device_ring_chime_remind = 0x00003c86;
        public static final int device_rth_getFail = 0x00003c87;
        public static final int device_save_code_tip = 0x00003c88;
        public static final int device_scan_code = 0x00003c89;
        public static final int device_scan_code_add_device_no_code = 0x00003c8a;
        public static final int device_scan_login_title = 0x00003c8b;
        public static final int device_scene = 0x00003c8c;
        public static final int device_scene_name = 0x00003c8d;
        public static final int device_sd = 0x00003c8e;
        public static final int device_sd_unknown = 0x00003c8f;
        /**
         * device_sdcard_status_0 to _8 fill nine consecutive values, 0x3c90 to 0x3c98. While that
         * block stays unbroken, status_n equals status_0 plus n; for example, status_5 is 0x3c90 +
         * 5 = 0x3c95. A status number outside 0 to 8 added to this base would reach
         * device_service_basic_cloud_storage or later entries, not a status string.
         */
        public static final int device_sdcard_status_0 = 0x00003c90;
        public static final int device_sdcard_status_1 = 0x00003c91;
        public static final int device_sdcard_status_2 = 0x00003c92;
        public static final int device_sdcard_status_3 = 0x00003c93;
        public static final int device_sdcard_status_4 = 0x00003c94;
        public static final int device_sdcard_status_5 = 0x00003c95;
        public static final int device_sdcard_status_6 = 0x00003c96;
        public static final int device_sdcard_status_7 = 0x00003c97;
        public static final int device_sdcard_status_8 = 0x00003c98;
        public static final int device_service_basic_cloud_storage = 0x00003c99;
        public static final int device_service_basic_cloud_storage_tip = 0x00003c9a;
        public static final int device_service_picture_to_video_opened_explain = 0x00003c9b;
        public static final int device_service_picture_to_video_tip = 0x00003c9c;
        public static final int device_set_4g_apn = 0x00003c9d;
        public static final int device_set_ai_ex = 0x00003c9e;
        public static final int device_set_ai_ex_des = 0x00003c9f;
        public static final int device_set_ai_ex_first_des = 0x00003ca0;
        public static final int device_set_ai_ex_second_des = 0x00003ca1;
        public static final int device_set_ai_ex_tip = 0x00003ca2;
        public static final int device_set_pwd = 0x00003ca3;
        /**
         * device_seting_* sorts before device_setting_* because 'i' is lower than 't' in the fifth
         * letter of that word. So these five entries, 0x3ca4 to 0x3ca8, sit ahead of the whole
         * device_setting_ block, which starts at 0x3ca9.
         */
        public static final int device_seting_chime_last_health = 0x00003ca4;
        public static final int device_seting_chime_mac_address = 0x00003ca5;
        public static final int device_seting_chime_reconnect = 0x00003ca6;
        public static final int device_seting_chime_sighnal = 0x00003ca7;
        public static final int device_seting_chime_status = 0x00003ca8;
        /**
         * device_setting_12_hour_clock and device_setting_24_hour_clock come before the lettered
         * device_setting_ names because digits sort below letters and below the underscore.
         */
        public static final int device_setting_12_hour_clock = 0x00003ca9;
        public static final int device_setting_24_hour_clock = 0x00003caa;
        public static final int device_setting_4g_signal_low_alert_tip = 0x00003cab;
        public static final int device_setting_4g_signal_strength = 0x00003cac;
        /**
         * device_setting_GoogleHome_des and _guide come before
         * device_setting__intelligent_detection_des. Uppercase 'G' has a lower code than '_', and
         * '_' is lower than lowercase 'a'. That gives 0x3cad, 0x3cae, then 0x3caf, followed by
         * device_setting_add_monitoring_period at 0x3cb0.
         */
        public static final int device_setting_GoogleHome_des = 0x00003cad;
        public static final int device_setting_GoogleHome_guide = 0x00003cae;
        public static final int device_setting__intelligent_detection_des = 0x00003caf;
        public static final int device_setting_add_monitoring_period = 0x00003cb0;
        public static final int device_setting_add_teast_path = 0x00003cb1;
        public static final int device_setting_add_time_period = 0x00003cb2;
        public static final int device_setting_advanced = 0x00003cb3;
        public static final int device_setting_advanced_service = 0x00003cb4;
        public static final int device_setting_ai_image_detection = 0x00003cb5;
        public static final int device_setting_ai_sound_detection = 0x00003cb6;
        /**
         * The device_setting_alarm_aov_* names sort before device_setting_alarm_area because "aov"
         * is lower than "are" at the second letter. The alarm_workmode_* group at 0x3cc3 to 0x3cd1
         * is consecutive, but it mixes _des, _desc and _warning names, so no name inside it can be
         * found from another by a fixed offset.
         */
        public static final int device_setting_alarm_aov_workmode_pfm_warning = 0x00003cb7;
        public static final int device_setting_alarm_aov_workmode_ptm_warning = 0x00003cb8;
        public static final int device_setting_alarm_area = 0x00003cb9;
        public static final int device_setting_alarm_choose_time = 0x00003cba;
        public static final int device_setting_alarm_duration = 0x00003cbb;
        public static final int device_setting_alarm_feq = 0x00003cbc;
        public static final int device_setting_alarm_hold = 0x00003cbd;
        public static final int device_setting_alarm_human_roi = 0x00003cbe;
        public static final int device_setting_alarm_human_roi_tip = 0x00003cbf;
        public static final int device_setting_alarm_method = 0x00003cc0;
        public static final int device_setting_alarm_plan = 0x00003cc1;
        public static final int device_setting_alarm_roi = 0x00003cc2;
        public static final int device_setting_alarm_workmode_ai_des = 0x00003cc3;
        public static final int device_setting_alarm_workmode_custom = 0x00003cc4;
        public static final int device_setting_alarm_workmode_custom_desc = 0x00003cc5;
        public static final int device_setting_alarm_workmode_desc = 0x00003cc6;
        public static final int device_setting_alarm_workmode_human_open_tip = 0x00003cc7;
        public static final int device_setting_alarm_workmode_human_tip = 0x00003cc8;
        public static final int device_setting_alarm_workmode_mode = 0x00003cc9;
        public static final int device_setting_alarm_workmode_performance = 0x00003cca;
        public static final int device_setting_alarm_workmode_pfm_desc = 0x00003ccb;
        public static final int device_setting_alarm_workmode_pfm_warning = 0x00003ccc;
        public static final int device_setting_alarm_workmode_plug = 0x00003ccd;
        public static final int device_setting_alarm_workmode_plug_des = 0x00003cce;
        public static final int device_setting_alarm_workmode_plug_des2 = 0x00003ccf;
        public static final int device_setting_alarm_workmode_save = 0x00003cd0;
        public static final int device_setting_alarm_workmode_save_desc = 0x00003cd1;
        public static final int device_setting_alarmvoice_name = 0x00003cd2;
        public static final int device_setting_alerm_setting = 0x00003cd3;
        public static final int device_setting_alexa_set = 0x00003cd4;
        public static final int device_setting_aov_frame_rate_des = 0x00003cd5;
        public static final int device_setting_aov_mode_performance_des2 = 0x00003cd6;
        public static final int device_setting_aov_mode_plug_des2 = 0x00003cd7;
        public static final int device_setting_aov_mode_save_des2 = 0x00003cd8;
        public static final int device_setting_aov_mode_save_des3 = 0x00003cd9;
        public static final int device_setting_aov_night_mode = 0x00003cda;
        public static final int device_setting_aov_night_mode_normal = 0x00003cdb;
        public static final int device_setting_aov_night_mode_strong = 0x00003cdc;
        public static final int device_setting_arming_time = 0x00003cdd;
        public static final int device_setting_audio_light_warning = 0x00003cde;
        public static final int device_setting_audio_light_warning_des = 0x00003cdf;
        public static final int device_setting_audio_warning = 0x00003ce0;
        public static final int device_setting_audio_warning_des = 0x00003ce1;
        public static final int device_setting_auto_lock_des = 0x00003ce2;
        public static final int device_setting_auto_mode = 0x00003ce3;
        public static final int device_setting_awake = 0x00003ce4;
        public static final int device_setting_base = 0x00003ce5;
        public static final int device_setting_battery = 0x00003ce6;
        public static final int device_setting_battery_lock = 0x00003ce7;
        public static final int device_setting_battery_lock_des = 0x00003ce8;
        public static final int device_setting_battery_management_human = 0x00003ce9;
        public static final int device_setting_battery_powered = 0x00003cea;
        public static final int device_setting_battery_remain = 0x00003ceb;
        public static final int device_setting_battery_threshold = 0x00003cec;
        public static final int device_setting_battery_threshold_des = 0x00003ced;
        public static final int device_setting_battery_unlock = 0x00003cee;
        public static final int device_setting_batterylock_des = 0x00003cef;
        public static final int device_setting_bell_433 = 0x00003cf0;
        public static final int device_setting_bell_install_guide = 0x00003cf1;
        public static final int device_setting_bell_locking = 0x00003cf2;
        public static final int device_setting_bell_pair_success = 0x00003cf3;
        public static final int device_setting_bell_pir_no_sensitivity = 0x00003cf4;
        public static final int device_setting_bell_radio = 0x00003cf5;
        public static final int device_setting_bell_radio_desc = 0x00003cf6;
        public static final int device_setting_bell_ring = 0x00003cf7;
        public static final int device_setting_bell_unbind = 0x00003cf8;
        public static final int device_setting_bell_volume_des = 0x00003cf9;
        public static final int device_setting_beyond_range_detection = 0x00003cfa;
        public static final int device_setting_bind_device = 0x00003cfb;
        public static final int device_setting_bind_relay = 0x00003cfc;
        public static final int device_setting_body_monitor = 0x00003cfd;
        public static final int device_setting_breathe = 0x00003cfe;
        public static final int device_setting_cacheclean = 0x00003cff;
        public static final int device_setting_calibration_position = 0x00003d00;
        public static final int device_setting_calibration_time = 0x00003d01;
        public static final int device_setting_camera_install_guide = 0x00003d02;
        public static final int device_setting_camera_list = 0x00003d03;
        public static final int device_setting_camera_operatingmode = 0x00003d04;
        public static final int device_setting_capacity = 0x00003d05;
        public static final int device_setting_capacity_remain = 0x00003d06;
        public static final int device_setting_care_area = 0x00003d07;
        public static final int device_setting_care_des_area = 0x00003d08;
        /**
         * The device_setting_care_des_* group runs from 0x3d09 to 0x3d14. Each suffixed name with
         * a trailing 2 directly follows its base name, for example cry at 0x3d0a and cry2 at
         * 0x3d0b. This holds only as long as no other name sorts between the pair.
         */
        public static final int device_setting_care_des_br = 0x00003d09;
        public static final int device_setting_care_des_cry = 0x00003d0a;
        public static final int device_setting_care_des_cry2 = 0x00003d0b;
        public static final int device_setting_care_des_face = 0x00003d0c;
        public static final int device_setting_care_des_hr = 0x00003d0d;
        public static final int device_setting_care_des_ht = 0x00003d0e;
        public static final int device_setting_care_des_lie = 0x00003d0f;
        public static final int device_setting_care_des_night = 0x00003d10;
        public static final int device_setting_care_des_noise = 0x00003d11;
        public static final int device_setting_care_des_pir = 0x00003d12;
        public static final int device_setting_care_des_pir2 = 0x00003d13;
        public static final int device_setting_care_des_sleep = 0x00003d14;
        /**
         * These are the last two entries: device_setting_chime_add_added at 0x3d15 and
         * device_setting_chime_add_kits_bell at 0x3d16. A new name that sorts after them would
         * take 0x3d17 without renumbering anything above.
         */
        public static final int device_setting_chime_add_added = 0x00003d15;
        public static final int device_setting_chime_add_kits_bell = 0x00003d16;
    /**
     * The nested class is named after the kind of resource it holds, the way Android's generated R
     * class groups ids, so references read R2.string.name. It keeps no state, only constants.
     */

        /**
         * The values form one unbroken run, each exactly one greater than the line before, from
         * 0x3ebc here to 0x4076 at the end. That gives 0x4076 - 0x3ebc + 1 = 443 entries, one per
         * line, and no value is used twice. The run follows the names sorted by character code.
         * Inserting a name in the middle means renumbering every later entry to keep this order. A
         * duplicated value would make two names indistinguishable, and javac rejects the repeated
         * case label if both appear in one switch.
         */
        public static final int device_setting_video_encryption_pwd_old = 0x3ebc;
        public static final int device_setting_video_encryption_risk = 0x3ebd;
        public static final int device_setting_video_encryption_tip = 0x3ebe;
        public static final int device_setting_video_encryption_update_alert = 0x3ebf;
        public static final int device_setting_video_encryption_update_alert2 = 0x3ec0;
        public static final int device_setting_video_encryption_wrong_pwd = 0x3ec1;
        public static final int device_setting_voicemail = 0x3ec2;
        public static final int device_setting_voicemail_delete = 0x3ec3;
        public static final int device_setting_voicemail_hold = 0x3ec4;
        public static final int device_setting_voicemail_name = 0x3ec5;
        public static final int device_setting_voicemail_send = 0x3ec6;
        public static final int device_setting_volume_adjustment = 0x3ec7;
        public static final int device_setting_wait_time_des = 0x3ec8;
        public static final int device_setting_wait_time_title = 0x3ec9;
        public static final int device_setting_warm_light_setting_light_on_breath_desc = 0x3eca;
        public static final int device_setting_warm_light_setting_light_on_normal = 0x3ecb;
        public static final int device_setting_weekly = 0x3ecc;
        public static final int device_setting_wifi = 0x3ecd;
        public static final int device_setting_wifi_autoClose = 0x3ece;
        public static final int device_setting_wifi_password = 0x3ecf;
        public static final int device_setting_wifi_signal_low_alert_tip = 0x3ed0;
        public static final int device_setting_wifi_signal_strength = 0x3ed1;
        public static final int device_setting_wifi_strength_high = 0x3ed2;
        public static final int device_setting_wifi_strength_low = 0x3ed3;
        public static final int device_setting_wifi_strength_normal = 0x3ed4;
        /**
         * An underscore (0x5F) sorts before lowercase letters (from 0x61). That is why
         * device_setting_wifiaov_mode_performance_des comes after every device_setting_wifi_
         * entry, at 0x3ed5.
         */
        public static final int device_setting_wifiaov_mode_performance_des = 0x3ed5;
        public static final int device_setting_wifiaov_mode_performance_des2 = 0x3ed6;
        public static final int device_setting_wire_power = 0x3ed7;
        public static final int device_setting_wireless_install_desc = 0x3ed8;
        public static final int device_setting_wireless_install_title = 0x3ed9;
        public static final int device_setting_wrong_protection_des = 0x3eda;
        public static final int device_setting_zone = 0x3edb;
        public static final int device_setting_zoom = 0x3edc;
        /**
         * The run continues straight across prefix changes. device_setting_zoom is 0x3edc, and
         * device_share_cancel, the next name in order, is 0x3edd.
         */
        public static final int device_share_cancel = 0x3edd;
        public static final int device_share_enter_account_des = 0x3ede;
        public static final int device_share_history_null = 0x3edf;
        public static final int device_share_recent_contacts = 0x3ee0;
        public static final int device_share_search_tip = 0x3ee1;
        public static final int device_share_search_tip2 = 0x3ee2;
        public static final int device_share_video_operation = 0x3ee3;
        public static final int device_share_waiting_acceptance = 0x3ee4;
        public static final int device_shared = 0x3ee5;
        public static final int device_signal_strength = 0x3ee6;
        public static final int device_sim_esim = 0x3ee7;
        public static final int device_sim_esim_first = 0x3ee8;
        public static final int device_sim_esim_info = 0x3ee9;
        public static final int device_sim_no_connect_cc = 0x3eea;
        public static final int device_sim_no_connect_cc_detail = 0x3eeb;
        public static final int device_sim_no_traffic = 0x3eec;
        public static final int device_sim_no_traffic_active = 0x3eed;
        public static final int device_sim_no_traffic_active_detail = 0x3eee;
        public static final int device_sim_physim = 0x3eef;
        public static final int device_sim_physim_first = 0x3ef0;
        public static final int device_sim_physim_info = 0x3ef1;
        public static final int device_sim_select = 0x3ef2;
        public static final int device_sn = 0x3ef3;
        public static final int device_someone_call = 0x3ef4;
        public static final int device_speed = 0x3ef5;
        public static final int device_splice = 0x3ef6;
        public static final int device_splitscreen = 0x3ef7;
        public static final int device_status = 0x3ef8;
        public static final int device_status_cancel_lockin = 0x3ef9;
        public static final int device_status_exceeded_limit = 0x3efa;
        public static final int device_status_indicator = 0x3efb;
        public static final int device_status_lock = 0x3efc;
        public static final int device_status_lockin = 0x3efd;
        public static final int device_status_unlock = 0x3efe;
        public static final int device_support_max_channels = 0x3eff;
        public static final int device_sure_blue_light = 0x3f00;
        public static final int device_sure_light_click_power = 0x3f01;
        public static final int device_sure_status = 0x3f02;
        public static final int device_surveillance_shooting = 0x3f03;
        public static final int device_switch = 0x3f04;
        public static final int device_tab_search = 0x3f05;
        public static final int device_tab_shop = 0x3f06;
        public static final int device_tab_title = 0x3f07;
        public static final int device_tap_add = 0x3f08;
        public static final int device_tap_open_light = 0x3f09;
        public static final int device_tease_pet_mode = 0x3f0a;
        public static final int device_temperature_alarm = 0x3f0b;
        public static final int device_temperature_range = 0x3f0c;
        public static final int device_temperature_unit = 0x3f0d;
        public static final int device_timestamp_background = 0x3f0e;
        public static final int device_timing_null = 0x3f0f;
        public static final int device_title = 0x3f10;
        public static final int device_to_battery = 0x3f11;
        public static final int device_track_point = 0x3f12;
        public static final int device_traffic_already = 0x3f13;
        public static final int device_traffic_not_enough = 0x3f14;
        public static final int device_traffic_not_enough_data = 0x3f15;
        public static final int device_transfer_bind_account = 0x3f16;
        public static final int device_transfer_currently_bound = 0x3f17;
        /**
         * The digits in these names are only part of the identifier. The ids still step by one in
         * sort order, so device_transfer_error_1059 is 0x3f18 and device_transfer_error_1207 is
         * 0x3f19. The digits have no arithmetic relation to the values.
         */
        public static final int device_transfer_error_1059 = 0x3f18;
        public static final int device_transfer_error_1207 = 0x3f19;
        public static final int device_transfer_error_3001 = 0x3f1a;
        public static final int device_transfer_error_3002 = 0x3f1b;
        public static final int device_transfer_error_3003 = 0x3f1c;
        public static final int device_transfer_error_3004 = 0x3f1d;
        public static final int device_transfer_error_3005 = 0x3f1e;
        public static final int device_transfer_error_3006 = 0x3f1f;
        public static final int device_transfer_error_3007 = 0x3f20;
        public static final int device_transfer_error_3008 = 0x3f21;
        public static final int device_transfer_error_3009 = 0x3f22;
        public static final int device_transfer_fail = 0x3f23;
        public static final int device_transfer_password_verification = 0x3f24;
        public static final int device_transfer_please_enter = 0x3f25;
        public static final int device_transfer_thirdparty_info = 0x3f26;
        public static final int device_transfer_timeout = 0x3f27;
        public static final int device_transfer_verification_code = 0x3f28;
        public static final int device_trial_expire_questionnaire_free = 0x3f29;
        public static final int device_trying_connect = 0x3f2a;
        public static final int device_tuya_once = 0x3f2b;
        public static final int device_tuya_setting_device_name = 0x3f2c;
        public static final int device_tuya_setting_device_offline = 0x3f2d;
        public static final int device_tuya_setting_every_day = 0x3f2e;
        public static final int device_tuya_setting_repeat = 0x3f2f;
        public static final int device_tuya_setting_timing = 0x3f30;
        public static final int device_tuya_setting_uncheck_execute_once = 0x3f31;
        public static final int device_tuya_setting_weekend = 0x3f32;
        public static final int device_tuya_setting_working_day = 0x3f33;
        public static final int device_type_0_i_bell = 0x3f34;
        public static final int device_type_0_i_home = 0x3f35;
        /**
         * Capital letters sort before lowercase ones. So device_type_1_T_H_meter (0x3f36) precedes
         * device_type_1_alarm_button (0x3f37), even though "alarm" would come first
         * alphabetically.
         */
        public static final int device_type_1_T_H_meter = 0x3f36;
        public static final int device_type_1_alarm_button = 0x3f37;
        public static final int device_type_1_buzzer = 0x3f38;
        public static final int device_type_1_camera_gateway = 0x3f39;
        public static final int device_type_1_control_keyboard = 0x3f3a;
        public static final int device_type_1_i_light = 0x3f3b;
        public static final int device_type_1_i_receptacle = 0x3f3c;
        public static final int device_type_1_nvr_suit = 0x3f3d;
        public static final int device_type_1_pir_sensor = 0x3f3e;
        public static final int device_type_1_sensor_gateway = 0x3f3f;
        public static final int device_type_1_smart_camera = 0x3f40;
        /**
         * Digits sort before letters, so all device_type_1_ entries end at 0x3f40 before
         * device_type_battery takes 0x3f41.
         */
        public static final int device_type_battery = 0x3f41;
        public static final int device_type_ble = 0x3f42;
        public static final int device_type_wifi_bt = 0x3f43;
        public static final int device_type_wire = 0x3f44;
        public static final int device_type_wireless = 0x3f45;
        public static final int device_unlock_battery_success = 0x3f46;
        public static final int device_update = 0x3f47;
        public static final int device_update_cloud_ai_analyze = 0x3f48;
        public static final int device_update_fail_please_charge = 0x3f49;
        public static final int device_update_fail_please_try = 0x3f4a;
        public static final int device_update_name_success = 0x3f4b;
        public static final int device_upgraging_tip = 0x3f4c;
        public static final int device_video_ai_search = 0x3f4d;
        public static final int device_video_delete_confirm = 0x3f4e;
        public static final int device_video_encryption_already = 0x3f4f;
        public static final int device_video_encryption_clear = 0x3f50;
        public static final int device_video_enter_search = 0x3f51;
        public static final int device_video_search_by_device = 0x3f52;
        public static final int device_video_search_examples = 0x3f53;
        public static final int device_video_search_guide_1 = 0x3f54;
        public static final int device_video_search_guide_2 = 0x3f55;
        public static final int device_video_search_guide_3 = 0x3f56;
        public static final int device_video_search_guide_4 = 0x3f57;
        public static final int device_video_search_guide_5 = 0x3f58;
        public static final int device_video_search_no_found = 0x3f59;
        public static final int device_video_search_no_found_desc = 0x3f5a;
        public static final int device_video_smart_search = 0x3f5b;
        public static final int device_visit = 0x3f5c;
        public static final int device_visit_date = 0x3f5d;
        public static final int device_visit_time = 0x3f5e;
        public static final int device_visitor_message = 0x3f5f;
        public static final int device_voice_doorbell = 0x3f60;
        public static final int device_warm_light = 0x3f61;
        public static final int device_warm_reminder_tip = 0x3f62;
        public static final int device_watch_slot_preset_point_num = 0x3f63;
        public static final int device_watch_slot_wait_time = 0x3f64;
        /**
         * Sorting by character code puts digits first, then capitals, then lowercase letters.
         * device_week_1 to device_week_7 therefore come first (0x3f65 to 0x3f6b), then
         * device_week_Friday to device_week_Wednesday, then the lowercase names from
         * device_week_friday2 on.
         */
        public static final int device_week_1 = 0x3f65;
        public static final int device_week_2 = 0x3f66;
        public static final int device_week_3 = 0x3f67;
        public static final int device_week_4 = 0x3f68;
        public static final int device_week_5 = 0x3f69;
        public static final int device_week_6 = 0x3f6a;
        public static final int device_week_7 = 0x3f6b;
        /**
         * The capitalized weekday names follow alphabetical order among themselves, not calendar
         * order. Friday is 0x3f6c, Monday 0x3f6d, Saturday 0x3f6e, and so on through Wednesday at
         * 0x3f72.
         */
        public static final int device_week_Friday = 0x3f6c;
        public static final int device_week_Monday = 0x3f6d;
        public static final int device_week_Saturday = 0x3f6e;
        public static final int device_week_Sunday = 0x3f6f;
        public static final int device_week_Thursday = 0x3f70;
        public static final int device_week_Tuesday = 0x3f71;
        public static final int device_week_Wednesday = 0x3f72;
        /**
         * The lowercase weekday group starts here at 0x3f73, right after Wednesday's 0x3f72. Each
         * day has three entries in the same order: the "2" name, then _plan, then _title. That
         * order holds because "2" (0x32) sorts before "_" (0x5F), and "p" sorts before "t".
         */
        public static final int device_week_friday2 = 0x3f73;
        public static final int device_week_friday_plan = 0x3f74;
        public static final int device_week_friday_title = 0x3f75;
        public static final int device_week_monday2 = 0x3f76;
        public static final int device_week_monday_plan = 0x3f77;
        public static final int device_week_monday_title = 0x3f78;
        public static final int device_week_saturday2 = 0x3f79;
        public static final int device_week_saturday_plan = 0x3f7a;
        public static final int device_week_saturday_title = 0x3f7b;
        public static final int device_week_sunday2 = 0x3f7c;
        public static final int device_week_sunday_plan = 0x3f7d;
        public static final int device_week_sunday_title = 0x3f7e;
        public static final int device_week_thursday2 = 0x3f7f;
        public static final int device_week_thursday_plan = 0x3f80;
        public static final int device_week_thursday_title = 0x3f81;
        public static final int device_week_tuesday2 = 0x3f82;
        public static final int device_week_tuesday_plan = 0x3f83;
        public static final int device_week_tuesday_title = 0x3f84;
        public static final int device_week_wednesday2 = 0x3f85;
        public static final int device_week_wednesday_plan = 0x3f86;
        public static final int device_week_wednesday_title = 0x3f87;
        public static final int device_wireless_relay = 0x3f88;
        public static final int device_yes = 0x3f89;
        public static final int devices_illegible_collection = 0x3f8a;
        public static final int dialog_recommended_standard_card_for_better_link = 0x3f8b;
        public static final int disturb_mode_schedule = 0x3f8c;
        public static final int doorbell_setting_install_tips1 = 0x3f8d;
        public static final int doorbell_setting_install_tips2 = 0x3f8e;
        public static final int doorbell_setting_install_tips3 = 0x3f8f;
        public static final int doorbell_wireless_bound_successfully = 0x3f90;
        public static final int enable_one_at_least = 0x3f91;
        public static final int enter_shared_account = 0x3f92;
        public static final int error_1240 = 0x3f93;
        public static final int error_1241 = 0x3f94;
        public static final int error_1242 = 0x3f95;
        public static final int error_1243 = 0x3f96;
        public static final int error_1244 = 0x3f97;
        public static final int error_icon_content_description = 0x3f98;
        public static final int error_null_cursor = 0x3f99;
        public static final int error_server_processing = 0x3f9a;
        public static final int exposed_dropdown_menu_content_description = 0x3f9b;
        public static final int fab_transformation_scrim_behavior = 0x3f9c;
        public static final int fab_transformation_sheet_behavior = 0x3f9d;
        public static final int facebook_app_id = 0x3f9e;
        public static final int facebook_client_token = 0x3f9f;
        public static final int fb_login_protocol_scheme = 0x3fa0;
        public static final int feedback_ai_baby_face_not_recognized = 0x3fa1;
        public static final int feedback_ai_baby_face_recognition_error = 0x3fa2;
        public static final int feedback_ai_baby_not_recognized = 0x3fa3;
        public static final int feedback_ai_baby_recognition_error = 0x3fa4;
        public static final int feedback_ai_baby_sleeping_not_recognized = 0x3fa5;
        public static final int feedback_ai_baby_sleeping_recognition_error = 0x3fa6;
        public static final int feedback_ai_baby_smile_not_recognized = 0x3fa7;
        public static final int feedback_ai_baby_smile_recognition_error = 0x3fa8;
        public static final int feedback_ai_human_identification_error = 0x3fa9;
        public static final int feedback_ai_identification_problem = 0x3faa;
        public static final int feedback_ai_package_identification_error = 0x3fab;
        public static final int feedback_ai_pet_identification_error = 0x3fac;
        public static final int feedback_ai_unrecognized_animal = 0x3fad;
        public static final int feedback_ai_unrecognized_bark = 0x3fae;
        public static final int feedback_ai_unrecognized_bird = 0x3faf;
        public static final int feedback_ai_unrecognized_cry = 0x3fb0;
        public static final int feedback_ai_unrecognized_package = 0x3fb1;
        public static final int feedback_ai_unrecognized_person = 0x3fb2;
        public static final int feedback_ai_unrecognized_pet = 0x3fb3;
        public static final int feedback_ai_unrecognized_vehicle = 0x3fb4;
        public static final int feedback_ai_vehicle_identification_error = 0x3fb5;
        public static final int feedback_animal_mistaken = 0x3fb6;
        public static final int feedback_animal_unrecognized = 0x3fb7;
        public static final int feedback_audio_problem = 0x3fb8;
        public static final int feedback_bark_mistaken = 0x3fb9;
        public static final int feedback_bird_mistaken = 0x3fba;
        public static final int feedback_car_mistaken = 0x3fbb;
        public static final int feedback_car_unrecognized = 0x3fbc;
        public static final int feedback_cry_mistaken = 0x3fbd;
        public static final int feedback_fill_in_error_description = 0x3fbe;
        public static final int feedback_operate_instruction = 0x3fbf;
        public static final int feedback_package_mistaken = 0x3fc0;
        public static final int feedback_package_unrecognized = 0x3fc1;
        public static final int feedback_person_mistaken = 0x3fc2;
        public static final int feedback_person_unrecognized = 0x3fc3;
        public static final int feedback_pet_mistaken = 0x3fc4;
        public static final int feedback_pet_unrecognized = 0x3fc5;
        public static final int feedback_protocol_agree = 0x3fc6;
        public static final int feedback_select_content_tip = 0x3fc7;
        public static final int feedback_success_free_credited = 0x3fc8;
        public static final int feedback_video_problem = 0x3fc9;
        public static final int fill_out_feedback_receive_free = 0x3fca;
        public static final int fill_out_survey_receive_free = 0x3fcb;
        public static final int four_g_traffic = 0x3fcc;
        public static final int free_4g_traffic_scan_tip = 0x3fcd;
        public static final int free_flow_4g_promotional_activity_content = 0x3fce;
        public static final int free_flow_4g_promotional_activity_title = 0x3fcf;
        public static final int friend_accept_request = 0x3fd0;
        public static final int friend_empty_title = 0x3fd1;
        public static final int friend_no_account_help_des_1 = 0x3fd2;
        public static final int friend_no_account_help_des_2 = 0x3fd3;
        public static final int friend_no_account_help_des_3 = 0x3fd4;
        public static final int friend_no_account_help_des_4 = 0x3fd5;
        public static final int friend_no_account_help_title_1 = 0x3fd6;
        public static final int friend_no_account_help_title_2 = 0x3fd7;
        public static final int friend_no_account_help_title_3 = 0x3fd8;
        public static final int friend_no_account_help_title_4 = 0x3fd9;
        public static final int friend_refuse_add = 0x3fda;
        public static final int friend_remark_title = 0x3fdb;
        public static final int friend_send_request_add = 0x3fdc;
        public static final int friend_share_device_cancel = 0x3fdd;
        public static final int friend_title = 0x3fde;
        public static final int google_home_jp = 0x3fdf;
        public static final int gravity_center = 0x3fe0;
        public static final int gravity_left = 0x3fe1;
        public static final int gravity_right = 0x3fe2;
        public static final int hello_blank_fragment = 0x3fe3;
        public static final int hello_world = 0x3fe4;
        public static final int hide_bottom_view_on_scroll_behavior = 0x3fe5;
        public static final int hms_apk_not_installed_hints = 0x3fe6;
        public static final int hms_bindfaildlg_message = 0x3fe7;
        public static final int hms_bindfaildlg_title = 0x3fe8;
        public static final int hms_confirm = 0x3fe9;
        public static final int hms_is_spoof = 0x3fea;
        public static final int hms_push_channel = 0x3feb;
        public static final int hms_spoof_hints = 0x3fec;
        public static final int hold_to_talk = 0x3fed;
        public static final int home_four_screen = 0x3fee;
        public static final int home_message_share = 0x3fef;
        public static final int home_message_share_failure = 0x3ff0;
        public static final int home_message_share_request = 0x3ff1;
        public static final int home_message_share_sucess = 0x3ff2;
        public static final int home_share_other_accept_join_you = 0x3ff3;
        public static final int home_share_other_accept_you_request = 0x3ff4;
        public static final int home_share_other_deal_join_you = 0x3ff5;
        public static final int home_share_other_deal_you_request = 0x3ff6;
        public static final int home_share_other_refuse_join_you = 0x3ff7;
        public static final int home_share_other_refuse_you_request = 0x3ff8;
        public static final int home_share_other_request_join_you = 0x3ff9;
        public static final int home_share_you_accept_other_join = 0x3ffa;
        public static final int home_share_you_accpet_other_request = 0x3ffb;
        public static final int home_share_you_deal_other_join = 0x3ffc;
        public static final int home_share_you_deal_other_request = 0x3ffd;
        public static final int home_share_you_refuse_other_join = 0x3ffe;
        public static final int home_share_you_refuse_other_request = 0x3fff;
        /**
         * Going from 0x3fff to 0x4000 is just the next integer. The values shown have no gap or
         * skipped range at this boundary.
         */
        public static final int icon_content_description = 0x4000;
        public static final int image_view = 0x4001;
        public static final int img_time_album_empty_tips = 0x4002;
        public static final int input_account = 0x4003;
        public static final int input_name_new = 0x4004;
        public static final int input_other_account = 0x4005;
        public static final int input_other_phone_email = 0x4006;
        public static final int item_view_role_description = 0x4007;
        public static final int jingle_bind_bell_help_des = 0x4008;
        public static final int jingle_not_disturb_mode = 0x4009;
        public static final int jingle_not_disturb_off = 0x400a;
        public static final int jingle_not_disturb_on = 0x400b;
        public static final int jingle_on = 0x400c;
        public static final int joda_time_android_date_time = 0x400d;
        public static final int joda_time_android_preposition_for_date = 0x400e;
        public static final int joda_time_android_preposition_for_time = 0x400f;
        public static final int joda_time_android_relative_time = 0x4010;
        public static final int keep_alive = 0x4011;
        public static final int limit_exceeded = 0x4012;
        public static final int loading = 0x4013;
        public static final int loading_go_auth = 0x4014;
        public static final int loading_go_pay = 0x4015;
        public static final int logo_watermark = 0x4016;
        public static final int loop_task = 0x4017;
        public static final int loop_task_des = 0x4018;
        public static final int low_batter_warning = 0x4019;
        public static final int material_clock_display_divider = 0x401a;
        public static final int material_clock_toggle_content_description = 0x401b;
        public static final int material_hour_selection = 0x401c;
        public static final int material_hour_suffix = 0x401d;
        public static final int material_minute_selection = 0x401e;
        public static final int material_minute_suffix = 0x401f;
        public static final int material_slider_range_end = 0x4020;
        public static final int material_slider_range_start = 0x4021;
        public static final int material_timepicker_am = 0x4022;
        public static final int material_timepicker_clock_mode_description = 0x4023;
        public static final int material_timepicker_hour = 0x4024;
        public static final int material_timepicker_minute = 0x4025;
        public static final int material_timepicker_pm = 0x4026;
        public static final int material_timepicker_select_time = 0x4027;
        public static final int material_timepicker_text_input_mode_description = 0x4028;
        public static final int me_login_glad = 0x4029;
        public static final int message_alarm_image_show = 0x402a;
        public static final int message_alarm_message_storage = 0x402b;
        public static final int message_basic_cloud_service_open_tip = 0x402c;
        public static final int message_click_view_alarm_events = 0x402d;
        public static final int message_click_view_video_playback = 0x402e;
        public static final int message_cloud_playback_record = 0x402f;
        public static final int message_record_playback_button = 0x4030;
        public static final int message_select_event_filter = 0x4031;
        public static final int message_select_event_multiple = 0x4032;
        public static final int message_select_event_single = 0x4033;
        public static final int message_tip_alarm_message_storage = 0x4034;
        public static final int message_tip_cloud_playback_record = 0x4035;
        public static final int message_tip_record_playback_button = 0x4036;
        public static final int mine_feedback_msg_title = 0x4037;
        public static final int missed_call = 0x4038;
        public static final int missed_calls = 0x4039;
        public static final int modulefamily_device_family_member = 0x403a;
        public static final int more_photo = 0x403b;
        public static final int msg_alarm = 0x403c;
        public static final int msg_alarm_detail_mark_read = 0x403d;
        public static final int msg_alarm_detail_selected = 0x403e;
        public static final int msg_alarm_detail_unselect_all = 0x403f;
        public static final int msg_alarm_messages = 0x4040;
        public static final int msg_cloudvideo_fail_desc = 0x4041;
        public static final int msg_cloudvideo_fail_reason = 0x4042;
        public static final int msg_cloudvideo_solution = 0x4043;
        public static final int msg_cloudvideo_solution_desc = 0x4044;
        public static final int msg_compress_failed = 0x4045;
        public static final int msg_crop_canceled = 0x4046;
        public static final int msg_crop_failed = 0x4047;
        public static final int msg_customer = 0x4048;
        public static final int msg_device_alarm_frequency = 0x4049;
        public static final int msg_device_alarm_many = 0x404a;
        public static final int msg_operation_canceled = 0x404b;
        public static final int msg_request_share_device = 0x404c;
        public static final int msg_share = 0x404d;
        public static final int msg_share_accept = 0x404e;
        public static final int msg_share_messages = 0x404f;
        public static final int msg_share_reject = 0x4050;
        public static final int msg_share_request_him = 0x4051;
        public static final int msg_share_request_you = 0x4052;
        public static final int msg_system = 0x4053;
        public static final int msg_system_message = 0x4054;
        public static final int msg_tab_title = 0x4055;
        public static final int msg_title = 0x4056;
        public static final int msg_work_order = 0x4057;
        public static final int mtrl_badge_numberless_content_description = 0x4058;
        public static final int mtrl_chip_close_icon_content_description = 0x4059;
        public static final int mtrl_exceed_max_badge_number_content_description = 0x405a;
        public static final int mtrl_exceed_max_badge_number_suffix = 0x405b;
        public static final int mtrl_picker_a11y_next_month = 0x405c;
        public static final int mtrl_picker_a11y_prev_month = 0x405d;
        public static final int mtrl_picker_announce_current_selection = 0x405e;
        public static final int mtrl_picker_cancel = 0x405f;
        public static final int mtrl_picker_confirm = 0x4060;
        public static final int mtrl_picker_date_header_selected = 0x4061;
        public static final int mtrl_picker_date_header_title = 0x4062;
        public static final int mtrl_picker_date_header_unselected = 0x4063;
        public static final int mtrl_picker_day_of_week_column_header = 0x4064;
        public static final int mtrl_picker_invalid_format = 0x4065;
        public static final int mtrl_picker_invalid_format_example = 0x4066;
        public static final int mtrl_picker_invalid_format_use = 0x4067;
        public static final int mtrl_picker_invalid_range = 0x4068;
        public static final int mtrl_picker_navigate_to_year_description = 0x4069;
        public static final int mtrl_picker_out_of_range = 0x406a;
        public static final int mtrl_picker_range_header_only_end_selected = 0x406b;
        public static final int mtrl_picker_range_header_only_start_selected = 0x406c;
        public static final int mtrl_picker_range_header_selected = 0x406d;
        public static final int mtrl_picker_range_header_title = 0x406e;
        public static final int mtrl_picker_range_header_unselected = 0x406f;
        public static final int mtrl_picker_save = 0x4070;
        public static final int mtrl_picker_text_input_date_hint = 0x4071;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0x4072;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0x4073;
        public static final int mtrl_picker_text_input_day_abbr = 0x4074;
        public static final int mtrl_picker_text_input_month_abbr = 0x4075;
        /**
         * This is the last and highest value, 0x4076. A name sorting after this one would take
         * 0x4077 to keep the run unbroken.
         */
        public static final int mtrl_picker_text_input_year_abbr = 0x4076;
	/**
	 * The lowercase name string refers to this nested class, not java.lang.String. Java names are
	 * case-sensitive, so String inside R2 still means java.lang.String. Every field here is static
	 * final int with a constant initializer, which makes each one a compile-time constant. That
	 * lets it appear in switch case labels and annotation arguments. It also means javac copies
	 * the value into every class that reads it, so changing a value here has no effect on
	 * already-compiled callers until they are rebuilt too.
	 */
		/**
		 * The values form one unbroken sequence that rises by exactly one per field, in the order
		 * the fields are listed. It runs from 0x424c (16972) here to 0x4421 (17441) on the last
		 * field, which gives 0x4421 - 0x424c + 1 = 470 distinct values for 470 fields. The fields
		 * are also in ascending name order. A new name slotted in alphabetically would need every
		 * later value moved up by one to keep the sequence. Reusing an existing value instead
		 * would create a duplicate, and two equal constants cannot both be case labels in one
		 * switch.
		 */
		public static final int tip_search_not_found = 0x424c;
		public static final int tip_tips = 0x424d;
		public static final int tip_two_pwd_not_same = 0x424e;
		public static final int tip_type_not_image = 0x424f;
		public static final int tip_valid_pwd = 0x4250;
		public static final int tips_door_permission = 0x4251;
		public static final int tips_new_message = 0x4252;
		public static final int tips_not_wifi = 0x4253;
		public static final int tips_not_wifi_cancel = 0x4254;
		public static final int tips_not_wifi_confirm = 0x4255;
		public static final int tips_open_foreground = 0x4256;
		public static final int toast_abnormal_exit = 0x4257;
		public static final int toast_account_no_exist = 0x4258;
		public static final int toast_account_password_error = 0x4259;
		public static final int toast_account_too_long = 0x425a;
		public static final int toast_add_device_unsupport = 0x425b;
		public static final int toast_add_fail = 0x425c;
		public static final int toast_alias_long = 0x425d;
		public static final int toast_alias_null = 0x425e;
		public static final int toast_already_friend = 0x425f;
		public static final int toast_already_register = 0x4260;
		public static final int toast_bind_fail = 0x4261;
		public static final int toast_bind_success = 0x4262;
		public static final int toast_bind_wifi_des = 0x4263;
		public static final int toast_cancel_share = 0x4264;
		public static final int toast_cancel_share_device = 0x4265;
		public static final int toast_cannot_add_yourself = 0x4266;
		public static final int toast_cant_delete_default_family = 0x4267;
		public static final int toast_cant_recognized = 0x4268;
		public static final int toast_cant_try_again = 0x4269;
		public static final int toast_change_success = 0x426a;
		public static final int toast_channel_full = 0x426b;
		public static final int toast_choose_family = 0x426c;
		public static final int toast_clear_success = 0x426d;
		public static final int toast_close_fail = 0x426e;
		public static final int toast_close_success = 0x426f;
		public static final int toast_code_error = 0x4270;
		public static final int toast_code_send = 0x4271;
		public static final int toast_connect_ap_connect_fail = 0x4272;
		public static final int toast_connect_ap_fail_reset = 0x4273;
		public static final int toast_connect_fail = 0x4274;
		public static final int toast_copy_success = 0x4275;
		public static final int toast_create_family_most = 0x4276;
		public static final int toast_create_room_most = 0x4277;
		public static final int toast_data_not_exist = 0x4278;
		public static final int toast_deal_success = 0x4279;
		public static final int toast_delete_default_family = 0x427a;
		public static final int toast_delete_failure = 0x427b;
		public static final int toast_delete_family_member = 0x427c;
		public static final int toast_delete_file = 0x427d;
		public static final int toast_delete_selected_room = 0x427e;
		public static final int toast_delete_success = 0x427f;
		public static final int toast_demolitions = 0x4280;
		public static final int toast_detect_no_sd = 0x4281;
		public static final int toast_device_abnormal = 0x4282;
		public static final int toast_device_bad_network = 0x4283;
		public static final int toast_device_had_add = 0x4284;
		public static final int toast_device_had_delete = 0x4285;
		public static final int toast_device_had_share = 0x4286;
		public static final int toast_device_link_error = 0x4287;
		public static final int toast_device_no_exist_room = 0x4288;
		public static final int toast_device_not_certified = 0x4289;
		public static final int toast_device_offline = 0x428a;
		public static final int toast_device_online = 0x428b;
		public static final int toast_device_video_clip_recording = 0x428c;
		public static final int toast_disconnected = 0x428d;
		public static final int toast_download_failed = 0x428e;
		public static final int toast_download_failure = 0x428f;
		public static final int toast_download_no_video = 0x4290;
		public static final int toast_download_success = 0x4291;
		public static final int toast_download_warning = 0x4292;
		public static final int toast_during_upgrade = 0x4293;
		public static final int toast_email_has_bound = 0x4294;
		public static final int toast_email_not_correct = 0x4295;
		public static final int toast_email_not_null = 0x4296;
		public static final int toast_end_time_error = 0x4297;
		public static final int toast_facebook_login_1099 = 0x4298;
		public static final int toast_fail = 0x4299;
		public static final int toast_family_added_successfully = 0x429a;
		public static final int toast_family_has_been_delete = 0x429b;
		public static final int toast_family_name_exists = 0x429c;
		public static final int toast_family_not_exist = 0x429d;
		public static final int toast_feedback_success = 0x429e;
		public static final int toast_format_sd_fail = 0x429f;
		public static final int toast_friend_wait_deal = 0x42a0;
		public static final int toast_get_sd_fail = 0x42a1;
		public static final int toast_get_sdcard_fail = 0x42a2;
		public static final int toast_get_sleep_time_fail = 0x42a3;
		public static final int toast_has_msg = 0x42a4;
		public static final int toast_hold_time_short = 0x42a5;
		public static final int toast_hostmsg_notset = 0x42a6;
		public static final int toast_hostmsg_title_long = 0x42a7;
		public static final int toast_init_failed = 0x42a8;
		public static final int toast_input_account_lock = 0x42a9;
		public static final int toast_input_invalid_account = 0x42aa;
		public static final int toast_install_wechat = 0x42ab;
		public static final int toast_light_lowpower = 0x42ac;
		public static final int toast_load_failed = 0x42ad;
		public static final int toast_lock_admin_cant_delete_only = 0x42ae;
		public static final int toast_lock_admin_has_exist = 0x42af;
		public static final int toast_lock_admin_no_exist = 0x42b0;
		public static final int toast_lock_admin_no_privileges = 0x42b1;
		public static final int toast_lock_admin_pwd_error = 0x42b2;
		public static final int toast_lock_alias_exist = 0x42b3;
		public static final int toast_lock_cant_locked_in = 0x42b4;
		public static final int toast_lock_finger_alias_exist = 0x42b5;
		public static final int toast_lock_finger_exist = 0x42b6;
		public static final int toast_lock_finger_full = 0x42b7;
		public static final int toast_lock_finger_no_exist = 0x42b8;
		public static final int toast_lock_finger_timeout = 0x42b9;
		public static final int toast_lock_finger_too_many = 0x42ba;
		public static final int toast_lock_iccard_exist = 0x42bb;
		public static final int toast_lock_iccard_full = 0x42bc;
		public static final int toast_lock_iccard_no_exist = 0x42bd;
		public static final int toast_lock_iccard_no_recognized = 0x42be;
		public static final int toast_lock_iccard_timeout = 0x42bf;
		public static final int toast_lock_iccard_too_many = 0x42c0;
		public static final int toast_lock_illegal_pwd = 0x42c1;
		public static final int toast_lock_input_error = 0x42c2;
		public static final int toast_lock_locked_fail = 0x42c3;
		public static final int toast_lock_locked_in = 0x42c4;
		public static final int toast_lock_no_pwd = 0x42c5;
		public static final int toast_lock_no_user = 0x42c6;
		public static final int toast_lock_not_locked_in = 0x42c7;
		public static final int toast_lock_permission_illegal = 0x42c8;
		public static final int toast_lock_pwd_create_error = 0x42c9;
		public static final int toast_lock_pwd_exist = 0x42ca;
		public static final int toast_lock_pwd_too_many = 0x42cb;
		public static final int toast_lock_pwd_verfication_error = 0x42cc;
		public static final int toast_lock_unlock_confirmation = 0x42cd;
		public static final int toast_lock_unlock_fail = 0x42ce;
		public static final int toast_lock_unlocked = 0x42cf;
		public static final int toast_lock_upgrade_fail = 0x42d0;
		public static final int toast_lock_user_exist = 0x42d1;
		public static final int toast_lock_user_full = 0x42d2;
		public static final int toast_lock_user_not_exist = 0x42d3;
		public static final int toast_login_expire = 0x42d4;
		public static final int toast_login_fail = 0x42d5;
		public static final int toast_low_power_charge = 0x42d6;
		public static final int toast_low_power_update = 0x42d7;
		public static final int toast_member_already_exist = 0x42d8;
		public static final int toast_member_is_owner = 0x42d9;
		public static final int toast_member_nickname_cant_empty = 0x42da;
		public static final int toast_member_no_in_family = 0x42db;
		public static final int toast_modify_success = 0x42dc;
		public static final int toast_name_format_error = 0x42dd;
		public static final int toast_need_permission = 0x42de;
		public static final int toast_network_error = 0x42df;
		public static final int toast_network_mobile = 0x42e0;
		public static final int toast_network_proxy = 0x42e1;
		public static final int toast_network_servet_unavailable = 0x42e2;
		public static final int toast_nickname_too_long = 0x42e3;
		public static final int toast_nickname_unchanged = 0x42e4;
		public static final int toast_no_cloud_record = 0x42e5;
		public static final int toast_no_device = 0x42e6;
		public static final int toast_no_message = 0x42e7;
		public static final int toast_no_permission = 0x42e8;
		public static final int toast_no_permission_message = 0x42e9;
		public static final int toast_no_records = 0x42ea;
		public static final int toast_no_storage_permission = 0x42eb;
		public static final int toast_no_video = 0x42ec;
		public static final int toast_not_pay = 0x42ed;
		public static final int toast_not_your_friend = 0x42ee;
		public static final int toast_not_yours_cant_set = 0x42ef;
		public static final int toast_null_account = 0x42f0;
		/**
		 * Name order compares character by character, so a name that is a prefix of another sorts
		 * first. Here toast_null_account (0x42f0) comes right before toast_null_account_0
		 * (0x42f1).
		 */
		public static final int toast_null_account_0 = 0x42f1;
		public static final int toast_null_alert = 0x42f2;
		public static final int toast_null_battery = 0x42f3;
		public static final int toast_null_code = 0x42f4;
		public static final int toast_null_content = 0x42f5;
		public static final int toast_null_disk = 0x42f6;
		public static final int toast_null_email = 0x42f7;
		public static final int toast_null_issue = 0x42f8;
		public static final int toast_null_msg = 0x42f9;
		public static final int toast_null_nickname = 0x42fa;
		public static final int toast_null_password = 0x42fb;
		public static final int toast_null_question_detail = 0x42fc;
		public static final int toast_null_share_message = 0x42fd;
		public static final int toast_null_wifi_connect = 0x42fe;
		public static final int toast_nvr_max = 0x42ff;
		public static final int toast_offline_warning = 0x4300;
		public static final int toast_onvif_pwd_length = 0x4301;
		public static final int toast_open_success = 0x4302;
		public static final int toast_open_time_error = 0x4303;
		public static final int toast_operation_fast = 0x4304;
		public static final int toast_operation_success = 0x4305;
		public static final int toast_order_amount_abnormal = 0x4306;
		public static final int toast_order_data_error = 0x4307;
		public static final int toast_order_had_pay = 0x4308;
		public static final int toast_order_over_time = 0x4309;
		public static final int toast_owner_modify_nickname = 0x430a;
		public static final int toast_param_null = 0x430b;
		public static final int toast_password_not_correct = 0x430c;
		public static final int toast_password_right = 0x430d;
		public static final int toast_pay_fail = 0x430e;
		public static final int toast_payment_result_confirmation = 0x430f;
		public static final int toast_permission_modify_success = 0x4310;
		public static final int toast_permission_storage = 0x4311;
		public static final int toast_phone_calling = 0x4312;
		public static final int toast_phone_has_bound = 0x4313;
		public static final int toast_phone_not_correct = 0x4314;
		public static final int toast_photo_or_video_saved = 0x4315;
		public static final int toast_photo_save = 0x4316;
		public static final int toast_play_video_fail = 0x4317;
		public static final int toast_please_connect_phone = 0x4318;
		public static final int toast_press_twice_exit = 0x4319;
		public static final int toast_psw_not_correct = 0x431a;
		public static final int toast_qrcode_over_time = 0x431b;
		public static final int toast_reach_limit = 0x431c;
		public static final int toast_record_save = 0x431d;
		public static final int toast_recording_successful = 0x431e;
		public static final int toast_request_over_time = 0x431f;
		public static final int toast_request_share = 0x4320;
		public static final int toast_revoke_invitation_success = 0x4321;
		public static final int toast_roi_full_warning = 0x4322;
		public static final int toast_room_name_cant_empty = 0x4323;
		public static final int toast_room_not_exist = 0x4324;
		public static final int toast_save_video_fail = 0x4325;
		public static final int toast_scan_failed = 0x4326;
		public static final int toast_scan_wifi_failed = 0x4327;
		public static final int toast_screenshot_successful = 0x4328;
		public static final int toast_select_country = 0x4329;
		public static final int toast_select_week = 0x432a;
		public static final int toast_send_request_to_you = 0x432b;
		public static final int toast_server_data_error = 0x432c;
		public static final int toast_server_error = 0x432d;
		public static final int toast_server_system_error = 0x432e;
		public static final int toast_set_success = 0x432f;
		public static final int toast_setting_fail = 0x4330;
		public static final int toast_setting_failed_online = 0x4331;
		public static final int toast_setting_format = 0x4332;
		public static final int toast_setting_identify = 0x4333;
		public static final int toast_setting_play_failed = 0x4334;
		public static final int toast_share_to_yourself = 0x4335;
		public static final int toast_ssid_null = 0x4336;
		public static final int toast_start_record_fail = 0x4337;
		public static final int toast_time_period_added = 0x4338;
		public static final int toast_time_period_fail = 0x4339;
		public static final int toast_unbind_fail = 0x433a;
		public static final int toast_unbind_success = 0x433b;
		public static final int toast_unselect = 0x433c;
		public static final int toast_up_to_date = 0x433d;
		public static final int toast_update_completed = 0x433e;
		public static final int toast_update_device_fail = 0x433f;
		public static final int toast_updating = 0x4340;
		public static final int toast_upgrade_device_des = 0x4341;
		public static final int toast_upload_word_success = 0x4342;
		public static final int toast_user_change_pwd_success = 0x4343;
		public static final int toast_user_no_permission = 0x4344;
		public static final int toast_verification_success = 0x4345;
		public static final int toast_video_fail = 0x4346;
		public static final int toast_wait = 0x4347;
		public static final int toast_wifi_same_warning = 0x4348;
		public static final int totsa_snapshot_fail = 0x4349;
		public static final int traffic_get = 0x434a;
		public static final int traffic_get_fail = 0x434b;
		public static final int traffic_get_success = 0x434c;
		public static final int traffic_in_user = 0x434d;
		public static final int traffic_lots_of = 0x434e;
		public static final int traffic_re_link = 0x434f;
		public static final int traffic_trial_packet = 0x4350;
		public static final int traffic_un_link_tip = 0x4351;
		public static final int traffic_un_link_tip2 = 0x4352;
		public static final int ty_add_device_again = 0x4353;
		public static final int ucrop_crop = 0x4354;
		public static final int ucrop_error_input_data_is_absent = 0x4355;
		public static final int ucrop_gif_tag = 0x4356;
		public static final int ucrop_label_edit_photo = 0x4357;
		public static final int ucrop_label_original = 0x4358;
		public static final int ucrop_menu_crop = 0x4359;
		public static final int ucrop_mutate_exception_hint = 0x435a;
		public static final int ucrop_not_crop = 0x435b;
		public static final int ucrop_rotate = 0x435c;
		public static final int ucrop_scale = 0x435d;
		public static final int unlock_open_permission = 0x435e;
		public static final int unlock_with_faceID = 0x435f;
		public static final int unlock_with_faceID_click = 0x4360;
		public static final int unlock_with_faceID_info = 0x4361;
		public static final int unlock_with_faceID_permission = 0x4362;
		public static final int unlock_with_touchID = 0x4363;
		public static final int unlock_with_touchID_click = 0x4364;
		public static final int unlock_with_touchID_info = 0x4365;
		public static final int unlock_with_touchID_permission = 0x4366;
		public static final int upload_log = 0x4367;
		public static final int user_about_us = 0x4368;
		public static final int user_account = 0x4369;
		public static final int user_account_verified = 0x436a;
		public static final int user_alarm_picture = 0x436b;
		public static final int user_alarm_picture_des = 0x436c;
		public static final int user_already_register_country = 0x436d;
		public static final int user_already_update = 0x436e;
		public static final int user_automatic_deduction_protocol = 0x436f;
		public static final int user_bound_account = 0x4370;
		public static final int user_cache = 0x4371;
		public static final int user_call_ringtone = 0x4372;
		public static final int user_call_ringtone_desc = 0x4373;
		public static final int user_change_nickname = 0x4374;
		public static final int user_change_password = 0x4375;
		public static final int user_change_picture = 0x4376;
		public static final int user_code = 0x4377;
		public static final int user_code_help_phone_step1 = 0x4378;
		public static final int user_code_help_phone_step2 = 0x4379;
		public static final int user_code_help_phone_step3 = 0x437a;
		public static final int user_code_help_phone_step4 = 0x437b;
		public static final int user_code_help_phone_step5 = 0x437c;
		public static final int user_code_help_phone_title = 0x437d;
		public static final int user_code_help_step1 = 0x437e;
		public static final int user_code_help_step2 = 0x437f;
		public static final int user_code_help_step3 = 0x4380;
		public static final int user_code_help_step4 = 0x4381;
		public static final int user_code_help_title = 0x4382;
		public static final int user_code_over_time = 0x4383;
		public static final int user_contact_info = 0x4384;
		public static final int user_country = 0x4385;
		public static final int user_customer_online_title = 0x4386;
		public static final int user_customer_service_close = 0x4387;
		public static final int user_data_upgrade = 0x4388;
		public static final int user_data_upgrade_failure = 0x4389;
		public static final int user_data_upgrade_reboot = 0x438a;
		public static final int user_data_upgrade_success = 0x438b;
		public static final int user_did_not_receive_verification_code = 0x438c;
		public static final int user_email = 0x438d;
		public static final int user_email_phone = 0x438e;
		public static final int user_faq = 0x438f;
		public static final int user_fast_guide = 0x4390;
		public static final int user_feedback = 0x4391;
		public static final int user_feedback_feedback_question = 0x4392;
		/**
		 * The six issue fields carry consecutive values, 0x4393 for _1 through 0x4398 for _6, so
		 * issue n has the value 0x4393 + n - 1. For example, _4 is 0x4393 + 3 = 0x4396. This
		 * arithmetic holds only while no other name sorts between them and breaks the run.
		 */
		public static final int user_feedback_issue_1 = 0x4393;
		public static final int user_feedback_issue_2 = 0x4394;
		public static final int user_feedback_issue_3 = 0x4395;
		public static final int user_feedback_issue_4 = 0x4396;
		public static final int user_feedback_issue_5 = 0x4397;
		public static final int user_feedback_issue_6 = 0x4398;
		public static final int user_feedback_photo_sn = 0x4399;
		public static final int user_feedback_router_desc = 0x439a;
		public static final int user_feedback_select_light_status = 0x439b;
		public static final int user_feedback_write_sn = 0x439c;
		public static final int user_feekback_suggest = 0x439d;
		public static final int user_firmware_check_updates = 0x439e;
		public static final int user_firmware_update = 0x439f;
		public static final int user_forgot_password = 0x43a0;
		public static final int user_get_code = 0x43a1;
		public static final int user_hard_decoding = 0x43a2;
		public static final int user_hard_decoding_des = 0x43a3;
		public static final int user_hard_decoding_new_des_one = 0x43a4;
		public static final int user_hard_decoding_new_des_two = 0x43a5;
		public static final int user_help = 0x43a6;
		public static final int user_help_feedback = 0x43a7;
		/**
		 * The name order goes by character code and is not case-insensitive. Uppercase 'O' (0x4F)
		 * sorts before every lowercase letter (0x61 and up). That is why
		 * user_help_feedback_Optional (0x43a8) sits directly after user_help_feedback (0x43a7) and
		 * before user_help_feedback_accessed (0x43a9), instead of after _more.
		 */
		public static final int user_help_feedback_Optional = 0x43a8;
		public static final int user_help_feedback_accessed = 0x43a9;
		public static final int user_help_feedback_app_experience = 0x43aa;
		public static final int user_help_feedback_contact = 0x43ab;
		public static final int user_help_feedback_more = 0x43ac;
		public static final int user_help_feedback_offline_tips = 0x43ad;
		public static final int user_help_feedback_required = 0x43ae;
		public static final int user_help_feedback_select_device = 0x43af;
		public static final int user_help_feedback_thanks = 0x43b0;
		public static final int user_help_feedback_upload_photos = 0x43b1;
		public static final int user_help_feedback_upload_photos_two = 0x43b2;
		public static final int user_info_make_sure_get_code = 0x43b3;
		public static final int user_information = 0x43b4;
		public static final int user_input_code = 0x43b5;
		public static final int user_intercom_setting = 0x43b6;
		public static final int user_intercom_setting_alert_mic = 0x43b7;
		public static final int user_intercom_setting_alert_speaker = 0x43b8;
		public static final int user_intercom_setting_cancel = 0x43b9;
		public static final int user_intercom_setting_tips = 0x43ba;
		public static final int user_intercom_setting_tips_1 = 0x43bb;
		public static final int user_intercom_setting_tips_2 = 0x43bc;
		public static final int user_keep_app_alive_des = 0x43bd;
		public static final int user_light_status = 0x43be;
		public static final int user_login = 0x43bf;
		public static final int user_logout = 0x43c0;
		public static final int user_me_cloud_describe = 0x43c1;
		public static final int user_me_qrcode_tip = 0x43c2;
		public static final int user_me_title = 0x43c3;
		public static final int user_mine_to_certified = 0x43c4;
		public static final int user_mine_verified = 0x43c5;
		public static final int user_more_title = 0x43c6;
		public static final int user_myserver = 0x43c7;
		public static final int user_nation = 0x43c8;
		public static final int user_new_password = 0x43c9;
		public static final int user_nickname = 0x43ca;
		public static final int user_no_account = 0x43cb;
		public static final int user_not_get_code_email_desc = 0x43cc;
		public static final int user_not_get_code_email_desc1 = 0x43cd;
		public static final int user_not_get_code_email_desc2 = 0x43ce;
		public static final int user_not_get_code_email_desc3 = 0x43cf;
		public static final int user_not_get_code_email_desc4 = 0x43d0;
		public static final int user_not_get_code_email_title = 0x43d1;
		public static final int user_null_photo_video = 0x43d2;
		public static final int user_online_sn_desc = 0x43d3;
		public static final int user_online_sn_tips = 0x43d4;
		public static final int user_online_title = 0x43d5;
		public static final int user_or = 0x43d6;
		public static final int user_password = 0x43d7;
		public static final int user_phone = 0x43d8;
		public static final int user_phone_has_bind = 0x43d9;
		public static final int user_phone_verification_code_failed = 0x43da;
		public static final int user_photo = 0x43db;
		public static final int user_picture = 0x43dc;
		public static final int user_play_video_small_window = 0x43dd;
		public static final int user_play_video_small_window_des = 0x43de;
		public static final int user_policy = 0x43df;
		public static final int user_qrcode = 0x43e0;
		public static final int user_rate = 0x43e1;
		public static final int user_receive_message_pop_des = 0x43e2;
		public static final int user_recycle = 0x43e3;
		public static final int user_recycle_alert = 0x43e4;
		public static final int user_recycle_delete_des = 0x43e5;
		public static final int user_recycle_delete_title = 0x43e6;
		public static final int user_recycle_disable_title = 0x43e7;
		public static final int user_register = 0x43e8;
		public static final int user_register_no_email = 0x43e9;
		public static final int user_register_privacy_agreement = 0x43ea;
		public static final int user_register_protocol = 0x43eb;
		public static final int user_register_protocol_privacy = 0x43ec;
		public static final int user_register_tips = 0x43ed;
		public static final int user_remember_password = 0x43ee;
		public static final int user_reset_password = 0x43ef;
		public static final int user_send_code_account = 0x43f0;
		public static final int user_send_code_email = 0x43f1;
		public static final int user_send_code_email_wrong = 0x43f2;
		public static final int user_send_code_phone = 0x43f3;
		public static final int user_set_language = 0x43f4;
		public static final int user_setting_app_log = 0x43f5;
		public static final int user_setting_app_log_upload = 0x43f6;
		public static final int user_setting_local_log = 0x43f7;
		public static final int user_setting_local_log_desc = 0x43f8;
		public static final int user_setting_log_upload_tips = 0x43f9;
		public static final int user_sign_up_now = 0x43fa;
		public static final int user_sn = 0x43fb;
		public static final int user_sound = 0x43fc;
		public static final int user_sound_desc = 0x43fd;
		public static final int user_submit = 0x43fe;
		public static final int user_tel = 0x43ff;
		public static final int user_temporary_files = 0x4400;
		public static final int user_temporary_files_des = 0x4401;
		public static final int user_update_content = 0x4402;
		public static final int user_verification_help_title = 0x4403;
		public static final int user_verification_help_title_1 = 0x4404;
		public static final int user_verification_help_title_2 = 0x4405;
		public static final int user_verification_help_title_3 = 0x4406;
		public static final int user_verification_help_title_4 = 0x4407;
		public static final int user_verification_help_title_desc = 0x4408;
		public static final int user_web = 0x4409;
		public static final int user_write_feedback = 0x440a;
		public static final int video_loading_failed = 0x440b;
		public static final int video_out_of_date = 0x440c;
		public static final int video_play_state_1_desc = 0x440d;
		public static final int video_play_state_2_desc = 0x440e;
		public static final int video_speed_rate_select = 0x440f;
		public static final int video_view_alarm_points = 0x4410;
		/**
		 * The digit runs in these names are zero-padded to four places, so name order matches
		 * numeric order. For example, voice_0009 gets 0x4418 and voice_0010 gets 0x4419. Without
		 * the padding, "10" would sort before "9" and the values would follow the text order
		 * instead.
		 */
		public static final int voice_0001_power_on = 0x4411;
		public static final int voice_0002_reset_camera = 0x4412;
		public static final int voice_0003_select_wireless_network = 0x4413;
		public static final int voice_0004_qr_operation = 0x4414;
		public static final int voice_0005_connecting = 0x4415;
		public static final int voice_0007_select_hotspot = 0x4416;
		public static final int voice_0008_press_bell_button = 0x4417;
		public static final int voice_0009_chime_installed_tip = 0x4418;
		public static final int voice_0010_turn_off_main_switch = 0x4419;
		public static final int voice_0011_find_doorbell = 0x441a;
		public static final int voice_0012_turn_on_main_switch = 0x441b;
		public static final int voice_0013_shutcut_mechanical_chime = 0x441c;
		public static final int voice_0014_find_controller = 0x441d;
		public static final int voice_0015_connect_controller_mechanical_chime = 0x441e;
		public static final int voice_0016_connect_controller_doorbell = 0x441f;
		public static final int voice_0017_press_battery_camera_button = 0x4420;
		/**
		 * This is the last and highest value, 0x4421. A field that sorts after this name would
		 * take 0x4422 without renumbering any existing field, while one that sorts earlier shifts
		 * every value after it.
		 */
		public static final int voice_0018_press_camera_reset_button = 0x4421;
    /**
     * This group has 9 entries, from 17442 to 17450, in character order of name. voice_ sorts
     * before web_, web_ before welcome_, and welcome_ before wifi_, since 'o' < 'e' is false only
     * at the second letter ('v' < 'w').
     */
        /**
         * The digits inside these names do not track the values. voice_0019 is 17442 and
         * voice_0021 is 17443, so a value cannot be worked out from the number in a name.
         */
        public static final int voice_0019_press_nvr_reset_button = 17442;

        public static final int voice_0021_power_start_device = 17443;

        public static final int voice_0022_base_network_cable = 17444;

        /**
         * web_scan_qrcode (17445) comes before web_scan_qrcode_2 (17446) because a name that is a
         * prefix of another sorts first. Both sort before welcome_to_the_app because 'b' < 'l'.
         */
        public static final int web_scan_qrcode = 17445;

        public static final int web_scan_qrcode_2 = 17446;

        public static final int welcome_to_the_app = 17447;

        /**
         * The wifi_ entries run list, no, signal in character order, at 17448, 17449 and 17450.
         */
        public static final int wifi_list_no_wanted = 17448;

        public static final int wifi_no_pwd = 17449;

        public static final int wifi_signal_weak = 17450;

    }
    /**
     * This group has 420 entries, from 11651 to 12070, each one more than the one before (12070 -
     * 11651 + 1 = 420). Entries are sorted by name in character order. Adding a name in the middle
     * either breaks that order or breaks the step of one. If both are kept, every later value
     * moves up by one, and every caller compiled against the old numbers must be rebuilt.
     */
    public static final class layout {
        /**
         * The abc_ entries take 11651 to 11678, 28 values in all. They come first because "abc"
         * sorts before "activity".
         */
        public static final int abc_action_bar_title_item = 11651;

        public static final int abc_action_bar_up_container = 11652;

        public static final int abc_action_menu_item_layout = 11653;

        public static final int abc_action_menu_layout = 11654;

        public static final int abc_action_mode_bar = 11655;

        public static final int abc_action_mode_close_item_material = 11656;

        public static final int abc_activity_chooser_view = 11657;

        public static final int abc_activity_chooser_view_list_item = 11658;

        public static final int abc_alert_dialog_button_bar_material = 11659;

        public static final int abc_alert_dialog_material = 11660;

        public static final int abc_alert_dialog_title_material = 11661;

        public static final int abc_cascading_menu_item_layout = 11662;

        public static final int abc_dialog_title_material = 11663;

        public static final int abc_expanded_menu_layout = 11664;

        public static final int abc_list_menu_item_checkbox = 11665;

        public static final int abc_list_menu_item_icon = 11666;

        public static final int abc_list_menu_item_layout = 11667;

        public static final int abc_list_menu_item_radio = 11668;

        public static final int abc_popup_menu_header_item_layout = 11669;

        public static final int abc_popup_menu_item_layout = 11670;

        public static final int abc_screen_content_include = 11671;

        public static final int abc_screen_simple = 11672;

        public static final int abc_screen_simple_overlay_action_mode = 11673;

        public static final int abc_screen_toolbar = 11674;

        public static final int abc_search_dropdown_item_icons_2line = 11675;

        public static final int abc_search_view = 11676;

        public static final int abc_select_dialog_material = 11677;

        public static final int abc_tooltip = 11678;

        /**
         * This is the first activity_ entry, one past abc_tooltip (11678). It leads the activity_
         * block because a digit sorts before any letter, so "4g" comes before "about".
         */
        public static final int activity_4g_pay_success = 11679;

        public static final int activity_about_us = 11680;

        public static final int activity_account = 11681;

        public static final int activity_account_delete = 11682;

        public static final int activity_account_more = 11683;

        public static final int activity_account_move = 11684;

        public static final int activity_account_not_exist_help = 11685;

        public static final int activity_account_verification = 11686;

        public static final int activity_actionbar = 11687;

        public static final int activity_add_bt_help = 11688;

        public static final int activity_add_camera_4g_help = 11689;

        public static final int activity_add_camera_success = 11690;

        public static final int activity_add_camera_wired_select_type = 11691;

        public static final int activity_add_chimepro = 11692;

        public static final int activity_add_custom_room = 11693;

        public static final int activity_add_device_get_wifi_list = 11694;

        public static final int activity_add_device_set_room = 11695;

        public static final int activity_add_device_set_room_new = 11696;

        public static final int activity_add_room = 11697;

        public static final int activity_add_scene_main = 11698;

        public static final int activity_add_scene_main_next = 11699;

        public static final int activity_add_scene_select_smart = 11700;

        public static final int activity_add_scene_select_smart_type = 11701;

        public static final int activity_add_scene_time_delay = 11702;

        public static final int activity_add_series_type_1 = 11703;

        public static final int activity_add_series_type_by_server = 11704;

        public static final int activity_add_top_img = 11705;

        public static final int activity_add_top_vp_img = 11706;

        public static final int activity_add_wired = 11707;

        public static final int activity_advanced_settings_2 = 11708;

        public static final int activity_after_sales = 11709;

        public static final int activity_ai_analyze = 11710;

        public static final int activity_ai_analyze_category = 11711;

        public static final int activity_ai_analyze_custom = 11712;

        public static final int activity_ai_analyze_local_cloud = 11713;

        public static final int activity_ai_analyze_new = 11714;

        public static final int activity_ai_details = 11715;

        public static final int activity_ai_ex = 11716;

        public static final int activity_ai_service_plan = 11717;

        public static final int activity_alarm_frequently = 11718;

        public static final int activity_album_select = 11719;

        public static final int activity_alexa = 11720;

        public static final int activity_all_device = 11721;

        public static final int activity_allow_discover = 11722;

        public static final int activity_aovwork_mode = 11723;

        public static final int activity_apn_info = 11724;

        public static final int activity_apn_info_select = 11725;

        public static final int activity_app_account_link_callback = 11726;

        public static final int activity_app_debug = 11727;

        public static final int activity_apsetting = 11728;

        public static final int activity_arenti_main = 11729;

        public static final int activity_authorized_login_main = 11730;

        public static final int activity_basic_feature_2 = 11731;

        public static final int activity_battery_guide = 11732;

        public static final int activity_battery_lock = 11733;

        public static final int activity_battery_manager = 11734;

        public static final int activity_battery_manager_total = 11735;

        public static final int activity_bell_call = 11736;

        public static final int activity_bell_volume = 11737;

        public static final int activity_bellccall_dialog = 11738;

        public static final int activity_binding_email = 11739;

        public static final int activity_ble_device_and_wifi_scan = 11740;

        public static final int activity_ble_scan_wifi = 11741;

        public static final int activity_ble_search_device = 11742;

        public static final int activity_browse = 11743;

        public static final int activity_camera4_ghelp_select_sim_type = 11744;

        public static final int activity_camera_custom = 11745;

        public static final int activity_camera_linkage = 11746;

        public static final int activity_camera_mode = 11747;

        public static final int activity_camera_setting_2 = 11748;

        public static final int activity_camera_setting_3 = 11749;

        public static final int activity_care_play = 11750;

        public static final int activity_care_sleep = 11751;

        public static final int activity_case_list = 11752;

        public static final int activity_case_select_device = 11753;

        public static final int activity_change_email = 11754;

        public static final int activity_change_icon = 11755;

        public static final int activity_chime_add_suit = 11756;

        public static final int activity_chime_com_main = 11757;

        public static final int activity_chime_input_sn = 11758;

        public static final int activity_chime_main = 11759;

        public static final int activity_chime_scancode = 11760;

        public static final int activity_chimesetting_audio_alert = 11761;

        public static final int activity_chimesetting_audio_main = 11762;

        public static final int activity_chimesetting_devicehealth = 11763;

        public static final int activity_chimesetting_main = 11764;

        public static final int activity_chimesetting_network_check = 11765;

        public static final int activity_chimesetting_network_config = 11766;

        public static final int activity_chimesetting_ringsetting = 11767;

        public static final int activity_chimesetting_ringsetting_motion = 11768;

        public static final int activity_chimesetting_ringsetting_rings = 11769;

        public static final int activity_chimesetting_sd_baseinfo = 11770;

        public static final int activity_chimesetting_sd_format = 11771;

        public static final int activity_chimesetting_sd_main = 11772;

        public static final int activity_chimesetting_sd_recordsetting = 11773;

        public static final int activity_chimesetting_sleepplan = 11774;

        public static final int activity_chimesetting_snooze = 11775;

        public static final int activity_chimesetting_version = 11776;

        public static final int activity_choose_net_mode = 11777;

        public static final int activity_clear_cache = 11778;

        public static final int activity_cloud_bind_device = 11779;

        public static final int activity_cloud_ex = 11780;

        public static final int activity_cloud_info = 11781;

        public static final int activity_cloud_order_pay = 11782;

        public static final int activity_cloud_pay = 11783;

        public static final int activity_cloud_pay_new = 11784;

        public static final int activity_cloud_pay_success = 11785;

        public static final int activity_cloud_pay_success_new = 11786;

        public static final int activity_cloud_plan_2 = 11787;

        public static final int activity_cloud_select_device = 11788;

        public static final int activity_cloud_select_ten_device = 11789;

        public static final int activity_cloud_service_details = 11790;

        public static final int activity_cloud_service_list = 11791;

        public static final int activity_cloud_service_plan = 11792;

        public static final int activity_cloud_service_select = 11793;

        public static final int activity_cloud_short_video = 11794;

        public static final int activity_cloud_status_2 = 11795;

        public static final int activity_common_msg_wrapper = 11796;

        public static final int activity_config_wifi = 11797;

        public static final int activity_connect = 11798;

        public static final int activity_connect_device = 11799;

        public static final int activity_contact_usactivity = 11800;

        public static final int activity_create_family = 11801;

        public static final int activity_custom_time_set = 11802;

        public static final int activity_customer_service = 11803;

        public static final int activity_day_night = 11804;

        public static final int activity_deal_iccidactivity = 11805;

        public static final int activity_decibel_alarm = 11806;

        public static final int activity_deployment_time = 11807;

        public static final int activity_detection_alarm_2 = 11808;

        public static final int activity_device_assignment = 11809;

        public static final int activity_device_distribute = 11810;

        public static final int activity_device_help_camera = 11811;

        public static final int activity_device_help_ver_code = 11812;

        public static final int activity_device_info_2 = 11813;

        public static final int activity_device_manager = 11814;

        public static final int activity_device_name = 11815;

        public static final int activity_device_offline_help = 11816;

        public static final int activity_device_pwd = 11817;

        public static final int activity_device_setting_share = 11818;

        public static final int activity_device_share = 11819;

        public static final int activity_device_share_message = 11820;

        public static final int activity_device_share_new = 11821;

        public static final int activity_device_share_type_new = 11822;

        public static final int activity_device_upgrade = 11823;

        /**
         * This follows activity_device_upgrade (11823) directly, because a name that is a prefix
         * of another sorts first.
         */
        public static final int activity_device_upgrade2 = 11824;

        public static final int activity_device_version_2 = 11825;

        public static final int activity_device_version_3 = 11826;

        public static final int activity_devicehelp = 11827;

        public static final int activity_discount_select_device = 11828;

        public static final int activity_discounts_page = 11829;

        public static final int activity_distribution = 11830;

        public static final int activity_distribution_light = 11831;

        public static final int activity_done_install_bell = 11832;

        public static final int activity_edit_chime_nickname = 11833;

        public static final int activity_edit_nickname = 11834;

        public static final int activity_edit_text = 11835;

        public static final int activity_email_code_help = 11836;

        public static final int activity_email_details = 11837;

        public static final int activity_email_verification = 11838;

        public static final int activity_endisable_service = 11839;

        public static final int activity_extra_add = 11840;

        public static final int activity_face_add = 11841;

        public static final int activity_face_add_choose = 11842;

        public static final int activity_face_image_preview = 11843;

        public static final int activity_face_manage = 11844;

        public static final int activity_face_recognition_choose = 11845;

        public static final int activity_family_manager = 11846;

        public static final int activity_family_settings = 11847;

        public static final int activity_fast_instruction = 11848;

        public static final int activity_feedback = 11849;

        public static final int activity_first_in = 11850;

        public static final int activity_forget_pwd = 11851;

        public static final int activity_fragment_content = 11852;

        public static final int activity_free_get = 11853;

        public static final int activity_general_setting = 11854;

        public static final int activity_google_pay_test = 11855;

        public static final int activity_guide_right_place = 11856;

        public static final int activity_guide_right_place_pic = 11857;

        public static final int activity_h265 = 11858;

        public static final int activity_health = 11859;

        public static final int activity_help_and_feedback = 11860;

        public static final int activity_help_and_problem_feed_back = 11861;

        public static final int activity_home_show = 11862;

        public static final int activity_human_detection = 11863;

        public static final int activity_hunt_alarm_move = 11864;

        public static final int activity_hunt_ap = 11865;

        public static final int activity_hunt_battery_manager = 11866;

        public static final int activity_hunt_ble_search = 11867;

        public static final int activity_hunt_camera_setting = 11868;

        public static final int activity_hunt_camera_setting2 = 11869;

        public static final int activity_hunt_connect = 11870;

        public static final int activity_hunt_dev_info = 11871;

        public static final int activity_hunt_dev_link = 11872;

        public static final int activity_hunt_image_setup = 11873;

        public static final int activity_hunt_play_back = 11874;

        public static final int activity_hunt_power_on_pwd_set = 11875;

        public static final int activity_hunt_power_on_set = 11876;

        public static final int activity_hunt_scan = 11877;

        public static final int activity_hunt_scan_code = 11878;

        public static final int activity_hunt_sd_card = 11879;

        public static final int activity_hunt_sleep_time_add = 11880;

        public static final int activity_hunt_sleep_time_list = 11881;

        public static final int activity_hunt_sound_set = 11882;

        public static final int activity_hunt_storage_mgr = 11883;

        public static final int activity_hunt_system_set = 11884;

        public static final int activity_hunt_time_lapse = 11885;

        public static final int activity_hunt_update = 11886;

        public static final int activity_hunt_version = 11887;

        public static final int activity_hunting_play = 11888;

        public static final int activity_hunting_time_setting = 11889;

        public static final int activity_image_feedback = 11890;

        public static final int activity_image_select = 11891;

        public static final int activity_image_setting = 11892;

        public static final int activity_input_account = 11893;

        public static final int activity_input_account_new = 11894;

        public static final int activity_input_share_account = 11895;

        public static final int activity_input_sn = 11896;

        public static final int activity_input_verification_account = 11897;

        public static final int activity_installing_bell = 11898;

        public static final int activity_intelligence_care = 11899;

        public static final int activity_intelligent_detection = 11900;

        public static final int activity_intercom_devices = 11901;

        public static final int activity_intercom_setting = 11902;

        public static final int activity_iot_add_and_connect = 11903;

        public static final int activity_iot_device_bind = 11904;

        public static final int activity_ip_devices = 11905;

        public static final int activity_ip_setting = 11906;

        public static final int activity_jingle_base = 11907;

        public static final int activity_jingle_bind = 11908;

        public static final int activity_jingle_bind_bell_help = 11909;

        public static final int activity_jingle_main = 11910;

        public static final int activity_jingle_msg = 11911;

        public static final int activity_language_change = 11912;

        public static final int activity_leave_message = 11913;

        public static final int activity_light_manual_lighting_time = 11914;

        public static final int activity_light_pir = 11915;

        public static final int activity_light_schedule = 11916;

        public static final int activity_light_setting = 11917;

        public static final int activity_lighting_setting = 11918;

        public static final int activity_local_recording = 11919;

        public static final int activity_location_manager = 11920;

        public static final int activity_log_collect = 11921;

        public static final int activity_login_new = 11922;

        public static final int activity_loop_task = 11923;

        /**
         * Character order puts activity_main (11924) before activity_main2 (11925), and that
         * before activity_main_fragment (11926). The character '2' sorts below '_', so code that
         * re-sorts these names with a different rule would reorder the numbers.
         */
        public static final int activity_main = 11924;

        public static final int activity_main2 = 11925;

        public static final int activity_main_fragment = 11926;

        public static final int activity_member_info = 11927;

        public static final int activity_message_customer = 11928;

        public static final int activity_message_filter = 11929;

        public static final int activity_message_notify_setting = 11930;

        public static final int activity_message_search = 11931;

        public static final int activity_message_setting = 11932;

        public static final int activity_monitor_time = 11933;

        public static final int activity_monitoring_period = 11934;

        public static final int activity_motion_2 = 11935;

        public static final int activity_multi_video = 11936;

        public static final int activity_music = 11937;

        public static final int activity_my_information_new = 11938;

        public static final int activity_my_qr_code = 11939;

        public static final int activity_my_qr_code_new = 11940;

        public static final int activity_my_setting_2 = 11941;

        public static final int activity_net_mode_video = 11942;

        public static final int activity_network_diagnostic = 11943;

        public static final int activity_new_actionbar = 11944;

        public static final int activity_new_actionbar_1 = 11945;

        public static final int activity_new_actionbar_transparent = 11946;

        public static final int activity_new_ap_wifi_list = 11947;

        public static final int activity_new_share_msg = 11948;

        public static final int activity_night_light_setting = 11949;

        public static final int activity_no_find_code_help = 11950;

        public static final int activity_no_find_num = 11951;

        /**
         * This name and activity_contact_usactivity are used exactly as spelled. Callers refer to
         * them by these names, so correcting the spelling means renaming every reference.
         */
        public static final int activity_no_glitterctivity = 11952;

        public static final int activity_no_sense_ap_connect = 11953;

        public static final int activity_notification_test = 11954;

        public static final int activity_nvr_add_channel_guide = 11955;

        public static final int activity_nvr_channel_setting = 11956;

        public static final int activity_nvr_disk_info = 11957;

        public static final int activity_nvr_disk_manager = 11958;

        public static final int activity_nvr_image_setting = 11959;

        public static final int activity_nvr_information = 11960;

        public static final int activity_nvr_main = 11961;

        public static final int activity_nvr_main_setting = 11962;

        public static final int activity_nvr_motion = 11963;

        public static final int activity_nvr_not_found_device = 11964;

        public static final int activity_nvr_qrcode = 11965;

        public static final int activity_nvr_remove_camera = 11966;

        public static final int activity_nvr_rename = 11967;

        public static final int activity_nvr_search_device = 11968;

        public static final int activity_nvr_search_result = 11969;

        public static final int activity_nvr_sound_set = 11970;

        public static final int activity_nvr_timing = 11971;

        public static final int activity_nvr_update = 11972;

        public static final int activity_one_of_more = 11973;

        public static final int activity_online_help_select = 11974;

        public static final int activity_onvif_net_mode = 11975;

        public static final int activity_onvif_setting = 11976;

        public static final int activity_operation = 11977;

        public static final int activity_order_new = 11978;

        public static final int activity_packet = 11979;

        public static final int activity_pager_image = 11980;

        public static final int activity_pair_video_play = 11981;

        public static final int activity_pair_video_play_back = 11982;

        public static final int activity_password = 11983;

        public static final int activity_paypal_checkout = 11984;

        public static final int activity_per_install_bell = 11985;

        public static final int activity_permission_setting = 11986;

        public static final int activity_permission_settings = 11987;

        public static final int activity_pet_album_info = 11988;

        public static final int activity_pet_detection = 11989;

        public static final int activity_pet_feed_setting = 11990;

        public static final int activity_pet_feed_sound = 11991;

        public static final int activity_pet_feed_time = 11992;

        public static final int activity_pet_feed_time_add = 11993;

        public static final int activity_pet_tease_set = 11994;

        public static final int activity_pet_tease_time = 11995;

        public static final int activity_pet_tease_time_add = 11996;

        public static final int activity_pet_vlog = 11997;

        public static final int activity_phone_code_help = 11998;

        public static final int activity_pic_door_bell_add = 11999;

        public static final int activity_pic_door_bell_main = 12000;

        public static final int activity_pic_door_bell_preview = 12001;

        public static final int activity_pir_2 = 12002;

        public static final int activity_pir_double = 12003;

        public static final int activity_pir_set = 12004;

        public static final int activity_play_video = 12005;

        public static final int activity_play_video_failed_help = 12006;

        public static final int activity_playback_setting = 12007;

        public static final int activity_polygon_roi = 12008;

        public static final int activity_power_manage = 12009;

        public static final int activity_power_on = 12010;

        public static final int activity_power_protection = 12011;

        public static final int activity_power_saving_2 = 12012;

        public static final int activity_preview = 12013;

        public static final int activity_preview_image = 12014;

        public static final int activity_preview_video = 12015;

        public static final int activity_privacy_policy = 12016;

        public static final int activity_problem_feed_back_list = 12017;

        public static final int activity_problem_feed_back_topic = 12018;

        public static final int activity_problem_feedback = 12019;

        public static final int activity_ptz_setting = 12020;

        public static final int activity_qrcode = 12021;

        public static final int activity_radio_signal = 12022;

        public static final int activity_receptacle_common_countdown_add = 12023;

        public static final int activity_receptacle_countdown = 12024;

        public static final int activity_receptacle_helper = 12025;

        public static final int activity_receptacle_main = 12026;

        public static final int activity_receptacle_timer = 12027;

        public static final int activity_receptacle_timer_add = 12028;

        public static final int activity_record_mgr = 12029;

        public static final int activity_recording_duration = 12030;

        public static final int activity_recording_interval = 12031;

        public static final int activity_region = 12032;

        public static final int activity_register = 12033;

        public static final int activity_regularly_patrol = 12034;

        public static final int activity_relay_manage = 12035;

        public static final int activity_report_details = 12036;

        public static final int activity_report_list = 12037;

        public static final int activity_reset_dev_hunt = 12038;

        public static final int activity_reset_device = 12039;

        public static final int activity_ring_setting = 12040;

        public static final int activity_roi = 12041;

        public static final int activity_room_add_device = 12042;

        public static final int activity_room_manager = 12043;

        public static final int activity_router_setting_question = 12044;

        public static final int activity_scan_add_des = 12045;

        public static final int activity_scan_add_device = 12046;

        public static final int activity_scan_and_ble_add_device = 12047;

        public static final int activity_scan_code4_ghelp = 12048;

        public static final int activity_scan_code_result_show = 12049;

        public static final int activity_scan_code_sim_error = 12050;

        public static final int activity_scan_exchange = 12051;

        public static final int activity_scan_help = 12052;

        public static final int activity_scan_main = 12053;

        public static final int activity_scan_qr_code = 12054;

        public static final int activity_scan_qr_help = 12055;

        public static final int activity_scan_search_device_failed = 12056;

        public static final int activity_scanning = 12057;

        public static final int activity_scene_device_condition = 12058;

        public static final int activity_scene_device_status = 12059;

        public static final int activity_scene_edit = 12060;

        public static final int activity_scene_log = 12061;

        public static final int activity_scene_manage = 12062;

        public static final int activity_scene_select_device = 12063;

        public static final int activity_scene_set_device = 12064;

        public static final int activity_scene_timing = 12065;

        public static final int activity_scene_valid_time = 12066;

        public static final int activity_screen_shots_new = 12067;

        public static final int activity_screenshots = 12068;

        public static final int activity_sd_card_2 = 12069;

        /**
         * This is the last layout value. The next value used in this file is 12952 in menu, which
         * leaves 881 numbers unused between them (12952 - 12070 - 1 = 881). A layout constant
         * appended here stays clear of menu only while it is at most 12951.
         */
        public static final int activity_sd_days = 12070;

	/**
	 * Layout IDs
	 */
		/**
		 * The values run without gaps from 0x2f27 (12071), one per field, rising by exactly 1 in
		 * the alphabetical order of the names. Adding or removing a name in the middle shifts
		 * every later value by one. Any value written down outside this class, such as one saved
		 * to storage, a log or a test expectation, can then stop matching its name.
		 */
		public static final int activity_search_contact = 0x00002f27;
		public static final int activity_search_device = 0x00002f28;
		public static final int activity_search_device_failed = 0x00002f29;
		public static final int activity_see_help = 0x00002f2a;
		public static final int activity_see_help_4g = 0x00002f2b;
		public static final int activity_select_add_to_base = 0x00002f2c;
		public static final int activity_select_base = 0x00002f2d;
		public static final int activity_select_bell_type = 0x00002f2e;
		public static final int activity_select_device = 0x00002f2f;
		public static final int activity_select_simactivity = 0x00002f30;
		public static final int activity_select_visual_bell_type = 0x00002f31;
		public static final int activity_senior_setting = 0x00002f32;
		public static final int activity_set_password = 0x00002f33;
		public static final int activity_set_server = 0x00002f34;
		public static final int activity_set_wifi_pwd = 0x00002f35;
		public static final int activity_setting_style = 0x00002f36;
		public static final int activity_setup_bootstrap = 0x00002f37;
		public static final int activity_setup_hint = 0x00002f38;
		public static final int activity_share_device = 0x00002f39;
		public static final int activity_short_video = 0x00002f3a;
		public static final int activity_sim_info = 0x00002f3b;
		public static final int activity_single_video_2 = 0x00002f3c;
		public static final int activity_sleep = 0x00002f3d;
		public static final int activity_sleep_mode = 0x00002f3e;
		public static final int activity_sleep_time_add = 0x00002f3f;
		public static final int activity_sleep_time_list = 0x00002f40;
		public static final int activity_smart_wifi = 0x00002f41;
		public static final int activity_sound_light_alarm = 0x00002f42;
		public static final int activity_sound_light_alarm_ding = 0x00002f43;
		public static final int activity_sound_light_alarm_plan = 0x00002f44;
		public static final int activity_sound_setting = 0x00002f45;
		public static final int activity_splash = 0x00002f46;
		public static final int activity_system_alarm = 0x00002f47;
		public static final int activity_system_permission = 0x00002f48;
		public static final int activity_take_photos_mgr = 0x00002f49;
		public static final int activity_temp_humidity = 0x00002f4a;
		public static final int activity_temperature_unit = 0x00002f4b;
		public static final int activity_test = 0x00002f4c;
		public static final int activity_test_ble = 0x00002f4d;
		public static final int activity_time_set_pop = 0x00002f4e;
		public static final int activity_time_setting = 0x00002f4f;
		public static final int activity_time_zone_select = 0x00002f50;
		public static final int activity_time_zone_setting = 0x00002f51;
		public static final int activity_timing_weekday = 0x00002f52;
		public static final int activity_traffic_details = 0x00002f53;
		public static final int activity_traffic_manager = 0x00002f54;
		public static final int activity_traffic_my_order = 0x00002f55;
		public static final int activity_traffic_protocol = 0x00002f56;
		public static final int activity_transfer_account = 0x00002f57;
		public static final int activity_transfer_illustration = 0x00002f58;
		public static final int activity_transfer_qrcode = 0x00002f59;
		public static final int activity_transfer_receive = 0x00002f5a;
		public static final int activity_two_tab_actionbar = 0x00002f5b;
		public static final int activity_update_device = 0x00002f5c;
		public static final int activity_user_policy = 0x00002f5d;
		public static final int activity_video_encrypt = 0x00002f5e;
		public static final int activity_video_player = 0x00002f5f;
		public static final int activity_view_iot = 0x00002f60;
		public static final int activity_voice_bell_call = 0x00002f61;
		public static final int activity_voice_bell_setting = 0x00002f62;
		public static final int activity_wake_up_time = 0x00002f63;
		public static final int activity_warm_light_setting = 0x00002f64;
		public static final int activity_watch_position = 0x00002f65;
		public static final int activity_wei_xin = 0x00002f66;
		public static final int activity_wifi_connect = 0x00002f67;
		public static final int activity_wifi_info = 0x00002f68;
		public static final int activity_wifi_list = 0x00002f69;
		public static final int activity_wifi_list_new = 0x00002f6a;
		public static final int activity_wifi_select = 0x00002f6b;
		public static final int activity_wifi_setting = 0x00002f6c;
		public static final int activity_wifi_sleep = 0x00002f6d;
		public static final int activity_wireless_chime_setting = 0x00002f6e;
		public static final int activity_withdrawal_agree = 0x00002f6f;
		public static final int activity_word = 0x00002f70;
		/**
		 * The activity_ names end at 0x2f70, and this one continues at 0x2f71. Group boundaries
		 * between prefixes leave no reserved space, so a new activity_ entry pushes all of these
		 * values up by one.
		 */
		public static final int add_camera_room_select_item = 0x00002f71;
		public static final int add_device_select_pop = 0x00002f72;
		public static final int bottom_dialog_alarm_manager = 0x00002f73;
		public static final int bottom_dialog_list = 0x00002f74;
		public static final int bottom_dialog_permissons = 0x00002f75;
		public static final int bottom_dialog_permissons_wifi = 0x00002f76;
		public static final int bottom_dialog_pet_sound_list = 0x00002f77;
		public static final int bottom_sheet_dialog_pet_resolution = 0x00002f78;
		public static final int brvah_quick_view_load_more = 0x00002f79;
		public static final int camera = 0x00002f7a;
		public static final int camera_scan = 0x00002f7b;
		public static final int camera_setting_item = 0x00002f7c;
		public static final int camera_setting_item2 = 0x00002f7d;
		public static final int camera_setting_item3 = 0x00002f7e;
		public static final int camera_setting_item4 = 0x00002f7f;
		public static final int camera_setting_item_hunt = 0x00002f80;
		public static final int change_language = 0x00002f81;
		public static final int chime_net_work_dialog = 0x00002f82;
		public static final int cloud_ex_dialog = 0x00002f83;
		public static final int common_webview = 0x00002f84;
		public static final int common_webview_fragment = 0x00002f85;
		public static final int container_layout = 0x00002f86;
		public static final int content_main = 0x00002f87;
		public static final int custom_dialog = 0x00002f88;
		public static final int custom_toast = 0x00002f89;
		/**
		 * Fields with the design_ prefix are numbered in the same single sequence as the rest and
		 * sit only where their names sort. Moving or renaming one changes the numbers of every
		 * field after it.
		 */
		public static final int design_bottom_navigation_item = 0x00002f8a;
		public static final int design_bottom_sheet_dialog = 0x00002f8b;
		public static final int design_layout_snackbar = 0x00002f8c;
		public static final int design_layout_snackbar_include = 0x00002f8d;
		public static final int design_layout_tab_icon = 0x00002f8e;
		public static final int design_layout_tab_text = 0x00002f8f;
		public static final int design_menu_item_action_area = 0x00002f90;
		public static final int design_navigation_item = 0x00002f91;
		public static final int design_navigation_item_header = 0x00002f92;
		public static final int design_navigation_item_separator = 0x00002f93;
		public static final int design_navigation_item_subheader = 0x00002f94;
		public static final int design_navigation_menu = 0x00002f95;
		public static final int design_navigation_menu_item = 0x00002f96;
		public static final int design_text_input_end_icon = 0x00002f97;
		public static final int design_text_input_start_icon = 0x00002f98;
		public static final int dialog_4g_add_device_select_red_blue_light = 0x00002f99;
		public static final int dialog_4g_traffic_sim = 0x00002f9a;
		public static final int dialog_account_move_tip = 0x00002f9b;
		public static final int dialog_ai_search = 0x00002f9c;
		public static final int dialog_ai_search_delete = 0x00002f9d;
		public static final int dialog_ai_search_open = 0x00002f9e;
		public static final int dialog_alarm = 0x00002f9f;
		public static final int dialog_alarm_frequent = 0x00002fa0;
		public static final int dialog_alarm_frequent2 = 0x00002fa1;
		public static final int dialog_alarm_frequently = 0x00002fa2;
		public static final int dialog_alarm_msg_tip = 0x00002fa3;
		public static final int dialog_alarm_msg_type_select = 0x00002fa4;
		public static final int dialog_alarm_msg_type_select2 = 0x00002fa5;
		public static final int dialog_announcement = 0x00002fa6;
		public static final int dialog_apply = 0x00002fa7;
		public static final int dialog_baby_install_guide = 0x00002fa8;
		public static final int dialog_baby_install_guide2 = 0x00002fa9;
		public static final int dialog_baby_quick_entrance = 0x00002faa;
		public static final int dialog_bind_success = 0x00002fab;
		public static final int dialog_bind_success_2 = 0x00002fac;
		public static final int dialog_bottom_select = 0x00002fad;
		public static final int dialog_camera_4g_offline = 0x00002fae;
		public static final int dialog_camera_preview = 0x00002faf;
		public static final int dialog_charm_alert = 0x00002fb0;
		public static final int dialog_cloud_free = 0x00002fb1;
		public static final int dialog_cloud_upgrade = 0x00002fb2;
		public static final int dialog_code_pic_save = 0x00002fb3;
		public static final int dialog_common = 0x00002fb4;
		public static final int dialog_common_baby = 0x00002fb5;
		public static final int dialog_confirm = 0x00002fb6;
		public static final int dialog_custom_ai = 0x00002fb7;
		public static final int dialog_customer_advert = 0x00002fb8;
		public static final int dialog_device_delete = 0x00002fb9;
		public static final int dialog_door_bell_bind_tip = 0x00002fba;
		public static final int dialog_download_video = 0x00002fbb;
		public static final int dialog_edit_common = 0x00002fbc;
		public static final int dialog_family_manager = 0x00002fbd;
		public static final int dialog_feedback_notice_tip = 0x00002fbe;
		public static final int dialog_feedback_service_tip = 0x00002fbf;
		public static final int dialog_go_home_tip = 0x00002fc0;
		public static final int dialog_home_guide = 0x00002fc1;
		public static final int dialog_home_set_all = 0x00002fc2;
		public static final int dialog_image = 0x00002fc3;
		public static final int dialog_input_common = 0x00002fc4;
		public static final int dialog_input_exchange = 0x00002fc5;
		public static final int dialog_input_msg = 0x00002fc6;
		public static final int dialog_intercom_tip = 0x00002fc7;
		public static final int dialog_land_more_tool = 0x00002fc8;
		public static final int dialog_loading = 0x00002fc9;
		public static final int dialog_modify = 0x00002fca;
		public static final int dialog_notification_permission = 0x00002fcb;
		public static final int dialog_nvr_disk_manager = 0x00002fcc;
		public static final int dialog_onvif_pwd = 0x00002fcd;
		public static final int dialog_pair_sound_touch = 0x00002fce;
		public static final int dialog_pair_video_share_select = 0x00002fcf;
		public static final int dialog_pet_food_low_power = 0x00002fd0;
		public static final int dialog_pic_common = 0x00002fd1;
		public static final int dialog_pic_door_bell_add = 0x00002fd2;
		public static final int dialog_policy = 0x00002fd3;
		public static final int dialog_power_protection_setting = 0x00002fd4;
		public static final int dialog_preview_guide = 0x00002fd5;
		public static final int dialog_progress = 0x00002fd6;
		public static final int dialog_register_img = 0x00002fd7;
		public static final int dialog_rename_device = 0x00002fd8;
		public static final int dialog_scene_action_list = 0x00002fd9;
		/**
		 * dialog_screen_connect_status sorts before dialog_select_... because 'c' comes before 'e'
		 * in the name text. The value order follows this character order, not the order in which
		 * the screens appear.
		 */
		public static final int dialog_screen_connect_status = 0x00002fda;
		public static final int dialog_select_cloud_delete_way = 0x00002fdb;
		public static final int dialog_select_cloud_short_video_more = 0x00002fdc;
		public static final int dialog_select_options = 0x00002fdd;
		public static final int dialog_select_payment = 0x00002fde;
		public static final int dialog_select_payment_new = 0x00002fdf;
		public static final int dialog_service_refund = 0x00002fe0;
		public static final int dialog_share = 0x00002fe1;
		public static final int dialog_shared_permission = 0x00002fe2;
		public static final int dialog_shared_permission_new = 0x00002fe3;
		public static final int dialog_single_button = 0x00002fe4;
		public static final int dialog_single_sound_touch = 0x00002fe5;
		public static final int dialog_single_sound_touch_land = 0x00002fe6;
		public static final int dialog_sleep_mode = 0x00002fe7;
		public static final int dialog_stop_preview_video = 0x00002fe8;
		public static final int dialog_stop_preview_video2 = 0x00002fe9;
		public static final int dialog_sure_tip = 0x00002fea;
		public static final int dialog_switch_push = 0x00002feb;
		public static final int dialog_switch_wifi = 0x00002fec;
		public static final int dialog_traffic_statistics = 0x00002fed;
		public static final int dialog_update_back_tip = 0x00002fee;
		public static final int dialog_update_progress = 0x00002fef;
		public static final int dialog_util_ai_policy = 0x00002ff0;
		public static final int dialog_util_baby = 0x00002ff1;
		public static final int dialog_util_common = 0x00002ff2;
		public static final int dialog_util_common_2 = 0x00002ff3;
		public static final int dialog_util_common_3 = 0x00002ff4;
		public static final int dialog_util_common_new = 0x00002ff5;
		public static final int dialog_util_confirm_2 = 0x00002ff6;
		public static final int dialog_util_confirm_3 = 0x00002ff7;
		public static final int dialog_util_confirm_4 = 0x00002ff8;
		/**
		 * A name such as dialog_util_confirm_4_1 sorts right after dialog_util_confirm_4 and
		 * before dialog_util_confirm_5. Its value is therefore one more than the _4 entry, and the
		 * _5 value is pushed one higher.
		 */
		public static final int dialog_util_confirm_4_1 = 0x00002ff9;
		public static final int dialog_util_confirm_5 = 0x00002ffa;
		public static final int dialog_util_confirm_6 = 0x00002ffb;
		public static final int dialog_util_confirm_7 = 0x00002ffc;
		public static final int dialog_util_confirm_8 = 0x00002ffd;
		public static final int dialog_util_data_free = 0x00002ffe;
		public static final int dialog_util_discounts = 0x00002fff;
		/**
		 * 0x2fff + 1 = 0x3000. This is the same single step as every other entry; only the fourth
		 * hex digit carries over. Code that compares or looks up these ids by value does not
		 * depend on how many digits are nonzero.
		 */
		public static final int dialog_util_discounts_1 = 0x00003000;
		public static final int dialog_util_discounts_2 = 0x00003001;
		public static final int dialog_util_enjoy = 0x00003002;
		public static final int dialog_util_input = 0x00003003;
		public static final int dialog_util_input_onvif = 0x00003004;
		public static final int dialog_util_no_repurchase = 0x00003005;
		public static final int dialog_util_pay_4g_success = 0x00003006;
		public static final int dialog_util_pwd = 0x00003007;
		public static final int dialog_util_pwd_authorization = 0x00003008;
		public static final int dialog_util_pwd_update = 0x00003009;
		public static final int dialog_util_relay = 0x0000300a;
		public static final int dialog_util_repurchase_tips = 0x0000300b;
		public static final int dialog_util_sim = 0x0000300c;
		public static final int dialog_util_yoo_money = 0x0000300d;
		public static final int dialog_version_update_tip = 0x0000300e;
		public static final int dialog_video_pwd = 0x0000300f;
		public static final int dialog_wait_time = 0x00003010;
		public static final int dialog_watch_slot = 0x00003011;
		public static final int dialog_wifi_list = 0x00003012;
		/**
		 * The dlg_ names sort after every dialog_ name, since "dl" follows "di". They therefore
		 * get higher values than all dialog_ entries, even though the two prefixes look related.
		 */
		public static final int dlg_downlaod_custom = 0x00003013;
		public static final int dlg_loading = 0x00003014;
		public static final int dlg_speech = 0x00003015;
		public static final int empty_view = 0x00003016;
		public static final int empty_view_receptacle_timer = 0x00003017;
		public static final int empty_view_with_bottom_btn = 0x00003018;
		public static final int expandable_horizontal_layout = 0x00003019;
		public static final int expandable_layout = 0x0000301a;
		public static final int float_window = 0x0000301b;
		public static final int float_window_open = 0x0000301c;
		public static final int footer_home_share_create_home = 0x0000301d;
		public static final int footer_view_family = 0x0000301e;
		public static final int fragment_account_new = 0x0000301f;
		public static final int fragment_alarm_message = 0x00003020;
		public static final int fragment_alarm_message_list_new = 0x00003021;
		public static final int fragment_baby_base_health = 0x00003022;
		public static final int fragment_baby_mrda = 0x00003023;
		public static final int fragment_baby_sleep_day = 0x00003024;
		public static final int fragment_baby_sleep_week = 0x00003025;
		public static final int fragment_battery_manager = 0x00003026;
		public static final int fragment_ble_search_device = 0x00003027;
		public static final int fragment_capture = 0x00003028;
		public static final int fragment_chime_scancode = 0x00003029;
		public static final int fragment_commom = 0x0000302a;
		public static final int fragment_common_list = 0x0000302b;
		public static final int fragment_device_accept = 0x0000302c;
		public static final int fragment_device_assignment = 0x0000302d;
		public static final int fragment_device_scene = 0x0000302e;
		public static final int fragment_device_share = 0x0000302f;
		public static final int fragment_device_share_2 = 0x00003030;
		public static final int fragment_dialog = 0x00003031;
		public static final int fragment_home = 0x00003032;
		public static final int fragment_home_device = 0x00003033;
		public static final int fragment_home_share = 0x00003034;
		public static final int fragment_hunt_scancode = 0x00003035;
		public static final int fragment_ip_devices = 0x00003036;
		public static final int fragment_main_msg_alarm = 0x00003037;
		/**
		 * Each fragment_main_msg_* name is followed directly by its _1 twin, so each pair holds
		 * consecutive values. Removing one member of a pair lowers every later value, including
		 * the other pair members that come after it.
		 */
		public static final int fragment_main_msg_alarm_1 = 0x00003038;
		public static final int fragment_main_msg_customer_service = 0x00003039;
		public static final int fragment_main_msg_customer_service_1 = 0x0000303a;
		public static final int fragment_main_msg_share = 0x0000303b;
		public static final int fragment_main_msg_share_1 = 0x0000303c;
		public static final int fragment_main_msg_system = 0x0000303d;
		public static final int fragment_main_msg_system_1 = 0x0000303e;
		public static final int fragment_msg = 0x0000303f;
		public static final int fragment_new_msg_square = 0x00003040;
		public static final int fragment_no_detail_main_msg = 0x00003041;
		public static final int fragment_one = 0x00003042;
		public static final int fragment_pair_cloud_play_back = 0x00003043;
		public static final int fragment_pair_control = 0x00003044;
		public static final int fragment_pair_preview_control = 0x00003045;
		public static final int fragment_pair_sd_play_back = 0x00003046;
		public static final int fragment_pet_food = 0x00003047;
		public static final int fragment_play = 0x00003048;
		public static final int fragment_play_hunt = 0x00003049;
		public static final int fragment_playback = 0x0000304a;
		public static final int fragment_playback_cloud = 0x0000304b;
		public static final int fragment_playback_cloud_new = 0x0000304c;
		public static final int fragment_preview_video = 0x0000304d;
		public static final int fragment_receptacle_timer = 0x0000304e;
		public static final int fragment_scene_type = 0x0000304f;
		public static final int fragment_screen_shots = 0x00003050;
		public static final int fragment_sd_shots = 0x00003051;
		public static final int fragment_share_main = 0x00003052;
		public static final int fragment_single_preview = 0x00003053;
		public static final int fragment_square_message_new = 0x00003054;
		public static final int fragment_swipe_refresh_recyclerview = 0x00003055;
		public static final int fragment_three = 0x00003056;
		public static final int fragment_tools_play_back_pair = 0x00003057;
		public static final int fragment_tools_playback_2 = 0x00003058;
		public static final int fragment_tools_playback_baby = 0x00003059;
		public static final int fragment_tools_preview_2 = 0x0000305a;
		public static final int fragment_tools_preview_baby = 0x0000305b;
		public static final int fragment_tools_preview_hunt = 0x0000305c;
		public static final int fragment_tools_preview_pair = 0x0000305d;
		public static final int fragment_track_list = 0x0000305e;
		public static final int fragment_two = 0x0000305f;
		public static final int fragment_visitor_message = 0x00003060;
		public static final int fragment_voice_chat = 0x00003061;
		public static final int get_device_wifi_list_item = 0x00003062;
		public static final int grid_view_item_album_select = 0x00003063;
		public static final int grid_view_item_image_select = 0x00003064;
		public static final int group_adapter_default_empty_view = 0x00003065;
		public static final int guide_4g_6s = 0x00003066;
		public static final int guide_4g_card = 0x00003067;
		public static final int guide_ai_search_box = 0x00003068;
		public static final int guide_ai_search_message_1 = 0x00003069;
		public static final int guide_ai_search_message_2 = 0x0000306a;
		public static final int guide_ai_search_message_3 = 0x0000306b;
		public static final int guide_ai_search_message_list = 0x0000306c;
		public static final int guide_features_view = 0x0000306d;
		public static final int guide_home_1 = 0x0000306e;
		public static final int guide_home_2 = 0x0000306f;
		public static final int guide_home_3 = 0x00003070;
		public static final int guide_home_4 = 0x00003071;
		public static final int guide_home_4_2 = 0x00003072;
		public static final int guide_home_5 = 0x00003073;
		public static final int guide_home_6 = 0x00003074;
		public static final int guide_laser_switch_view = 0x00003075;
		public static final int guide_minimalist_mode_exit = 0x00003076;
		public static final int guide_minimalist_mode_playback = 0x00003077;
		public static final int guide_new_cloud_message_1 = 0x00003078;
		public static final int guide_new_cloud_message_2 = 0x00003079;
		public static final int guide_new_cloud_message_3 = 0x0000307a;
		public static final int guide_new_cloud_time = 0x0000307b;
		public static final int guide_pair_preview = 0x0000307c;
		public static final int guide_pair_tool_bar = 0x0000307d;
		public static final int guide_pair_tool_bar_tip = 0x0000307e;
		public static final int guide_pic_vp_item = 0x0000307f;
		public static final int guide_tease_mode_view = 0x00003080;
		public static final int header_view_bound_devices = 0x00003081;
		public static final int home_item_layout_chime = 0x00003082;
		public static final int home_item_layout_cloud_entry = 0x00003083;
		public static final int home_item_layout_control = 0x00003084;
		public static final int home_item_layout_free_get = 0x00003085;
		public static final int home_item_layout_jingle = 0x00003086;
		public static final int home_item_layout_jingle_base = 0x00003087;
		public static final int home_item_layout_nvr = 0x00003088;
		public static final int home_item_layout_nvr_channel_simplify = 0x00003089;
		public static final int home_item_layout_nvr_old = 0x0000308a;
		public static final int home_item_layout_nvr_simplify = 0x0000308b;
		public static final int home_item_layout_pic_door_bell = 0x0000308c;
		public static final int home_item_layout_questionnaire = 0x0000308d;
		public static final int home_item_layout_receptacle = 0x0000308e;
		public static final int home_item_layout_set = 0x0000308f;
		public static final int home_item_layout_set_more = 0x00003090;
		public static final int home_item_layout_sleep = 0x00003091;
		public static final int home_item_layout_tool = 0x00003092;
		public static final int home_item_layout_tool_old = 0x00003093;
		public static final int hunt_item_home_time = 0x00003094;
		public static final int hwpush_trans_activity = 0x00003095;
		public static final int ime_base_split_test_activity = 0x00003096;
		public static final int ime_secondary_split_test_activity = 0x00003097;
		public static final int include_delete_bottom = 0x00003098;
		public static final int include_divider = 0x00003099;
		public static final int include_layout_ll_no_detail_main_msg = 0x0000309a;
		public static final int include_ll_fragment_home = 0x0000309b;
		public static final int include_ll_fragment_home_title = 0x0000309c;
		public static final int include_msg_navigation_fragment_container = 0x0000309d;
		public static final int include_optionspicker = 0x0000309e;
		public static final int include_optionspicker_new = 0x0000309f;
		public static final int include_pickerview_topbar = 0x000030a0;
		public static final int include_right_arrow = 0x000030a1;
		public static final int include_search_no_device = 0x000030a2;
		public static final int include_to_add_device = 0x000030a3;
		public static final int intelligent_detection_item = 0x000030a4;
		public static final int intelligent_detection_item_upgrade = 0x000030a5;
		/**
		 * The item_ names begin here at 0x30a6 and continue to the end of the class. Any new item_
		 * name whose text sorts after item_home_device would take 0x30f8. A name sorting earlier
		 * renumbers the entries that follow it.
		 */
		public static final int item_account = 0x000030a6;
		public static final int item_add_camera = 0x000030a7;
		public static final int item_add_device_kind = 0x000030a8;
		public static final int item_add_device_kind_arenti = 0x000030a9;
		public static final int item_add_device_product = 0x000030aa;
		public static final int item_add_series_type = 0x000030ab;
		public static final int item_ai_type = 0x000030ac;
		public static final int item_alarm = 0x000030ad;
		public static final int item_alarm_message = 0x000030ae;
		public static final int item_alarm_msg_type_select = 0x000030af;
		public static final int item_alarm_pair = 0x000030b0;
		public static final int item_alert_msg_date = 0x000030b1;
		public static final int item_all_device = 0x000030b2;
		public static final int item_arenti_add_series_type = 0x000030b3;
		public static final int item_auto_receive = 0x000030b4;
		public static final int item_baby_play_control = 0x000030b5;
		public static final int item_baby_sleep_movement = 0x000030b6;
		public static final int item_base_device = 0x000030b7;
		public static final int item_bottom_select_horizontal_view = 0x000030b8;
		public static final int item_bottom_select_view = 0x000030b9;
		public static final int item_brower = 0x000030ba;
		public static final int item_bt_device = 0x000030bb;
		public static final int item_bt_device_1 = 0x000030bc;
		public static final int item_bt_device_2 = 0x000030bd;
		public static final int item_bt_device_3 = 0x000030be;
		public static final int item_bt_device_4 = 0x000030bf;
		public static final int item_bt_wifi = 0x000030c0;
		public static final int item_bt_wifi_divider = 0x000030c1;
		public static final int item_bt_wifi_title = 0x000030c2;
		public static final int item_chime_alerts = 0x000030c3;
		public static final int item_chime_devicelist = 0x000030c4;
		public static final int item_chime_main = 0x000030c5;
		public static final int item_chime_network = 0x000030c6;
		public static final int item_chime_rings = 0x000030c7;
		public static final int item_chime_sd_record = 0x000030c8;
		public static final int item_cloud_bind_device = 0x000030c9;
		public static final int item_cloud_select_device = 0x000030ca;
		public static final int item_cloud_service = 0x000030cb;
		public static final int item_com_setting = 0x000030cc;
		public static final int item_com_setting2 = 0x000030cd;
		public static final int item_com_setting_second = 0x000030ce;
		public static final int item_common_countdown = 0x000030cf;
		/**
		 * item_comom_bell and item_comom_setting are used as spelled. Their place in the sequence
		 * follows that spelling, between item_common_countdown and item_custom_ai. Renaming them
		 * to other letters would move them and renumber the fields between the old and new
		 * positions.
		 */
		public static final int item_comom_bell = 0x000030d0;
		public static final int item_comom_setting = 0x000030d1;
		public static final int item_custom_ai = 0x000030d2;
		public static final int item_custom_apply = 0x000030d3;
		public static final int item_custom_pic = 0x000030d4;
		public static final int item_customer_service_msg = 0x000030d5;
		public static final int item_customer_service_receive = 0x000030d6;
		public static final int item_customer_service_send = 0x000030d7;
		public static final int item_dev_distribute = 0x000030d8;
		public static final int item_device_assignment = 0x000030d9;
		public static final int item_device_detail_type = 0x000030da;
		public static final int item_device_distributed = 0x000030db;
		public static final int item_device_list_iot_bind = 0x000030dc;
		public static final int item_device_list_permission = 0x000030dd;
		public static final int item_device_main_type = 0x000030de;
		public static final int item_device_manager = 0x000030df;
		public static final int item_device_manager_2 = 0x000030e0;
		public static final int item_device_share = 0x000030e1;
		public static final int item_device_test = 0x000030e2;
		public static final int item_device_undistribute = 0x000030e3;
		public static final int item_device_wifi = 0x000030e4;
		public static final int item_dialog_family = 0x000030e5;
		/**
		 * Long names get no special handling. Only their sort position decides the value, so this
		 * entry is just 0x30e5 + 1.
		 */
		public static final int item_dialogx_material_bottom_menu_normal_text = 0x000030e6;
		public static final int item_dialogx_material_context_menu_normal_text = 0x000030e7;
		public static final int item_drag_square_camera = 0x000030e8;
		public static final int item_family = 0x000030e9;
		public static final int item_fast_instruction = 0x000030ea;
		public static final int item_filter_ai_tag = 0x000030eb;
		public static final int item_filter_event_tag = 0x000030ec;
		public static final int item_flow_layout = 0x000030ed;
		public static final int item_friend = 0x000030ee;
		public static final int item_friend_device = 0x000030ef;
		public static final int item_head_add_device_kind = 0x000030f0;
		public static final int item_history_expand = 0x000030f1;
		public static final int item_history_label = 0x000030f2;
		public static final int item_history_room = 0x000030f3;
		public static final int item_home_ad = 0x000030f4;
		public static final int item_home_alarm = 0x000030f5;
		public static final int item_home_and_device_share = 0x000030f6;
		/**
		 * This is the highest value in the class. From 0x2f27 through 0x30f7 inclusive, 0x30f7 -
		 * 0x2f27 + 1 = 465 distinct values, one for each field. Because no two fields share a
		 * value, a switch using several of them as case labels compiles without duplicate-label
		 * errors.
		 */
		public static final int item_home_device = 0x000030f7;
    /**
     * The largest group, 416 constants from 12536 to 12951 (12951 - 12536 + 1 = 416), with no gaps
     * and values rising by one per line in ASCII order of the names.
     */
        /**
         * A name's index in this group is its value minus 12536. For example, item_home_share at
         * 12543 is at index 7, the eighth entry.
         */
        public static final int item_home_device_offline = 12536;
        public static final int item_home_device_traffic_manager = 12537;
        public static final int item_home_device_traffic_manager2 = 12538;
        public static final int item_home_discounts = 12539;
        public static final int item_home_discounts_1 = 12540;
        public static final int item_home_list_join = 12541;
        public static final int item_home_pair_device = 12542;
        public static final int item_home_share = 12543;
        public static final int item_home_simplify_device = 12544;
        public static final int item_home_single_time = 12545;
        public static final int item_home_time = 12546;
        public static final int item_home_time_two = 12547;
        public static final int item_home_tool = 12548;
        public static final int item_hunt_setting = 12549;
        public static final int item_image_feedback = 12550;
        public static final int item_image_guide = 12551;
        public static final int item_intercom_device = 12552;
        public static final int item_introd_more_device = 12553;
        public static final int item_introd_single_device = 12554;
        public static final int item_introduce_more_device = 12555;
        public static final int item_ip_device = 12556;
        public static final int item_jingle4_bound_device = 12557;
        public static final int item_jingle4_msg = 12558;
        public static final int item_jingle_child_device = 12559;
        public static final int item_language_setting = 12560;
        public static final int item_list_resolution = 12561;
        public static final int item_main_msg_alarm = 12562;
        public static final int item_main_msg_alarm_1 = 12563;
        public static final int item_member = 12564;
        public static final int item_menu = 12565;
        public static final int item_menu_home = 12566;
        public static final int item_message_ai = 12567;
        public static final int item_message_ai_arenti = 12568;
        public static final int item_message_customer = 12569;
        public static final int item_message_customer_topic = 12570;
        public static final int item_message_customer_topic_detail = 12571;
        public static final int item_message_customer_topic_new = 12572;
        public static final int item_message_detail_new = 12573;
        public static final int item_message_event = 12574;
        public static final int item_message_event_arenti = 12575;
        public static final int item_message_search_detail = 12576;
        public static final int item_message_system = 12577;
        public static final int item_month_layout = 12578;
        public static final int item_more_device = 12579;
        public static final int item_multi_video = 12580;
        public static final int item_nvr_camera = 12581;
        public static final int item_nvr_channel = 12582;
        public static final int item_nvr_channel_2 = 12583;
        public static final int item_nvr_search_info = 12584;
        public static final int item_old_add_device = 12585;
        public static final int item_order = 12586;
        public static final int item_order_new = 12587;
        public static final int item_package_info = 12588;
        public static final int item_pair_add_prefabricate_view = 12589;
        public static final int item_pair_control_feature = 12590;
        public static final int item_pair_play_control = 12591;
        public static final int item_pair_play_view = 12592;
        public static final int item_pair_playback_cloud_alarm_msg = 12593;
        public static final int item_pair_prefabricate_view = 12594;
        public static final int item_permission_settings = 12595;
        public static final int item_pet_add_prefabricate_view = 12596;
        public static final int item_pet_play_control = 12597;
        public static final int item_pet_prefabricate_view = 12598;
        public static final int item_photo_selected = 12599;
        public static final int item_photo_selecter = 12600;
        public static final int item_play_baby_control = 12601;
        public static final int item_play_back_navigation = 12602;
        public static final int item_play_c = 12603;
        public static final int item_play_cloud_control = 12604;
        public static final int item_play_control = 12605;
        public static final int item_play_control_event = 12606;
        public static final int item_playback_cloud_alarm_msg = 12607;
        public static final int item_polygon_area = 12608;
        public static final int item_polygon_area_add = 12609;
        public static final int item_pop_delete = 12610;
        public static final int item_popwindow_scene_check_style = 12611;
        public static final int item_popwindow_scene_start_time = 12612;
        public static final int item_pre_custom_ai = 12613;
        public static final int item_question = 12614;
        public static final int item_question_all = 12615;
        public static final int item_receptacle_timer = 12616;
        public static final int item_recommend_ai = 12617;
        public static final int item_record_voice = 12618;
        public static final int item_room_add = 12619;
        public static final int item_room_create = 12620;
        public static final int item_room_manage = 12621;
        public static final int item_room_manage_edit = 12622;
        public static final int item_ruler = 12623;
        public static final int item_scan_nvr = 12624;
        public static final int item_scene_action_dialog_list = 12625;
        public static final int item_scene_check_style_recyclerview = 12626;
        public static final int item_scene_condition = 12627;
        public static final int item_scene_device_list = 12628;
        public static final int item_scene_edit_add_condition = 12629;
        public static final int item_scene_edit_add_task = 12630;
        public static final int item_scene_edit_condition_type = 12631;
        public static final int item_scene_edit_effective_period = 12632;
        public static final int item_scene_home = 12633;
        public static final int item_scene_light_mode = 12634;
        public static final int item_scene_light_seekbar = 12635;
        public static final int item_scene_log_child = 12636;
        public static final int item_scene_log_header = 12637;
        public static final int item_scene_manage = 12638;
        public static final int item_scene_operation = 12639;
        public static final int item_scene_select_smart = 12640;
        public static final int item_scene_style_rv_bg = 12641;
        public static final int item_scene_style_rv_color = 12642;
        public static final int item_scene_switch = 12643;
        public static final int item_scene_task = 12644;
        public static final int item_scene_task_list = 12645;
        public static final int item_scene_type_enum = 12646;
        public static final int item_search_example = 12647;
        public static final int item_search_select_device = 12648;
        public static final int item_search_wired_square_camera = 12649;
        public static final int item_select_camera = 12650;
        public static final int item_select_device = 12651;
        public static final int item_select_disk = 12652;
        public static final int item_select_payment = 12653;
        public static final int item_select_yoo = 12654;
        public static final int item_setting_face_manage = 12655;
        public static final int item_setting_share_contact = 12656;
        public static final int item_setting_sound = 12657;
        public static final int item_setting_sound2 = 12658;
        public static final int item_setting_sound3 = 12659;
        public static final int item_share_accept_new = 12660;
        public static final int item_share_contact = 12661;
        public static final int item_share_msg_new = 12662;
        public static final int item_simplify_layout_pic_door_bell = 12663;
        public static final int item_simplify_layout_receptacle = 12664;
        public static final int item_single_device = 12665;
        public static final int item_single_hunt_device = 12666;
        public static final int item_single_select = 12667;
        public static final int item_sleep_methmod = 12668;
        public static final int item_song = 12669;
        public static final int item_square_camera = 12670;
        public static final int item_square_message = 12671;
        public static final int item_square_select_camera = 12672;
        public static final int item_square_select_camera_two = 12673;
        public static final int item_stick_head = 12674;
        public static final int item_system_message = 12675;
        public static final int item_system_msg_new = 12676;
        public static final int item_system_msg_new_1 = 12677;
        public static final int item_system_permission = 12678;
        public static final int item_tab_layout = 12679;
        public static final int item_test_case = 12680;
        public static final int item_test_log = 12681;
        public static final int item_time_zone = 12682;
        public static final int item_today_pet_feed_plan = 12683;
        public static final int item_traffic_package = 12684;
        public static final int item_video_ai_tag = 12685;
        public static final int item_video_speed = 12686;
        public static final int item_visitor_msg = 12687;
        public static final int item_visitor_voice = 12688;
        public static final int item_wifi = 12689;
        public static final int item_wifi_list = 12690;
        /**
         * itemn_scan_camera follows item_wifi_list because '_' sorts before 'n' in ASCII. Renaming
         * it would change where it belongs in this order, and with the one-per-line spacing kept,
         * every value after that point would shift.
         */
        public static final int itemn_scan_camera = 12691;
        public static final int jz_dialog_brightness = 12692;
        public static final int jz_dialog_progress = 12693;
        public static final int jz_dialog_volume = 12694;
        public static final int jz_layout_clarity = 12695;
        public static final int jz_layout_clarity_item = 12696;
        public static final int jz_layout_std = 12697;
        /**
         * layout_4g_data_info comes before layout_add_bottom because digits sort before letters in
         * ASCII.
         */
        public static final int layout_4g_data_info = 12698;
        public static final int layout_4g_data_plan = 12699;
        public static final int layout_add_bottom = 12700;
        public static final int layout_ai_plan = 12701;
        public static final int layout_basepickerview = 12702;
        public static final int layout_bt_bottom_sheet = 12703;
        public static final int layout_calendar = 12704;
        public static final int layout_calendar_new = 12705;
        public static final int layout_city = 12706;
        public static final int layout_cloud_plan = 12707;
        public static final int layout_cloud_plan_2 = 12708;
        public static final int layout_cloud_plan_old = 12709;
        public static final int layout_common_card = 12710;
        public static final int layout_common_card_item = 12711;
        public static final int layout_debug_ui = 12712;
        public static final int layout_device_list_add_member = 12713;
        public static final int layout_device_no_home_title = 12714;
        public static final int layout_device_share_permission_choose = 12715;
        public static final int layout_dialogx_bottom_material = 12716;
        public static final int layout_dialogx_bottom_material_dark = 12717;
        public static final int layout_dialogx_custom = 12718;
        public static final int layout_dialogx_empty = 12719;
        public static final int layout_dialogx_fullscreen = 12720;
        public static final int layout_dialogx_fullscreen_dark = 12721;
        public static final int layout_dialogx_material = 12722;
        public static final int layout_dialogx_material_dark = 12723;
        public static final int layout_dialogx_popmenu_material = 12724;
        public static final int layout_dialogx_popmenu_material_dark = 12725;
        public static final int layout_dialogx_popnotification_material = 12726;
        public static final int layout_dialogx_popnotification_material_dark = 12727;
        public static final int layout_dialogx_poptip_fail = 12728;
        public static final int layout_dialogx_poptip_material = 12729;
        public static final int layout_dialogx_poptip_material_dark = 12730;
        public static final int layout_dialogx_poptip_success = 12731;
        public static final int layout_dialogx_wait = 12732;
        public static final int layout_drawer_btn = 12733;
        public static final int layout_empty_add_device = 12734;
        public static final int layout_empty_view = 12735;
        public static final int layout_guide_drag_list = 12736;
        public static final int layout_guide_playback = 12737;
        public static final int layout_guide_playback_bell = 12738;
        public static final int layout_guide_preview = 12739;
        public static final int layout_guide_preview_bell = 12740;
        public static final int layout_home_list_join_member = 12741;
        public static final int layout_item = 12742;
        public static final int layout_list_empty = 12743;
        public static final int layout_list_empty2 = 12744;
        public static final int layout_main_msg_alarm_top = 12745;
        public static final int layout_main_msg_customer_service_top = 12746;
        public static final int layout_main_msg_share_top = 12747;
        public static final int layout_main_msg_system_top = 12748;
        public static final int layout_main_share_navigation = 12749;
        public static final int layout_msg_card = 12750;
        public static final int layout_msg_card_item = 12751;
        public static final int layout_msg_top_navigation = 12752;
        public static final int layout_optionspicker = 12753;
        public static final int layout_pair_ijk_horizontal = 12754;
        public static final int layout_pair_ijk_pip = 12755;
        public static final int layout_pair_ijk_pip_temp = 12756;
        public static final int layout_pair_ijk_vertical = 12757;
        public static final int layout_pair_microphone_large_view = 12758;
        public static final int layout_pair_play_back_tool_bar = 12759;
        public static final int layout_pair_preview_info = 12760;
        public static final int layout_pair_siren_item = 12761;
        public static final int layout_pair_surfaceview_horizontal = 12762;
        public static final int layout_pair_surfaceview_pip = 12763;
        public static final int layout_pair_surfaceview_pip_temp = 12764;
        public static final int layout_pair_surfaceview_vertical = 12765;
        public static final int layout_pair_texture_view_vertical = 12766;
        public static final int layout_pair_video_toolbar = 12767;
        public static final int layout_pair_video_toolbar_land = 12768;
        public static final int layout_permission_snackbar = 12769;
        public static final int layout_play_control = 12770;
        public static final int layout_play_control_2 = 12771;
        public static final int layout_play_control_black = 12772;
        public static final int layout_playback_get_record_error = 12773;
        public static final int layout_playback_no_sd = 12774;
        public static final int layout_player_debug_info = 12775;
        public static final int layout_preview_pair_texture_view_vertical = 12776;
        public static final int layout_search = 12777;
        public static final int layout_search_focus = 12778;
        public static final int layout_select_device_bottom_sheet = 12779;
        public static final int layout_siren_item = 12780;
        public static final int layout_thermomeher = 12781;
        public static final int layout_thumidity = 12782;
        public static final int layout_tips_control = 12783;
        public static final int layout_video_view = 12784;
        public static final int layout_word = 12785;
        public static final int marker_health = 12786;
        public static final int marker_sleep = 12787;
        public static final int material_chip_input_combo = 12788;
        public static final int material_clock_display = 12789;
        public static final int material_clock_display_divider = 12790;
        public static final int material_clock_period_toggle = 12791;
        public static final int material_clock_period_toggle_land = 12792;
        public static final int material_clockface_textview = 12793;
        public static final int material_clockface_view = 12794;
        public static final int material_radial_view_group = 12795;
        public static final int material_textinput_timepicker = 12796;
        public static final int material_time_chip = 12797;
        public static final int material_time_input = 12798;
        public static final int material_timepicker = 12799;
        public static final int material_timepicker_dialog = 12800;
        public static final int material_timepicker_textinput_display = 12801;
        public static final int mtrl_alert_dialog = 12802;
        public static final int mtrl_alert_dialog_actions = 12803;
        public static final int mtrl_alert_dialog_title = 12804;
        public static final int mtrl_alert_select_dialog_item = 12805;
        public static final int mtrl_alert_select_dialog_multichoice = 12806;
        public static final int mtrl_alert_select_dialog_singlechoice = 12807;
        public static final int mtrl_calendar_day = 12808;
        public static final int mtrl_calendar_day_of_week = 12809;
        public static final int mtrl_calendar_days_of_week = 12810;
        public static final int mtrl_calendar_horizontal = 12811;
        public static final int mtrl_calendar_month = 12812;
        public static final int mtrl_calendar_month_labeled = 12813;
        public static final int mtrl_calendar_month_navigation = 12814;
        public static final int mtrl_calendar_months = 12815;
        public static final int mtrl_calendar_vertical = 12816;
        public static final int mtrl_calendar_year = 12817;
        public static final int mtrl_layout_snackbar = 12818;
        public static final int mtrl_layout_snackbar_include = 12819;
        public static final int mtrl_picker_actions = 12820;
        public static final int mtrl_picker_dialog = 12821;
        public static final int mtrl_picker_fullscreen = 12822;
        public static final int mtrl_picker_header_dialog = 12823;
        public static final int mtrl_picker_header_fullscreen = 12824;
        public static final int mtrl_picker_header_selection_text = 12825;
        public static final int mtrl_picker_header_title_text = 12826;
        public static final int mtrl_picker_header_toggle = 12827;
        public static final int mtrl_picker_text_input_date = 12828;
        public static final int mtrl_picker_text_input_date_range = 12829;
        public static final int navigation_tab_layout = 12830;
        public static final int notification_action = 12831;
        public static final int notification_action_tombstone = 12832;
        public static final int notification_media_action = 12833;
        public static final int notification_media_cancel_action = 12834;
        public static final int notification_template_big_media = 12835;
        public static final int notification_template_big_media_custom = 12836;
        public static final int notification_template_big_media_narrow = 12837;
        public static final int notification_template_big_media_narrow_custom = 12838;
        public static final int notification_template_custom_big = 12839;
        public static final int notification_template_icon_group = 12840;
        public static final int notification_template_lines_media = 12841;
        public static final int notification_template_media = 12842;
        public static final int notification_template_media_custom = 12843;
        public static final int notification_template_part_chronometer = 12844;
        public static final int notification_template_part_time = 12845;
        public static final int pager_navigator_layout = 12846;
        public static final int pager_navigator_layout_no_scroll = 12847;
        public static final int pager_title_layout_bg = 12848;
        public static final int pet_food_pop = 12849;
        public static final int pickerview_options = 12850;
        public static final int pickerview_time = 12851;
        public static final int pop_account = 12852;
        public static final int pop_com_list = 12853;
        public static final int pop_com_list_arenti = 12854;
        public static final int pop_home_list = 12855;
        public static final int pop_item_com_list = 12856;
        public static final int pop_item_com_list_arenti = 12857;
        public static final int pop_item_preset_point = 12858;
        public static final int pop_item_time_zone = 12859;
        public static final int pop_item_wait_time = 12860;
        public static final int pop_pick_time = 12861;
        public static final int pop_scale_ruler = 12862;
        public static final int pop_search_device_failed = 12863;
        public static final int pop_select_photo = 12864;
        public static final int pop_select_question = 12865;
        public static final int pop_select_question_all = 12866;
        public static final int pop_select_wifi_list = 12867;
        public static final int pop_temp_hum = 12868;
        public static final int pop_temperature_unit = 12869;
        public static final int pop_time_options = 12870;
        public static final int pop_time_options_new = 12871;
        public static final int pop_video_speed = 12872;
        public static final int pop_video_type = 12873;
        public static final int pop_video_type_bottom = 12874;
        public static final int pop_video_type_down = 12875;
        public static final int pop_video_type_down_1 = 12876;
        public static final int ps_activity_container = 12877;
        public static final int ps_album_folder_item = 12878;
        public static final int ps_alert_dialog = 12879;
        public static final int ps_bottom_nav_bar = 12880;
        public static final int ps_common_dialog = 12881;
        public static final int ps_complete_selected_layout = 12882;
        public static final int ps_custom_preview_image = 12883;
        public static final int ps_dialog_camera_selected = 12884;
        public static final int ps_empty = 12885;
        public static final int ps_fragment_preview = 12886;
        public static final int ps_fragment_selector = 12887;
        public static final int ps_item_grid_audio = 12888;
        public static final int ps_item_grid_camera = 12889;
        public static final int ps_item_grid_image = 12890;
        public static final int ps_item_grid_video = 12891;
        public static final int ps_preview_audio = 12892;
        public static final int ps_preview_gallery_item = 12893;
        public static final int ps_preview_image = 12894;
        public static final int ps_preview_video = 12895;
        public static final int ps_remind_dialog = 12896;
        public static final int ps_title_bar = 12897;
        public static final int ps_window_folder = 12898;
        public static final int pull_to_refresh_header_horizontal = 12899;
        public static final int pull_to_refresh_header_vertical = 12900;
        public static final int quick_view_load_more = 12901;
        public static final int select_dialog_item_material = 12902;
        public static final int select_dialog_multichoice_material = 12903;
        public static final int select_dialog_singlechoice_material = 12904;
        public static final int support_simple_spinner_dropdown_item = 12905;
        public static final int sv_empty_layout = 12906;
        public static final int sv_error_layout = 12907;
        public static final int sv_loading_layout = 12908;
        public static final int table_media_info = 12909;
        public static final int table_media_info_row1 = 12910;
        public static final int table_media_info_row2 = 12911;
        public static final int table_media_info_section = 12912;
        /**
         * test and the test_ entries are ordinary constants in the same run. The name alone gives
         * no reason to move or drop them without shifting the values that follow.
         */
        public static final int test = 12913;
        public static final int test_action_chip = 12914;
        public static final int test_chip_zero_corner_radius = 12915;
        public static final int test_design_checkbox = 12916;
        public static final int test_design_radiobutton = 12917;
        public static final int test_item_prtp_list = 12918;
        public static final int test_network = 12919;
        public static final int test_reflow_chipgroup = 12920;
        public static final int test_toolbar = 12921;
        public static final int test_toolbar_custom_background = 12922;
        public static final int test_toolbar_elevation = 12923;
        public static final int test_toolbar_surface = 12924;
        public static final int text_view_with_line_height_from_appearance = 12925;
        public static final int text_view_with_line_height_from_layout = 12926;
        public static final int text_view_with_line_height_from_style = 12927;
        public static final int text_view_with_theme_line_height = 12928;
        public static final int text_view_without_line_height = 12929;
        public static final int tip_layout = 12930;
        public static final int toast_bottom_image = 12931;
        public static final int toast_image = 12932;
        public static final int toolbar = 12933;
        public static final int traffic_order_item = 12934;
        public static final int traffic_packet_history_item = 12935;
        public static final int traffic_packet_item = 12936;
        public static final int ucrop_activity_multiple = 12937;
        public static final int ucrop_activity_photobox = 12938;
        public static final int ucrop_aspect_ratio = 12939;
        public static final int ucrop_controls = 12940;
        public static final int ucrop_fragment_photobox = 12941;
        public static final int ucrop_gallery_adapter_item = 12942;
        public static final int ucrop_layout_rotate_wheel = 12943;
        public static final int ucrop_layout_scale_wheel = 12944;
        public static final int ucrop_view = 12945;
        public static final int view_guild = 12946;
        public static final int viewpager = 12947;
        public static final int wechat_camera_scan = 12948;
        public static final int wifi_list_item = 12949;
        public static final int wifi_pop = 12950;
        /**
         * Last layout value, 12951. Because all these fields are constant expressions, they can
         * serve as case labels and as annotation element values. A value changed here leaves any
         * class compiled earlier still holding the old number.
         */
        public static final int window_preview = 12951;
    }

    /**
     * The three menu values, 12952 to 12954, are consecutive. plurals starts at 12955, right after
     * them, so no number is free between the two groups. Adding a menu entry while keeping
     * contiguous unique numbers means shifting every plurals value up by one.
     */
    public static final class menu {
        public static final int menu_contextual_action_bar = 12952;

        public static final int menu_main = 12953;

        public static final int ucrop_menu_activity = 12954;

    }

    /**
     * This group has 21 entries, from 12955 to 12975, in character order of name. com_ sorts
     * before joda_, and joda_ before mtrl_.
     */
    public static final class plurals {
        public static final int com_jcminarro_philology_quantity_string = 12955;

        /**
         * Within the joda_time_android entries, the abbrev_ forms come before duration_, in_ and
         * num_ because they are sorted by the text after the shared prefix, not grouped by
         * meaning.
         */
        public static final int joda_time_android_abbrev_in_num_days = 12956;

        public static final int joda_time_android_abbrev_in_num_hours = 12957;

        public static final int joda_time_android_abbrev_in_num_minutes = 12958;

        public static final int joda_time_android_abbrev_in_num_seconds = 12959;

        public static final int joda_time_android_abbrev_num_days_ago = 12960;

        public static final int joda_time_android_abbrev_num_hours_ago = 12961;

        public static final int joda_time_android_abbrev_num_minutes_ago = 12962;

        public static final int joda_time_android_abbrev_num_seconds_ago = 12963;

        public static final int joda_time_android_duration_hours = 12964;

        public static final int joda_time_android_duration_minutes = 12965;

        public static final int joda_time_android_duration_seconds = 12966;

        public static final int joda_time_android_in_num_days = 12967;

        public static final int joda_time_android_in_num_hours = 12968;

        public static final int joda_time_android_in_num_minutes = 12969;

        public static final int joda_time_android_in_num_seconds = 12970;

        public static final int joda_time_android_num_days_ago = 12971;

        public static final int joda_time_android_num_hours_ago = 12972;

        public static final int joda_time_android_num_minutes_ago = 12973;

        public static final int joda_time_android_num_seconds_ago = 12974;

        /**
         * This is the last plurals value. The string group starts at 17442, which leaves 4466
         * numbers unused between them (17442 - 12975 - 1 = 4466).
         */
        public static final int mtrl_badge_content_description = 12975;

    }
    /**
     * Thirty-three constants, 11618 through 11650, one per line with no gaps (11650 - 11618 + 1 =
     * 33). Names run in ASCII order and each value is one more than the line before. Inserting a
     * name in the middle while keeping that order moves every later value up by one.
     */
    public static final class integer {
        /**
         * The numbers are the constants' own values, and nothing here attaches a unit to them. A
         * name that mentions a duration, size, alpha or line count does not make 11618 a time, a
         * size or a count.
         */
        public static final int abc_config_activityDefaultDur = 11618;
        public static final int abc_config_activityShortDur = 11619;
        public static final int activity_anim_dura = 11620;
        public static final int anim_duration_long = 11621;
        public static final int animation_default_duration = 11622;
        public static final int app_bar_elevation_anim_duration = 11623;
        public static final int bottom_sheet_slide_duration = 11624;
        public static final int cancel_button_image_alpha = 11625;
        public static final int config_tooltipAnimTime = 11626;
        public static final int design_snackbar_text_max_lines = 11627;
        public static final int design_tab_indicator_anim_duration_ms = 11628;
        /**
         * This holds 11629 like any other entry in the run, set by its place in the alphabetical
         * order. Nothing in this class ties it to a library's version number.
         */
        public static final int google_play_services_version = 11629;
        public static final int hide_password_duration = 11630;
        public static final int main_navigation_height = 11631;
        public static final int main_navigation_icon_size = 11632;
        public static final int main_navigation_text_size = 11633;
        public static final int mtrl_badge_max_character_count = 11634;
        public static final int mtrl_btn_anim_delay_ms = 11635;
        public static final int mtrl_btn_anim_duration_ms = 11636;
        public static final int mtrl_calendar_header_orientation = 11637;
        public static final int mtrl_calendar_selection_text_lines = 11638;
        public static final int mtrl_calendar_year_selector_span = 11639;
        public static final int mtrl_card_anim_delay_ms = 11640;
        public static final int mtrl_card_anim_duration_ms = 11641;
        public static final int mtrl_chip_anim_duration = 11642;
        public static final int mtrl_tab_indicator_anim_duration_ms = 11643;
        public static final int show_password_duration = 11644;
        public static final int status_bar_notification_info_maxnum = 11645;
        /**
         * These four are consecutive (11646 to 11649) and distinct, so code that compares them or
         * switches on them can tell them apart. If two of them shared a value, a switch using both
         * as labels would fail to compile with a duplicate case label.
         */
        public static final int type_child = 11646;
        public static final int type_empty = 11647;
        public static final int type_footer = 11648;
        public static final int type_header = 11649;
        /**
         * Last of this group at 11650. The id group below starts at 6588 and the layout group at
         * 12536, so the three ranges do not overlap, and a constant from one group never equals
         * one from another.
         */
        public static final int ucrop_progress_loading_anim_time = 11650;
    }

    /**
     * Sixteen constants, 6588 through 6603, again one per line in ASCII order of the names.
     */
    public static final class id {
        /**
         * First value of the group. A name's position here is its value minus 6588, so
         * BallScaleRipple at 6603 sits at index 15, the sixteenth entry. Uppercase letters sort
         * before lowercase in ASCII, which is why ALT and both BOTTOM_ names come before BallBeat.
         */
        public static final int ALT = 6588;
        public static final int BOTTOM_END = 6589;
        public static final int BOTTOM_START = 6590;
        public static final int BallBeat = 6591;
        public static final int BallClipRotate = 6592;
        public static final int BallClipRotateMultiple = 6593;
        public static final int BallClipRotatePulse = 6594;
        public static final int BallGridBeat = 6595;
        public static final int BallGridPulse = 6596;
        public static final int BallPulse = 6597;
        public static final int BallPulseRise = 6598;
        public static final int BallPulseSync = 6599;
        public static final int BallRotate = 6600;
        public static final int BallScale = 6601;
        public static final int BallScaleMultiple = 6602;
        public static final int BallScaleRipple = 6603;
  /**
   * Id values run from 11375 to 11617 with no gaps, again one apart in the character-code order of
   * the names. Uppercase letters and digits sort before '_', and '_' sorts before lowercase
   * letters.
   */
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
        public static final int account_name_tv = 20788;
        public static final int adRl = 20789;
        public static final int bar_facedown = 20790;
        public static final int bar_movement = 20791;
        public static final int bar_sleep = 20792;
        public static final int btn_accept = 20793;
        public static final int btn_add = 20794;
        public static final int btn_bind = 20795;
        public static final int btn_delete = 20796;
        public static final int btn_message = 20797;
        public static final int btn_no_upgrade = 20798;
        public static final int btn_pay = 20799;
        public static final int btn_picture = 20800;
        public static final int btn_refresh = 20801;
        public static final int btn_refuse = 20802;
        public static final int btn_reset = 20803;
        public static final int btn_save = 20804;
        public static final int btn_update = 20805;
        public static final int btn_upgrade = 20806;
        public static final int cb_sound = 20807;
        public static final int cbx_remember_pwd = 20808;
        public static final int cbx_talk = 20809;
        public static final int cbx_user_policy = 20810;
        public static final int chk_playback_playing = 20811;
        public static final int cl_preset_land = 20812;
        public static final int clear_et_nickname = 20813;
        public static final int cloud_mount_tv = 20814;
        public static final int cloud_price_tv = 20815;
        public static final int complete = 20816;
        public static final int create_time_rl = 20817;
        public static final int customer_add = 20818;
        public static final int cv_delete = 20819;
        public static final int cv_reset = 20820;
        public static final int cw_preview = 20821;
        public static final int day_night_value = 20822;
        public static final int device_name = 20823;
        public static final int edit_text = 20824;
        public static final int end_layout = 20825;
        public static final int end_time = 20826;
        public static final int et_account = 20827;
        public static final int et_contact = 20828;
        public static final int et_device_name = 20829;
        public static final int et_feedback = 20830;
        public static final int et_password = 20831;
        public static final int et_sn = 20832;
        public static final int expandLayout_focus = 20833;
        public static final int expandLayout_zoom = 20834;
        public static final int expand_focus_layout = 20835;
        public static final int expand_zoom_layout = 20836;
        public static final int fenrofen_view_pager = 20837;
        public static final int fl_preview_control = 20838;
        public static final int fl_tools_l = 20839;
        public static final int get_record_error_layout = 20840;
        public static final int geye_dialogue_layout_speak = 20841;
        public static final int geye_dialogue_ll_call_in = 20842;
        public static final int geye_dialogue_tv_bell_feed_name = 20843;
        public static final int geye_dialogue_tv_bell_name = 20844;
        public static final int geye_dialogue_tv_speak_time = 20845;
        public static final int group1 = 20846;
        public static final int group2 = 20847;
        public static final int group_base = 20848;
        public static final int group_check = 20849;
        public static final int img_black = 20850;
        public static final int img_bone = 20851;
        public static final int img_burger = 20852;
        public static final int img_flight_icon = 20853;
        public static final int img_living_pet = 20854;
        public static final int img_pir_left = 20855;
        public static final int img_pir_right = 20856;
        public static final int img_playback_cloud_pet = 20857;
        public static final int img_playback_pet = 20858;
        public static final int img_pre = 20859;
        public static final int iv_4g_traffic_manager = 20860;
        public static final int iv_add = 20861;
        public static final int iv_arrow_end = 20862;
        public static final int iv_arrow_start = 20863;
        public static final int iv_baby_playback = 20864;
        public static final int iv_baby_preview = 20865;
        public static final int iv_back = 20866;
        public static final int iv_back_land = 20867;
        public static final int iv_battery = 20868;
        public static final int iv_bell = 20869;
        public static final int iv_calendar = 20870;
        public static final int iv_camera_icon = 20871;
        public static final int iv_close = 20872;
        public static final int iv_close_screen = 20873;
        public static final int iv_cloud_l = 20874;
        public static final int iv_data_left = 20875;
        public static final int iv_data_right = 20876;
        public static final int iv_electricity = 20877;
        public static final int iv_electricity_land = 20878;
        public static final int iv_empty = 20879;
        public static final int iv_erase = 20880;
        public static final int iv_face_baby = 20881;
        public static final int iv_face_l_baby = 20882;
        public static final int iv_feed = 20883;
        public static final int iv_feed_call_las = 20884;
        public static final int iv_feed_call_new = 20885;
        public static final int iv_fill = 20886;
        public static final int iv_fish_eye_cal = 20887;
        public static final int iv_food = 20888;
        public static final int iv_full_screen = 20889;
        public static final int iv_hangup = 20890;
        public static final int iv_install_guide = 20891;
        public static final int iv_las_l_las = 20892;
        public static final int iv_light_1 = 20893;
        public static final int iv_light_2 = 20894;
        public static final int iv_light_3 = 20895;
        public static final int iv_light_4 = 20896;
        public static final int iv_light_5 = 20897;
        public static final int iv_light_6 = 20898;
        public static final int iv_light_7 = 20899;
        public static final int iv_message_type = 20900;
        public static final int iv_minus = 20901;
        public static final int iv_mode_0_l_las = 20902;
        public static final int iv_mode_1_l_las = 20903;
        public static final int iv_mode_2_l_las = 20904;
        public static final int iv_mode_3_l_las = 20905;
        public static final int iv_mode_4_l_las = 20906;
        public static final int iv_pair_refresh = 20907;
        public static final int iv_plv_img = 20908;
        public static final int iv_pronunciation_l = 20909;
        public static final int iv_pronunciation_l_baby = 20910;
        public static final int iv_pronunciation_l_las = 20911;
        public static final int iv_pronunciation_l_new = 20912;
        public static final int iv_ptz_l_las = 20913;
        public static final int iv_ptz_left = 20914;
        public static final int iv_ptz_right = 20915;
        public static final int iv_record_l = 20916;
        public static final int iv_record_l_baby = 20917;
        public static final int iv_record_l_las = 20918;
        public static final int iv_record_l_new = 20919;
        public static final int iv_refresh = 20920;
        public static final int iv_relay = 20921;
        public static final int iv_scale = 20922;
        public static final int iv_screen_shot = 20923;
        public static final int iv_screen_shot_end = 20924;
        public static final int iv_screen_shot_start = 20925;
        public static final int iv_screen_shot_video = 20926;
        public static final int iv_select_sn = 20927;
        public static final int iv_set_device_name = 20928;
        public static final int iv_share_video_guide = 20929;
        public static final int iv_skype = 20930;
        public static final int iv_snap_l = 20931;
        public static final int iv_snap_l_baby = 20932;
        public static final int iv_snap_l_las = 20933;
        public static final int iv_snap_l_new = 20934;
        public static final int iv_sound_img = 20935;
        public static final int iv_speed = 20936;
        public static final int iv_speed_l = 20937;
        public static final int iv_submit = 20938;
        public static final int iv_test = 20939;
        public static final int iv_tool_back = 20940;
        public static final int iv_twitter = 20941;
        public static final int iv_type = 20942;
        public static final int iv_type_screen = 20943;
        public static final int iv_unlock_l = 20944;
        public static final int iv_update_red_dot = 20945;
        public static final int iv_voice = 20946;
        public static final int iv_voice_l = 20947;
        public static final int iv_voice_l_baby = 20948;
        public static final int iv_voice_l_las = 20949;
        public static final int iv_voice_l_new = 20950;
        public static final int iv_wechart = 20951;
        public static final int iv_wifi = 20952;
        public static final int iv_wifi_l_baby = 20953;
        public static final int layoutAbnormalNoise = 20954;
        public static final int layoutAdd = 20955;
        public static final int layoutUpgradeDes = 20956;
        public static final int layout_abnormal_noise_detection = 20957;
        public static final int layout_account_name = 20958;
        public static final int layout_ai = 20959;
        public static final int layout_alarm_duration = 20960;
        public static final int layout_all_alarm = 20961;
        public static final int layout_allow_discover = 20962;
        public static final int layout_back = 20963;
        public static final int layout_battery_lock = 20964;
        public static final int layout_battery_manager = 20965;
        public static final int layout_battery_percent = 20966;
        public static final int layout_bottom_view = 20967;
        public static final int layout_call_call = 20968;
        public static final int layout_chrome_cast = 20969;
        public static final int layout_cloud = 20970;
        public static final int layout_cover_detection = 20971;
        public static final int layout_cry_detection = 20972;
        public static final int layout_custom = 20973;
        public static final int layout_day_night = 20974;
        public static final int layout_decibel = 20975;
        public static final int layout_detection_alarm = 20976;
        public static final int layout_device_info = 20977;
        public static final int layout_double_pir = 20978;
        public static final int layout_down_detection = 20979;
        public static final int layout_duration = 20980;
        public static final int layout_echo_show = 20981;
        public static final int layout_empty_device = 20982;
        public static final int layout_encode_mode = 20983;
        public static final int layout_erase = 20984;
        public static final int layout_face_add = 20985;
        public static final int layout_face_detection = 20986;
        public static final int layout_face_manage = 20987;
        public static final int layout_feed = 20988;
        public static final int layout_fill = 20989;
        public static final int layout_firmware_version = 20990;
        public static final int layout_flight_3t = 20991;
        public static final int layout_flight_4t = 20992;
        public static final int layout_flight_com = 20993;
        public static final int layout_host_message = 20994;
        public static final int layout_human_frame = 20995;
        public static final int layout_human_track = 20996;
        public static final int layout_install_guide = 20997;
        public static final int layout_install_guide_video = 20998;
        public static final int layout_interval = 20999;
        public static final int layout_iot_device_bind = 21000;
        public static final int layout_jingle_ring = 21001;
        public static final int layout_led = 21002;
        public static final int layout_level_number = 21003;
        public static final int layout_level_number_sensitivity = 21004;
        public static final int layout_light_1 = 21005;
        public static final int layout_light_2 = 21006;
        public static final int layout_light_3 = 21007;
        public static final int layout_light_4 = 21008;
        public static final int layout_light_5 = 21009;
        public static final int layout_light_6 = 21010;
        public static final int layout_light_7 = 21011;
        public static final int layout_light_duration = 21012;
        public static final int layout_light_motion = 21013;
        public static final int layout_light_schedule = 21014;
        public static final int layout_light_setting = 21015;
        public static final int layout_light_shine = 21016;
        public static final int layout_linkage_setting = 21017;
        public static final int layout_location_manager = 21018;
        public static final int layout_loop_task = 21019;
        public static final int layout_mechanical_bell = 21020;
        public static final int layout_message_setting = 21021;
        public static final int layout_motion_detection = 21022;
        public static final int layout_multi_level_pir = 21023;
        public static final int layout_night_light = 21024;
        public static final int layout_no_gitter = 21025;
        public static final int layout_onvif_settings = 21026;
        public static final int layout_order_num = 21027;
        public static final int layout_pair_preview = 21028;
        public static final int layout_pair_preview_play = 21029;
        public static final int layout_pet_alarm_alert_detection = 21030;
        public static final int layout_pet_meow_alert_detection = 21031;
        public static final int layout_pir = 21032;
        public static final int layout_play = 21033;
        public static final int layout_power_manager = 21034;
        public static final int layout_power_protection = 21035;
        public static final int layout_power_protection_setting = 21036;
        public static final int layout_preview = 21037;
        public static final int layout_preview_play = 21038;
        public static final int layout_ptz_calibration = 21039;
        public static final int layout_pwd = 21040;
        public static final int layout_radio_signal = 21041;
        public static final int layout_receive_alarm = 21042;
        public static final int layout_region = 21043;
        public static final int layout_relay_manage = 21044;
        public static final int layout_ring = 21045;
        public static final int layout_rotate = 21046;
        public static final int layout_safe_pwd = 21047;
        public static final int layout_save = 21048;
        public static final int layout_sd_card = 21049;
        public static final int layout_sensitivity = 21050;
        public static final int layout_setting_image = 21051;
        public static final int layout_share = 21052;
        public static final int layout_share_image = 21053;
        public static final int layout_siren_alarm = 21054;
        public static final int layout_siren_light = 21055;
        public static final int layout_siren_sound = 21056;
        public static final int layout_sleep = 21057;
        public static final int layout_sleep_alarm = 21058;
        public static final int layout_sound_light = 21059;
        public static final int layout_sound_settings = 21060;
        public static final int layout_speaker_volume = 21061;
        public static final int layout_tamper_alarm = 21062;
        public static final int layout_temperature_humidity_alarm = 21063;
        public static final int layout_temperature_unit_setting = 21064;
        public static final int layout_time_setting = 21065;
        public static final int layout_time_settings = 21066;
        public static final int layout_timing_patrol = 21067;
        public static final int layout_traffic_mamager = 21068;
        public static final int layout_video_content = 21069;
        public static final int layout_voicemail = 21070;
        public static final int layout_volume = 21071;
        public static final int layout_volume_des = 21072;
        public static final int layout_watch_slot = 21073;
        public static final int layout_week = 21074;
        public static final int layout_week_2 = 21075;
        public static final int layout_wireless_bell = 21076;
        public static final int layout_work_mode = 21077;
        public static final int lin_Ntv_pet = 21078;
        public static final int ll_album = 21079;
        public static final int ll_baby_album = 21080;
        public static final int ll_baby_playback = 21081;
        public static final int ll_baby_preview = 21082;
        public static final int ll_baby_status_view = 21083;
        public static final int ll_baby_top_view = 21084;
        public static final int ll_battery = 21085;
        public static final int ll_bitrate_view = 21086;
        public static final int ll_cloud_encrypted = 21087;
        public static final int ll_data_plan_date = 21088;
        public static final int ll_delete = 21089;
        public static final int ll_detail = 21090;
        public static final int ll_error = 21091;
        public static final int ll_for_get_record_error = 21092;
        public static final int ll_for_no_sd = 21093;
        public static final int ll_input_pwd = 21094;
        public static final int ll_menu_baby = 21095;
        public static final int ll_mode_l_las = 21096;
        public static final int ll_movement = 21097;
        public static final int ll_nodata = 21098;
        public static final int ll_photo = 21099;
        public static final int ll_preview = 21100;
        public static final int ll_preview_info = 21101;
        public static final int ll_preview_small = 21102;
        public static final int ll_rec = 21103;
        public static final int ll_relay = 21104;
        public static final int ll_remove_device = 21105;
        public static final int ll_screen_shot = 21106;
        public static final int ll_screen_shot_video = 21107;
        public static final int ll_select_question = 21108;
        public static final int ll_share_tip = 21109;
        public static final int ll_short_video = 21110;
        public static final int ll_sleep = 21111;
        public static final int ll_sound_touch = 21112;
        public static final int ll_tip = 21113;
        public static final int ll_tool = 21114;
        public static final int ll_tool_l = 21115;
        public static final int ll_tool_l_baby = 21116;
        public static final int ll_tool_l_las = 21117;
        public static final int ll_tool_l_new = 21118;
        public static final int ll_top_group2 = 21119;
        public static final int ll_type = 21120;
        public static final int ll_type_screen = 21121;
        public static final int ll_video_view = 21122;
        public static final int loadingStateDescTv = 21123;
        public static final int loadingView = 21124;
        public static final int loading_state_desc_tv = 21125;
        public static final int loading_view = 21126;
        public static final int magic_indicator = 21127;
        public static final int multi_texture_layout = 21128;
        public static final int net_speed = 21129;
        public static final int net_speed_land = 21130;
        public static final int next = 21131;
        public static final int no_sd_layout = 21132;
        public static final int order_amount = 21133;
        public static final int order_amount_tv = 21134;
        public static final int order_create_tv = 21135;
        public static final int order_end_tv = 21136;
        public static final int order_ll = 21137;
        public static final int order_num_tv = 21138;
        public static final int pairLoadingView = 21139;
        public static final int pair_preview = 21140;
        public static final int pay_rl = 21141;
        public static final int pay_tv = 21142;
        public static final int pps_device_info = 21143;
        public static final int progress_pet_food = 21144;
        public static final int radio = 21145;
        public static final int recyclerView = 21146;
        public static final int recycler_iew = 21147;
        public static final int recycler_view = 21148;
        public static final int rl_ai = 21149;
        public static final int rl_alarm = 21150;
        public static final int rl_anchor = 21151;
        public static final int rl_audio = 21152;
        public static final int rl_cloud_control = 21153;
        public static final int rl_cloud_control_back = 21154;
        public static final int rl_devivceHealth = 21155;
        public static final int rl_experience = 21156;
        public static final int rl_expiration_time = 21157;
        public static final int rl_feed = 21158;
        public static final int rl_feed_pet2 = 21159;
        public static final int rl_firmware = 21160;
        public static final int rl_network = 21161;
        public static final int rl_nickname = 21162;
        public static final int rl_package_type = 21163;
        public static final int rl_sdManage = 21164;
        public static final int rl_sleep = 21165;
        public static final int rl_sound_light = 21166;
        public static final int rl_temperature_humidity_alarm = 21167;
        public static final int rl_time = 21168;
        public static final int rl_time_progress = 21169;
        public static final int roiGridView = 21170;
        public static final int rootView = 21171;
        public static final int rv_cloud = 21172;
        public static final int rv_cloud_l_baby = 21173;
        public static final int rv_cloud_l_las = 21174;
        public static final int rv_cloud_land = 21175;
        public static final int rv_prefabrication = 21176;
        public static final int rv_prefabrication_land = 21177;
        public static final int rv_share = 21178;
        public static final int rv_top = 21179;
        public static final int save = 21180;
        public static final int sb_motion = 21181;
        public static final int sb_volume = 21182;
        public static final int sdv_1 = 21183;
        public static final int sdv_2 = 21184;
        public static final int sdv_3 = 21185;
        public static final int sdv_4 = 21186;
        public static final int sdv_5 = 21187;
        public static final int sdv_6 = 21188;
        public static final int sdv_7 = 21189;
        public static final int sdv_pair_preview_image = 21190;
        public static final int sdv_preview_image = 21191;
        public static final int sdv_sn = 21192;
        public static final int seek_bar_noise_sensitivity = 21193;
        public static final int seek_bar_pir_level = 21194;
        public static final int seekbar_volume = 21195;
        public static final int select_img = 21196;
        public static final int smallSurfaceLayout = 21197;
        public static final int smallSurfaceLeft = 21198;
        public static final int smallSurfaceRight = 21199;
        public static final int snap_play_view = 21200;
        public static final int snooze_tips = 21201;
        public static final int splash_img = 21202;
        public static final int start_layout = 21203;
        public static final int start_time = 21204;
        public static final int status = 21205;
        public static final int surfaceMotionLayout = 21206;
        public static final int surface_layout = 21207;
        public static final int sv_setting = 21208;
        public static final int swipe_refresh_layout = 21209;
        public static final int switchAbnormalNoise = 21210;
        public static final int switch_abnormal_noise_detection = 21211;
        public static final int switch_alarm_push = 21212;
        public static final int switch_all_alarm = 21213;
        public static final int switch_cover_detection = 21214;
        public static final int switch_cry_detection = 21215;
        public static final int switch_down_detection = 21216;
        public static final int switch_encode_mode = 21217;
        public static final int switch_face_recognition = 21218;
        public static final int switch_human_detection = 21219;
        public static final int switch_human_frame = 21220;
        public static final int switch_human_track = 21221;
        public static final int switch_led = 21222;
        public static final int switch_light_shine = 21223;
        public static final int switch_link_light = 21224;
        public static final int switch_link_siren = 21225;
        public static final int switch_mechanical_bell = 21226;
        public static final int switch_pet_alarm_alert = 21227;
        public static final int switch_pet_meow_alert = 21228;
        public static final int switch_power_protection = 21229;
        public static final int switch_radio_signal = 21230;
        public static final int switch_remove_protect_alert = 21231;
        public static final int switch_rotate = 21232;
        public static final int switch_siren_light = 21233;
        public static final int switch_siren_sound = 21234;
        public static final int switch_sound = 21235;
        public static final int switch_sound_detection = 21236;
        public static final int switch_sound_light = 21237;
        public static final int switch_tamper_alarm = 21238;
        public static final int switch_time_format = 21239;
        public static final int tagFlowLayout = 21240;
        public static final int text_camera_open = 21241;
        public static final int text_next_day = 21242;
        public static final int text_sleep = 21243;
        public static final int text_type_v = 21244;
        public static final int text_week = 21245;
        public static final int time_zone = 21246;
        public static final int tool_bar = 21247;
        public static final int toolbar_layout = 21248;
        public static final int toolbar_layout_land = 21249;
        public static final int tr_playback = 21250;
        public static final int tv = 21251;
        public static final int tvAutoStreamChange = 21252;
        public static final int tvReconnectionDes = 21253;
        public static final int tvSleep = 21254;
        public static final int tv_account = 21255;
        public static final int tv_add_prefabrication = 21256;
        public static final int tv_alarm_duration = 21257;
        public static final int tv_alarm_plan = 21258;
        public static final int tv_aov = 21259;
        public static final int tv_aov_l = 21260;
        public static final int tv_baby_album = 21261;
        public static final int tv_baby_awake = 21262;
        public static final int tv_baby_playback = 21263;
        public static final int tv_baby_preview = 21264;
        public static final int tv_baby_sleep_deep = 21265;
        public static final int tv_baby_sleep_light = 21266;
        public static final int tv_battery_percent = 21267;
        public static final int tv_bitrate_l_baby = 21268;
        public static final int tv_call_call = 21269;
        public static final int tv_cloud_control_back = 21270;
        public static final int tv_cloud_open_tip = 21271;
        public static final int tv_copies = 21272;
        public static final int tv_current_version = 21273;
        public static final int tv_data = 21274;
        public static final int tv_data_plan_date = 21275;
        public static final int tv_delete = 21276;
        public static final int tv_des = 21277;
        public static final int tv_des_title = 21278;
        public static final int tv_desc_1 = 21279;
        public static final int tv_desc_2 = 21280;
        public static final int tv_desc_3 = 21281;
        public static final int tv_desc_4 = 21282;
        public static final int tv_device_name = 21283;
        public static final int tv_device_name_info = 21284;
        public static final int tv_device_number = 21285;
        public static final int tv_duration = 21286;
        public static final int tv_error_text = 21287;
        public static final int tv_facedown_time_avg = 21288;
        public static final int tv_forget_password = 21289;
        public static final int tv_get_record_error_retry = 21290;
        public static final int tv_google_home = 21291;
        public static final int tv_how_share = 21292;
        public static final int tv_hum = 21293;
        public static final int tv_hum_baby = 21294;
        public static final int tv_hum_l_baby = 21295;
        public static final int tv_indicator = 21296;
        public static final int tv_interval = 21297;
        public static final int tv_latest_version = 21298;
        public static final int tv_light_duration = 21299;
        public static final int tv_light_shine_des = 21300;
        public static final int tv_living_pet = 21301;
        public static final int tv_login = 21302;
        public static final int tv_mode = 21303;
        public static final int tv_mode_l = 21304;
        public static final int tv_motion_detection = 21305;
        public static final int tv_movement_time_avg = 21306;
        public static final int tv_multi_pir_des = 21307;
        public static final int tv_new_version = 21308;
        public static final int tv_next_prefabrication = 21309;
        public static final int tv_no_data = 21310;
        public static final int tv_nodata = 21311;
        public static final int tv_order_number = 21312;
        public static final int tv_package_type = 21313;
        public static final int tv_pir = 21314;
        public static final int tv_pir_name = 21315;
        public static final int tv_playback_cloud_pet = 21316;
        public static final int tv_playback_pet = 21317;
        public static final int tv_power = 21318;
        public static final int tv_power_type = 21319;
        public static final int tv_prefabrication_opt = 21320;
        public static final int tv_preset_empty = 21321;
        public static final int tv_progress = 21322;
        public static final int tv_ptc = 21323;
        public static final int tv_recharge = 21324;
        public static final int tv_reconnection_des = 21325;
        public static final int tv_region = 21326;
        public static final int tv_region_code = 21327;
        public static final int tv_register = 21328;
        public static final int tv_remaining_day = 21329;
        public static final int tv_right_text = 21330;
        public static final int tv_scale_tab = 21331;
        public static final int tv_seek_level = 21332;
        public static final int tv_send = 21333;
        public static final int tv_service_checkout = 21334;
        public static final int tv_share_host = 21335;
        public static final int tv_share_sn = 21336;
        public static final int tv_sleep = 21337;
        public static final int tv_sleep_knowledge = 21338;
        public static final int tv_sleep_time_avg = 21339;
        public static final int tv_status = 21340;
        public static final int tv_submit = 21341;
        public static final int tv_temp = 21342;
        public static final int tv_temp_baby = 21343;
        public static final int tv_temp_l_baby = 21344;
        public static final int tv_temperature_humidity_alarm = 21345;
        public static final int tv_time = 21346;
        public static final int tv_tips = 21347;
        public static final int tv_tips2 = 21348;
        public static final int tv_title = 21349;
        public static final int tv_title_des = 21350;
        public static final int tv_tour = 21351;
        public static final int tv_tour_tip = 21352;
        public static final int tv_update_des = 21353;
        public static final int tv_upgrade_des = 21354;
        public static final int tv_user_policy = 21355;
        public static final int unbindV = 21356;
        public static final int wifi_small = 21357;
        public static final int floatSubmit = 21358;
        public static final int floatToolbar = 21359;
        public static final int iv_baby_album = 21360;
        public static final int iv_video_electricity = 21361;
        public static final int iv_wifi2 = 21362;
        public static final int iv_wifi_baby = 21363;
        public static final int tv_bitrate_baby = 21364;
        public static final int tv_bitrate_play_view = 21365;
        public static final int tv_electricity = 21366;
        public static final int tv_low_battery_warning = 21367;
    }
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
  // Drawable resource IDs, mapping drawable names to their integer IDs.
    /**
     * Each constant is exactly one more than the one above it, and the names are in ascending
     * alphabetical order. For example, 0xeab here is followed by 0xeac for btn_voice_changer. A
     * new name that sorts between two existing names has no free value between its neighbours.
     * Keeping the sequence would mean renumbering every later constant, and because the values are
     * inlined, every user would then have to be recompiled.
     */
    public static final int btn_voice_baby_open = 0xeab;

    public static final int btn_voice_changer = 0xeac;

    public static final int btn_voice_close_l = 0xead;

    public static final int btn_voice_hang_up = 0xeae;

    public static final int btn_voice_hang_up_w = 0xeaf;

    public static final int btn_voice_open = 0xeb0;

    public static final int button_dialogx_material_light = 0xeb1;

    public static final int button_dialogx_material_night = 0xeb2;

    public static final int camera_scan_flashlight_off = 0xeb3;

    public static final int camera_scan_flashlight_on = 0xeb4;

    public static final int camera_scan_flashlight_selector = 0xeb5;

    public static final int check_cloud = 0xeb6;

    public static final int check_cloud_record_type = 0xeb7;

    public static final int check_playback_play = 0xeb8;

    public static final int checkbox_big_style = 0xeb9;

    public static final int checkbox_distribution_style = 0xeba;

    public static final int checkbox_home_mute = 0xebb;

    public static final int checkbox_mic = 0xebc;

    public static final int checkbox_mute = 0xebd;

    public static final int checkbox_password_style = 0xebe;

    public static final int checkbox_pwd = 0xebf;

    public static final int checkbox_style = 0xec0;

    public static final int checkbox_style2 = 0xec1;

    public static final int checkbox_style3 = 0xec2;

    public static final int checkbox_style_guide = 0xec3;

    public static final int chime_main_tips = 0xec4;

    public static final int chime_next = 0xec5;

    public static final int chime_preview_pause = 0xec6;

    public static final int chime_preview_setting = 0xec7;

    public static final int chime_preview_voice = 0xec8;

    public static final int chime_reconnect = 0xec9;

    public static final int chime_scan_album = 0xeca;

    public static final int chime_scan_close_flash = 0xecb;

    public static final int chime_scan_open_flash = 0xecc;

    public static final int chime_tips_scan = 0xecd;

    public static final int clip_point = 0xece;

    public static final int cloud_device_add = 0xecf;

    public static final int cloud_device_add_d = 0xed0;

    public static final int cloud_device_reduce = 0xed1;

    public static final int cloud_device_reduce_d = 0xed2;

    public static final int cloud_pay_close = 0xed3;

    public static final int cloud_pay_status_tips = 0xed4;

    public static final int cloud_pay_success = 0xed5;

    public static final int cloud_plan_check = 0xed6;

    public static final int cloud_plan_item_1 = 0xed7;

    public static final int cloud_plan_item_2 = 0xed8;

    public static final int cloud_plan_item_3 = 0xed9;

    public static final int cloud_plan_item_4 = 0xeda;

    public static final int cloud_plan_item_5 = 0xedb;

    public static final int cloud_plan_item_6 = 0xedc;

    public static final int cloud_plan_item_6_d = 0xedd;

    public static final int cloud_plan_title = 0xede;

    public static final int cloud_service_item_arrow = 0xedf;

    public static final int com_4g_plan_item_1 = 0xee0;

    public static final int com_4g_plan_item_2 = 0xee1;

    public static final int com_no_bg = 0xee2;

    public static final int common_full_open_on_phone = 0xee3;

    /**
     * This group of common_google_signin_btn names sits in the same unbroken sequence as the app's
     * own names, from 0xee4 to 0xef5, which is eighteen values. Only the name-to-value mapping
     * defined here connects these names to their numbers.
     */
    public static final int common_google_signin_btn_icon_dark = 0xee4;

    public static final int common_google_signin_btn_icon_dark_focused = 0xee5;

    public static final int common_google_signin_btn_icon_dark_normal = 0xee6;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0xee7;

    public static final int common_google_signin_btn_icon_disabled = 0xee8;

    public static final int common_google_signin_btn_icon_light = 0xee9;

    public static final int common_google_signin_btn_icon_light_focused = 0xeea;

    public static final int common_google_signin_btn_icon_light_normal = 0xeeb;

    public static final int common_google_signin_btn_icon_light_normal_background = 0xeec;

    public static final int common_google_signin_btn_text_dark = 0xeed;

    public static final int common_google_signin_btn_text_dark_focused = 0xeee;

    public static final int common_google_signin_btn_text_dark_normal = 0xeef;

    public static final int common_google_signin_btn_text_dark_normal_background = 0xef0;

    public static final int common_google_signin_btn_text_disabled = 0xef1;

    public static final int common_google_signin_btn_text_light = 0xef2;

    public static final int common_google_signin_btn_text_light_focused = 0xef3;

    public static final int common_google_signin_btn_text_light_normal = 0xef4;

    public static final int common_google_signin_btn_text_light_normal_background = 0xef5;

    public static final int default_ptr_flip = 0xef6;

    public static final int delete_selector = 0xef7;

    public static final int design_bottom_navigation_item_background = 0xef8;

    public static final int design_fab_background = 0xef9;

    public static final int design_ic_visibility = 0xefa;

    public static final int design_ic_visibility_off = 0xefb;

    public static final int design_password_eye = 0xefc;

    public static final int design_snackbar_background = 0xefd;

    public static final int device_share_indicator = 0xefe;

    public static final int device_transfer_fail = 0xeff;

    public static final int device_transfer_success = 0xf00;

    public static final int dialog_anim = 0xf01;

    public static final int discounts_christmas_bg_mine = 0xf02;

    public static final int discounts_christmas_pay = 0xf03;

    public static final int discounts_christmas_pay_1 = 0xf04;

    public static final int discounts_christmas_pay_big = 0xf05;

    public static final int dividingrul_icon_model = 0xf06;

    public static final int dividingrul_img_ruler0 = 0xf07;

    public static final int dividingrul_img_ruler1 = 0xf08;

    public static final int dividingrul_img_ruler2 = 0xf09;

    public static final int dividingrul_img_ruler3 = 0xf0a;

    public static final int dividingrul_img_ruler4 = 0xf0b;

    public static final int done_bell5_img = 0xf0c;

    public static final int doorbell_ivew_img = 0xf0d;

    public static final int drawable_delete = 0xf0e;

    public static final int edit_bg_selector = 0xf0f;

    public static final int edit_bg_selector_input = 0xf10;

    public static final int edit_underline_selected = 0xf11;

    public static final int edit_underline_unselected = 0xf12;

    public static final int edittext_bg_selector = 0xf13;

    public static final int edittext_cursor = 0xf14;

    public static final int filleted_corner_white = 0xf15;

    public static final int gif_ap_bat_ipc = 0xf16;

    public static final int gif_bell = 0xf17;

    public static final int gif_playrecord = 0xf18;

    public static final int gif_playrecord_circle = 0xf19;

    public static final int gif_visual_bell = 0xf1a;

    public static final int gif_voice = 0xf1b;

    public static final int gif_voice_bell = 0xf1c;

    public static final int gif_voice_bell_calling = 0xf1d;

    public static final int googleg_disabled_color_18 = 0xf1e;

    public static final int googleg_standard_color_18 = 0xf1f;

    public static final int green_bg = 0xf20;

    public static final int group_adapter_empty_view_image = 0xf21;

    public static final int guide_line_1 = 0xf22;

    public static final int guide_line_2 = 0xf23;

    public static final int guide_line_3 = 0xf24;

    public static final int guide_line_4 = 0xf25;

    public static final int guide_line_5 = 0xf26;

    public static final int guide_line_6 = 0xf27;

    public static final int guide_line_new_0 = 0xf28;

    public static final int guide_line_new_1 = 0xf29;

    public static final int guide_line_new_2 = 0xf2a;

    public static final int guide_line_new_3 = 0xf2b;

    public static final int guide_line_new_4 = 0xf2c;

    public static final int guide_line_new_5 = 0xf2d;

    public static final int guide_line_new_6 = 0xf2e;

    public static final int guide_line_new_7 = 0xf2f;

    public static final int guide_line_new_8 = 0xf30;

    public static final int guide_line_new_9 = 0xf31;

    public static final int guide_resolution_arrow = 0xf32;

    public static final int guide_resolution_rect = 0xf33;

    public static final int guide_set_arrow = 0xf34;

    public static final int guide_set_rect = 0xf35;

    public static final int home_slt_gray = 0xf36;

    public static final int hunt_image = 0xf37;

    public static final int ic_360_tour_d = 0xf38;

    public static final int ic_360_tour_p = 0xf39;

    public static final int ic_4g_help_sim_is_open = 0xf3a;

    public static final int ic_4g_ipc = 0xf3b;

    public static final int ic_4g_sim_to_phone = 0xf3c;

    /**
     * This name has two underscores after "ic". It must stay spelled exactly like this, because it
     * is a separate identifier from any single-underscore form and every reference uses this
     * spelling.
     */
    public static final int ic__traffic_manager = 0xf3d;

    public static final int ic__traffic_manager_tip = 0xf3e;

    public static final int ic_ac = 0xf3f;

    public static final int ic_ac_long = 0xf40;

    public static final int ic_account = 0xf41;

    public static final int ic_account_ar_code_gray = 0xf42;

    public static final int ic_account_more_info_arrow = 0xf43;

    public static final int ic_account_qr_code = 0xf44;

    public static final int ic_account_qr_code2 = 0xf45;

    public static final int ic_account_scan = 0xf46;

    public static final int ic_add_4g_bad_detail_four = 0xf47;

    public static final int ic_add_4g_bad_detail_one = 0xf48;

    public static final int ic_add_4g_bad_detail_three = 0xf49;

    public static final int ic_add_4g_bad_detail_two = 0xf4a;

    public static final int ic_add_4g_light_status_blue = 0xf4b;

    public static final int ic_add_4g_light_status_red = 0xf4c;

    public static final int ic_add_4g_light_status_red_blue = 0xf4d;

    public static final int ic_add_bt_help_1 = 0xf4e;

    public static final int ic_add_bt_help_2 = 0xf4f;

    public static final int ic_add_bt_router = 0xf50;

    public static final int ic_add_bt_router2 = 0xf51;

    public static final int ic_add_bt_search = 0xf52;

    public static final int ic_add_bt_searching = 0xf53;

    public static final int ic_add_device_connect_success = 0xf54;

    public static final int ic_add_device_select_connect_type_ap = 0xf55;

    public static final int ic_add_device_select_connect_type_ap_dark = 0xf56;

    public static final int ic_add_device_select_connect_type_bt = 0xf57;

    public static final int ic_add_device_select_connect_type_bt_dark = 0xf58;

    public static final int ic_add_device_select_connect_type_code = 0xf59;

    public static final int ic_add_device_select_connect_type_code_dark = 0xf5a;

    public static final int ic_add_device_select_connect_type_wired = 0xf5b;

    public static final int ic_add_device_select_connect_type_wired_dark = 0xf5c;

    public static final int ic_add_device_set_wifi_change = 0xf5d;

    public static final int ic_add_device_set_wifi_password = 0xf5e;

    public static final int ic_add_device_set_wifi_pwd = 0xf5f;

    public static final int ic_add_device_set_wifi_pwd_see = 0xf60;

    public static final int ic_add_device_set_wifi_pwd_sercert = 0xf61;

    public static final int ic_add_device_set_wifi_tip = 0xf62;

    public static final int ic_add_device_set_wifi_wifi = 0xf63;

    public static final int ic_add_device_set_wifi_wifi1 = 0xf64;

    public static final int ic_add_device_set_wifi_wifi2 = 0xf65;

    public static final int ic_add_device_set_wifi_wifi3 = 0xf66;

    public static final int ic_add_device_set_wifi_wifi_main_color = 0xf67;

    public static final int ic_add_device_set_wifi_wifi_main_color1 = 0xf68;

    public static final int ic_add_device_set_wifi_wifi_main_color2 = 0xf69;

    public static final int ic_add_device_set_wifi_wifi_main_color3 = 0xf6a;

    public static final int ic_add_device_set_wifi_wifi_main_color4 = 0xf6b;

    public static final int ic_add_device_set_wifi_wifi_router = 0xf6c;

    public static final int ic_add_device_shared = 0xf6d;

    public static final int ic_add_device_sharing = 0xf6e;

    public static final int ic_add_distribute = 0xf6f;

    public static final int ic_add_empty_devecis = 0xf70;

    public static final int ic_add_fill_n = 0xf71;

    public static final int ic_add_fill_p = 0xf72;

    public static final int ic_add_help_4g = 0xf73;

    public static final int ic_add_help_wifi = 0xf74;

    public static final int ic_add_n = 0xf75;

    public static final int ic_add_nethod_nvr = 0xf76;

    public static final int ic_add_p = 0xf77;

    public static final int ic_add_pet_camera = 0xf78;

    public static final int ic_add_pet_camera2 = 0xf79;

    public static final int ic_add_pet_laser = 0xf7a;

    public static final int ic_add_scan = 0xf7b;

    public static final int ic_add_setting = 0xf7c;

    public static final int ic_add_setting_success = 0xf7d;

    public static final int ic_add_success = 0xf7e;

    public static final int ic_add_w = 0xf7f;

    public static final int ic_add_w_p = 0xf80;

    public static final int ic_add_wired_device = 0xf81;

    public static final int ic_add_wired_device_loading_little_cloud = 0xf82;

    public static final int ic_add_wired_device_loading_little_cloud_gray = 0xf83;

    public static final int ic_add_wired_device_loading_little_init = 0xf84;

    public static final int ic_add_wired_device_loading_little_init_gray = 0xf85;

    public static final int ic_add_wired_device_loading_little_search = 0xf86;

    public static final int ic_add_wired_device_loading_little_search_gray = 0xf87;

    public static final int ic_addition_d = 0xf88;

    public static final int ic_addition_p = 0xf89;

    public static final int ic_ai_delete = 0xf8a;

    public static final int ic_ai_policy_delete = 0xf8b;

    public static final int ic_ai_search = 0xf8c;

    public static final int ic_ai_search_add = 0xf8d;

    public static final int ic_ai_search_arrow = 0xf8e;

    public static final int ic_ai_search_beta = 0xf8f;

    public static final int ic_ai_search_clear = 0xf90;

    public static final int ic_ai_search_close = 0xf91;

    public static final int ic_ai_search_delete_tip = 0xf92;

    public static final int ic_ai_search_empty = 0xf93;

    public static final int ic_ai_search_title = 0xf94;

    public static final int ic_ai_tag_close = 0xf95;

    public static final int ic_ai_type_person = 0xf96;

    public static final int ic_alarm_all = 0xf97;

    public static final int ic_alarm_bell_guest = 0xf98;

    public static final int ic_alarm_bell_guest_0 = 0xf99;

    public static final int ic_alarm_bell_guest_1 = 0xf9a;

    public static final int ic_alarm_bell_guest_2 = 0xf9b;

    public static final int ic_alarm_cry = 0xf9c;

    public static final int ic_alarm_cry_0 = 0xf9d;

    public static final int ic_alarm_cry_1 = 0xf9e;

    public static final int ic_alarm_device_destroyed = 0xf9f;

    public static final int ic_alarm_device_destroyed_0 = 0xfa0;

    public static final int ic_alarm_device_destroyed_1 = 0xfa1;

    public static final int ic_alarm_dog_bark = 0xfa2;

    public static final int ic_alarm_event_baby_p = 0xfa3;

    public static final int ic_alarm_event_d = 0xfa4;

    public static final int ic_alarm_event_n = 0xfa5;

    public static final int ic_alarm_event_p = 0xfa6;

    public static final int ic_alarm_event_pair_d = 0xfa7;

    public static final int ic_alarm_event_pair_p = 0xfa8;

    public static final int ic_alarm_event_pair_w_d = 0xfa9;

    public static final int ic_alarm_event_pair_w_p = 0xfaa;

    public static final int ic_alarm_event_w = 0xfab;

    public static final int ic_alarm_f_d = 0xfac;

    public static final int ic_alarm_face = 0xfad;

    public static final int ic_alarm_face_0 = 0xfae;

    public static final int ic_alarm_face_1 = 0xfaf;

    public static final int ic_alarm_frequently_pir = 0xfb0;

    public static final int ic_alarm_frequently_scence = 0xfb1;

    public static final int ic_alarm_frequently_sound = 0xfb2;

    public static final int ic_alarm_message_air_dry = 0xfb3;

    public static final int ic_alarm_message_air_dry_read = 0xfb4;

    public static final int ic_alarm_message_air_humid = 0xfb5;

    public static final int ic_alarm_message_air_humid_read = 0xfb6;

    public static final int ic_alarm_message_bark = 0xfb7;

    public static final int ic_alarm_message_bark_read = 0xfb8;

    public static final int ic_alarm_message_cry = 0xfb9;

    public static final int ic_alarm_message_cry_read = 0xfba;

    public static final int ic_alarm_message_high_temp = 0xfbb;

    public static final int ic_alarm_message_high_temp_read = 0xfbc;

    public static final int ic_alarm_message_low_temp = 0xfbd;

    public static final int ic_alarm_message_low_temp_read = 0xfbe;

    public static final int ic_alarm_message_meow = 0xfbf;

    public static final int ic_alarm_message_meow_read = 0xfc0;

    public static final int ic_alarm_message_noise_new = 0xfc1;

    public static final int ic_alarm_message_noise_new_read = 0xfc2;

    public static final int ic_alarm_message_smart_pet = 0xfc3;

    public static final int ic_alarm_message_smart_pet_read = 0xfc4;

    public static final int ic_alarm_move = 0xfc5;

    public static final int ic_alarm_move_0 = 0xfc6;

    public static final int ic_alarm_move_1 = 0xfc7;

    public static final int ic_alarm_noise = 0xfc8;

    public static final int ic_alarm_noise_0 = 0xfc9;

    public static final int ic_alarm_noise_1 = 0xfca;

    public static final int ic_alarm_playback_car_n = 0xfcb;

    public static final int ic_alarm_playback_car_p = 0xfcc;

    public static final int ic_alarm_playback_coverface_n = 0xfcd;

    public static final int ic_alarm_playback_coverface_p = 0xfce;

    public static final int ic_alarm_playback_cry_n = 0xfcf;

    public static final int ic_alarm_playback_cry_p = 0xfd0;

    public static final int ic_alarm_playback_face_n = 0xfd1;

    public static final int ic_alarm_playback_face_p = 0xfd2;

    public static final int ic_alarm_playback_liedown_n = 0xfd3;

    public static final int ic_alarm_playback_liedown_p = 0xfd4;

    public static final int ic_alarm_playback_motion_n = 0xfd5;

    public static final int ic_alarm_playback_motion_p = 0xfd6;

    public static final int ic_alarm_playback_noise_n = 0xfd7;

    public static final int ic_alarm_playback_noise_p = 0xfd8;

    public static final int ic_alarm_playback_package_n = 0xfd9;

    public static final int ic_alarm_playback_package_p = 0xfda;

    public static final int ic_alarm_playback_person_n = 0xfdb;

    public static final int ic_alarm_playback_person_p = 0xfdc;

    public static final int ic_alarm_playback_pet_n = 0xfdd;

    public static final int ic_alarm_playback_pet_p = 0xfde;

    public static final int ic_alarm_playback_petbark_n = 0xfdf;

    public static final int ic_alarm_playback_petbark_p = 0xfe0;

    public static final int ic_alarm_playback_petmeow_n = 0xfe1;

    public static final int ic_alarm_playback_petmeow_p = 0xfe2;

    public static final int ic_alarm_playback_pir_n = 0xfe3;

    public static final int ic_alarm_playback_pir_p = 0xfe4;

    public static final int ic_alarm_playback_tear_n = 0xfe5;

    public static final int ic_alarm_playback_tear_p = 0xfe6;

    public static final int ic_alarm_playback_visiter_n = 0xfe7;

    public static final int ic_alarm_playback_visiter_p = 0xfe8;

    public static final int ic_alarm_red_alert = 0xfe9;

    public static final int ic_alarm_sb = 0xfea;

    public static final int ic_alarm_sb_0 = 0xfeb;

    public static final int ic_alarm_sb_1 = 0xfec;

    public static final int ic_alarm_tip = 0xfed;

    public static final int ic_alarms_baby_p = 0xfee;

    public static final int ic_alarms_d = 0xfef;

    public static final int ic_alarms_n = 0xff0;

    public static final int ic_alarms_p = 0xff1;

    public static final int ic_alarms_w = 0xff2;

    public static final int ic_album_1 = 0xff3;

    public static final int ic_album_1_baby = 0xff4;

    public static final int ic_album_2 = 0xff5;

    public static final int ic_album_2_baby = 0xff6;

    public static final int ic_album_3 = 0xff7;

    public static final int ic_album_3_baby = 0xff8;

    public static final int ic_album_ai = 0xff9;

    public static final int ic_album_ai_baby = 0xffa;

    public static final int ic_album_cloud = 0xffb;

    public static final int ic_album_cloud_baby = 0xffc;

    public static final int ic_album_vlog = 0xffd;

    public static final int ic_album_vlog_baby = 0xffe;

    /**
     * This is the last value with three hex digits (0xfff = 4095). The next line, 0x1000 = 4096,
     * only looks different because it is written with four digits. The numeric step is still +1,
     * so the sequence check (previous plus one) holds across the change of width.
     */
    public static final int ic_alert_main = 0xfff;

    /**
     * 0x1000 is 0xfff + 1. The extra hex digit is a formatting change, not a jump in numbering.
     */
    public static final int ic_alert_message_pause = 0x1000;

    public static final int ic_alert_message_play = 0x1001;

    public static final int ic_alexa = 0x1002;

    public static final int ic_alexa_1 = 0x1003;

    public static final int ic_alipay = 0x1004;

    public static final int ic_ap_status = 0x1005;

    public static final int ic_app = 0x1006;

    public static final int ic_arenti_next_prefabrication_d = 0x1007;

    public static final int ic_arenti_next_prefabrication_p = 0x1008;

    public static final int ic_arrow_back = 0x1009;

    public static final int ic_arrow_down_black = 0x100a;

    public static final int ic_arrow_down_n = 0x100b;

    public static final int ic_arrow_right_little = 0x100c;

    public static final int ic_arrow_right_n = 0x100d;

    public static final int ic_arrow_right_n_4 = 0x100e;

    public static final int ic_arrow_right_n_main_color = 0x100f;

    public static final int ic_arrow_right_n_small = 0x1010;

    public static final int ic_arrow_right_small = 0x1011;

    public static final int ic_arrow_up = 0x1012;

    public static final int ic_arrow_up_black = 0x1013;

    public static final int ic_arrow_white_right_n = 0x1014;

    public static final int ic_baby_album_n = 0x1015;

    public static final int ic_baby_album_p = 0x1016;

    public static final int ic_baby_analyzing = 0x1017;

    public static final int ic_baby_body = 0x1018;

    public static final int ic_baby_breathe = 0x1019;

    public static final int ic_baby_enter_left = 0x101a;

    public static final int ic_baby_face_guide_1 = 0x101b;

    public static final int ic_baby_face_guide_2 = 0x101c;

    public static final int ic_baby_face_guide_3 = 0x101d;

    public static final int ic_baby_face_guide_4 = 0x101e;

    public static final int ic_baby_face_guide_g_1 = 0x101f;

    public static final int ic_baby_face_guide_g_2 = 0x1020;

    public static final int ic_baby_face_guide_g_3 = 0x1021;

    public static final int ic_baby_face_guide_g_4 = 0x1022;

    public static final int ic_baby_heartrate = 0x1023;

    public static final int ic_baby_light = 0x1024;

    public static final int ic_baby_moon = 0x1025;

    public static final int ic_baby_moving = 0x1026;

    public static final int ic_baby_music = 0x1027;

    public static final int ic_baby_music_cyclical = 0x1028;

    public static final int ic_baby_music_left = 0x1029;

    public static final int ic_baby_music_random = 0x102a;

    public static final int ic_baby_music_right = 0x102b;

    public static final int ic_baby_music_single = 0x102c;

    public static final int ic_baby_music_start = 0x102d;

    public static final int ic_baby_music_stop = 0x102e;

    public static final int ic_baby_music_time = 0x102f;

    public static final int ic_baby_music_time10 = 0x1030;

    public static final int ic_baby_music_time30 = 0x1031;

    public static final int ic_baby_music_time60 = 0x1032;

    public static final int ic_baby_nobody = 0x1033;

    public static final int ic_baby_pie = 0x1034;

    public static final int ic_baby_playback_n = 0x1035;

    public static final int ic_baby_playback_p = 0x1036;

    public static final int ic_baby_preview_n = 0x1037;

    public static final int ic_baby_preview_p = 0x1038;

    public static final int ic_baby_pronunciation_p = 0x1039;

    public static final int ic_baby_quick_entrance_big_n_1 = 0x103a;

    public static final int ic_baby_quick_entrance_big_n_2 = 0x103b;

    public static final int ic_baby_quick_entrance_big_n_3 = 0x103c;

    public static final int ic_baby_quick_entrance_big_n_4 = 0x103d;

    public static final int ic_baby_quick_entrance_big_n_5 = 0x103e;

    public static final int ic_baby_quick_entrance_big_n_6 = 0x103f;

    public static final int ic_baby_quick_entrance_big_n_7 = 0x1040;

    public static final int ic_baby_quick_entrance_big_p_1 = 0x1041;

    public static final int ic_baby_quick_entrance_big_p_2 = 0x1042;

    public static final int ic_baby_quick_entrance_big_p_3 = 0x1043;

    public static final int ic_baby_quick_entrance_big_p_4 = 0x1044;

    public static final int ic_baby_quick_entrance_big_p_5 = 0x1045;

    public static final int ic_baby_quick_entrance_big_p_6 = 0x1046;

    public static final int ic_baby_quick_entrance_big_p_7 = 0x1047;

    public static final int ic_baby_quick_entrance_small_n_1 = 0x1048;

    public static final int ic_baby_quick_entrance_small_n_2 = 0x1049;

    public static final int ic_baby_quick_entrance_small_n_3 = 0x104a;

    public static final int ic_baby_quick_entrance_small_n_4 = 0x104b;

    public static final int ic_baby_quick_entrance_small_n_5 = 0x104c;

    /**
     * This is the highest value in the class, 0x104d (4173). A constant added after it would get
     * 0x104e to keep the sequence going, unless another name sorts between this one and the new
     * one. In that case the renumbering described at the top of the list applies.
     */
    public static final int ic_baby_quick_entrance_small_n_6 = 0x104d;
  }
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
	/**
	 * Entries here run from 1468 to 1759 with one value per entry in case-sensitive ASCII name
	 * order. That gives 1759 - 1468 + 1 = 292 entries.
	 */
		/**
		 * 1468 is the lowest attr value shown. It is well above the array range's top of 193, so
		 * lookups may mix attr values with anim and array values without ambiguity.
		 */
		public static final int statusBarBackground = 1468;
		public static final int statusBarForeground = 1469;
		public static final int statusBarScrim = 1470;
		public static final int strokeColor = 1471;
		/**
		 * strokeWidth (1472) and stroke_Width (1473) are two distinct constants, not aliases. They
		 * differ only by the underscore, which sorts after uppercase W, so stroke_Width comes
		 * second. Reading one when the other is meant gives a different number with no compile
		 * error.
		 */
		public static final int strokeWidth = 1472;
		public static final int stroke_Width = 1473;
		public static final int style = 1474;
		public static final int subMenuArrow = 1475;
		public static final int submitBackground = 1476;
		public static final int subtitle = 1477;
		public static final int subtitleTextAppearance = 1478;
		public static final int subtitleTextColor = 1479;
		public static final int subtitleTextStyle = 1480;
		public static final int suffixText = 1481;
		public static final int suffixTextAppearance = 1482;
		public static final int suffixTextColor = 1483;
		public static final int suggestionRowLayout = 1484;
		public static final int sv_empty_view = 1485;
		public static final int sv_error_view = 1486;
		public static final int sv_loading_view = 1487;
		public static final int switchMinWidth = 1488;
		public static final int switchPadding = 1489;
		public static final int switchStyle = 1490;
		public static final int switchTextAppearance = 1491;
		public static final int switch_choose = 1492;
		public static final int tabBackground = 1493;
		public static final int tabContentStart = 1494;
		public static final int tabGravity = 1495;
		public static final int tabIconTint = 1496;
		public static final int tabIconTintMode = 1497;
		public static final int tabIndicator = 1498;
		public static final int tabIndicatorAnimationDuration = 1499;
		public static final int tabIndicatorAnimationMode = 1500;
		public static final int tabIndicatorColor = 1501;
		public static final int tabIndicatorFullWidth = 1502;
		public static final int tabIndicatorGravity = 1503;
		public static final int tabIndicatorHeight = 1504;
		public static final int tabInlineLabel = 1505;
		public static final int tabMaxWidth = 1506;
		public static final int tabMinWidth = 1507;
		public static final int tabMode = 1508;
		public static final int tabPadding = 1509;
		public static final int tabPaddingBottom = 1510;
		public static final int tabPaddingEnd = 1511;
		public static final int tabPaddingStart = 1512;
		public static final int tabPaddingTop = 1513;
		public static final int tabRippleColor = 1514;
		public static final int tabSelectedTextColor = 1515;
		public static final int tabStyle = 1516;
		public static final int tabTextAppearance = 1517;
		public static final int tabTextColor = 1518;
		public static final int tabUnboundedRipple = 1519;
		public static final int tag_gravity = 1520;
		public static final int targetId = 1521;
		public static final int telltales_tailColor = 1522;
		public static final int telltales_tailScale = 1523;
		public static final int telltales_velocityMode = 1524;
		public static final int text = 1525;
		public static final int textAllCaps = 1526;
		public static final int textAppearanceBody1 = 1527;
		public static final int textAppearanceBody2 = 1528;
		public static final int textAppearanceButton = 1529;
		public static final int textAppearanceCaption = 1530;
		public static final int textAppearanceHeadline1 = 1531;
		public static final int textAppearanceHeadline2 = 1532;
		public static final int textAppearanceHeadline3 = 1533;
		public static final int textAppearanceHeadline4 = 1534;
		public static final int textAppearanceHeadline5 = 1535;
		public static final int textAppearanceHeadline6 = 1536;
		public static final int textAppearanceLargePopupMenu = 1537;
		public static final int textAppearanceLineHeightEnabled = 1538;
		public static final int textAppearanceListItem = 1539;
		public static final int textAppearanceListItemSecondary = 1540;
		public static final int textAppearanceListItemSmall = 1541;
		public static final int textAppearanceOverline = 1542;
		public static final int textAppearancePopupMenuHeader = 1543;
		public static final int textAppearanceSearchResultSubtitle = 1544;
		public static final int textAppearanceSearchResultTitle = 1545;
		public static final int textAppearanceSmallPopupMenu = 1546;
		public static final int textAppearanceSubtitle1 = 1547;
		public static final int textAppearanceSubtitle2 = 1548;
		public static final int textBackground = 1549;
		public static final int textBackgroundPanX = 1550;
		public static final int textBackgroundPanY = 1551;
		public static final int textBackgroundRotate = 1552;
		public static final int textBackgroundZoom = 1553;
		public static final int textColor = 1554;
		public static final int textColorAlertDialogListItem = 1555;
		public static final int textColorSearchUrl = 1556;
		public static final int textEndPadding = 1557;
		public static final int textFillColor = 1558;
		public static final int textInputLayoutFocusedRectEnabled = 1559;
		public static final int textInputStyle = 1560;
		public static final int textIsDisplayable = 1561;
		public static final int textLocale = 1562;
		public static final int textOutlineColor = 1563;
		public static final int textOutlineThickness = 1564;
		public static final int textPanX = 1565;
		public static final int textPanY = 1566;
		public static final int textSize = 1567;
		public static final int textStartPadding = 1568;
		public static final int textureBlurFactor = 1569;
		public static final int textureEffect = 1570;
		public static final int textureHeight = 1571;
		public static final int textureWidth = 1572;
		public static final int theme = 1573;
		public static final int themeLineHeight = 1574;
		public static final int thickness = 1575;
		public static final int thumbColor = 1576;
		public static final int thumbElevation = 1577;
		public static final int thumbRadius = 1578;
		public static final int thumbStrokeColor = 1579;
		public static final int thumbStrokeWidth = 1580;
		public static final int thumbTextPadding = 1581;
		public static final int thumbTint = 1582;
		public static final int thumbTintMode = 1583;
		public static final int tickColor = 1584;
		public static final int tickColorActive = 1585;
		public static final int tickColorInactive = 1586;
		public static final int tickMark = 1587;
		public static final int tickMarkTint = 1588;
		public static final int tickMarkTintMode = 1589;
		public static final int tickVisible = 1590;
		public static final int tileBackgroundColor = 1591;
		/**
		 * tint (1592) and tintMode (1593) are separate entries. The shorter name sorts first
		 * because a prefix always comes before its extensions.
		 */
		public static final int tint = 1592;
		public static final int tintMode = 1593;
		public static final int title = 1594;
		public static final int titleEnabled = 1595;
		public static final int titleMargin = 1596;
		public static final int titleMarginBottom = 1597;
		public static final int titleMarginEnd = 1598;
		public static final int titleMarginStart = 1599;
		public static final int titleMarginTop = 1600;
		public static final int titleMargins = 1601;
		public static final int titleTextAppearance = 1602;
		public static final int titleTextColor = 1603;
		public static final int titleTextStyle = 1604;
		public static final int toggle_image = 1605;
		public static final int toggle_image_selected = 1606;
		public static final int toggle_orientation = 1607;
		public static final int toggle_scale_text = 1608;
		public static final int toggle_text = 1609;
		public static final int toolbarId = 1610;
		public static final int toolbarNavigationButtonStyle = 1611;
		public static final int toolbarStyle = 1612;
		public static final int tooltipForegroundColor = 1613;
		public static final int tooltipFrameBackground = 1614;
		public static final int tooltipStyle = 1615;
		public static final int tooltipText = 1616;
		public static final int topDelta = 1617;
		public static final int touchAnchorId = 1618;
		public static final int touchAnchorSide = 1619;
		public static final int touchEnable = 1620;
		public static final int touchModeAbove = 1621;
		public static final int touchModeBehind = 1622;
		public static final int touchRegionId = 1623;
		public static final int track = 1624;
		public static final int trackColor = 1625;
		public static final int trackColorActive = 1626;
		public static final int trackColorInactive = 1627;
		public static final int trackCornerRadius = 1628;
		public static final int trackHeight = 1629;
		public static final int trackThickness = 1630;
		public static final int trackTint = 1631;
		public static final int trackTintMode = 1632;
		public static final int transformPivotTarget = 1633;
		public static final int transitionDisable = 1634;
		public static final int transitionEasing = 1635;
		public static final int transitionFlags = 1636;
		public static final int transitionPathRotate = 1637;
		public static final int transitionShapeAppearance = 1638;
		public static final int triggerId = 1639;
		public static final int triggerReceiver = 1640;
		public static final int triggerSlack = 1641;
		public static final int ttcIndex = 1642;
		/**
		 * type is 1643 and is followed directly by the ucrop_ names. An underscore-free name like
		 * type sorts before names starting with u, regardless of what comes after.
		 */
		public static final int type = 1643;
		public static final int ucrop_artv_ratio_title = 1644;
		public static final int ucrop_artv_ratio_x = 1645;
		public static final int ucrop_artv_ratio_y = 1646;
		public static final int ucrop_aspect_ratio_x = 1647;
		public static final int ucrop_aspect_ratio_y = 1648;
		public static final int ucrop_circle_dimmed_layer = 1649;
		public static final int ucrop_dimmed_color = 1650;
		public static final int ucrop_frame_color = 1651;
		public static final int ucrop_frame_stroke_size = 1652;
		public static final int ucrop_grid_color = 1653;
		public static final int ucrop_grid_column_count = 1654;
		public static final int ucrop_grid_row_count = 1655;
		public static final int ucrop_grid_stroke_size = 1656;
		public static final int ucrop_show_frame = 1657;
		public static final int ucrop_show_grid = 1658;
		public static final int ucrop_show_oval_crop_frame = 1659;
		public static final int uiVersion = 1660;
		public static final int underlineHeight = 1661;
		public static final int underlineSpace = 1662;
		public static final int upDuration = 1663;
		public static final int url = 1664;
		public static final int useCompatPadding = 1665;
		public static final int useDefaultMargins = 1666;
		public static final int useMaterialThemeColors = 1667;
		public static final int values = 1668;
		public static final int verifyBackground = 1669;
		public static final int verifyTextColor = 1670;
		public static final int verifyTextSize = 1671;
		public static final int verticalOffset = 1672;
		public static final int vertical_color = 1673;
		public static final int viewAbove = 1674;
		public static final int viewAspectRatio = 1675;
		public static final int viewBehind = 1676;
		public static final int viewInflaterClass = 1677;
		public static final int viewTransitionMode = 1678;
		public static final int viewTransitionOnCross = 1679;
		public static final int viewTransitionOnNegativeCross = 1680;
		public static final int viewTransitionOnPositiveCross = 1681;
		/**
		 * visibilityMode (1682) and visible_mode (1683) are separate constants with adjacent
		 * values. They are not interchangeable.
		 */
		public static final int visibilityMode = 1682;
		public static final int visible_mode = 1683;
		public static final int voiceIcon = 1684;
		public static final int vvFrameColor = 1685;
		public static final int vvFrameCornerColor = 1686;
		public static final int vvFrameCornerSize = 1687;
		public static final int vvFrameCornerStrokeWidth = 1688;
		public static final int vvFrameDrawable = 1689;
		public static final int vvFrameGravity = 1690;
		public static final int vvFrameHeight = 1691;
		public static final int vvFrameLineStrokeWidth = 1692;
		public static final int vvFramePaddingBottom = 1693;
		public static final int vvFramePaddingLeft = 1694;
		public static final int vvFramePaddingRight = 1695;
		public static final int vvFramePaddingTop = 1696;
		public static final int vvFrameRatio = 1697;
		public static final int vvFrameWidth = 1698;
		public static final int vvLabelText = 1699;
		public static final int vvLabelTextColor = 1700;
		public static final int vvLabelTextLocation = 1701;
		public static final int vvLabelTextPadding = 1702;
		public static final int vvLabelTextSize = 1703;
		public static final int vvLabelTextWidth = 1704;
		public static final int vvLaserAnimationInterval = 1705;
		public static final int vvLaserColor = 1706;
		public static final int vvLaserDrawable = 1707;
		public static final int vvLaserDrawableRatio = 1708;
		public static final int vvLaserGridColumn = 1709;
		public static final int vvLaserGridHeight = 1710;
		public static final int vvLaserLineHeight = 1711;
		public static final int vvLaserMovementSpeed = 1712;
		public static final int vvLaserStyle = 1713;
		public static final int vvMaskColor = 1714;
		public static final int vvPointAnimation = 1715;
		public static final int vvPointAnimationInterval = 1716;
		public static final int vvPointColor = 1717;
		public static final int vvPointDrawable = 1718;
		public static final int vvPointRadius = 1719;
		public static final int vvPointStrokeColor = 1720;
		public static final int vvPointStrokeRatio = 1721;
		public static final int vvViewfinderStyle = 1722;
		public static final int warmth = 1723;
		/**
		 * waveColor (1724) and wave_color (1732) are distinct entries eight apart. All the
		 * camelCase wave names sort before the underscore ones because uppercase letters come
		 * before the underscore in ASCII.
		 */
		public static final int waveColor = 1724;
		public static final int waveDecay = 1725;
		public static final int waveFillColor = 1726;
		public static final int waveOffset = 1727;
		public static final int wavePeriod = 1728;
		public static final int wavePhase = 1729;
		public static final int waveShape = 1730;
		public static final int waveVariesBy = 1731;
		public static final int wave_color = 1732;
		public static final int wave_height = 1733;
		public static final int wave_space = 1734;
		public static final int wave_width = 1735;
		/**
		 * week_color, week_size and week_str are unrelated to the array constants WeekNum and
		 * WeekString. They are in a different class with a different number range, even though the
		 * names look alike.
		 */
		public static final int week_color = 1736;
		public static final int week_size = 1737;
		public static final int week_str = 1738;
		public static final int wheelview_dividerColor = 1739;
		public static final int wheelview_dividerWidth = 1740;
		public static final int wheelview_gravity = 1741;
		public static final int wheelview_lineSpacingMultiplier = 1742;
		public static final int wheelview_textColorCenter = 1743;
		public static final int wheelview_textColorOut = 1744;
		public static final int wheelview_textSize = 1745;
		public static final int windowActionBar = 1746;
		public static final int windowActionBarOverlay = 1747;
		public static final int windowActionModeOverlay = 1748;
		public static final int windowFixedHeightMajor = 1749;
		public static final int windowFixedHeightMinor = 1750;
		public static final int windowFixedWidthMajor = 1751;
		public static final int windowFixedWidthMinor = 1752;
		public static final int windowMinWidthMajor = 1753;
		public static final int windowMinWidthMinor = 1754;
		public static final int windowNoTitle = 1755;
		public static final int yearSelectedStyle = 1756;
		public static final int yearStyle = 1757;
		public static final int yearTodayStyle = 1758;
		/**
		 * This is the highest value in the whole file. An entry added after zoomEnabled would take
		 * 1760, and an entry inserted anywhere earlier in attr pushes this value up by one.
		 */
		public static final int zoomEnabled = 1759;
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
	
	/**
	 * Entries here follow case-sensitive ASCII order of their names, and the values rise by
	 * exactly one per entry from 107 to 193. That gives 193 - 107 + 1 = 87 entries. Inserting a
	 * name in the middle means renumbering every entry after it, or breaking the one-step order.
	 */
	public static final class array {
		/**
		 * WeekNum and WeekString come before all the lowercase names because uppercase letters
		 * sort before lowercase ones in ASCII. For the same reason monthNum, which starts with a
		 * lowercase m, falls between minute_display (182) and motion_level_value (184).
		 */
		public static final int WeekNum = 107;
		public static final int WeekString = 108;
		public static final int add_device_list = 109;
		public static final int alarm_frequency_name = 110;
		public static final int alarm_frequency_value = 111;
		public static final int alarm_type_des = 112;
		public static final int alarm_type_name = 113;
		public static final int array_level = 114;
		public static final int bell_sleep_delay_name = 115;
		public static final int bell_sleep_delay_value = 116;
		public static final int chime_record_name = 117;
		public static final int chime_record_name_value = 118;
		public static final int com_setting_name = 119;
		public static final int com_setting_value = 120;
		public static final int day_night_mode = 121;
		public static final int day_night_mode_des = 122;
		public static final int day_night_mode_value = 123;
		/**
		 * The numbered variants are separate constants with their own values: day_night_mode_value
		 * is 123, value2 is 124 and value3 is 125. Nothing here links them beyond their names and
		 * neighbouring numbers.
		 */
		public static final int day_night_mode_value2 = 124;
		public static final int day_night_mode_value3 = 125;
		public static final int decibel_level_value = 126;
		public static final int device_video_stream_id_bps2 = 127;
		public static final int device_video_stream_type = 128;
		public static final int device_video_stream_type_cap = 129;
		public static final int device_video_type = 130;
		public static final int device_video_type_cap = 131;
		public static final int device_video_type_name = 132;
		public static final int device_video_type_name_bps2 = 133;
		public static final int event_item_low_power_name = 134;
		public static final int event_item_low_power_value = 135;
		public static final int event_item_name = 136;
		public static final int event_item_value = 137;
		public static final int feedback_status = 138;
		public static final int full_color_mode = 139;
		public static final int full_color_mode2 = 140;
		public static final int full_color_mode3 = 141;
		public static final int full_color_mode_des = 142;
		public static final int full_color_mode_des2 = 143;
		public static final int full_color_mode_des3 = 144;
		public static final int guide_install_des_have_mechanical_bell = 145;
		public static final int guide_install_des_mechanical_bell = 146;
		public static final int guide_install_des_no_bell = 147;
		public static final int guide_install_des_no_mechanical_bell = 148;
		public static final int guide_install_des_title_have_mechanical_bell = 149;
		public static final int guide_install_des_title_mechanical_bell = 150;
		public static final int guide_install_des_title_no_bell = 151;
		public static final int guide_install_des_title_no_mechanical_bell = 152;
		public static final int hour_display = 153;
		/**
		 * Each *_index name follows its base name by one only because of alphabetical order, for
		 * example hunt_date_format 154 and hunt_date_format_index 155. Code must not compute one
		 * from the other by adding 1, since a later insertion between them would break that.
		 */
		public static final int hunt_date_format = 154;
		public static final int hunt_date_format_index = 155;
		public static final int hunt_ir_led = 156;
		public static final int hunt_ir_led_index = 157;
		public static final int hunt_language_value = 158;
		public static final int hunt_language_value_index = 159;
		public static final int hunt_pir_set = 160;
		public static final int hunt_pir_set_index = 161;
		public static final int hunt_play_mode_cloud_list = 162;
		public static final int hunt_record = 163;
		public static final int hunt_record_index = 164;
		public static final int hunt_resolution_key = 165;
		public static final int hunt_resolution_value = 166;
		public static final int hunt_size_key = 167;
		public static final int hunt_size_value = 168;
		public static final int hunt_wifi_set = 169;
		public static final int hunt_wifi_set_index = 170;
		public static final int hunt_work_mode = 171;
		public static final int iot_sensitivity_value = 172;
		public static final int language_value = 173;
		public static final int language_value_a = 174;
		public static final int language_value_key = 175;
		public static final int language_value_key_a = 176;
		public static final int language_value_key_m = 177;
		public static final int language_value_m = 178;
		public static final int light_duration_name = 179;
		public static final int menu_list = 180;
		public static final int menu_list2 = 181;
		public static final int minute_display = 182;
		public static final int monthNum = 183;
		public static final int motion_level_value = 184;
		public static final int net_info_model = 185;
		public static final int pir_level_value = 186;
		public static final int play_mode_cloud_list = 187;
		public static final int play_mode_list = 188;
		public static final int play_mode_no_back_list = 189;
		public static final int play_mode_pair = 190;
		public static final int play_mode_pair_sd = 191;
		public static final int record_time_array = 192;
		/**
		 * This is the highest value in array. The next class's range starts at 1, not at 194, so
		 * the ranges are not laid out in the order the classes appear in this file.
		 */
		public static final int scene_main_type = 193;
	}
	/**
	 * Entries here run from 1 to 106 in case-sensitive ASCII name order, one value per entry,
	 * which makes 106 entries. Since the count equals the top value, the range starts exactly at 1
	 * with no gaps.
	 */
	public static final class anim {

		/**
		 * 1 is the lowest value in all three classes. 0 is never used by any constant here, so a
		 * caller may treat 0 as "no id" without clashing with a real entry.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int activity_anim_in = 13;
		public static final int activity_anim_out = 14;
		public static final int activity_close_enter = 15;
		public static final int activity_open_exit = 16;
		public static final int anim_bottom_in = 17;
		public static final int anim_bottom_out = 18;
		public static final int anim_dialogx_alpha_enter = 19;
		public static final int anim_dialogx_bottom_enter = 20;
		public static final int anim_dialogx_bottom_exit = 21;
		public static final int anim_dialogx_default_alpha_enter = 22;
		public static final int anim_dialogx_default_enter = 23;
		public static final int anim_dialogx_default_exit = 24;
		public static final int anim_dialogx_left_enter = 25;
		public static final int anim_dialogx_left_exit = 26;
		public static final int anim_dialogx_notification_enter = 27;
		public static final int anim_dialogx_notification_exit = 28;
		public static final int anim_dialogx_right_enter = 29;
		public static final int anim_dialogx_right_exit = 30;
		public static final int anim_dialogx_top_enter = 31;
		public static final int anim_dialogx_top_exit = 32;
		public static final int anim_preview_in = 33;
		public static final int anim_preview_out = 34;
		public static final int anim_right_in = 35;
		public static final int anim_right_out = 36;
		public static final int anim_rotate_left = 37;
		public static final int anim_rotate_right = 38;
		public static final int anim_stay = 39;
		/**
		 * These long generated-looking names are ordinary constants like the rest. Their numbers
		 * are 40 to 51, and only their place in alphabetical order decides those numbers.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 40;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 41;
		public static final int btn_checkbox_to_checked_icon_null_animation = 42;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 43;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 44;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 45;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 46;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 47;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 48;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 49;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 50;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 51;
		public static final int design_bottom_sheet_slide_in = 52;
		public static final int design_bottom_sheet_slide_out = 53;
		public static final int design_snackbar_in = 54;
		public static final int design_snackbar_out = 55;
		public static final int dialog_bottom_enter = 56;
		public static final int dialog_bottom_exit = 57;
		public static final int fragment_fast_out_extra_slow_in = 58;
		public static final int in_from_bottom = 59;
		public static final int indicator_no_animator = 60;
		public static final int mtrl_bottom_sheet_slide_in = 61;
		public static final int mtrl_bottom_sheet_slide_out = 62;
		public static final int mtrl_card_lowers_interpolator = 63;
		public static final int out_to_down = 64;
		public static final int out_to_end = 65;
		public static final int out_to_start = 66;
		public static final int out_to_top = 67;
		public static final int pickerview_dialog_scale_in = 68;
		public static final int pickerview_dialog_scale_out = 69;
		public static final int pickerview_slide_in_bottom = 70;
		public static final int pickerview_slide_out_bottom = 71;
		public static final int pop_from_bottom_anim_in = 72;
		public static final int pop_from_bottom_anim_out = 73;
		public static final int pophidden_anim = 74;
		public static final int popshow_anim = 75;
		public static final int ps_anim_album_dismiss = 76;
		public static final int ps_anim_album_show = 77;
		public static final int ps_anim_alpha_enter = 78;
		public static final int ps_anim_alpha_exit = 79;
		public static final int ps_anim_anticipate_interpolator = 80;
		public static final int ps_anim_down_out = 81;
		public static final int ps_anim_enter = 82;
		public static final int ps_anim_exit = 83;
		public static final int ps_anim_fade_in = 84;
		public static final int ps_anim_fade_out = 85;
		public static final int ps_anim_fall_enter = 86;
		public static final int ps_anim_layout_fall_enter = 87;
		public static final int ps_anim_modal_in = 88;
		public static final int ps_anim_modal_out = 89;
		public static final int ps_anim_overshoot_interpolator = 90;
		public static final int ps_anim_up_in = 91;
		public static final int push_bottom_in = 92;
		public static final int push_bottom_out = 93;
		public static final int push_up_in = 94;
		public static final int push_up_out = 95;
		public static final int rotate_repeat = 96;
		public static final int scale_up_in = 97;
		public static final int scale_up_out = 98;
		public static final int slide_down = 99;
		public static final int slide_down_out = 100;
		public static final int slide_up = 101;
		public static final int slide_up_in = 102;
		public static final int ucrop_item_animation_fall_down = 103;
		public static final int ucrop_layout_animation_fall_down = 104;
		public static final int ucrop_loader_circle_path = 105;
		/**
		 * This is the highest anim value. array continues at 107, so adding an anim entry without
		 * shifting array would collide with array's first value.
		 */
		public static final int ucrop_loader_circle_scale = 106;
	}
}
