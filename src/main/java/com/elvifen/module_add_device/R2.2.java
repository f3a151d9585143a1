package com.elvifen.module_add_device;

/**
 * Every field in this class is a static final int with a constant initializer, so Java copies its
 * value into each class that reads it when that class is compiled. A changed value does not reach
 * already compiled callers until they are compiled again. Being constant expressions, these fields
 * can also be used as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * Each name is a group prefix, an underscore, then an attribute name, for example KeyTimeCycle
   * then waveShape. Values run consecutively from 0x46bb to 0x481c with no gaps and no repeats.
   * Adding an entry in the middle would mean renumbering every later value by hand. Changing one
   * value alone would collide with its neighbour.
   */
  public static final class styleable {
    public static final int KeyPosition_sizePercent = 0x46bb;

    public static final int KeyPosition_transitionEasing = 0x46bc;

    /**
     * The KeyTimeCycle group runs from 0x46bd to 0x46d1, which is 0x14 + 1 = 21 entries. Its
     * android_ prefixed names come first in both name order and value order.
     */
    public static final int KeyTimeCycle_android_alpha = 0x46bd;

    public static final int KeyTimeCycle_android_elevation = 0x46be;

    public static final int KeyTimeCycle_android_rotation = 0x46bf;

    public static final int KeyTimeCycle_android_rotationX = 0x46c0;

    public static final int KeyTimeCycle_android_rotationY = 0x46c1;

    public static final int KeyTimeCycle_android_scaleX = 0x46c2;

    public static final int KeyTimeCycle_android_scaleY = 0x46c3;

    public static final int KeyTimeCycle_android_translationX = 0x46c4;

    public static final int KeyTimeCycle_android_translationY = 0x46c5;

    public static final int KeyTimeCycle_android_translationZ = 0x46c6;

    public static final int KeyTimeCycle_curveFit = 0x46c7;

    public static final int KeyTimeCycle_framePosition = 0x46c8;

    public static final int KeyTimeCycle_motionProgress = 0x46c9;

    public static final int KeyTimeCycle_motionTarget = 0x46ca;

    public static final int KeyTimeCycle_transitionEasing = 0x46cb;

    public static final int KeyTimeCycle_transitionPathRotate = 0x46cc;

    public static final int KeyTimeCycle_waveDecay = 0x46cd;

    public static final int KeyTimeCycle_waveOffset = 0x46ce;

    public static final int KeyTimeCycle_wavePeriod = 0x46cf;

    public static final int KeyTimeCycle_wavePhase = 0x46d0;

    public static final int KeyTimeCycle_waveShape = 0x46d1;

    public static final int KeyTrigger_framePosition = 0x46d2;

    public static final int KeyTrigger_motionTarget = 0x46d3;

    public static final int KeyTrigger_motion_postLayoutCollision = 0x46d4;

    public static final int KeyTrigger_motion_triggerOnCollision = 0x46d5;

    public static final int KeyTrigger_onCross = 0x46d6;

    public static final int KeyTrigger_onNegativeCross = 0x46d7;

    public static final int KeyTrigger_onPositiveCross = 0x46d8;

    public static final int KeyTrigger_triggerId = 0x46d9;

    public static final int KeyTrigger_triggerReceiver = 0x46da;

    public static final int KeyTrigger_triggerSlack = 0x46db;

    public static final int KeyTrigger_viewTransitionOnCross = 0x46dc;

    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x46dd;

    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x46de;

    /**
     * The Layout group runs from 0x46df to 0x472a, 76 entries, with its ten android_ prefixed
     * names first. Layout_android_orientation is a separate value from
     * LinearLayoutCompat_android_orientation, so each must be read with its own group's constant.
     */
    public static final int Layout_android_layout_height = 0x46df;

    public static final int Layout_android_layout_marginBottom = 0x46e0;

    public static final int Layout_android_layout_marginEnd = 0x46e1;

    public static final int Layout_android_layout_marginLeft = 0x46e2;

    public static final int Layout_android_layout_marginRight = 0x46e3;

    public static final int Layout_android_layout_marginStart = 0x46e4;

    public static final int Layout_android_layout_marginTop = 0x46e5;

    public static final int Layout_android_layout_width = 0x46e6;

    public static final int Layout_android_orientation = 0x46e7;

    public static final int Layout_barrierAllowsGoneWidgets = 0x46e8;

    public static final int Layout_barrierDirection = 0x46e9;

    public static final int Layout_barrierMargin = 0x46ea;

    public static final int Layout_chainUseRtl = 0x46eb;

    public static final int Layout_constraint_referenced_ids = 0x46ec;

    public static final int Layout_constraint_referenced_tags = 0x46ed;

    public static final int Layout_guidelineUseRtl = 0x46ee;

    public static final int Layout_layout_constrainedHeight = 0x46ef;

    public static final int Layout_layout_constrainedWidth = 0x46f0;

    public static final int Layout_layout_constraintBaseline_creator = 0x46f1;

    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x46f2;

    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x46f3;

    public static final int Layout_layout_constraintBaseline_toTopOf = 0x46f4;

    public static final int Layout_layout_constraintBottom_creator = 0x46f5;

    public static final int Layout_layout_constraintBottom_toBottomOf = 0x46f6;

    public static final int Layout_layout_constraintBottom_toTopOf = 0x46f7;

    public static final int Layout_layout_constraintCircle = 0x46f8;

    public static final int Layout_layout_constraintCircleAngle = 0x46f9;

    public static final int Layout_layout_constraintCircleRadius = 0x46fa;

    public static final int Layout_layout_constraintDimensionRatio = 0x46fb;

    public static final int Layout_layout_constraintEnd_toEndOf = 0x46fc;

    public static final int Layout_layout_constraintEnd_toStartOf = 0x46fd;

    public static final int Layout_layout_constraintGuide_begin = 0x46fe;

    public static final int Layout_layout_constraintGuide_end = 0x46ff;

    public static final int Layout_layout_constraintGuide_percent = 0x4700;

    public static final int Layout_layout_constraintHeight = 0x4701;

    public static final int Layout_layout_constraintHeight_default = 0x4702;

    public static final int Layout_layout_constraintHeight_max = 0x4703;

    public static final int Layout_layout_constraintHeight_min = 0x4704;

    public static final int Layout_layout_constraintHeight_percent = 0x4705;

    public static final int Layout_layout_constraintHorizontal_bias = 0x4706;

    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x4707;

    public static final int Layout_layout_constraintHorizontal_weight = 0x4708;

    public static final int Layout_layout_constraintLeft_creator = 0x4709;

    public static final int Layout_layout_constraintLeft_toLeftOf = 0x470a;

    public static final int Layout_layout_constraintLeft_toRightOf = 0x470b;

    public static final int Layout_layout_constraintRight_creator = 0x470c;

    public static final int Layout_layout_constraintRight_toLeftOf = 0x470d;

    public static final int Layout_layout_constraintRight_toRightOf = 0x470e;

    public static final int Layout_layout_constraintStart_toEndOf = 0x470f;

    public static final int Layout_layout_constraintStart_toStartOf = 0x4710;

    public static final int Layout_layout_constraintTop_creator = 0x4711;

    public static final int Layout_layout_constraintTop_toBottomOf = 0x4712;

    public static final int Layout_layout_constraintTop_toTopOf = 0x4713;

    public static final int Layout_layout_constraintVertical_bias = 0x4714;

    public static final int Layout_layout_constraintVertical_chainStyle = 0x4715;

    public static final int Layout_layout_constraintVertical_weight = 0x4716;

    public static final int Layout_layout_constraintWidth = 0x4717;

    public static final int Layout_layout_constraintWidth_default = 0x4718;

    public static final int Layout_layout_constraintWidth_max = 0x4719;

    public static final int Layout_layout_constraintWidth_min = 0x471a;

    public static final int Layout_layout_constraintWidth_percent = 0x471b;

    public static final int Layout_layout_editor_absoluteX = 0x471c;

    public static final int Layout_layout_editor_absoluteY = 0x471d;

    public static final int Layout_layout_goneMarginBaseline = 0x471e;

    public static final int Layout_layout_goneMarginBottom = 0x471f;

    public static final int Layout_layout_goneMarginEnd = 0x4720;

    public static final int Layout_layout_goneMarginLeft = 0x4721;

    public static final int Layout_layout_goneMarginRight = 0x4722;

    public static final int Layout_layout_goneMarginStart = 0x4723;

    public static final int Layout_layout_goneMarginTop = 0x4724;

    public static final int Layout_layout_marginBaseline = 0x4725;

    public static final int Layout_layout_wrapBehaviorInParent = 0x4726;

    public static final int Layout_maxHeight = 0x4727;

    public static final int Layout_maxWidth = 0x4728;

    public static final int Layout_minHeight = 0x4729;

    public static final int Layout_minWidth = 0x472a;

    public static final int LightHsvView_hsv_center_image = 0x472b;

    public static final int LightHsvView_hsv_circle_stroke_width = 0x472c;

    public static final int LightHsvView_hsv_enable_small_circle_color = 0x472d;

    public static final int LightHsvView_hsv_enable_switch = 0x472e;

    public static final int LightHsvView_hsv_small_circle_radius = 0x472f;

    /**
     * Source order is by name, and value order differs from it here. The LinearLayoutCompat_Layout
     * entries sort before LinearLayoutCompat_android because 'L' sorts before 'a'. Their values,
     * 0x4739 to 0x473c, come after the nine LinearLayoutCompat values, 0x4730 to 0x4738.
     * Neighbouring lines therefore do not always hold neighbouring values.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x4739;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 0x473a;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x473b;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 0x473c;

    /**
     * These nine values, 0x4730 to 0x4738, come before the LinearLayoutCompat_Layout values even
     * though they are listed after them.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 0x4730;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x4731;

    public static final int LinearLayoutCompat_android_gravity = 0x4732;

    public static final int LinearLayoutCompat_android_orientation = 0x4733;

    public static final int LinearLayoutCompat_android_weightSum = 0x4734;

    public static final int LinearLayoutCompat_divider = 0x4735;

    public static final int LinearLayoutCompat_dividerPadding = 0x4736;

    public static final int LinearLayoutCompat_measureWithLargestChild = 0x4737;

    public static final int LinearLayoutCompat_showDividers = 0x4738;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 0x473d;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 0x473e;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x473f;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x4740;

    public static final int LoadingImageView_circleCrop = 0x4741;

    public static final int LoadingImageView_imageAspectRatio = 0x4742;

    public static final int LoadingImageView_imageAspectRatioAdjust = 0x4743;

    public static final int MFAView_mfaViewBackgroundColor = 0x4744;

    /**
     * MaterialAlertDialogTheme sorts before MaterialAlertDialog_ because 'T' comes before '_'. Its
     * five values, 0x4749 to 0x474d, still follow the four MaterialAlertDialog values, 0x4745 to
     * 0x4748.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x4749;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x474a;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x474b;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x474c;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x474d;

    /**
     * The MaterialAlertDialog values, 0x4745 to 0x4748, come just before the
     * MaterialAlertDialogTheme values listed above them.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 0x4745;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 0x4746;

    public static final int MaterialAlertDialog_backgroundInsetStart = 0x4747;

    public static final int MaterialAlertDialog_backgroundInsetTop = 0x4748;

    public static final int MaterialAutoCompleteTextView_android_inputType = 0x474e;

    /**
     * MaterialButtonToggleGroup is listed before MaterialButton. Its values, 0x4764 to 0x4766,
     * start right after MaterialButton's last value, 0x4763.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 0x4764;

    public static final int MaterialButtonToggleGroup_selectionRequired = 0x4765;

    public static final int MaterialButtonToggleGroup_singleSelection = 0x4766;

    /**
     * The MaterialButton group runs from 0x474f to 0x4763, which is 21 entries. Its android_ names
     * take the first six values.
     */
    public static final int MaterialButton_android_background = 0x474f;

    public static final int MaterialButton_android_checkable = 0x4750;

    public static final int MaterialButton_android_insetBottom = 0x4751;

    public static final int MaterialButton_android_insetLeft = 0x4752;

    public static final int MaterialButton_android_insetRight = 0x4753;

    public static final int MaterialButton_android_insetTop = 0x4754;

    public static final int MaterialButton_backgroundTint = 0x4755;

    public static final int MaterialButton_backgroundTintMode = 0x4756;

    public static final int MaterialButton_cornerRadius = 0x4757;

    public static final int MaterialButton_elevation = 0x4758;

    public static final int MaterialButton_icon = 0x4759;

    public static final int MaterialButton_iconGravity = 0x475a;

    public static final int MaterialButton_iconPadding = 0x475b;

    public static final int MaterialButton_iconSize = 0x475c;

    public static final int MaterialButton_iconTint = 0x475d;

    public static final int MaterialButton_iconTintMode = 0x475e;

    public static final int MaterialButton_rippleColor = 0x475f;

    public static final int MaterialButton_shapeAppearance = 0x4760;

    public static final int MaterialButton_shapeAppearanceOverlay = 0x4761;

    public static final int MaterialButton_strokeColor = 0x4762;

    public static final int MaterialButton_strokeWidth = 0x4763;

    /**
     * MaterialCalendarItem holds ten values, 0x4771 to 0x477a. They follow the ten
     * MaterialCalendar values, 0x4767 to 0x4770, even though this group is listed first.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 0x4771;

    public static final int MaterialCalendarItem_android_insetLeft = 0x4772;

    public static final int MaterialCalendarItem_android_insetRight = 0x4773;

    public static final int MaterialCalendarItem_android_insetTop = 0x4774;

    public static final int MaterialCalendarItem_itemFillColor = 0x4775;

    public static final int MaterialCalendarItem_itemShapeAppearance = 0x4776;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x4777;

    public static final int MaterialCalendarItem_itemStrokeColor = 0x4778;

    public static final int MaterialCalendarItem_itemStrokeWidth = 0x4779;

    public static final int MaterialCalendarItem_itemTextColor = 0x477a;

    /**
     * The MaterialCalendar group runs from 0x4767 to 0x4770. These values sit below those of
     * MaterialCalendarItem, which is listed above.
     */
    public static final int MaterialCalendar_android_windowFullscreen = 0x4767;

    public static final int MaterialCalendar_dayInvalidStyle = 0x4768;

    public static final int MaterialCalendar_daySelectedStyle = 0x4769;

    public static final int MaterialCalendar_dayStyle = 0x476a;

    public static final int MaterialCalendar_dayTodayStyle = 0x476b;

    public static final int MaterialCalendar_nestedScrollable = 0x476c;

    public static final int MaterialCalendar_rangeFillColor = 0x476d;

    public static final int MaterialCalendar_yearSelectedStyle = 0x476e;

    public static final int MaterialCalendar_yearStyle = 0x476f;

    public static final int MaterialCalendar_yearTodayStyle = 0x4770;

    public static final int MaterialCardView_android_checkable = 0x477b;

    public static final int MaterialCardView_cardForegroundColor = 0x477c;

    public static final int MaterialCardView_checkedIcon = 0x477d;

    public static final int MaterialCardView_checkedIconMargin = 0x477e;

    public static final int MaterialCardView_checkedIconSize = 0x477f;

    public static final int MaterialCardView_checkedIconTint = 0x4780;

    public static final int MaterialCardView_rippleColor = 0x4781;

    public static final int MaterialCardView_shapeAppearance = 0x4782;

    public static final int MaterialCardView_shapeAppearanceOverlay = 0x4783;

    public static final int MaterialCardView_state_dragged = 0x4784;

    public static final int MaterialCardView_strokeColor = 0x4785;

    public static final int MaterialCardView_strokeWidth = 0x4786;

    public static final int MaterialCheckBox_buttonTint = 0x4787;

    public static final int MaterialCheckBox_useMaterialThemeColors = 0x4788;

    /**
     * The mh and srl names form five parallel pairs, each pair five values apart. For example,
     * mhPrimaryColor is 0x4789 and srlPrimaryColor is 0x478e. The two names in a pair are distinct
     * constants, so each must be read separately.
     */
    public static final int MaterialHeader_mhPrimaryColor = 0x4789;

    public static final int MaterialHeader_mhScrollableWhenRefreshing = 0x478a;

    public static final int MaterialHeader_mhShadowColor = 0x478b;

    public static final int MaterialHeader_mhShadowRadius = 0x478c;

    public static final int MaterialHeader_mhShowBezierWave = 0x478d;

    /**
     * Each srl value here is its mh counterpart plus 5, running from 0x478e to 0x4792.
     */
    public static final int MaterialHeader_srlPrimaryColor = 0x478e;

    public static final int MaterialHeader_srlScrollableWhenRefreshing = 0x478f;

    public static final int MaterialHeader_srlShadowColor = 0x4790;

    public static final int MaterialHeader_srlShadowRadius = 0x4791;

    public static final int MaterialHeader_srlShowBezierWave = 0x4792;

    public static final int MaterialRadioButton_buttonTint = 0x4793;

    public static final int MaterialRadioButton_useMaterialThemeColors = 0x4794;

    public static final int MaterialShape_shapeAppearance = 0x4795;

    public static final int MaterialShape_shapeAppearanceOverlay = 0x4796;

    /**
     * MaterialTextAppearance has both android_lineHeight, 0x4798, and lineHeight, 0x4799. These
     * are separate constants, and one does not stand in for the other.
     */
    public static final int MaterialTextAppearance_android_letterSpacing = 0x4797;

    public static final int MaterialTextAppearance_android_lineHeight = 0x4798;

    public static final int MaterialTextAppearance_lineHeight = 0x4799;

    /**
     * The same split appears here. MaterialTextView_android_lineHeight is 0x479a and
     * MaterialTextView_lineHeight is 0x479c, with android_textAppearance between them.
     */
    public static final int MaterialTextView_android_lineHeight = 0x479a;

    public static final int MaterialTextView_android_textAppearance = 0x479b;

    public static final int MaterialTextView_lineHeight = 0x479c;

    public static final int MaterialTimePicker_clockIcon = 0x479d;

    public static final int MaterialTimePicker_keyboardIcon = 0x479e;

    public static final int MaterialToolbar_navigationIconTint = 0x479f;

    public static final int MaterialToolbar_subtitleCentered = 0x47a0;

    public static final int MaterialToolbar_titleCentered = 0x47a1;

    public static final int MaxLimitRecyclerView_limit_maxHeight = 0x47a2;

    public static final int MaxLimitRecyclerView_limit_maxWidth = 0x47a3;

    public static final int MenuGroup_android_checkableBehavior = 0x47a4;

    public static final int MenuGroup_android_enabled = 0x47a5;

    public static final int MenuGroup_android_id = 0x47a6;

    public static final int MenuGroup_android_menuCategory = 0x47a7;

    public static final int MenuGroup_android_orderInCategory = 0x47a8;

    public static final int MenuGroup_android_visible = 0x47a9;

    public static final int MenuItem_actionLayout = 0x47aa;

    public static final int MenuItem_actionProviderClass = 0x47ab;

    public static final int MenuItem_actionViewClass = 0x47ac;

    public static final int MenuItem_alphabeticModifiers = 0x47ad;

    public static final int MenuItem_android_alphabeticShortcut = 0x47ae;

    public static final int MenuItem_android_checkable = 0x47af;

    public static final int MenuItem_android_checked = 0x47b0;

    public static final int MenuItem_android_enabled = 0x47b1;

    public static final int MenuItem_android_icon = 0x47b2;

    public static final int MenuItem_android_id = 0x47b3;

    public static final int MenuItem_android_menuCategory = 0x47b4;

    public static final int MenuItem_android_numericShortcut = 0x47b5;

    public static final int MenuItem_android_onClick = 0x47b6;

    public static final int MenuItem_android_orderInCategory = 0x47b7;

    public static final int MenuItem_android_title = 0x47b8;

    public static final int MenuItem_android_titleCondensed = 0x47b9;

    public static final int MenuItem_android_visible = 0x47ba;

    public static final int MenuItem_contentDescription = 0x47bb;

    public static final int MenuItem_iconTint = 0x47bc;

    public static final int MenuItem_iconTintMode = 0x47bd;

    public static final int MenuItem_numericModifiers = 0x47be;

    public static final int MenuItem_showAsAction = 0x47bf;

    public static final int MenuItem_tooltipText = 0x47c0;

    public static final int MenuView_android_headerBackground = 0x47c1;

    public static final int MenuView_android_horizontalDivider = 0x47c2;

    public static final int MenuView_android_itemBackground = 0x47c3;

    public static final int MenuView_android_itemIconDisabledAlpha = 0x47c4;

    public static final int MenuView_android_itemTextAppearance = 0x47c5;

    public static final int MenuView_android_verticalDivider = 0x47c6;

    public static final int MenuView_android_windowAnimationStyle = 0x47c7;

    public static final int MenuView_preserveIconSpacing = 0x47c8;

    public static final int MenuView_subMenuArrow = 0x47c9;

    public static final int MockView_mock_diagonalsColor = 0x47ca;

    public static final int MockView_mock_label = 0x47cb;

    public static final int MockView_mock_labelBackgroundColor = 0x47cc;

    public static final int MockView_mock_labelColor = 0x47cd;

    public static final int MockView_mock_showDiagonals = 0x47ce;

    public static final int MockView_mock_showLabel = 0x47cf;

    /**
     * MotionEffect values start at 0x47db. That is right after the eleven Motion_ values, which
     * are listed further down.
     */
    public static final int MotionEffect_motionEffect_alpha = 0x47db;

    public static final int MotionEffect_motionEffect_end = 0x47dc;

    public static final int MotionEffect_motionEffect_move = 0x47dd;

    public static final int MotionEffect_motionEffect_start = 0x47de;

    public static final int MotionEffect_motionEffect_strict = 0x47df;

    public static final int MotionEffect_motionEffect_translationX = 0x47e0;

    public static final int MotionEffect_motionEffect_translationY = 0x47e1;

    public static final int MotionEffect_motionEffect_viewTransition = 0x47e2;

    public static final int MotionHelper_onHide = 0x47e3;

    public static final int MotionHelper_onShow = 0x47e4;

    public static final int MotionLabel_android_autoSizeTextType = 0x47e5;

    public static final int MotionLabel_android_fontFamily = 0x47e6;

    public static final int MotionLabel_android_gravity = 0x47e7;

    public static final int MotionLabel_android_shadowRadius = 0x47e8;

    public static final int MotionLabel_android_text = 0x47e9;

    public static final int MotionLabel_android_textColor = 0x47ea;

    public static final int MotionLabel_android_textSize = 0x47eb;

    public static final int MotionLabel_android_textStyle = 0x47ec;

    public static final int MotionLabel_android_typeface = 0x47ed;

    public static final int MotionLabel_borderRound = 0x47ee;

    public static final int MotionLabel_borderRoundPercent = 0x47ef;

    public static final int MotionLabel_scaleFromTextSize = 0x47f0;

    public static final int MotionLabel_textBackground = 0x47f1;

    public static final int MotionLabel_textBackgroundPanX = 0x47f2;

    public static final int MotionLabel_textBackgroundPanY = 0x47f3;

    public static final int MotionLabel_textBackgroundRotate = 0x47f4;

    public static final int MotionLabel_textBackgroundZoom = 0x47f5;

    public static final int MotionLabel_textOutlineColor = 0x47f6;

    public static final int MotionLabel_textOutlineThickness = 0x47f7;

    public static final int MotionLabel_textPanX = 0x47f8;

    public static final int MotionLabel_textPanY = 0x47f9;

    public static final int MotionLabel_textureBlurFactor = 0x47fa;

    public static final int MotionLabel_textureEffect = 0x47fb;

    public static final int MotionLabel_textureHeight = 0x47fc;

    public static final int MotionLabel_textureWidth = 0x47fd;

    public static final int MotionLayout_applyMotionScene = 0x47fe;

    public static final int MotionLayout_currentState = 0x47ff;

    public static final int MotionLayout_layoutDescription = 0x4800;

    public static final int MotionLayout_motionDebug = 0x4801;

    public static final int MotionLayout_motionProgress = 0x4802;

    public static final int MotionLayout_showPaths = 0x4803;

    public static final int MotionScene_defaultDuration = 0x4804;

    public static final int MotionScene_layoutDuringTransition = 0x4805;

    public static final int MotionTelltales_telltales_tailColor = 0x4806;

    public static final int MotionTelltales_telltales_tailScale = 0x4807;

    public static final int MotionTelltales_telltales_velocityMode = 0x4808;

    /**
     * Motion_ names are listed after every MotionXxx group because '_' sorts after letters. Their
     * values, 0x47d0 to 0x47da, still sit below MotionEffect's 0x47db. This is the same pattern as
     * LinearLayoutCompat and MaterialCalendar above.
     */
    public static final int Motion_animateCircleAngleTo = 0x47d0;

    /**
     * Motion_animateRelativeTo, 0x47d1, and Motion_animate_relativeTo, 0x47d2, differ only by an
     * underscore. They hold separate values, so a typo silently selects the other entry.
     */
    public static final int Motion_animateRelativeTo = 0x47d1;

    public static final int Motion_animate_relativeTo = 0x47d2;

    public static final int Motion_drawPath = 0x47d3;

    public static final int Motion_motionPathRotate = 0x47d4;

    public static final int Motion_motionStagger = 0x47d5;

    public static final int Motion_pathMotionArc = 0x47d6;

    public static final int Motion_quantizeMotionInterpolator = 0x47d7;

    public static final int Motion_quantizeMotionPhase = 0x47d8;

    public static final int Motion_quantizeMotionSteps = 0x47d9;

    public static final int Motion_transitionEasing = 0x47da;

    public static final int NavigationBarView_backgroundTint = 0x4809;

    public static final int NavigationBarView_elevation = 0x480a;

    public static final int NavigationBarView_itemBackground = 0x480b;

    public static final int NavigationBarView_itemIconSize = 0x480c;

    public static final int NavigationBarView_itemIconTint = 0x480d;

    public static final int NavigationBarView_itemRippleColor = 0x480e;

    public static final int NavigationBarView_itemTextAppearanceActive = 0x480f;

    public static final int NavigationBarView_itemTextAppearanceInactive = 0x4810;

    public static final int NavigationBarView_itemTextColor = 0x4811;

    public static final int NavigationBarView_labelVisibilityMode = 0x4812;

    public static final int NavigationBarView_menu = 0x4813;

    public static final int NavigationRailView_headerLayout = 0x4814;

    public static final int NavigationRailView_menuGravity = 0x4815;

    public static final int NavigationView_android_background = 0x4816;

    public static final int NavigationView_android_fitsSystemWindows = 0x4817;

    public static final int NavigationView_android_maxWidth = 0x4818;

    public static final int NavigationView_elevation = 0x4819;

    public static final int NavigationView_headerLayout = 0x481a;

    public static final int NavigationView_itemBackground = 0x481b;

    /**
     * This is the highest value in the class, 0x481c. Any entry added after it would take 0x481d.
     */
    public static final int NavigationView_itemHorizontalPadding = 0x481c;

  }
}
