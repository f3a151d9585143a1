package com.dormelin.weeye;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into each class that reads it. A changed value reaches a caller
 * only when that caller is recompiled too. A stale class keeps the old number and raises no error.
 * The same property lets these names appear in annotation arguments and switch case labels, which
 * a non-final field would not allow.
 */
public final class R2 {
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
    }

    /**
     * Holds one constant per styleable entry, named Group_attribute. The 337 values fill 20451
     * through 20787 with no gap and no duplicate, so each name maps to exactly one number and
     * back. A new entry must keep that one-to-one property, or two names would collide as switch
     * case labels.
     */
    public static final class styleable {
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
}
