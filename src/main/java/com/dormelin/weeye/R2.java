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
    }
}
