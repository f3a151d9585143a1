package com.fenrofen.base;

/** @noinspection ALL */
public final class R2 {

    // Integer constants that index the attributes of view styles.
    public static final class styleable {
        /**
         * The values form one unbroken run. Each line is one higher than the line before, from
         * 16547 here to 16871 at the last entry, 325 entries in all. Inserting or removing an
         * entry in the middle shifts every later value by one. Any copy of a number kept outside
         * this class would then name a different attribute.
         */
        public static final int AVLoadingIndicatorView_indicator = 16547;
        /**
         * Numbering does not restart for each group. This entry is 16548, not 1, and the first
         * ActionBar entry follows straight on at 16549. So a value is not a zero-based position
         * inside its own group, and it cannot index an array sized for one group. To get an
         * entry's offset within its group, subtract the group's first value. For example,
         * ActionBar_height is 16562 − 16549 = 13.
         */
        public static final int AVLoadingIndicatorView_indicator_color = 16548;
        /**
         * Every number is distinct, so these constants can share one switch statement as case
         * labels. A repeated number would stop such a switch from compiling.
         */
        public static final int ActionBar_background = 16549;
        public static final int ActionBar_backgroundSplit = 16550;
        public static final int ActionBar_backgroundStacked = 16551;
        public static final int ActionBar_contentInsetEnd = 16552;
        public static final int ActionBar_contentInsetEndWithActions = 16553;
        public static final int ActionBar_contentInsetLeft = 16554;
        public static final int ActionBar_contentInsetRight = 16555;
        public static final int ActionBar_contentInsetStart = 16556;
        public static final int ActionBar_contentInsetStartWithNavigation = 16557;
        public static final int ActionBar_customNavigationLayout = 16558;
        public static final int ActionBar_displayOptions = 16559;
        public static final int ActionBar_divider = 16560;
        public static final int ActionBar_elevation = 16561;
        public static final int ActionBar_height = 16562;
        public static final int ActionBar_hideOnContentScroll = 16563;
        public static final int ActionBar_homeAsUpIndicator = 16564;
        public static final int ActionBar_homeLayout = 16565;
        public static final int ActionBar_icon = 16566;
        public static final int ActionBar_indeterminateProgressStyle = 16567;
        public static final int ActionBar_itemPadding = 16568;
        public static final int ActionBar_logo = 16569;
        public static final int ActionBar_navigationMode = 16570;
        public static final int ActionBar_popupTheme = 16571;
        public static final int ActionBar_progressBarPadding = 16572;
        public static final int ActionBar_progressBarStyle = 16573;
        public static final int ActionBar_subtitle = 16574;
        public static final int ActionBar_subtitleTextStyle = 16575;
        /**
         * The ActionBar group has 29 entries, from 16549 to 16577. Attribute names inside a group
         * are sorted by character code, so an uppercase letter sorts before a lowercase one.
         */
        public static final int ActionBar_title = 16576;
        public static final int ActionBar_titleTextStyle = 16577;
        /**
         * Groups follow each other by group name, and each group's attributes stay together.
         * ActionBarLayout therefore comes after every ActionBar_ entry, because the shorter name
         * ActionBar sorts first. A new attribute must go inside its group's block, which shifts
         * everything after it.
         */
        public static final int ActionBarLayout_android_layout_gravity = 16578;
        public static final int ActionMenuItemView_android_minWidth = 16579;
        public static final int ActionMode_background = 16580;
        public static final int ActionMode_backgroundSplit = 16581;
        public static final int ActionMode_closeItemLayout = 16582;
        public static final int ActionMode_height = 16583;
        public static final int ActionMode_subtitleTextStyle = 16584;
        public static final int ActionMode_titleTextStyle = 16585;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 16586;
        public static final int ActivityChooserView_initialActivityCount = 16587;
        /**
         * The android_ part after the group name is kept in sorting. For example, android_layout
         * sorts before buttonIconDimen as ordinary text.
         */
        public static final int AlertDialog_android_layout = 16588;
        public static final int AlertDialog_buttonIconDimen = 16589;
        public static final int AlertDialog_buttonPanelSideLayout = 16590;
        public static final int AlertDialog_listItemLayout = 16591;
        public static final int AlertDialog_listLayout = 16592;
        public static final int AlertDialog_multiChoiceItemLayout = 16593;
        public static final int AlertDialog_showTitle = 16594;
        public static final int AlertDialog_singleChoiceItemLayout = 16595;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 16596;
        public static final int AnimatedStateListDrawableCompat_android_dither = 16597;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 16598;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 16599;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 16600;
        public static final int AnimatedStateListDrawableCompat_android_visible = 16601;
        public static final int AnimatedStateListDrawableItem_android_drawable = 16602;
        public static final int AnimatedStateListDrawableItem_android_id = 16603;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 16604;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 16605;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 16606;
        public static final int AnimatedStateListDrawableTransition_android_toId = 16607;
        public static final int AppBarLayout_android_background = 16608;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 16609;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 16610;
        public static final int AppBarLayout_elevation = 16611;
        public static final int AppBarLayout_expanded = 16612;
        public static final int AppBarLayout_liftOnScroll = 16613;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 16614;
        public static final int AppBarLayout_statusBarForeground = 16615;
        /**
         * AppBarLayoutStates comes between AppBarLayout and AppBarLayout_Layout because "S" sorts
         * before "_". That shows AppBarLayout_Layout is ordered as a separate group name.
         * Splitting a name at its first underscore would put these entries in the wrong group.
         */
        public static final int AppBarLayoutStates_state_collapsed = 16616;
        public static final int AppBarLayoutStates_state_collapsible = 16617;
        public static final int AppBarLayoutStates_state_liftable = 16618;
        public static final int AppBarLayoutStates_state_lifted = 16619;
        /**
         * This group's name itself contains an underscore. Only the text after Layout_ names the
         * attribute, here layout_scrollFlags.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 16620;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 16621;
        public static final int AppCompatImageView_android_src = 16622;
        public static final int AppCompatImageView_srcCompat = 16623;
        public static final int AppCompatImageView_tint = 16624;
        public static final int AppCompatImageView_tintMode = 16625;
        public static final int AppCompatSeekBar_android_thumb = 16626;
        public static final int AppCompatSeekBar_tickMark = 16627;
        public static final int AppCompatSeekBar_tickMarkTint = 16628;
        public static final int AppCompatSeekBar_tickMarkTintMode = 16629;
        public static final int AppCompatTextHelper_android_drawableBottom = 16630;
        public static final int AppCompatTextHelper_android_drawableEnd = 16631;
        public static final int AppCompatTextHelper_android_drawableLeft = 16632;
        public static final int AppCompatTextHelper_android_drawableRight = 16633;
        public static final int AppCompatTextHelper_android_drawableStart = 16634;
        public static final int AppCompatTextHelper_android_drawableTop = 16635;
        public static final int AppCompatTextHelper_android_textAppearance = 16636;
        public static final int AppCompatTextView_android_textAppearance = 16637;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 16638;
        public static final int AppCompatTextView_autoSizeMinTextSize = 16639;
        public static final int AppCompatTextView_autoSizePresetSizes = 16640;
        public static final int AppCompatTextView_autoSizeStepGranularity = 16641;
        public static final int AppCompatTextView_autoSizeTextType = 16642;
        public static final int AppCompatTextView_drawableBottomCompat = 16643;
        public static final int AppCompatTextView_drawableEndCompat = 16644;
        public static final int AppCompatTextView_drawableLeftCompat = 16645;
        public static final int AppCompatTextView_drawableRightCompat = 16646;
        public static final int AppCompatTextView_drawableStartCompat = 16647;
        public static final int AppCompatTextView_drawableTint = 16648;
        public static final int AppCompatTextView_drawableTintMode = 16649;
        public static final int AppCompatTextView_drawableTopCompat = 16650;
        public static final int AppCompatTextView_emojiCompatEnabled = 16651;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 16652;
        public static final int AppCompatTextView_fontFamily = 16653;
        public static final int AppCompatTextView_fontVariationSettings = 16654;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 16655;
        public static final int AppCompatTextView_lineHeight = 16656;
        public static final int AppCompatTextView_textAllCaps = 16657;
        public static final int AppCompatTextView_textLocale = 16658;
        /**
         * AppCompatTheme is the largest block, with 127 entries from 16659 to 16785. Any entry
         * added to it moves every group that follows, from Badge to BubbleSeekBar.
         */
        public static final int AppCompatTheme_actionBarDivider = 16659;
        public static final int AppCompatTheme_actionBarItemBackground = 16660;
        public static final int AppCompatTheme_actionBarPopupTheme = 16661;
        public static final int AppCompatTheme_actionBarSize = 16662;
        public static final int AppCompatTheme_actionBarSplitStyle = 16663;
        public static final int AppCompatTheme_actionBarStyle = 16664;
        public static final int AppCompatTheme_actionBarTabBarStyle = 16665;
        public static final int AppCompatTheme_actionBarTabStyle = 16666;
        public static final int AppCompatTheme_actionBarTabTextStyle = 16667;
        public static final int AppCompatTheme_actionBarTheme = 16668;
        public static final int AppCompatTheme_actionBarWidgetTheme = 16669;
        public static final int AppCompatTheme_actionButtonStyle = 16670;
        public static final int AppCompatTheme_actionDropDownStyle = 16671;
        public static final int AppCompatTheme_actionMenuTextAppearance = 16672;
        public static final int AppCompatTheme_actionMenuTextColor = 16673;
        public static final int AppCompatTheme_actionModeBackground = 16674;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 16675;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 16676;
        public static final int AppCompatTheme_actionModeCloseDrawable = 16677;
        public static final int AppCompatTheme_actionModeCopyDrawable = 16678;
        public static final int AppCompatTheme_actionModeCutDrawable = 16679;
        public static final int AppCompatTheme_actionModeFindDrawable = 16680;
        public static final int AppCompatTheme_actionModePasteDrawable = 16681;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 16682;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 16683;
        public static final int AppCompatTheme_actionModeShareDrawable = 16684;
        public static final int AppCompatTheme_actionModeSplitBackground = 16685;
        public static final int AppCompatTheme_actionModeStyle = 16686;
        public static final int AppCompatTheme_actionModeTheme = 16687;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 16688;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 16689;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 16690;
        public static final int AppCompatTheme_activityChooserViewStyle = 16691;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 16692;
        public static final int AppCompatTheme_alertDialogCenterButtons = 16693;
        public static final int AppCompatTheme_alertDialogStyle = 16694;
        public static final int AppCompatTheme_alertDialogTheme = 16695;
        /**
         * Like its neighbours, this entry is sorted as a whole name: "android" falls between
         * "alertDialogTheme" and "autoCompleteTextViewStyle".
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 16696;
        public static final int AppCompatTheme_android_windowIsFloating = 16697;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 16698;
        public static final int AppCompatTheme_borderlessButtonStyle = 16699;
        public static final int AppCompatTheme_buttonBarButtonStyle = 16700;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 16701;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 16702;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 16703;
        public static final int AppCompatTheme_buttonBarStyle = 16704;
        public static final int AppCompatTheme_buttonStyle = 16705;
        public static final int AppCompatTheme_buttonStyleSmall = 16706;
        public static final int AppCompatTheme_checkboxStyle = 16707;
        public static final int AppCompatTheme_checkedTextViewStyle = 16708;
        public static final int AppCompatTheme_colorAccent = 16709;
        public static final int AppCompatTheme_colorBackgroundFloating = 16710;
        public static final int AppCompatTheme_colorButtonNormal = 16711;
        public static final int AppCompatTheme_colorControlActivated = 16712;
        public static final int AppCompatTheme_colorControlHighlight = 16713;
        public static final int AppCompatTheme_colorControlNormal = 16714;
        public static final int AppCompatTheme_colorError = 16715;
        public static final int AppCompatTheme_colorPrimary = 16716;
        public static final int AppCompatTheme_colorPrimaryDark = 16717;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 16718;
        public static final int AppCompatTheme_controlBackground = 16719;
        public static final int AppCompatTheme_dialogCornerRadius = 16720;
        public static final int AppCompatTheme_dialogPreferredPadding = 16721;
        public static final int AppCompatTheme_dialogTheme = 16722;
        public static final int AppCompatTheme_dividerHorizontal = 16723;
        public static final int AppCompatTheme_dividerVertical = 16724;
        /**
         * "dropDownListViewStyle" sorts before "dropdownListPreferredItemHeight" because uppercase
         * "D" has a lower character code than lowercase "d". A case-insensitive sort would swap
         * them and change both numbers.
         */
        public static final int AppCompatTheme_dropDownListViewStyle = 16725;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 16726;
        public static final int AppCompatTheme_editTextBackground = 16727;
        public static final int AppCompatTheme_editTextColor = 16728;
        public static final int AppCompatTheme_editTextStyle = 16729;
        public static final int AppCompatTheme_homeAsUpIndicator = 16730;
        public static final int AppCompatTheme_imageButtonStyle = 16731;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 16732;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 16733;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 16734;
        public static final int AppCompatTheme_listDividerAlertDialog = 16735;
        public static final int AppCompatTheme_listMenuViewStyle = 16736;
        public static final int AppCompatTheme_listPopupWindowStyle = 16737;
        public static final int AppCompatTheme_listPreferredItemHeight = 16738;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 16739;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 16740;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 16741;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 16742;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 16743;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 16744;
        public static final int AppCompatTheme_panelBackground = 16745;
        public static final int AppCompatTheme_panelMenuListTheme = 16746;
        public static final int AppCompatTheme_panelMenuListWidth = 16747;
        public static final int AppCompatTheme_popupMenuStyle = 16748;
        public static final int AppCompatTheme_popupWindowStyle = 16749;
        public static final int AppCompatTheme_radioButtonStyle = 16750;
        public static final int AppCompatTheme_ratingBarStyle = 16751;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 16752;
        public static final int AppCompatTheme_ratingBarStyleSmall = 16753;
        public static final int AppCompatTheme_searchViewStyle = 16754;
        public static final int AppCompatTheme_seekBarStyle = 16755;
        public static final int AppCompatTheme_selectableItemBackground = 16756;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 16757;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 16758;
        public static final int AppCompatTheme_spinnerStyle = 16759;
        public static final int AppCompatTheme_switchStyle = 16760;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 16761;
        public static final int AppCompatTheme_textAppearanceListItem = 16762;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 16763;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 16764;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 16765;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 16766;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 16767;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 16768;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 16769;
        public static final int AppCompatTheme_textColorSearchUrl = 16770;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 16771;
        public static final int AppCompatTheme_toolbarStyle = 16772;
        public static final int AppCompatTheme_tooltipForegroundColor = 16773;
        public static final int AppCompatTheme_tooltipFrameBackground = 16774;
        public static final int AppCompatTheme_viewInflaterClass = 16775;
        public static final int AppCompatTheme_windowActionBar = 16776;
        public static final int AppCompatTheme_windowActionBarOverlay = 16777;
        public static final int AppCompatTheme_windowActionModeOverlay = 16778;
        public static final int AppCompatTheme_windowFixedHeightMajor = 16779;
        public static final int AppCompatTheme_windowFixedHeightMinor = 16780;
        public static final int AppCompatTheme_windowFixedWidthMajor = 16781;
        public static final int AppCompatTheme_windowFixedWidthMinor = 16782;
        public static final int AppCompatTheme_windowMinWidthMajor = 16783;
        public static final int AppCompatTheme_windowMinWidthMinor = 16784;
        public static final int AppCompatTheme_windowNoTitle = 16785;
        public static final int Badge_backgroundColor = 16786;
        public static final int Badge_badgeGravity = 16787;
        public static final int Badge_badgeTextColor = 16788;
        public static final int Badge_horizontalOffset = 16789;
        public static final int Badge_maxCharacterCount = 16790;
        public static final int Badge_number = 16791;
        public static final int Badge_verticalOffset = 16792;
        public static final int BallPulseFooter_srlAnimatingColor = 16793;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 16794;
        public static final int BallPulseFooter_srlNormalColor = 16795;
        public static final int BaseCircleIndicator_ci_animator = 16796;
        public static final int BaseCircleIndicator_ci_animator_reverse = 16797;
        public static final int BaseCircleIndicator_ci_drawable = 16798;
        public static final int BaseCircleIndicator_ci_drawable_unselected = 16799;
        public static final int BaseCircleIndicator_ci_gravity = 16800;
        public static final int BaseCircleIndicator_ci_height = 16801;
        public static final int BaseCircleIndicator_ci_margin = 16802;
        public static final int BaseCircleIndicator_ci_orientation = 16803;
        public static final int BaseCircleIndicator_ci_width = 16804;
        public static final int BaseProgressIndicator_android_indeterminate = 16805;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 16806;
        public static final int BaseProgressIndicator_indicatorColor = 16807;
        public static final int BaseProgressIndicator_minHideDelay = 16808;
        public static final int BaseProgressIndicator_showAnimationBehavior = 16809;
        public static final int BaseProgressIndicator_showDelay = 16810;
        public static final int BaseProgressIndicator_trackColor = 16811;
        public static final int BaseProgressIndicator_trackCornerRadius = 16812;
        public static final int BaseProgressIndicator_trackThickness = 16813;
        public static final int BottomAppBar_backgroundTint = 16814;
        public static final int BottomAppBar_elevation = 16815;
        public static final int BottomAppBar_fabAlignmentMode = 16816;
        public static final int BottomAppBar_fabAnimationMode = 16817;
        public static final int BottomAppBar_fabCradleMargin = 16818;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 16819;
        public static final int BottomAppBar_fabCradleVerticalOffset = 16820;
        public static final int BottomAppBar_hideOnScroll = 16821;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 16822;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 16823;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 16824;
        public static final int BottomNavigationView_backgroundTint = 16825;
        public static final int BottomNavigationView_elevation = 16826;
        public static final int BottomNavigationView_itemBackground = 16827;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 16828;
        public static final int BottomNavigationView_itemIconSize = 16829;
        public static final int BottomNavigationView_itemIconTint = 16830;
        public static final int BottomNavigationView_itemRippleColor = 16831;
        public static final int BottomNavigationView_itemTextAppearanceActive = 16832;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 16833;
        public static final int BottomNavigationView_itemTextColor = 16834;
        public static final int BottomNavigationView_labelVisibilityMode = 16835;
        public static final int BottomNavigationView_menu = 16836;
        /**
         * BottomSheetBehavior_Layout is another group whose name contains an underscore. It begins
         * at 16837 and runs to 16854, 18 entries.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 16837;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 16838;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 16839;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 16840;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 16841;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 16842;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 16843;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 16844;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 16845;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 16846;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 16847;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 16848;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 16849;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 16850;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 16851;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 16852;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 16853;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 16854;
        /**
         * BubbleSeekBar is the last group, with 17 entries ending at 16871. An entry that sorts
         * after every existing name would take 16872 and leave all other values unchanged.
         */
        public static final int BubbleSeekBar_bsb_anim_duration = 16855;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 16856;
        public static final int BubbleSeekBar_bsb_bubble_color = 16857;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 16858;
        public static final int BubbleSeekBar_bsb_bubble_text_size = 16859;
        public static final int BubbleSeekBar_bsb_is_float_type = 16860;
        public static final int BubbleSeekBar_bsb_max = 16861;
        public static final int BubbleSeekBar_bsb_min = 16862;
        public static final int BubbleSeekBar_bsb_progress = 16863;
        public static final int BubbleSeekBar_bsb_second_track_color = 16864;
        public static final int BubbleSeekBar_bsb_second_track_size = 16865;
        public static final int BubbleSeekBar_bsb_section_count = 16866;
        public static final int BubbleSeekBar_bsb_section_text_color = 16867;
        public static final int BubbleSeekBar_bsb_section_text_interval = 16868;
        public static final int BubbleSeekBar_bsb_section_text_position = 16869;
        public static final int BubbleSeekBar_bsb_section_text_size = 16870;
        public static final int BubbleSeekBar_bsb_seek_by_section = 16871;
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. The compiler copies the number into any class that reads it, and the field can
     * serve as a switch case label or an annotation argument. A changed value only reaches callers
     * that are recompiled.
     */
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
    /**
     * Attribute constants named group, underscore, attribute. Each is a compile-time constant, so
     * javac copies the value into every class that reads it. Changing a value here does not reach
     * callers that are already compiled until they are rebuilt. Because they are constant
     * expressions, these fields can also serve as switch labels and annotation arguments, which a
     * non-final or computed field could not.
     */

        /**
         * Each value in this class, from 0x49f6 to 0x4a80, is held by exactly one constant. A new
         * entry needs a value that no other constant here uses, or two attributes would resolve to
         * the same id.
         */
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x000049fd;
        /**
         * The android_ part marks a platform attribute, here android:orientation read under
         * ViewPager2, rather than one declared in the app's own namespace.
         */
        public static final int ViewPager2_android_orientation = 0x000049fe;
        /**
         * The three ViewStubCompat constants are consecutive (0x49ff, 0x4a00, 0x4a01). The run
         * crosses from 0x49ff to 0x4a00, so members of one group need not share their high hex
         * digits.
         */
        public static final int ViewStubCompat_android_id = 0x000049ff;
        public static final int ViewStubCompat_android_inflatedId = 0x00004a00;
        public static final int ViewStubCompat_android_layout = 0x00004a01;
        /**
         * ViewTransition spans 0x4a02 to 0x4a10, fifteen constants. SharedValue (0x4a02) and
         * SharedValueId (0x4a03) are separate attributes with separate ids, so reading one under
         * the other's id yields the wrong value.
         */
        public static final int ViewTransition_SharedValue = 0x00004a02;
        public static final int ViewTransition_SharedValueId = 0x00004a03;
        public static final int ViewTransition_android_id = 0x00004a04;
        public static final int ViewTransition_clearsTag = 0x00004a05;
        public static final int ViewTransition_duration = 0x00004a06;
        public static final int ViewTransition_ifTagNotSet = 0x00004a07;
        public static final int ViewTransition_ifTagSet = 0x00004a08;
        public static final int ViewTransition_motionInterpolator = 0x00004a09;
        public static final int ViewTransition_motionTarget = 0x00004a0a;
        public static final int ViewTransition_onStateTransition = 0x00004a0b;
        public static final int ViewTransition_pathMotionArc = 0x00004a0c;
        public static final int ViewTransition_setsTag = 0x00004a0d;
        public static final int ViewTransition_transitionDisable = 0x00004a0e;
        public static final int ViewTransition_upDuration = 0x00004a0f;
        public static final int ViewTransition_viewTransitionMode = 0x00004a10;
        /**
         * These View_ entries sort after the ViewTransition_ entries by name, because '_' comes
         * after 'T' in character order. Yet they hold lower values, 0x49f6 to 0x49fa, than every
         * ViewTransition_ entry (0x4a02 and up). A constant's position in this class says nothing
         * about its value, so look each one up by name.
         */
        public static final int View_android_focusable = 0x000049f6;
        public static final int View_android_theme = 0x000049f7;
        /**
         * paddingEnd, paddingStart and theme have no android_ part and are distinct from
         * View_android_theme. View_android_theme is 0x49f7 while View_theme is 0x49fa, so the two
         * theme constants are not interchangeable.
         */
        public static final int View_paddingEnd = 0x000049f8;
        public static final int View_paddingStart = 0x000049f9;
        public static final int View_theme = 0x000049fa;
        /**
         * ViewfinderView has 47 constants, 0x4a11 to 0x4a3f (0x3f - 0x11 = 46, plus one). Its
         * inner_* names repeat under innerrect below with different ids: inner_corner_color is
         * 0x4a11 here and 0x4a56 there. Read with the constant of the group actually being read.
         */
        public static final int ViewfinderView_inner_corner_color = 0x00004a11;
        public static final int ViewfinderView_inner_corner_length = 0x00004a12;
        public static final int ViewfinderView_inner_corner_width = 0x00004a13;
        public static final int ViewfinderView_inner_height = 0x00004a14;
        public static final int ViewfinderView_inner_margintop = 0x00004a15;
        public static final int ViewfinderView_inner_scan_bitmap = 0x00004a16;
        public static final int ViewfinderView_inner_scan_iscircle = 0x00004a17;
        public static final int ViewfinderView_inner_scan_speed = 0x00004a18;
        public static final int ViewfinderView_inner_width = 0x00004a19;
        public static final int ViewfinderView_vvFrameColor = 0x00004a1a;
        public static final int ViewfinderView_vvFrameCornerColor = 0x00004a1b;
        public static final int ViewfinderView_vvFrameCornerSize = 0x00004a1c;
        public static final int ViewfinderView_vvFrameCornerStrokeWidth = 0x00004a1d;
        public static final int ViewfinderView_vvFrameDrawable = 0x00004a1e;
        public static final int ViewfinderView_vvFrameGravity = 0x00004a1f;
        public static final int ViewfinderView_vvFrameHeight = 0x00004a20;
        public static final int ViewfinderView_vvFrameLineStrokeWidth = 0x00004a21;
        public static final int ViewfinderView_vvFramePaddingBottom = 0x00004a22;
        public static final int ViewfinderView_vvFramePaddingLeft = 0x00004a23;
        public static final int ViewfinderView_vvFramePaddingRight = 0x00004a24;
        public static final int ViewfinderView_vvFramePaddingTop = 0x00004a25;
        public static final int ViewfinderView_vvFrameRatio = 0x00004a26;
        public static final int ViewfinderView_vvFrameWidth = 0x00004a27;
        public static final int ViewfinderView_vvLabelText = 0x00004a28;
        public static final int ViewfinderView_vvLabelTextColor = 0x00004a29;
        public static final int ViewfinderView_vvLabelTextLocation = 0x00004a2a;
        public static final int ViewfinderView_vvLabelTextPadding = 0x00004a2b;
        public static final int ViewfinderView_vvLabelTextSize = 0x00004a2c;
        public static final int ViewfinderView_vvLabelTextWidth = 0x00004a2d;
        public static final int ViewfinderView_vvLaserAnimationInterval = 0x00004a2e;
        public static final int ViewfinderView_vvLaserColor = 0x00004a2f;
        public static final int ViewfinderView_vvLaserDrawable = 0x00004a30;
        public static final int ViewfinderView_vvLaserDrawableRatio = 0x00004a31;
        public static final int ViewfinderView_vvLaserGridColumn = 0x00004a32;
        public static final int ViewfinderView_vvLaserGridHeight = 0x00004a33;
        public static final int ViewfinderView_vvLaserLineHeight = 0x00004a34;
        public static final int ViewfinderView_vvLaserMovementSpeed = 0x00004a35;
        public static final int ViewfinderView_vvLaserStyle = 0x00004a36;
        public static final int ViewfinderView_vvMaskColor = 0x00004a37;
        public static final int ViewfinderView_vvPointAnimation = 0x00004a38;
        public static final int ViewfinderView_vvPointAnimationInterval = 0x00004a39;
        public static final int ViewfinderView_vvPointColor = 0x00004a3a;
        public static final int ViewfinderView_vvPointDrawable = 0x00004a3b;
        public static final int ViewfinderView_vvPointRadius = 0x00004a3c;
        public static final int ViewfinderView_vvPointStrokeColor = 0x00004a3d;
        public static final int ViewfinderView_vvPointStrokeRatio = 0x00004a3e;
        public static final int ViewfinderView_vvViewfinderStyle = 0x00004a3f;
        public static final int WaveView_strokeColor = 0x00004a40;
        public static final int WaveView_text = 0x00004a41;
        public static final int WaveView_textColor = 0x00004a42;
        public static final int WaveView_textSize = 0x00004a43;
        public static final int WaveView_waveColor = 0x00004a44;
        public static final int WaveView_waveFillColor = 0x00004a45;
        public static final int WeekView_week_color = 0x00004a46;
        public static final int WeekView_week_size = 0x00004a47;
        public static final int WeekView_week_str = 0x00004a48;
        /**
         * A name with many underscores does not show where the group ends and the attribute
         * begins, since both parts may contain underscores. These six com_facebook_like_view_
         * constants run 0x4a49 to 0x4a4e.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 0x00004a49;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0x00004a4a;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 0x00004a4b;
        public static final int com_facebook_like_view_com_facebook_object_id = 0x00004a4c;
        public static final int com_facebook_like_view_com_facebook_object_type = 0x00004a4d;
        public static final int com_facebook_like_view_com_facebook_style = 0x00004a4e;
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0x00004a4f;
        public static final int com_facebook_login_view_com_facebook_login_text = 0x00004a50;
        public static final int com_facebook_login_view_com_facebook_logout_text = 0x00004a51;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 0x00004a52;
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 0x00004a53;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0x00004a54;
        public static final int include_constraintSet = 0x00004a55;
        /**
         * The nine innerrect_ constants, 0x4a56 to 0x4a5e, mirror the nine ViewfinderView_inner_*
         * names in the same order, each 0x45 higher (0x4a11 + 0x45 = 0x4a56).
         */
        public static final int innerrect_inner_corner_color = 0x00004a56;
        public static final int innerrect_inner_corner_length = 0x00004a57;
        public static final int innerrect_inner_corner_width = 0x00004a58;
        public static final int innerrect_inner_height = 0x00004a59;
        public static final int innerrect_inner_margintop = 0x00004a5a;
        public static final int innerrect_inner_scan_bitmap = 0x00004a5b;
        public static final int innerrect_inner_scan_iscircle = 0x00004a5c;
        public static final int innerrect_inner_scan_speed = 0x00004a5d;
        public static final int innerrect_inner_width = 0x00004a5e;
        /**
         * The open and close drawables for the password toggle are two attributes, 0x4a61 and
         * 0x4a62. A layout that sets only one leaves the other unread under its own id.
         */
        public static final int inputAttrs_closeTogDrawable = 0x00004a5f;
        public static final int inputAttrs_closeTogEnabled = 0x00004a60;
        public static final int inputAttrs_passwordTogDrawableClose = 0x00004a61;
        public static final int inputAttrs_passwordTogDrawableOpen = 0x00004a62;
        public static final int inputAttrs_passwordTogEnabled = 0x00004a63;
        /**
         * pickerview_pickerview_* and pickerview_wheelview_* are parallel sets. Both have
         * dividerColor, gravity, lineSpacingMultiplier, textColorCenter, textColorOut and
         * textSize, but each pair holds separate values: textSize is 0x4a69 here and 0x4a70 in the
         * wheelview set. Only the wheelview set has dividerWidth.
         */
        public static final int pickerview_pickerview_dividerColor = 0x00004a64;
        public static final int pickerview_pickerview_gravity = 0x00004a65;
        public static final int pickerview_pickerview_lineSpacingMultiplier = 0x00004a66;
        public static final int pickerview_pickerview_textColorCenter = 0x00004a67;
        public static final int pickerview_pickerview_textColorOut = 0x00004a68;
        public static final int pickerview_pickerview_textSize = 0x00004a69;
        public static final int pickerview_wheelview_dividerColor = 0x00004a6a;
        public static final int pickerview_wheelview_dividerWidth = 0x00004a6b;
        public static final int pickerview_wheelview_gravity = 0x00004a6c;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 0x00004a6d;
        public static final int pickerview_wheelview_textColorCenter = 0x00004a6e;
        public static final int pickerview_wheelview_textColorOut = 0x00004a6f;
        public static final int pickerview_wheelview_textSize = 0x00004a70;
        /**
         * ratio_x and ratio_y appear under both AspectRatioTextView (0x4a72, 0x4a73) and UCropView
         * (0x4a74, 0x4a75) as separate ids. The last constant in this class is 0x4a80.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0x00004a71;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 0x00004a72;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 0x00004a73;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 0x00004a74;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 0x00004a75;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 0x00004a76;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 0x00004a77;
        public static final int ucrop_UCropView_ucrop_frame_color = 0x00004a78;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 0x00004a79;
        public static final int ucrop_UCropView_ucrop_grid_color = 0x00004a7a;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 0x00004a7b;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 0x00004a7c;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 0x00004a7d;
        public static final int ucrop_UCropView_ucrop_show_frame = 0x00004a7e;
        public static final int ucrop_UCropView_ucrop_show_grid = 0x00004a7f;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 0x00004a80;
    }

    /**
     * Style constants, 172 of them, running without a gap from 0x3cab to 0x3d56 (0x3d56 - 0x3cab =
     * 0xab = 171, plus one). Dots in a style name appear here as underscores, so
     * Base_Theme_AppCompat stands for Base.Theme.AppCompat. A dot and an underscore in the same
     * position cannot be told apart from the field name.
     */
    public static final class style {
        /**
         * Unlike the styleable block, listing order and value order agree here: each name sorts
         * after the one before it, and its value is one higher. Even so, look constants up by name
         * rather than by position.
         */
        public static final int ActionSheetDialogAnimation = 0x00003cab;
        public static final int ActivityAnim = 0x00003cac;
        public static final int AlertDialog_AppCompat = 0x00003cad;
        public static final int AlertDialog_AppCompat_Light = 0x00003cae;
        public static final int AndroidThemeColorAccentYellow = 0x00003caf;
        public static final int AnimBottom = 0x00003cb0;
        public static final int Animation_AppCompat_Dialog = 0x00003cb1;
        public static final int Animation_AppCompat_DropDownUp = 0x00003cb2;
        public static final int Animation_AppCompat_Tooltip = 0x00003cb3;
        public static final int Animation_Design_BottomSheetDialog = 0x00003cb4;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x00003cb5;
        public static final int AppBaseTheme = 0x00003cb6;
        public static final int AppTheme = 0x00003cb7;
        public static final int AppTheme_AppBarOverlay = 0x00003cb8;
        public static final int AppTheme_PopupOverlay = 0x00003cb9;
        public static final int AppTheme_common = 0x00003cba;
        public static final int BaseAppTheme = 0x00003cbb;
        public static final int Base_AlertDialog_AppCompat = 0x00003cbc;
        public static final int Base_AlertDialog_AppCompat_Light = 0x00003cbd;
        public static final int Base_Animation_AppCompat_Dialog = 0x00003cbe;
        public static final int Base_Animation_AppCompat_DropDownUp = 0x00003cbf;
        public static final int Base_Animation_AppCompat_Tooltip = 0x00003cc0;
        public static final int Base_CardView = 0x00003cc1;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (0x3cc2) precedes
         * Base_DialogWindowTitle_AppCompat (0x3cc3) for the same reason: 'B' sorts before '_'.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x00003cc2;
        public static final int Base_DialogWindowTitle_AppCompat = 0x00003cc3;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00003cc4;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00003cc5;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x00003cc6;
        public static final int Base_TextAppearance_AppCompat = 0x00003cc7;
        public static final int Base_TextAppearance_AppCompat_Body1 = 0x00003cc8;
        public static final int Base_TextAppearance_AppCompat_Body2 = 0x00003cc9;
        public static final int Base_TextAppearance_AppCompat_Button = 0x00003cca;
        public static final int Base_TextAppearance_AppCompat_Caption = 0x00003ccb;
        public static final int Base_TextAppearance_AppCompat_Display1 = 0x00003ccc;
        public static final int Base_TextAppearance_AppCompat_Display2 = 0x00003ccd;
        public static final int Base_TextAppearance_AppCompat_Display3 = 0x00003cce;
        public static final int Base_TextAppearance_AppCompat_Display4 = 0x00003ccf;
        public static final int Base_TextAppearance_AppCompat_Headline = 0x00003cd0;
        public static final int Base_TextAppearance_AppCompat_Inverse = 0x00003cd1;
        public static final int Base_TextAppearance_AppCompat_Large = 0x00003cd2;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x00003cd3;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00003cd4;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00003cd5;
        public static final int Base_TextAppearance_AppCompat_Medium = 0x00003cd6;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x00003cd7;
        public static final int Base_TextAppearance_AppCompat_Menu = 0x00003cd8;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x00003cd9;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x00003cda;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x00003cdb;
        public static final int Base_TextAppearance_AppCompat_Small = 0x00003cdc;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x00003cdd;
        public static final int Base_TextAppearance_AppCompat_Subhead = 0x00003cde;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x00003cdf;
        public static final int Base_TextAppearance_AppCompat_Title = 0x00003ce0;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x00003ce1;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x00003ce2;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00003ce3;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00003ce4;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00003ce5;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00003ce6;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00003ce7;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00003ce8;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00003ce9;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x00003cea;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00003ceb;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x00003cec;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x00003ced;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x00003cee;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00003cef;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00003cf0;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00003cf1;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x00003cf2;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00003cf3;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x00003cf4;
        public static final int Base_TextAppearance_MaterialComponents_Button = 0x00003cf5;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x00003cf6;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x00003cf7;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x00003cf8;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x00003cf9;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x00003cfa;
        /**
         * The Base_ThemeOverlay_* entries (0x3cfb onward) come before Base_Theme_* (0x3d07 onward)
         * because 'O' sorts before '_' in character order. Both families therefore start with
         * Base_Theme yet do not interleave.
         */
        public static final int Base_ThemeOverlay_AppCompat = 0x00003cfb;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x00003cfc;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x00003cfd;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x00003cfe;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x00003cff;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x00003d00;
        public static final int Base_ThemeOverlay_AppCompat_Light = 0x00003d01;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x00003d02;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00003d03;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x00003d04;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x00003d05;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00003d06;
        public static final int Base_Theme_AppCompat = 0x00003d07;
        public static final int Base_Theme_AppCompat_CompactMenu = 0x00003d08;
        public static final int Base_Theme_AppCompat_Dialog = 0x00003d09;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x00003d0a;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x00003d0b;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x00003d0c;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x00003d0d;
        public static final int Base_Theme_AppCompat_Light = 0x00003d0e;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x00003d0f;
        public static final int Base_Theme_AppCompat_Light_Dialog = 0x00003d10;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x00003d11;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x00003d12;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x00003d13;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x00003d14;
        public static final int Base_Theme_MaterialComponents = 0x00003d15;
        public static final int Base_Theme_MaterialComponents_Bridge = 0x00003d16;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x00003d17;
        public static final int Base_Theme_MaterialComponents_Dialog = 0x00003d18;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x00003d19;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x00003d1a;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x00003d1b;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x00003d1c;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x00003d1d;
        public static final int Base_Theme_MaterialComponents_Light = 0x00003d1e;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x00003d1f;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x00003d20;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00003d21;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x00003d22;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x00003d23;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x00003d24;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00003d25;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x00003d26;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x00003d27;
        public static final int Base_Theme_NoActionBar = 0x00003d28;
        public static final int Base_Translucent = 0x00003d29;
        /**
         * The V digits sort as characters, not as numbers. That is why Base_V11 and Base_V12 come
         * before Base_V14, and Base_V7_* (0x3d4e onward) follows Base_V28_* even though 7 is less
         * than 28.
         */
        public static final int Base_V11_Theme_AppCompat_Dialog = 0x00003d2a;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x00003d2b;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x00003d2c;
        public static final int Base_V12_Widget_AppCompat_EditText = 0x00003d2d;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00003d2e;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00003d2f;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00003d30;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00003d31;
        /**
         * Base_V14_Theme_MaterialComponents (0x3d32) and Base_Theme_MaterialComponents (0x3d15)
         * are separate styles with separate ids. Applying one does not apply the other.
         */
        public static final int Base_V14_Theme_MaterialComponents = 0x00003d32;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00003d33;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00003d34;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00003d35;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00003d36;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00003d37;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00003d38;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00003d39;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00003d3a;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00003d3b;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00003d3c;
        public static final int Base_V21_Theme_AppCompat = 0x00003d3d;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00003d3e;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00003d3f;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00003d40;
        public static final int Base_V21_Theme_MaterialComponents = 0x00003d41;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00003d42;
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00003d43;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00003d44;
        public static final int Base_V22_Theme_AppCompat = 0x00003d45;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00003d46;
        public static final int Base_V23_Theme_AppCompat = 0x00003d47;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00003d48;
        public static final int Base_V26_Theme_AppCompat = 0x00003d49;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00003d4a;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00003d4b;
        public static final int Base_V28_Theme_AppCompat = 0x00003d4c;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00003d4d;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00003d4e;
        public static final int Base_V7_Theme_AppCompat = 0x00003d4f;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00003d50;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00003d51;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00003d52;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00003d53;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00003d54;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00003d55;
        /**
         * The last style constant here is 0x3d56. A new style needs a value not held by any other
         * constant in this class.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 0x00003d56;
    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the number into every class that reads it rather than looking it up
     * at run time. A changed value only reaches callers once they are recompiled. Because these
     * are constant expressions, they can also serve as switch case labels and annotation
     * arguments.
     */
        /**
         * The values form one unbroken run that rises by exactly 1 per line, from 0x3e89 (16009)
         * here to 0x3fa2 (16290) on the last field. That gives 16290 - 16009 + 1 = 282 constants,
         * with no gaps and no repeats. Keep them distinct: two names holding the same number
         * cannot be told apart at run time, and using both as case labels in one switch will not
         * compile. The trailing number on each line is the same value in decimal, for example
         * 0x3e89 = 3*4096 + 14*256 + 8*16 + 9 = 16009. Nothing reads it, so if a hex literal is
         * edited, its decimal must be updated by hand to keep them matching.
         */
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x3e89;//16009
        public static final int ThemeOverlay_AppCompat_Dialog=0x3e8a;//16010
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x3e8b;//16011
        public static final int ThemeOverlay_AppCompat_Light=0x3e8c;//16012
        public static final int ThemeOverlay_Design_TextInputEditText=0x3e8d;//16013
        public static final int ThemeOverlay_MaterialComponents=0x3e8e;//16014
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x3e8f;//16015
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x3e90;//16016
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x3e91;//16017
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x3e92;//16018
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x3e93;//16019
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x3e94;//16020
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x3e95;//16021
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x3e96;//16022
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x3e97;//16023
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x3e98;//16024
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x3e99;//16025
        public static final int ThemeOverlay_MaterialComponents_Dark=0x3e9a;//16026
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x3e9b;//16027
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x3e9c;//16028
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x3e9d;//16029
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x3e9e;//16030
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x3e9f;//16031
        public static final int ThemeOverlay_MaterialComponents_Light=0x3ea0;//16032
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x3ea1;//16033
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x3ea2;//16034
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x3ea3;//16035
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x3ea4;//16036
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x3ea5;//16037
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x3ea6;//16038
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x3ea7;//16039
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x3ea8;//16040
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x3ea9;//16041
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x3eaa;//16042
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x3eab;//16043
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x3eac;//16044
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x3ead;//16045
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x3eae;//16046
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x3eaf;//16047
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x3eb0;//16048
        public static final int ThemeOverlay_MaterialComponents_TimePicker=0x3eb1;//16049
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display=0x3eb2;//16050
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x3eb3;//16051
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x3eb4;//16052
        /**
         * Names are sorted by character code, not by word, and numbers follow that order. The
         * underscore (0x5F) sorts after every uppercase letter, so ThemeOverlay_ (with 'O' = 0x4F)
         * comes before Theme_, and this first Theme_ entry takes 0x3eb5 (16053), right after
         * 0x3eb4 above.
         */
        public static final int Theme_AppCompat=0x3eb5;//16053
        public static final int Theme_AppCompat_CompactMenu=0x3eb6;//16054
        public static final int Theme_AppCompat_DayNight=0x3eb7;//16055
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x3eb8;//16056
        public static final int Theme_AppCompat_DayNight_Dialog=0x3eb9;//16057
        /**
         * The same character-code rule applies inside a name. DialogWhenLarge ('W' = 0x57) sorts
         * before Dialog_Alert ('_' = 0x5F), so it gets 0x3eba (16058) and Dialog_Alert gets 0x3ebb
         * (16059). Putting a name where a word-by-word reading would place it breaks the order.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x3eba;//16058
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x3ebb;//16059
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x3ebc;//16060
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x3ebd;//16061
        public static final int Theme_AppCompat_Dialog=0x3ebe;//16062
        public static final int Theme_AppCompat_DialogWhenLarge=0x3ebf;//16063
        public static final int Theme_AppCompat_Dialog_Alert=0x3ec0;//16064
        public static final int Theme_AppCompat_Dialog_MinWidth=0x3ec1;//16065
        public static final int Theme_AppCompat_Empty=0x3ec2;//16066
        public static final int Theme_AppCompat_Light=0x3ec3;//16067
        public static final int Theme_AppCompat_Light_DarkActionBar=0x3ec4;//16068
        public static final int Theme_AppCompat_Light_Dialog=0x3ec5;//16069
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x3ec6;//16070
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x3ec7;//16071
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x3ec8;//16072
        public static final int Theme_AppCompat_Light_NoActionBar=0x3ec9;//16073
        public static final int Theme_AppCompat_NoActionBar=0x3eca;//16074
        public static final int Theme_Design=0x3ecb;//16075
        public static final int Theme_Design_BottomSheetDialog=0x3ecc;//16076
        public static final int Theme_Design_Light=0x3ecd;//16077
        public static final int Theme_Design_Light_BottomSheetDialog=0x3ece;//16078
        public static final int Theme_Design_Light_NoActionBar=0x3ecf;//16079
        public static final int Theme_Design_NoActionBar=0x3ed0;//16080
        public static final int Theme_MaterialComponents=0x3ed1;//16081
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x3ed2;//16082
        public static final int Theme_MaterialComponents_Bridge=0x3ed3;//16083
        public static final int Theme_MaterialComponents_CompactMenu=0x3ed4;//16084
        public static final int Theme_MaterialComponents_DayNight=0x3ed5;//16085
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x3ed6;//16086
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x3ed7;//16087
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x3ed8;//16088
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x3ed9;//16089
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x3eda;//16090
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x3edb;//16091
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x3edc;//16092
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x3edd;//16093
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x3ede;//16094
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x3edf;//16095
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x3ee0;//16096
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x3ee1;//16097
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x3ee2;//16098
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x3ee3;//16099
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x3ee4;//16100
        public static final int Theme_MaterialComponents_Dialog=0x3ee5;//16101
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x3ee6;//16102
        public static final int Theme_MaterialComponents_Dialog_Alert=0x3ee7;//16103
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x3ee8;//16104
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x3ee9;//16105
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x3eea;//16106
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x3eeb;//16107
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x3eec;//16108
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x3eed;//16109
        public static final int Theme_MaterialComponents_Light=0x3eee;//16110
        public static final int Theme_MaterialComponents_Light_BarSize=0x3eef;//16111
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x3ef0;//16112
        public static final int Theme_MaterialComponents_Light_Bridge=0x3ef1;//16113
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x3ef2;//16114
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x3ef3;//16115
        public static final int Theme_MaterialComponents_Light_Dialog=0x3ef4;//16116
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x3ef5;//16117
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x3ef6;//16118
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x3ef7;//16119
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x3ef8;//16120
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x3ef9;//16121
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x3efa;//16122
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x3efb;//16123
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x3efc;//16124
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x3efd;//16125
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x3efe;//16126
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x3eff;//16127
        /**
         * Going from 0x3eff (16127) to 0x3f00 (16128) is an ordinary step of 1. Nothing restarts
         * or skips at the carry into the next hex digit.
         */
        public static final int Theme_MaterialComponents_NoActionBar=0x3f00;//16128
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x3f01;//16129
        /**
         * These three names sit in the same sorted run as the library themes, not in a separate
         * block. Theme_VideoPlayer comes before TranslucentTheme because 'h' < 'r' in the second
         * letter. TranslucentTheme comes before TransparentTheme because 'l' < 'p' after the
         * shared "Trans". A new name belongs wherever its characters place it, not at the end of
         * the list.
         */
        public static final int Theme_VideoPlayer=0x3f02;//16130
        public static final int TranslucentTheme=0x3f03;//16131
        public static final int TransparentTheme=0x3f04;//16132
        /**
         * Every Widget_ name sorts after all T names ('W' > 'T'). This first one therefore takes
         * the next number, 0x3f05 (16133), right after TransparentTheme at 0x3f04.
         */
        public static final int Widget_AppCompat_ActionBar=0x3f05;//16133
        public static final int Widget_AppCompat_ActionBar_Solid=0x3f06;//16134
        public static final int Widget_AppCompat_ActionBar_TabBar=0x3f07;//16135
        public static final int Widget_AppCompat_ActionBar_TabText=0x3f08;//16136
        public static final int Widget_AppCompat_ActionBar_TabView=0x3f09;//16137
        public static final int Widget_AppCompat_ActionButton=0x3f0a;//16138
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x3f0b;//16139
        public static final int Widget_AppCompat_ActionButton_Overflow=0x3f0c;//16140
        public static final int Widget_AppCompat_ActionMode=0x3f0d;//16141
        public static final int Widget_AppCompat_ActivityChooserView=0x3f0e;//16142
        public static final int Widget_AppCompat_AutoCompleteTextView=0x3f0f;//16143
        public static final int Widget_AppCompat_Button=0x3f10;//16144
        /**
         * ButtonBar comes before Button_Borderless because 'B' (0x42) sorts before '_' at the
         * point where the two names first differ. For the same reason, ButtonBar_AlertDialog
         * (0x3f12) comes before Button_Borderless (0x3f13).
         */
        public static final int Widget_AppCompat_ButtonBar=0x3f11;//16145
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x3f12;//16146
        public static final int Widget_AppCompat_Button_Borderless=0x3f13;//16147
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x3f14;//16148
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x3f15;//16149
        public static final int Widget_AppCompat_Button_Colored=0x3f16;//16150
        public static final int Widget_AppCompat_Button_Small=0x3f17;//16151
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x3f18;//16152
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x3f19;//16153
        public static final int Widget_AppCompat_CompoundButton_Switch=0x3f1a;//16154
        public static final int Widget_AppCompat_DrawerArrowToggle=0x3f1b;//16155
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x3f1c;//16156
        public static final int Widget_AppCompat_EditText=0x3f1d;//16157
        public static final int Widget_AppCompat_ImageButton=0x3f1e;//16158
        public static final int Widget_AppCompat_Light_ActionBar=0x3f1f;//16159
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x3f20;//16160
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x3f21;//16161
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x3f22;//16162
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x3f23;//16163
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x3f24;//16164
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x3f25;//16165
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x3f26;//16166
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x3f27;//16167
        public static final int Widget_AppCompat_Light_ActionButton=0x3f28;//16168
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x3f29;//16169
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x3f2a;//16170
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x3f2b;//16171
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x3f2c;//16172
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x3f2d;//16173
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x3f2e;//16174
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x3f2f;//16175
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x3f30;//16176
        public static final int Widget_AppCompat_Light_PopupMenu=0x3f31;//16177
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x3f32;//16178
        public static final int Widget_AppCompat_Light_SearchView=0x3f33;//16179
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x3f34;//16180
        public static final int Widget_AppCompat_ListMenuView=0x3f35;//16181
        public static final int Widget_AppCompat_ListPopupWindow=0x3f36;//16182
        public static final int Widget_AppCompat_ListView=0x3f37;//16183
        public static final int Widget_AppCompat_ListView_DropDown=0x3f38;//16184
        public static final int Widget_AppCompat_ListView_Menu=0x3f39;//16185
        public static final int Widget_AppCompat_PopupMenu=0x3f3a;//16186
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x3f3b;//16187
        public static final int Widget_AppCompat_PopupWindow=0x3f3c;//16188
        public static final int Widget_AppCompat_ProgressBar=0x3f3d;//16189
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x3f3e;//16190
        public static final int Widget_AppCompat_RatingBar=0x3f3f;//16191
        public static final int Widget_AppCompat_RatingBar_Indicator=0x3f40;//16192
        public static final int Widget_AppCompat_RatingBar_Small=0x3f41;//16193
        public static final int Widget_AppCompat_SearchView=0x3f42;//16194
        public static final int Widget_AppCompat_SearchView_ActionBar=0x3f43;//16195
        public static final int Widget_AppCompat_SeekBar=0x3f44;//16196
        public static final int Widget_AppCompat_SeekBar_Discrete=0x3f45;//16197
        public static final int Widget_AppCompat_Spinner=0x3f46;//16198
        public static final int Widget_AppCompat_Spinner_DropDown=0x3f47;//16199
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x3f48;//16200
        public static final int Widget_AppCompat_Spinner_Underlined=0x3f49;//16201
        public static final int Widget_AppCompat_TextView=0x3f4a;//16202
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x3f4b;//16203
        public static final int Widget_AppCompat_Toolbar=0x3f4c;//16204
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x3f4d;//16205
        /**
         * Widget_Compat follows the whole Widget_AppCompat block because 'A' < 'C' at the first
         * differing character. The run continues unbroken: 0x3f4d (16205) above, 0x3f4e (16206)
         * here.
         */
        public static final int Widget_Compat_NotificationActionContainer=0x3f4e;//16206
        public static final int Widget_Compat_NotificationActionText=0x3f4f;//16207
        public static final int Widget_Design_AppBarLayout=0x3f50;//16208
        public static final int Widget_Design_BottomNavigationView=0x3f51;//16209
        public static final int Widget_Design_BottomSheet_Modal=0x3f52;//16210
        public static final int Widget_Design_CollapsingToolbar=0x3f53;//16211
        public static final int Widget_Design_FloatingActionButton=0x3f54;//16212
        public static final int Widget_Design_NavigationView=0x3f55;//16213
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x3f56;//16214
        public static final int Widget_Design_Snackbar=0x3f57;//16215
        public static final int Widget_Design_TabLayout=0x3f58;//16216
        public static final int Widget_Design_TextInputEditText=0x3f59;//16217
        public static final int Widget_Design_TextInputLayout=0x3f5a;//16218
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x3f5b;//16219
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x3f5c;//16220
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x3f5d;//16221
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x3f5e;//16222
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x3f5f;//16223
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x3f60;//16224
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x3f61;//16225
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x3f62;//16226
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x3f63;//16227
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x3f64;//16228
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x3f65;//16229
        public static final int Widget_MaterialComponents_Badge=0x3f66;//16230
        public static final int Widget_MaterialComponents_BottomAppBar=0x3f67;//16231
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x3f68;//16232
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x3f69;//16233
        public static final int Widget_MaterialComponents_BottomNavigationView=0x3f6a;//16234
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x3f6b;//16235
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x3f6c;//16236
        public static final int Widget_MaterialComponents_BottomSheet=0x3f6d;//16237
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x3f6e;//16238
        public static final int Widget_MaterialComponents_Button=0x3f6f;//16239
        public static final int Widget_MaterialComponents_Button_Icon=0x3f70;//16240
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x3f71;//16241
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x3f72;//16242
        public static final int Widget_MaterialComponents_Button_TextButton=0x3f73;//16243
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x3f74;//16244
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x3f75;//16245
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x3f76;//16246
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x3f77;//16247
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x3f78;//16248
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x3f79;//16249
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x3f7a;//16250
        public static final int Widget_MaterialComponents_CardView=0x3f7b;//16251
        public static final int Widget_MaterialComponents_CheckedTextView=0x3f7c;//16252
        /**
         * ChipGroup comes before the Chip_ variants because 'G' (0x47) sorts before '_' (0x5F). It
         * takes 0x3f7d (16253), and Chip_Action follows at 0x3f7e.
         */
        public static final int Widget_MaterialComponents_ChipGroup=0x3f7d;//16253
        public static final int Widget_MaterialComponents_Chip_Action=0x3f7e;//16254
        public static final int Widget_MaterialComponents_Chip_Choice=0x3f7f;//16255
        public static final int Widget_MaterialComponents_Chip_Entry=0x3f80;//16256
        public static final int Widget_MaterialComponents_Chip_Filter=0x3f81;//16257
        public static final int Widget_MaterialComponents_CircularProgressIndicator=0x3f82;//16258
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=0x3f83;//16259
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=0x3f84;//16260
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=0x3f85;//16261
        public static final int Widget_MaterialComponents_CollapsingToolbar=0x3f86;//16262
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x3f87;//16263
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x3f88;//16264
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x3f89;//16265
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x3f8a;//16266
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x3f8b;//16267
        public static final int Widget_MaterialComponents_FloatingActionButton=0x3f8c;//16268
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x3f8d;//16269
        public static final int Widget_MaterialComponents_LinearProgressIndicator=0x3f8e;//16270
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x3f8f;//16271
        public static final int Widget_MaterialComponents_MaterialCalendar=0x3f90;//16272
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x3f91;//16273
        /**
         * DayTextView sits between Day and Day_Invalid. Day is a prefix of both, so it comes
         * first, and 'T' (0x54) sorts before '_'. This gives 0x3f91, 0x3f92, 0x3f93 in that order.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x3f92;//16274
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x3f93;//16275
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x3f94;//16276
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x3f95;//16277
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x3f96;//16278
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=0x3f97;//16279
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x3f98;//16280
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x3f99;//16281
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x3f9a;//16282
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x3f9b;//16283
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x3f9c;//16284
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x3f9d;//16285
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x3f9e;//16286
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x3f9f;//16287
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=0x3fa0;//16288
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=0x3fa1;//16289
        /**
         * This is the highest value in the class, 0x3fa2 = 3*4096 + 15*256 + 10*16 + 2 = 16290. To
         * keep the run contiguous, a constant appended after it would take 0x3fa3 (16291). A
         * constant inserted earlier in name order would instead move every later value up by one,
         * and any class compiled against the old numbers keeps the old ones.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x3fa2;//16290
    /**
     * Style values form a separate one-apart run from 16291 through 16546, which is 16546 - 16291
     * + 1 = 256 entries. They follow the same character-code order as the string group. Adding,
     * removing or reordering a field has the same renumbering and recompilation effect.
     */
        /**
         * Uppercase letters sort before lowercase ones, so every Widget_ name is listed, and
         * numbered, ahead of bottom_sheet_style_wrapper (16339). In the same way, "Year" followed
         * by 'N' (78) sorts before "Year" followed by '_' (95). That places YearNavigationButton
         * (16291) ahead of Year_Selected (16292).
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 16291;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 16292;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 16293;
        public static final int Widget_MaterialComponents_NavigationRailView = 16294;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 16295;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 16296;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 16297;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 16298;
        public static final int Widget_MaterialComponents_NavigationView = 16299;
        public static final int Widget_MaterialComponents_PopupMenu = 16300;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 16301;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 16302;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 16303;
        public static final int Widget_MaterialComponents_ProgressIndicator = 16304;
        public static final int Widget_MaterialComponents_ShapeableImageView = 16305;
        public static final int Widget_MaterialComponents_Slider = 16306;
        public static final int Widget_MaterialComponents_Snackbar = 16307;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 16308;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 16309;
        public static final int Widget_MaterialComponents_TabLayout = 16310;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 16311;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 16312;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 16313;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 16314;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 16315;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 16316;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 16317;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 16318;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 16319;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 16320;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 16321;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 16322;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 16323;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 16324;
        public static final int Widget_MaterialComponents_TextView = 16325;
        public static final int Widget_MaterialComponents_TimePicker = 16326;
        public static final int Widget_MaterialComponents_TimePicker_Button = 16327;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 16328;
        public static final int Widget_MaterialComponents_TimePicker_Display = 16329;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 16330;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 16331;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 16332;
        public static final int Widget_MaterialComponents_Toolbar = 16333;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 16334;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 16335;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 16336;
        public static final int Widget_MaterialComponents_Tooltip = 16337;
        /**
         * This is the last name that starts with an uppercase letter. The lowercase names start at
         * 16339, the next value.
         */
        public static final int Widget_Support_CoordinatorLayout = 16338;
        public static final int bottom_sheet_style_wrapper = 16339;
        public static final int card_view_com = 16340;
        public static final int card_view_help = 16341;
        public static final int card_view_home = 16342;
        public static final int card_view_main_msg = 16343;
        public static final int card_view_mine = 16344;
        public static final int card_view_some = 16345;
        public static final int com_facebook_button = 16346;
        public static final int com_facebook_button_like = 16347;
        public static final int com_facebook_button_send = 16348;
        public static final int com_facebook_button_share = 16349;
        public static final int com_facebook_loginview_default_style = 16350;
        public static final int com_facebook_loginview_silver_style = 16351;
        public static final int common_seekbar = 16352;
        public static final int custom_dialog = 16353;
        public static final int custom_dialog2 = 16354;
        public static final int dialog_speech_theme = 16355;
        public static final int dialog_top_notification = 16356;
        public static final int fromTopDialogAnim = 16357;
        public static final int guide_radiobtn = 16358;
        public static final int horizontal_style = 16359;
        public static final int image_back = 16360;
        public static final int image_common_style = 16361;
        public static final int image_view_com = 16362;
        public static final int img_checkbox_com = 16363;
        public static final int img_style_small_default = 16364;
        public static final int item_layout_rl = 16365;
        public static final int item_ll = 16366;
        public static final int item_rl = 16367;
        public static final int item_rl_image_view = 16368;
        public static final int item_rl_switch = 16369;
        public static final int item_rl_text = 16370;
        public static final int item_text_name_rl = 16371;
        public static final int item_text_value_rl = 16372;
        public static final int jz_popup_toast_anim = 16373;
        public static final int jz_style_dialog_progress = 16374;
        public static final int ll_com = 16375;
        public static final int login_hint_appearance = 16376;
        public static final int main_bar_text_style = 16377;
        public static final int my_actionbar_style = 16378;
        public static final int mystyle = 16379;
        public static final int picker_view_scale_anim = 16380;
        public static final int picker_view_slide_anim = 16381;
        public static final int pickerview_dialogAnim = 16382;
        public static final int pop_animation = 16383;
        public static final int popupwindow_anim_style = 16384;
        public static final int redFont = 16385;
        public static final int region_layout_style = 16386;
        public static final int region_text_style = 16387;
        public static final int rl_com = 16388;
        public static final int scale_anim_style = 16389;
        public static final int style_add_card_top_layout = 16390;
        public static final int style_add_card_top_layout2 = 16391;
        public static final int style_add_card_top_layout3 = 16392;
        public static final int style_add_checkBox = 16393;
        public static final int style_add_checkBox_big = 16394;
        public static final int style_add_device_failed = 16395;
        public static final int style_add_image_sound = 16396;
        public static final int style_add_indicator = 16397;
        public static final int style_add_next = 16398;
        public static final int style_add_next2 = 16399;
        public static final int style_add_next3 = 16400;
        public static final int style_add_next4 = 16401;
        public static final int style_add_previous_and_next = 16402;
        public static final int style_add_sdv = 16403;
        public static final int style_add_text_des = 16404;
        public static final int style_add_text_des_new = 16405;
        public static final int style_add_text_des_title = 16406;
        public static final int style_add_text_des_title_new = 16407;
        public static final int style_add_text_help = 16408;
        public static final int style_add_top_layout = 16409;
        public static final int style_add_video_enter_img = 16410;
        public static final int style_big_btn_new = 16411;
        public static final int style_btn_com_fill = 16412;
        public static final int style_btn_com_match = 16413;
        public static final int style_btn_com_stroke = 16414;
        public static final int style_btn_file_main_corner_10 = 16415;
        public static final int style_camera_add_card_view = 16416;
        public static final int style_camera_add_card_view1 = 16417;
        public static final int style_camera_add_card_view_white = 16418;
        public static final int style_camera_setting_arrow = 16419;
        public static final int style_camera_setting_arrow2 = 16420;
        public static final int style_camera_setting_arrow_status = 16421;
        public static final int style_camera_setting_icon = 16422;
        public static final int style_camera_setting_layout = 16423;
        public static final int style_camera_setting_layout2 = 16424;
        public static final int style_camera_setting_layout3 = 16425;
        public static final int style_camera_setting_layout4 = 16426;
        public static final int style_camera_setting_layout5 = 16427;
        public static final int style_camera_setting_layout_more_lines = 16428;
        public static final int style_camera_setting_layout_status = 16429;
        public static final int style_camera_setting_loading = 16430;
        public static final int style_camera_setting_switch = 16431;
        public static final int style_camera_setting_switch2 = 16432;
        public static final int style_camera_setting_text = 16433;
        public static final int style_camera_setting_text2 = 16434;
        public static final int style_camera_setting_text2_more_lines = 16435;
        public static final int style_camera_setting_text3 = 16436;
        public static final int style_camera_setting_text_des = 16437;
        public static final int style_camera_setting_text_status = 16438;
        public static final int style_camera_setting_text_status2 = 16439;
        public static final int style_camera_setting_text_status_alignend = 16440;
        public static final int style_camera_tint_main_color_button_text = 16441;
        public static final int style_card_add_sdv = 16442;
        public static final int style_card_add_videoview = 16443;
        public static final int style_card_item = 16444;
        public static final int style_card_view = 16445;
        public static final int style_card_view2 = 16446;
        public static final int style_card_view3 = 16447;
        public static final int style_edit_text_com = 16448;
        public static final int style_edit_text_com2 = 16449;
        public static final int style_edit_text_com3 = 16450;
        public static final int style_fill_com = 16451;
        public static final int style_home_arenti_parent = 16452;
        public static final int style_image_com = 16453;
        public static final int style_item_ll_com = 16454;
        public static final int style_item_ll_com_2 = 16455;
        public static final int style_item_rl_com = 16456;
        public static final int style_layout_com = 16457;
        public static final int style_layout_com2 = 16458;
        public static final int style_layout_com3 = 16459;
        public static final int style_layout_com4 = 16460;
        public static final int style_layout_com5 = 16461;
        public static final int style_layout_edit_name = 16462;
        public static final int style_layout_parent = 16463;
        public static final int style_leave_setting_layout = 16464;
        public static final int style_light_describe_bottom = 16465;
        public static final int style_light_describe_top = 16466;
        public static final int style_line_horizontal_com = 16467;
        public static final int style_line_horizontal_com_2 = 16468;
        public static final int style_line_horizontal_margin = 16469;
        public static final int style_line_horizontal_margin_15 = 16470;
        public static final int style_line_horizontal_margin_2 = 16471;
        public static final int style_line_horizontal_margin_setting = 16472;
        public static final int style_line_horizontal_margin_setting2 = 16473;
        public static final int style_line_horizontal_margin_setting3 = 16474;
        public static final int style_line_vertical_com = 16475;
        public static final int style_ll_horizontal = 16476;
        public static final int style_ll_vertical = 16477;
        public static final int style_new_card_view = 16478;
        public static final int style_new_card_view_cloud_msg = 16479;
        public static final int style_recycler_view_com = 16480;
        public static final int style_recycler_view_com2 = 16481;
        public static final int style_recycler_white = 16482;
        public static final int style_ripple = 16483;
        public static final int style_rl = 16484;
        public static final int style_setting_voice_play_image = 16485;
        public static final int style_setting_voice_type_title = 16486;
        public static final int style_switch_com = 16487;
        public static final int style_text_com = 16488;
        public static final int style_text_common_1 = 16489;
        public static final int style_text_dark = 16490;
        public static final int style_text_des = 16491;
        public static final int style_text_des2 = 16492;
        public static final int style_text_des3 = 16493;
        /**
         * style_text_des_2 (16494) and style_text_des2 (16492) are distinct fields that differ
         * only by an underscore. Using one in place of the other still compiles, because both are
         * valid ints, but it yields a different value. The digit-before-underscore rule also puts
         * style_text_des3 (16493) between them.
         */
        public static final int style_text_des_2 = 16494;
        public static final int style_text_des_top = 16495;
        public static final int style_text_gray_common_1 = 16496;
        public static final int style_text_item_end = 16497;
        public static final int style_text_light = 16498;
        public static final int style_text_light2 = 16499;
        public static final int style_text_light_common_1 = 16500;
        public static final int style_text_light_common_2 = 16501;
        public static final int style_text_light_hint = 16502;
        public static final int style_text_share = 16503;
        public static final int text_big_dark_style = 16504;
        public static final int text_big_gray_style = 16505;
        /**
         * A name that is a prefix of another always sorts first. So text_big_style (16506)
         * precedes text_big_style_dark (16507) and text_big_style_gray (16508), and the same holds
         * for the _format and _detail pairs in the string group.
         */
        public static final int text_big_style = 16506;
        public static final int text_big_style_dark = 16507;
        public static final int text_big_style_gray = 16508;
        public static final int text_btn_select_style = 16509;
        public static final int text_cloud_gray_style = 16510;
        public static final int text_dark = 16511;
        public static final int text_input_layout_style = 16512;
        public static final int text_light = 16513;
        public static final int text_line_horizontal = 16514;
        public static final int text_line_vertical = 16515;
        public static final int text_main = 16516;
        public static final int text_match_dark_style = 16517;
        public static final int text_medium = 16518;
        public static final int text_normal_dark_style = 16519;
        public static final int text_normal_gray_style = 16520;
        public static final int text_normal_style = 16521;
        public static final int text_small_dark_style = 16522;
        public static final int text_small_gray_style = 16523;
        public static final int text_small_style = 16524;
        public static final int text_title_style = 16525;
        public static final int timepopwindow_anim_style = 16526;
        public static final int tooltip_bubble_text = 16527;
        public static final int tuya_light_scene_img = 16528;
        public static final int tuya_light_seekbar = 16529;
        public static final int tuya_scene_condition_radiobtn = 16530;
        public static final int tuya_scene_radiobtn = 16531;
        public static final int tuya_scene_seekbar = 16532;
        public static final int tuya_second_content_text = 16533;
        public static final int tuya_second_title_text = 16534;
        public static final int ucrop_ImageViewWidgetIcon = 16535;
        public static final int ucrop_TextViewCropAspectRatio = 16536;
        public static final int ucrop_TextViewWidget = 16537;
        public static final int ucrop_TextViewWidgetText = 16538;
        public static final int ucrop_WrapperIconState = 16539;
        public static final int ucrop_WrapperRotateButton = 16540;
        public static final int user_login_big_title_style = 16541;
        public static final int user_login_btn_style = 16542;
        public static final int user_login_edittext_style = 16543;
        public static final int verify_edittext_type = 16544;
        public static final int yx_edit_default_normal = 16545;
        /**
         * This is the highest value in this file. Any entry added after it in character-code order
         * would take 16547 without shifting any existing number. That is the only kind of addition
         * that leaves the inlined values in other classes correct without recompiling them.
         */
        public static final int yx_text_small = 16546;
    }

    /**
     * The lowercase nested class names are legal Java identifiers and form the qualifier in
     * references such as R2.string.add_device. Renaming this class or any field breaks every
     * qualified reference at compile time rather than at run time.
     */
    public static final class string {
        /**
         * Values in this group run one apart, from 11052 through 11217, which is 11217 - 11052 + 1
         * = 166 entries. Names are kept in plain character-code order, and numbers rise in that
         * same order. Adding an entry in the middle while keeping the run unbroken shifts every
         * later value by one. Because the numbers are inlined, every class that uses a shifted
         * field must then be recompiled.
         */
        public static final int abc_action_bar_home_description = 11052;
        public static final int abc_action_bar_home_description_format = 11053;
        public static final int abc_action_bar_home_subtitle_description_format = 11054;
        public static final int abc_action_bar_up_description = 11055;
        public static final int abc_action_menu_overflow_description = 11056;
        public static final int abc_action_mode_done = 11057;
        public static final int abc_activity_chooser_view_see_all = 11058;
        public static final int abc_activitychooserview_choose_application = 11059;
        public static final int abc_capital_off = 11060;
        public static final int abc_capital_on = 11061;
        public static final int abc_font_family_body_1_material = 11062;
        public static final int abc_font_family_body_2_material = 11063;
        public static final int abc_font_family_button_material = 11064;
        public static final int abc_font_family_caption_material = 11065;
        public static final int abc_font_family_display_1_material = 11066;
        public static final int abc_font_family_display_2_material = 11067;
        public static final int abc_font_family_display_3_material = 11068;
        public static final int abc_font_family_display_4_material = 11069;
        public static final int abc_font_family_headline_material = 11070;
        public static final int abc_font_family_menu_material = 11071;
        public static final int abc_font_family_subhead_material = 11072;
        public static final int abc_font_family_title_material = 11073;
        public static final int abc_menu_alt_shortcut_label = 11074;
        public static final int abc_menu_ctrl_shortcut_label = 11075;
        public static final int abc_menu_delete_shortcut_label = 11076;
        public static final int abc_menu_enter_shortcut_label = 11077;
        public static final int abc_menu_function_shortcut_label = 11078;
        public static final int abc_menu_meta_shortcut_label = 11079;
        public static final int abc_menu_shift_shortcut_label = 11080;
        public static final int abc_menu_space_shortcut_label = 11081;
        public static final int abc_menu_sym_shortcut_label = 11082;
        public static final int abc_prepend_shortcut_label = 11083;
        public static final int abc_search_hint = 11084;
        public static final int abc_searchview_description_clear = 11085;
        public static final int abc_searchview_description_query = 11086;
        public static final int abc_searchview_description_search = 11087;
        public static final int abc_searchview_description_submit = 11088;
        public static final int abc_searchview_description_voice = 11089;
        public static final int abc_shareactionprovider_share_with = 11090;
        public static final int abc_shareactionprovider_share_with_application = 11091;
        public static final int abc_toolbar_collapse_description = 11092;
        public static final int action_settings = 11093;
        public static final int add = 11094;
        /**
         * Java names are case-sensitive, so add_4G_camera (11095) and add_4g (11096) are two
         * separate fields. Character-code order puts uppercase 'G' (71) ahead of lowercase 'g'
         * (103), which is why the capitalised name comes first.
         */
        public static final int add_4G_camera = 11095;
        public static final int add_4g = 11096;
        public static final int add_4g_device_apn_agreement = 11097;
        public static final int add_4g_device_apn_info = 11098;
        public static final int add_4g_device_apn_type = 11099;
        public static final int add_4g_device_bad_detail_four = 11100;
        public static final int add_4g_device_bad_detail_four_detail = 11101;
        public static final int add_4g_device_bad_detail_one = 11102;
        public static final int add_4g_device_bad_detail_one_detail = 11103;
        public static final int add_4g_device_bad_detail_scan = 11104;
        public static final int add_4g_device_bad_detail_three = 11105;
        public static final int add_4g_device_bad_detail_three_detail = 11106;
        public static final int add_4g_device_bad_detail_three_detail2 = 11107;
        public static final int add_4g_device_bad_detail_two = 11108;
        public static final int add_4g_device_bad_detail_two_detail = 11109;
        public static final int add_4g_device_bad_sim = 11110;
        public static final int add_4g_device_bad_sim_detail = 11111;
        public static final int add_4g_device_select_light_status = 11112;
        public static final int add_4g_device_select_light_status_blue = 11113;
        public static final int add_4g_device_select_light_status_red = 11114;
        public static final int add_4g_device_select_light_status_red_blue = 11115;
        public static final int add_4g_device_select_light_status_red_blue_detail = 11116;
        public static final int add_4g_device_select_light_status_red_detail = 11117;
        public static final int add_4g_power_on_check = 11118;
        public static final int add_ap_config = 11119;
        public static final int add_ap_config_camera_des = 11120;
        public static final int add_ap_first_content = 11121;
        public static final int add_ap_last_content = 11122;
        public static final int add_ap_sec_content = 11123;
        public static final int add_ap_wifi_select_des1 = 11124;
        public static final int add_ap_wifi_select_des2 = 11125;
        public static final int add_ap_wifi_select_des3 = 11126;
        public static final int add_auto_add_on = 11127;
        public static final int add_back_main_page = 11128;
        public static final int add_back_to_nvr = 11129;
        public static final int add_base_neutral = 11130;
        public static final int add_battery_camera_add = 11131;
        public static final int add_battery_camera_power_step = 11132;
        public static final int add_bell_power_check_des = 11133;
        public static final int add_ble_add_tips = 11134;
        public static final int add_ble_disconnected = 11135;
        public static final int add_blue_light_check = 11136;
        public static final int add_bt_help_1 = 11137;
        public static final int add_bt_help_2 = 11138;
        public static final int add_bt_help_3 = 11139;
        public static final int add_bt_help_4 = 11140;
        public static final int add_bt_help_5 = 11141;
        public static final int add_bt_help_6 = 11142;
        public static final int add_bt_help_7 = 11143;
        public static final int add_bt_searching = 11144;
        /**
         * A digit sorts before an underscore ('2' is 50, '_' is 95). That is why add_bt_searching2
         * (11145) comes before add_bt_searching_in (11146). The same rule places
         * add_help_config_title8_0 (11213) between title8 and title9.
         */
        public static final int add_bt_searching2 = 11145;
        public static final int add_bt_searching_in = 11146;
        public static final int add_bt_searching_in_status = 11147;
        public static final int add_camera = 11148;
        public static final int add_camera_des = 11149;
        public static final int add_camera_des1 = 11150;
        public static final int add_camera_des2 = 11151;
        public static final int add_camera_not_found = 11152;
        public static final int add_change_wifi = 11153;
        public static final int add_chime_pro = 11154;
        public static final int add_choose_wifi = 11155;
        public static final int add_config_wifi_des = 11156;
        public static final int add_config_wifi_des_title_battery_camera = 11157;
        public static final int add_config_wifi_des_title_bell = 11158;
        public static final int add_configuration = 11159;
        public static final int add_configuration_ap_title = 11160;
        public static final int add_configuration_router = 11161;
        public static final int add_connect_available_wifi = 11162;
        public static final int add_connect_fail = 11163;
        public static final int add_connect_network = 11164;
        public static final int add_connect_wifi = 11165;
        public static final int add_connect_wifi_des = 11166;
        public static final int add_connectable_device = 11167;
        public static final int add_connecting_ble = 11168;
        public static final int add_continue_buy = 11169;
        public static final int add_continue_buy_alarm = 11170;
        public static final int add_device = 11171;
        public static final int add_device_4g = 11172;
        public static final int add_device_4g_1 = 11173;
        public static final int add_device_blue_flash = 11174;
        public static final int add_device_manual_click = 11175;
        public static final int add_device_network = 11176;
        public static final int add_device_next_step = 11177;
        public static final int add_device_not_found = 11178;
        public static final int add_device_not_shared = 11179;
        public static final int add_device_red_flash = 11180;
        public static final int add_device_status = 11181;
        public static final int add_device_success = 11182;
        public static final int add_device_wifi = 11183;
        public static final int add_device_wifi_1 = 11184;
        public static final int add_done_des = 11185;
        public static final int add_done_des_title = 11186;
        public static final int add_doorbell = 11187;
        public static final int add_fail_change_other = 11188;
        public static final int add_fail_des = 11189;
        public static final int add_fail_des2 = 11190;
        public static final int add_fail_des3 = 11191;
        public static final int add_fingerprint = 11192;
        public static final int add_fingerprint_exit_add = 11193;
        public static final int add_fingerprint_fail_tips = 11194;
        public static final int add_fingerprint_info_instructions = 11195;
        public static final int add_fingerprint_info_instructions_des = 11196;
        public static final int add_fingerprint_other_areas = 11197;
        public static final int add_fingerprint_start_typing = 11198;
        public static final int add_fingerprint_step_des_1 = 11199;
        public static final int add_fingerprint_step_des_2 = 11200;
        public static final int add_fingerprint_step_tips = 11201;
        public static final int add_fingerprint_success = 11202;
        public static final int add_flight_camera = 11203;
        public static final int add_hear_hint = 11204;
        public static final int add_help_config_des5 = 11205;
        public static final int add_help_config_title1 = 11206;
        public static final int add_help_config_title2 = 11207;
        public static final int add_help_config_title3 = 11208;
        public static final int add_help_config_title5 = 11209;
        public static final int add_help_config_title6 = 11210;
        public static final int add_help_config_title7 = 11211;
        public static final int add_help_config_title8 = 11212;
        public static final int add_help_config_title8_0 = 11213;
        public static final int add_help_config_title9 = 11214;
        public static final int add_help_desc_content1 = 11215;
        public static final int add_help_desc_content2 = 11216;
        /**
         * This is the highest value in the string group. It sits far below the first style value,
         * 16291, so no number appears in both groups. Code that branches on these numbers, for
         * example in switch case labels, depends on that distinctness. Java rejects a switch at
         * compile time if two case labels hold the same constant.
         */
        public static final int add_help_desc_content3 = 11217;
    /**
     * Every member is a static final int set from a literal, so each one is a compile-time
     * constant. javac copies the value into any class that reads it. A changed value reaches those
     * callers only after they are recompiled. For the same reason these names can be used as
     * switch case labels and annotation arguments.
     */

        /**
         * This is the lowest id in the class, 0x2f54 (12116). The ids run without a gap up to
         * 0x312b (12587) on the last constant. That gives 12587 - 12116 + 1 = 472 constants, one
         * per declaration, with no value used twice. A repeated value would make two names
         * indistinguishable to callers comparing ids with ==. It would also be rejected as a
         * duplicate label in a switch.
         */
        public static final int com_device_baby_introduction_3 = 0x2f54;

        public static final int com_device_battery_guide = 0x2f55;

        public static final int com_device_battery_guide_tips = 0x2f56;

        public static final int com_device_battery_style = 0x2f57;

        public static final int com_device_battery_style_battery = 0x2f58;

        public static final int com_device_battery_style_power = 0x2f59;

        public static final int com_device_battery_tip_content = 0x2f5a;

        public static final int com_device_battery_use_total = 0x2f5b;

        public static final int com_device_bell_kits = 0x2f5c;

        public static final int com_device_bulb_camera = 0x2f5d;

        public static final int com_device_camera = 0x2f5e;

        public static final int com_device_check_new_version = 0x2f5f;

        public static final int com_device_close = 0x2f60;

        public static final int com_device_connect_success = 0x2f61;

        public static final int com_device_dining_room = 0x2f62;

        public static final int com_device_dormancy = 0x2f63;

        public static final int com_device_dormancy_deep = 0x2f64;

        public static final int com_device_frequency_setting = 0x2f65;

        public static final int com_device_full_color_mode = 0x2f66;

        public static final int com_device_function_introduction = 0x2f67;

        /**
         * Here the suffix order does match the numbers: 0x2f68, 0x2f69 and 0x2f6a for _1 to _3.
         * This holds only because single digits sort in numeric order. Under the same character
         * ordering, a suffix _10 would fall between _1 and _2.
         */
        public static final int com_device_function_introduction_1 = 0x2f68;

        public static final int com_device_function_introduction_2 = 0x2f69;

        public static final int com_device_function_introduction_3 = 0x2f6a;

        public static final int com_device_group = 0x2f6b;

        public static final int com_device_guide_4g_one = 0x2f6c;

        public static final int com_device_guide_baby_camera_one = 0x2f6d;

        public static final int com_device_guide_baby_camera_two = 0x2f6e;

        public static final int com_device_guide_bell_camera_one = 0x2f6f;

        public static final int com_device_guide_camera_signal = 0x2f70;

        public static final int com_device_guide_camera_sunshine = 0x2f71;

        public static final int com_device_guide_in_door_camera_one = 0x2f72;

        public static final int com_device_guide_in_door_camera_two = 0x2f73;

        /**
         * These numbered steps follow name order, not step order. one is 0x2f74, three is 0x2f75
         * and two is 0x2f76, so step n cannot be computed as the id of one plus n - 1.
         */
        public static final int com_device_guide_in_jing4_one = 0x2f74;

        public static final int com_device_guide_in_jing4_three = 0x2f75;

        public static final int com_device_guide_in_jing4_two = 0x2f76;

        public static final int com_device_guide_in_kind = 0x2f77;

        public static final int com_device_guide_low_power_one = 0x2f78;

        public static final int com_device_guide_out_door_camera_two = 0x2f79;

        public static final int com_device_guide_power = 0x2f7a;

        public static final int com_device_guide_power_low_power = 0x2f7b;

        public static final int com_device_guide_sure_pir = 0x2f7c;

        public static final int com_device_guide_sure_pir_best = 0x2f7d;

        public static final int com_device_guide_sure_pir_error = 0x2f7e;

        public static final int com_device_hibernated = 0x2f7f;

        /**
         * The home help entries sort as four, one, three, two (0x2f80, 0x2f81, 0x2f84, 0x2f88),
         * with their _des_ variants placed between them. Their ids therefore carry no step order.
         */
        public static final int com_device_home_help_four = 0x2f80;

        public static final int com_device_home_help_one = 0x2f81;

        public static final int com_device_home_help_one_des_one = 0x2f82;

        public static final int com_device_home_help_one_des_two = 0x2f83;

        public static final int com_device_home_help_three = 0x2f84;

        public static final int com_device_home_help_three_des = 0x2f85;

        public static final int com_device_home_help_three_des_two = 0x2f86;

        public static final int com_device_home_help_three_des_two_feedback = 0x2f87;

        public static final int com_device_home_help_two = 0x2f88;

        public static final int com_device_home_help_two_des_five = 0x2f89;

        public static final int com_device_home_help_two_des_four = 0x2f8a;

        public static final int com_device_home_help_two_des_four_restore = 0x2f8b;

        public static final int com_device_home_help_two_des_one = 0x2f8c;

        public static final int com_device_home_help_two_des_one_reset = 0x2f8d;

        public static final int com_device_home_help_two_des_three = 0x2f8e;

        public static final int com_device_home_help_two_des_two = 0x2f8f;

        public static final int com_device_how_many = 0x2f90;

        public static final int com_device_image_display = 0x2f91;

        public static final int com_device_info_platform = 0x2f92;

        public static final int com_device_info_version = 0x2f93;

        public static final int com_device_laser_guide = 0x2f94;

        public static final int com_device_living_room = 0x2f95;

        public static final int com_device_loading = 0x2f96;

        public static final int com_device_master_bedroom = 0x2f97;

        /**
         * The capital P in microPhone takes no part in the ordering here. Its neighbours already
         * differ earlier, at "ma", "mi" and "mo", so the +1 sequence is unaffected.
         */
        public static final int com_device_microPhone = 0x2f98;

        public static final int com_device_model = 0x2f99;

        public static final int com_device_msg_fail = 0x2f9a;

        public static final int com_device_no_connect = 0x2f9b;

        public static final int com_device_no_find_code = 0x2f9c;

        public static final int com_device_no_find_code_help = 0x2f9d;

        public static final int com_device_no_find_code_help_one = 0x2f9e;

        public static final int com_device_no_find_code_help_one_content = 0x2f9f;

        public static final int com_device_no_find_code_help_two = 0x2fa0;

        public static final int com_device_no_find_code_help_two_contet = 0x2fa1;

        public static final int com_device_no_find_code_solve_way = 0x2fa2;

        public static final int com_device_no_find_num = 0x2fa3;

        public static final int com_device_no_location = 0x2fa4;

        public static final int com_device_no_set = 0x2fa5;

        /**
         * The same pattern applies here: four is 0x2fa6, one is 0x2fa7, three is 0x2fa8 and two is
         * 0x2fa9.
         */
        public static final int com_device_pet_guide_four = 0x2fa6;

        public static final int com_device_pet_guide_one = 0x2fa7;

        public static final int com_device_pet_guide_three = 0x2fa8;

        public static final int com_device_pet_guide_two = 0x2fa9;

        public static final int com_device_pleash_select_room = 0x2faa;

        public static final int com_device_pwd = 0x2fab;

        public static final int com_device_pwd_tip = 0x2fac;

        public static final int com_device_qr_code_pic = 0x2fad;

        public static final int com_device_qr_code_pic_content = 0x2fae;

        public static final int com_device_relay_settings = 0x2faf;

        public static final int com_device_reset = 0x2fb0;

        public static final int com_device_save_picture = 0x2fb1;

        public static final int com_device_screen_connect_status = 0x2fb2;

        public static final int com_device_secondary_bedroom = 0x2fb3;

        public static final int com_device_select_apn = 0x2fb4;

        public static final int com_device_service_activated = 0x2fb5;

        public static final int com_device_service_copy_email = 0x2fb6;

        public static final int com_device_service_received = 0x2fb7;

        public static final int com_device_service_to_receive = 0x2fb8;

        public static final int com_device_setting_power_on_voice = 0x2fb9;

        public static final int com_device_shine_setting = 0x2fba;

        public static final int com_device_sim_info_network = 0x2fbb;

        public static final int com_device_sim_info_operator = 0x2fbc;

        public static final int com_device_skip_guide_right = 0x2fbd;

        public static final int com_device_sort = 0x2fbe;

        public static final int com_device_sound_settings = 0x2fbf;

        public static final int com_device_sun_guide = 0x2fc0;

        public static final int com_device_time_album_ai = 0x2fc1;

        public static final int com_device_time_album_baby = 0x2fc2;

        public static final int com_device_time_album_vlog = 0x2fc3;

        /**
         * vlog2 (0x2fc4) comes before vlog_already (0x2fc5) because '2' (0x32) is below '_' (0x5f)
         * in character order. The same rule puts com_pet_feed2 ahead of com_pet_feed_add_plan.
         */
        public static final int com_device_time_album_vlog2 = 0x2fc4;

        public static final int com_device_time_album_vlog_already = 0x2fc5;

        public static final int com_device_time_baby_vlog = 0x2fc6;

        public static final int com_device_time_custom = 0x2fc7;

        public static final int com_device_vec = 0x2fc8;

        public static final int com_device_vlog_no_video = 0x2fc9;

        public static final int com_device_vlog_no_video2 = 0x2fca;

        public static final int com_dinner = 0x2fcb;

        public static final int com_disagree = 0x2fcc;

        public static final int com_discard = 0x2fcd;

        public static final int com_discount = 0x2fce;

        public static final int com_discount_free_get_dialog_content = 0x2fcf;

        public static final int com_discount_select_free_get_device = 0x2fd0;

        public static final int com_discount_subscribe_des = 0x2fd1;

        public static final int com_disk = 0x2fd2;

        public static final int com_disk_format_tips = 0x2fd3;

        public static final int com_dog_dark_detection = 0x2fd4;

        public static final int com_done = 0x2fd5;

        public static final int com_doorbell = 0x2fd6;

        public static final int com_downloading = 0x2fd7;

        public static final int com_dynamic_ip = 0x2fd8;

        public static final int com_eat = 0x2fd9;

        public static final int com_edit = 0x2fda;

        public static final int com_edit_plan = 0x2fdb;

        public static final int com_effective_time = 0x2fdc;

        public static final int com_encrypted = 0x2fdd;

        public static final int com_enjoy_monthly = 0x2fde;

        public static final int com_enjoy_yearly = 0x2fdf;

        public static final int com_enter = 0x2fe0;

        public static final int com_enter_correct_code = 0x2fe1;

        public static final int com_enter_danger_area = 0x2fe2;

        public static final int com_enter_image_code = 0x2fe3;

        public static final int com_enter_psd_please = 0x2fe4;

        public static final int com_err_eat = 0x2fe5;

        public static final int com_exchange_success = 0x2fe6;

        public static final int com_experience_now = 0x2fe7;

        /**
         * The com_facebook_ constants form one block of 16 ids, 0x2fe8 to 0x2ff7, only because
         * they share a prefix. They follow the same +1 numbering as the rest of the class.
         */
        public static final int com_facebook_image_download_unknown_error = 0x2fe8;

        public static final int com_facebook_internet_permission_error_message = 0x2fe9;

        public static final int com_facebook_internet_permission_error_title = 0x2fea;

        public static final int com_facebook_like_button_liked = 0x2feb;

        public static final int com_facebook_like_button_not_liked = 0x2fec;

        public static final int com_facebook_loading = 0x2fed;

        public static final int com_facebook_loginview_cancel_action = 0x2fee;

        public static final int com_facebook_loginview_log_in_button = 0x2fef;

        public static final int com_facebook_loginview_log_in_button_long = 0x2ff0;

        public static final int com_facebook_loginview_log_out_action = 0x2ff1;

        public static final int com_facebook_loginview_log_out_button = 0x2ff2;

        public static final int com_facebook_loginview_logged_in_as = 0x2ff3;

        public static final int com_facebook_loginview_logged_in_using_facebook = 0x2ff4;

        public static final int com_facebook_send_button_text = 0x2ff5;

        public static final int com_facebook_share_button_text = 0x2ff6;

        public static final int com_facebook_tooltip_default = 0x2ff7;

        public static final int com_family = 0x2ff8;

        public static final int com_feb = 0x2ff9;

        public static final int com_feed_close_video_tip = 0x2ffa;

        public static final int com_feed_count = 0x2ffb;

        public static final int com_feed_food_weight = 0x2ffc;

        public static final int com_feeding_plan = 0x2ffd;

        public static final int com_fence = 0x2ffe;

        /**
         * The run crosses 0x3000 here. com_fence_address is 0x2fff (12287) and com_fence_name is
         * 0x3000 (12288). Nothing changes in the sequence at that point; the ids stay a plain +1
         * count.
         */
        public static final int com_fence_address = 0x2fff;

        public static final int com_fence_name = 0x3000;

        public static final int com_fill_in = 0x3001;

        public static final int com_fill_in_now = 0x3002;

        public static final int com_fix = 0x3003;

        public static final int com_flight_camera = 0x3004;

        public static final int com_food_alarm = 0x3005;

        public static final int com_food_alarm_tip = 0x3006;

        public static final int com_food_delivery_already = 0x3007;

        public static final int com_food_delivery_cancel = 0x3008;

        public static final int com_food_delivery_cancel_err = 0x3009;

        public static final int com_food_delivery_cancel_tip = 0x300a;

        public static final int com_food_delivery_detail = 0x300b;

        public static final int com_food_delivery_empty_err = 0x300c;

        public static final int com_food_delivery_empty_tip = 0x300d;

        public static final int com_food_delivery_fail = 0x300e;

        public static final int com_food_delivery_stuck = 0x300f;

        public static final int com_food_delivery_stuck_err = 0x3010;

        public static final int com_food_delivery_stuck_tip = 0x3011;

        public static final int com_food_delivery_success = 0x3012;

        public static final int com_food_eat_detail = 0x3013;

        public static final int com_food_empty_add = 0x3014;

        public static final int com_food_empty_add_tip = 0x3015;

        public static final int com_food_next_delivered = 0x3016;

        public static final int com_forever = 0x3017;

        public static final int com_format_time = 0x3018;

        public static final int com_format_ym = 0x3019;

        public static final int com_frame = 0x301a;

        public static final int com_free = 0x301b;

        public static final int com_free_14day_cloud_trial = 0x301c;

        public static final int com_free_first_month_des1 = 0x301d;

        public static final int com_free_first_month_des2 = 0x301e;

        public static final int com_free_trial = 0x301f;

        public static final int com_free_try = 0x3020;

        public static final int com_full_power = 0x3021;

        public static final int com_full_power_mode = 0x3022;

        public static final int com_full_power_mode_tip = 0x3023;

        public static final int com_full_time_recording = 0x3024;

        public static final int com_full_time_recording_frame_rate = 0x3025;

        public static final int com_full_time_recording_frame_rate_des = 0x3026;

        public static final int com_full_time_recording_time_interval = 0x3027;

        public static final int com_gateway_error_last_tip = 0x3028;

        public static final int com_gateway_error_tip = 0x3029;

        public static final int com_general_set = 0x302a;

        public static final int com_generate_time_album_tip = 0x302b;

        public static final int com_get = 0x302c;

        public static final int com_get_a_trial = 0x302d;

        public static final int com_get_free_try = 0x302e;

        public static final int com_get_it_again = 0x302f;

        public static final int com_get_record_failed = 0x3030;

        public static final int com_get_wifi_fail = 0x3031;

        public static final int com_glass_broken = 0x3032;

        public static final int com_go_and_get = 0x3033;

        public static final int com_go_close = 0x3034;

        public static final int com_go_setting = 0x3035;

        public static final int com_go_to_try = 0x3036;

        public static final int com_go_to_view = 0x3037;

        public static final int com_guide_family_name = 0x3038;

        public static final int com_guide_help = 0x3039;

        public static final int com_guide_home_setting = 0x303a;

        public static final int com_guide_longpress = 0x303b;

        public static final int com_guide_nevershow = 0x303c;

        public static final int com_guide_preview_device = 0x303d;

        public static final int com_guide_swipe = 0x303e;

        public static final int com_guide_view_screenshot = 0x303f;

        public static final int com_guide_view_video = 0x3040;

        public static final int com_guide_zoom = 0x3041;

        public static final int com_health = 0x3042;

        public static final int com_help = 0x3043;

        public static final int com_help_4g_esim_two_two_detail = 0x3044;

        public static final int com_help_4g_one_one = 0x3045;

        public static final int com_help_4g_one_two = 0x3046;

        public static final int com_help_4g_two_four = 0x3047;

        public static final int com_help_4g_two_three = 0x3048;

        public static final int com_help_4g_two_two = 0x3049;

        public static final int com_help_4g_two_two_detail = 0x304a;

        public static final int com_home_address = 0x304b;

        public static final int com_home_address_des = 0x304c;

        public static final int com_horizontal_mode = 0x304d;

        public static final int com_hostpot_alert = 0x304e;

        public static final int com_hotspot_auto_tip1 = 0x304f;

        public static final int com_hotspot_auto_tip2 = 0x3050;

        /**
         * com_hour (0x3051) and com_hours (0x3052) are adjacent only through sorting, not through
         * any pairing rule. com_minute (0x3097) and com_minutes (0x3098) line up the same way for
         * the same reason.
         */
        public static final int com_hour = 0x3051;

        public static final int com_hours = 0x3052;

        public static final int com_humiture = 0x3053;

        /**
         * com_i_see (0x3054) precedes com_ignore (0x3055) because '_' (0x5f) sorts below 'g'
         * (0x67).
         */
        public static final int com_i_see = 0x3054;

        public static final int com_ignore = 0x3055;

        public static final int com_image_quality = 0x3056;

        public static final int com_image_verification_code = 0x3057;

        public static final int com_input_account = 0x3058;

        public static final int com_input_address = 0x3059;

        public static final int com_input_case = 0x305a;

        public static final int com_input_device_pwd = 0x305b;

        public static final int com_input_name = 0x305c;

        public static final int com_input_nickname = 0x305d;

        public static final int com_input_sn_content = 0x305e;

        public static final int com_input_sn_hint = 0x305f;

        public static final int com_input_sn_nosupport = 0x3060;

        public static final int com_input_sn_timeout = 0x3061;

        public static final int com_input_sn_tittle = 0x3062;

        public static final int com_input_you_hope_wifi = 0x3063;

        public static final int com_insert_card = 0x3064;

        /**
         * com_insert_card_detail (0x3065) and com_insert_card_tip (0x3066) sit between
         * com_insert_card (0x3064) and com_insert_card_tip_aov (0x3067). A name that extends
         * another always follows it directly here, because the shorter name sorts first.
         */
        public static final int com_insert_card_detail = 0x3065;

        public static final int com_insert_card_tip = 0x3066;

        public static final int com_insert_card_tip_aov = 0x3067;

        public static final int com_intelligent_analysis = 0x3068;

        public static final int com_invalid_access = 0x3069;

        public static final int com_ip_address = 0x306a;

        public static final int com_ip_address_error_tip = 0x306b;

        public static final int com_ip_address_last_tip = 0x306c;

        public static final int com_ip_address_num_tip = 0x306d;

        public static final int com_ip_address_setting = 0x306e;

        public static final int com_ip_address_setting_tip = 0x306f;

        public static final int com_ip_config_mode = 0x3070;

        /**
         * The month names do not form a run. com_jan is 0x3071, but 0x3072 is
         * com_jingle_close_disturb_tip, and com_feb is 0x2ff9. Months have to be mapped to ids
         * through an explicit table, not by adding an offset to com_jan.
         */
        public static final int com_jan = 0x3071;

        public static final int com_jingle_close_disturb_tip = 0x3072;

        public static final int com_jingle_do_not_disturb = 0x3073;

        public static final int com_joined = 0x3074;

        public static final int com_joining = 0x3075;

        public static final int com_jul = 0x3076;

        public static final int com_jun = 0x3077;

        public static final int com_keep_msg_open = 0x3078;

        public static final int com_last_record = 0x3079;

        public static final int com_learn_more = 0x307a;

        public static final int com_leave_message = 0x307b;

        public static final int com_left_day = 0x307c;

        public static final int com_light_shine = 0x307d;

        public static final int com_light_shine_des = 0x307e;

        public static final int com_light_switc_30_mins = 0x307f;

        public static final int com_limit_battery_tips = 0x3080;

        public static final int com_link_and_insert_cable = 0x3081;

        public static final int com_list_no_data = 0x3082;

        public static final int com_load_failed = 0x3083;

        public static final int com_local_net = 0x3084;

        public static final int com_local_net_tip = 0x3085;

        public static final int com_location_using_ins_title = 0x3086;

        public static final int com_login_auth_exist = 0x3087;

        public static final int com_low_power_mode = 0x3088;

        public static final int com_low_power_mode_desc = 0x3089;

        public static final int com_lunch = 0x308a;

        public static final int com_making = 0x308b;

        public static final int com_manual_connect = 0x308c;

        public static final int com_many_times = 0x308d;

        public static final int com_map = 0x308e;

        public static final int com_map_standard = 0x308f;

        public static final int com_map_type = 0x3090;

        public static final int com_mar = 0x3091;

        public static final int com_max_resolution = 0x3092;

        public static final int com_may = 0x3093;

        public static final int com_mechanical_bell = 0x3094;

        public static final int com_message_choose_share = 0x3095;

        public static final int com_message_deal = 0x3096;

        public static final int com_minute = 0x3097;

        public static final int com_minutes = 0x3098;

        public static final int com_mobile_net = 0x3099;

        public static final int com_monthly = 0x309a;

        public static final int com_more_help = 0x309b;

        public static final int com_move_step = 0x309c;

        public static final int com_move_step_goal_desc = 0x309d;

        public static final int com_move_time = 0x309e;

        public static final int com_move_time_goal_desc = 0x309f;

        public static final int com_music = 0x30a0;

        public static final int com_my_wifi = 0x30a1;

        public static final int com_name = 0x30a2;

        public static final int com_name2 = 0x30a3;

        public static final int com_need_ble_permission = 0x30a4;

        public static final int com_need_ble_permission_open = 0x30a5;

        public static final int com_need_camera_permission = 0x30a6;

        public static final int com_need_connect_ap = 0x30a7;

        public static final int com_need_know_buy = 0x30a8;

        public static final int com_need_know_buy_detail = 0x30a9;

        public static final int com_need_location_permission = 0x30aa;

        public static final int com_need_my_location_permission = 0x30ab;

        public static final int com_need_read_write_permission = 0x30ac;

        public static final int com_need_read_write_pic_permission = 0x30ad;

        public static final int com_need_record_audio_permission = 0x30ae;

        public static final int com_net_connect_method = 0x30af;

        public static final int com_net_mode = 0x30b0;

        public static final int com_network_connection = 0x30b1;

        public static final int com_neutered = 0x30b2;

        public static final int com_neutering = 0x30b3;

        public static final int com_never = 0x30b4;

        public static final int com_new_add = 0x30b5;

        public static final int com_new_add_case = 0x30b6;

        public static final int com_new_arrivals = 0x30b7;

        public static final int com_new_feed_plan_close_tip = 0x30b8;

        public static final int com_new_feed_plan_only_day = 0x30b9;

        public static final int com_new_feed_plan_only_day_close = 0x30ba;

        public static final int com_new_feed_plan_only_day_open = 0x30bb;

        public static final int com_new_feed_plan_open_tip = 0x30bc;

        public static final int com_new_feed_plan_other_day = 0x30bd;

        public static final int com_new_feed_plan_save_tip = 0x30be;

        public static final int com_new_msg_push = 0x30bf;

        public static final int com_next = 0x30c0;

        public static final int com_next_preset_position = 0x30c1;

        public static final int com_night_snack = 0x30c2;

        public static final int com_no_bell = 0x30c3;

        public static final int com_no_case = 0x30c4;

        public static final int com_no_data = 0x30c5;

        public static final int com_no_found_wifi = 0x30c6;

        public static final int com_no_get_connect_ap = 0x30c7;

        public static final int com_no_glitterctivity_light_des = 0x30c8;

        public static final int com_no_more_data_label = 0x30c9;

        public static final int com_no_opened = 0x30ca;

        public static final int com_no_pet = 0x30cb;

        public static final int com_no_record = 0x30cc;

        public static final int com_no_record_life = 0x30cd;

        public static final int com_no_traffic_packet = 0x30ce;

        public static final int com_no_use = 0x30cf;

        public static final int com_no_use_traffic_packet = 0x30d0;

        public static final int com_no_wifi_fence = 0x30d1;

        /**
         * com_nodata (0x30d2) follows com_no_wifi_fence (0x30d1) because '_' sorts below 'd'. It
         * is a separate id from com_no_data (0x30c5), and the two values are not equal.
         */
        public static final int com_nodata = 0x30d2;

        public static final int com_noise_sensitivity = 0x30d3;

        public static final int com_normal_power = 0x30d4;

        public static final int com_not_added = 0x30d5;

        public static final int com_not_connected = 0x30d6;

        public static final int com_not_now = 0x30d7;

        public static final int com_not_support_area = 0x30d8;

        public static final int com_notification = 0x30d9;

        public static final int com_notification_close = 0x30da;

        public static final int com_notification_open = 0x30db;

        public static final int com_nov = 0x30dc;

        public static final int com_now = 0x30dd;

        public static final int com_number_servings = 0x30de;

        public static final int com_nvr = 0x30df;

        public static final int com_oct = 0x30e0;

        public static final int com_off = 0x30e1;

        public static final int com_offline = 0x30e2;

        public static final int com_offline_no_setting = 0x30e3;

        public static final int com_ok = 0x30e4;

        public static final int com_on = 0x30e5;

        public static final int com_online = 0x30e6;

        public static final int com_onvif_enable_tip = 0x30e7;

        public static final int com_onvif_ip_address_tip = 0x30e8;

        public static final int com_onvif_pwd_error_tip = 0x30e9;

        public static final int com_onvif_pwd_rule = 0x30ea;

        public static final int com_open_6s_cloud_service = 0x30eb;

        public static final int com_open_more = 0x30ec;

        public static final int com_open_now = 0x30ed;

        public static final int com_open_plan = 0x30ee;

        public static final int com_open_select_plan = 0x30ef;

        public static final int com_open_v_fence = 0x30f0;

        /**
         * com_opened (0x30f1) comes after com_open_v_fence (0x30f0) because '_' sorts below 'e'.
         * The same holds for com_feeding_plan after the com_feed_ entries and
         * com_network_connection after com_net_mode.
         */
        public static final int com_opened = 0x30f1;

        public static final int com_operation_sound = 0x30f2;

        public static final int com_ordinary_user = 0x30f3;

        public static final int com_other_wifi = 0x30f4;

        public static final int com_out_food = 0x30f5;

        public static final int com_out_food_breakfast = 0x30f6;

        public static final int com_out_food_dinner = 0x30f7;

        public static final int com_out_food_fail_breakfast = 0x30f8;

        public static final int com_out_food_fail_dinner = 0x30f9;

        public static final int com_out_food_fail_lunch = 0x30fa;

        public static final int com_out_food_fail_snack = 0x30fb;

        public static final int com_out_food_lunch = 0x30fc;

        public static final int com_out_food_snack = 0x30fd;

        public static final int com_packet = 0x30fe;

        public static final int com_paid_subscription = 0x30ff;

        public static final int com_pair_camera_linkage = 0x3100;

        public static final int com_pair_camera_linkage_describe = 0x3101;

        public static final int com_pair_camera_linkage_tip = 0x3102;

        public static final int com_pair_device_combine = 0x3103;

        public static final int com_pair_device_prefabrication_point = 0x3104;

        public static final int com_pair_play_speed_fast = 0x3105;

        public static final int com_pair_play_speed_normal = 0x3106;

        public static final int com_pair_play_speed_slow = 0x3107;

        public static final int com_pair_preset_delete_favorite = 0x3108;

        public static final int com_pair_preset_point_collect = 0x3109;

        public static final int com_password_set = 0x310a;

        public static final int com_password_too_simple = 0x310b;

        public static final int com_pay = 0x310c;

        public static final int com_pay_number = 0x310d;

        public static final int com_pay_success = 0x310e;

        public static final int com_pay_time = 0x310f;

        public static final int com_pc_introduction = 0x3110;

        public static final int com_performance = 0x3111;

        public static final int com_permissons_allow = 0x3112;

        public static final int com_permissons_open_gps_location = 0x3113;

        public static final int com_person = 0x3114;

        public static final int com_pet = 0x3115;

        public static final int com_pet_age = 0x3116;

        public static final int com_pet_age_your = 0x3117;

        public static final int com_pet_alarm_tip = 0x3118;

        public static final int com_pet_alert = 0x3119;

        public static final int com_pet_appear = 0x311a;

        public static final int com_pet_call = 0x311b;

        public static final int com_pet_call2 = 0x311c;

        public static final int com_pet_come_eat = 0x311d;

        public static final int com_pet_eat_foot_tip = 0x311e;

        public static final int com_pet_eat_use_time = 0x311f;

        public static final int com_pet_feed2 = 0x3120;

        public static final int com_pet_feed_add_plan = 0x3121;

        public static final int com_pet_feed_set = 0x3122;

        public static final int com_pet_feed_sound = 0x3123;

        public static final int com_pet_feed_sound2 = 0x3124;

        public static final int com_pet_feed_time = 0x3125;

        public static final int com_pet_feed_time2 = 0x3126;

        public static final int com_pet_feed_times = 0x3127;

        public static final int com_pet_feed_times2 = 0x3128;

        public static final int com_pet_food = 0x3129;

        public static final int com_pet_gender = 0x312a;

        /**
         * This is the highest id here, 0x312b. Each constant sits exactly one above the one
         * declared before it. The names are in ascending character order, so an id follows from
         * its neighbours in the list, not from what the name means.
         */
        public static final int com_pet_gender_select = 0x312b;
    }

    /**
     * The 230 layout constants fill 10796 through 11025 with no gap and no repeat. Reusing a value
     * would make two layout names equal. Any switch that used both as case labels would then fail
     * to compile.
     */
    public static final class layout {
        /**
         * Field order in the source has no effect in Java, and this block is not in value order.
         * The constants from here to window_preview run 10860 to 11025, while the block further
         * down holds the lower values 10796 to 10859.
         */
        public static final int layout_video_view = 10860;
        public static final int layout_word = 10861;
        public static final int material_chip_input_combo = 10862;
        public static final int material_clock_display = 10863;
        public static final int material_clock_display_divider = 10864;
        public static final int material_clock_period_toggle = 10865;
        public static final int material_clock_period_toggle_land = 10866;
        public static final int material_clockface_textview = 10867;
        public static final int material_clockface_view = 10868;
        public static final int material_radial_view_group = 10869;
        public static final int material_textinput_timepicker = 10870;
        public static final int material_time_chip = 10871;
        public static final int material_time_input = 10872;
        public static final int material_timepicker = 10873;
        public static final int material_timepicker_dialog = 10874;
        public static final int material_timepicker_textinput_display = 10875;
        public static final int messenger_button_send_blue_large = 10876;
        public static final int messenger_button_send_blue_round = 10877;
        public static final int messenger_button_send_blue_small = 10878;
        public static final int messenger_button_send_white_large = 10879;
        public static final int messenger_button_send_white_round = 10880;
        public static final int messenger_button_send_white_small = 10881;
        public static final int mtrl_alert_dialog = 10882;
        public static final int mtrl_alert_dialog_actions = 10883;
        public static final int mtrl_alert_dialog_title = 10884;
        public static final int mtrl_alert_select_dialog_item = 10885;
        public static final int mtrl_alert_select_dialog_multichoice = 10886;
        public static final int mtrl_alert_select_dialog_singlechoice = 10887;
        public static final int mtrl_calendar_day = 10888;
        public static final int mtrl_calendar_day_of_week = 10889;
        public static final int mtrl_calendar_days_of_week = 10890;
        public static final int mtrl_calendar_horizontal = 10891;
        public static final int mtrl_calendar_month = 10892;
        public static final int mtrl_calendar_month_labeled = 10893;
        public static final int mtrl_calendar_month_navigation = 10894;
        public static final int mtrl_calendar_months = 10895;
        public static final int mtrl_calendar_vertical = 10896;
        public static final int mtrl_calendar_year = 10897;
        public static final int mtrl_layout_snackbar = 10898;
        public static final int mtrl_layout_snackbar_include = 10899;
        public static final int mtrl_navigation_rail_item = 10900;
        public static final int mtrl_picker_actions = 10901;
        public static final int mtrl_picker_dialog = 10902;
        public static final int mtrl_picker_fullscreen = 10903;
        public static final int mtrl_picker_header_dialog = 10904;
        public static final int mtrl_picker_header_fullscreen = 10905;
        public static final int mtrl_picker_header_selection_text = 10906;
        public static final int mtrl_picker_header_title_text = 10907;
        public static final int mtrl_picker_header_toggle = 10908;
        public static final int mtrl_picker_text_input_date = 10909;
        public static final int mtrl_picker_text_input_date_range = 10910;
        public static final int navigation_tab_layout = 10911;
        public static final int notification_action = 10912;
        public static final int notification_action_tombstone = 10913;
        public static final int notification_media_action = 10914;
        public static final int notification_media_cancel_action = 10915;
        public static final int notification_template_big_media = 10916;
        public static final int notification_template_big_media_custom = 10917;
        public static final int notification_template_big_media_narrow = 10918;
        public static final int notification_template_big_media_narrow_custom = 10919;
        public static final int notification_template_custom_big = 10920;
        public static final int notification_template_icon_group = 10921;
        public static final int notification_template_lines = 10922;
        public static final int notification_template_lines_media = 10923;
        public static final int notification_template_media = 10924;
        public static final int notification_template_media_custom = 10925;
        public static final int notification_template_part_chronometer = 10926;
        public static final int notification_template_part_time = 10927;
        public static final int pager_navigator_layout = 10928;
        public static final int pager_navigator_layout_no_scroll = 10929;
        public static final int pager_title_layout_bg = 10930;
        public static final int pet_food_pop = 10931;
        public static final int pickerview_options = 10932;
        public static final int pickerview_time = 10933;
        public static final int pop_account = 10934;
        public static final int pop_item_preset_point = 10935;
        public static final int pop_item_time_zone = 10936;
        public static final int pop_item_wait_time = 10937;
        public static final int pop_pick_time = 10938;
        public static final int pop_scale_ruler = 10939;
        public static final int pop_search_device_failed = 10940;
        public static final int pop_select_photo = 10941;
        public static final int pop_select_question = 10942;
        public static final int pop_select_question_all = 10943;
        public static final int pop_select_wifi_list = 10944;
        public static final int pop_temp_hum = 10945;
        public static final int pop_temperature_unit = 10946;
        public static final int pop_time_options = 10947;
        public static final int pop_time_options_new = 10948;
        public static final int pop_video_type = 10949;
        public static final int pop_video_type_bottom = 10950;
        public static final int pop_video_type_down = 10951;
        public static final int pop_video_type_down_1 = 10952;
        public static final int ps_activity_container = 10953;
        public static final int ps_album_folder_item = 10954;
        public static final int ps_alert_dialog = 10955;
        public static final int ps_bottom_nav_bar = 10956;
        public static final int ps_common_dialog = 10957;
        public static final int ps_complete_selected_layout = 10958;
        public static final int ps_custom_preview_image = 10959;
        public static final int ps_dialog_camera_selected = 10960;
        public static final int ps_empty = 10961;
        public static final int ps_fragment_preview = 10962;
        public static final int ps_fragment_selector = 10963;
        public static final int ps_item_grid_audio = 10964;
        public static final int ps_item_grid_camera = 10965;
        public static final int ps_item_grid_image = 10966;
        public static final int ps_item_grid_video = 10967;
        public static final int ps_preview_audio = 10968;
        public static final int ps_preview_gallery_item = 10969;
        public static final int ps_preview_image = 10970;
        public static final int ps_preview_video = 10971;
        public static final int ps_remind_dialog = 10972;
        public static final int ps_title_bar = 10973;
        public static final int ps_window_folder = 10974;
        public static final int pull_to_refresh_header_horizontal = 10975;
        public static final int pull_to_refresh_header_vertical = 10976;
        public static final int quick_view_load_more = 10977;
        public static final int select_dialog_item_material = 10978;
        public static final int select_dialog_multichoice_material = 10979;
        public static final int select_dialog_singlechoice_material = 10980;
        public static final int support_simple_spinner_dropdown_item = 10981;
        public static final int sv_empty_layout = 10982;
        public static final int sv_error_layout = 10983;
        public static final int sv_loading_layout = 10984;
        public static final int table_media_info = 10985;
        public static final int table_media_info_row1 = 10986;
        public static final int table_media_info_row2 = 10987;
        public static final int table_media_info_section = 10988;
        public static final int test_action_chip = 10989;
        public static final int test_chip_zero_corner_radius = 10990;
        public static final int test_design_checkbox = 10991;
        public static final int test_design_radiobutton = 10992;
        public static final int test_item_prtp_list = 10993;
        public static final int test_navigation_bar_item_layout = 10994;
        public static final int test_network = 10995;
        public static final int test_reflow_chipgroup = 10996;
        public static final int test_toolbar = 10997;
        public static final int test_toolbar_custom_background = 10998;
        public static final int test_toolbar_elevation = 10999;
        public static final int test_toolbar_surface = 11000;
        public static final int text_view_with_line_height_from_appearance = 11001;
        public static final int text_view_with_line_height_from_layout = 11002;
        public static final int text_view_with_line_height_from_style = 11003;
        public static final int text_view_with_theme_line_height = 11004;
        public static final int text_view_without_line_height = 11005;
        public static final int tip_layout = 11006;
        public static final int toast_bottom_image = 11007;
        public static final int toast_image = 11008;
        public static final int toolbar = 11009;
        public static final int traffic_order_item = 11010;
        public static final int traffic_packet_history_item = 11011;
        public static final int traffic_packet_item = 11012;
        public static final int ucrop_activity_multiple = 11013;
        public static final int ucrop_activity_photobox = 11014;
        public static final int ucrop_aspect_ratio = 11015;
        public static final int ucrop_controls = 11016;
        public static final int ucrop_fragment_photobox = 11017;
        public static final int ucrop_gallery_adapter_item = 11018;
        public static final int ucrop_layout_rotate_wheel = 11019;
        public static final int ucrop_layout_scale_wheel = 11020;
        public static final int ucrop_view = 11021;
        public static final int view_guild = 11022;
        public static final int viewpager = 11023;
        public static final int wechat_camera_scan = 11024;
        public static final int window_preview = 11025;
        /**
         * The values in this block lie below all the layout values above it. Sorted by name,
         * layout_calendar_new through layout_tips_control come before layout_video_view. The
         * values follow that name order: layout_tips_control is 10859, and layout_video_view is
         * the next value, 10860.
         */
        public static final int layout_calendar_new = 10796;
        public static final int layout_city = 10797;
        public static final int layout_common_card = 10798;
        public static final int layout_common_card_item = 10799;
        public static final int layout_debug_ui = 10800;
        public static final int layout_device_list_add_member = 10801;
        public static final int layout_device_share_permission_choose = 10802;
        public static final int layout_dialogx_bottom_material = 10803;
        public static final int layout_dialogx_bottom_material_dark = 10804;
        public static final int layout_dialogx_custom = 10805;
        public static final int layout_dialogx_empty = 10806;
        public static final int layout_dialogx_fullscreen = 10807;
        public static final int layout_dialogx_fullscreen_dark = 10808;
        public static final int layout_dialogx_material = 10809;
        public static final int layout_dialogx_material_dark = 10810;
        public static final int layout_dialogx_popmenu_material = 10811;
        public static final int layout_dialogx_popmenu_material_dark = 10812;
        public static final int layout_dialogx_popnotification_material = 10813;
        public static final int layout_dialogx_popnotification_material_dark = 10814;
        public static final int layout_dialogx_poptip_fail = 10815;
        public static final int layout_dialogx_poptip_material = 10816;
        public static final int layout_dialogx_poptip_material_dark = 10817;
        public static final int layout_dialogx_poptip_success = 10818;
        public static final int layout_dialogx_wait = 10819;
        public static final int layout_empty_add_device = 10820;
        public static final int layout_empty_view = 10821;
        public static final int layout_guide_drag_list = 10822;
        public static final int layout_guide_playback = 10823;
        public static final int layout_guide_playback_bell = 10824;
        public static final int layout_guide_preview = 10825;
        public static final int layout_guide_preview_bell = 10826;
        public static final int layout_home_list_join_member = 10827;
        public static final int layout_item = 10828;
        public static final int layout_list_empty = 10829;
        public static final int layout_list_empty2 = 10830;
        public static final int layout_optionspicker = 10831;
        public static final int layout_pair_ijk_horizontal = 10832;
        public static final int layout_pair_ijk_pip = 10833;
        public static final int layout_pair_ijk_pip_temp = 10834;
        public static final int layout_pair_ijk_vertical = 10835;
        public static final int layout_pair_microphone_large_view = 10836;
        public static final int layout_pair_play_back_tool_bar = 10837;
        public static final int layout_pair_preview_info = 10838;
        public static final int layout_pair_siren_item = 10839;
        public static final int layout_pair_surfaceview_horizontal = 10840;
        public static final int layout_pair_surfaceview_pip = 10841;
        public static final int layout_pair_surfaceview_pip_temp = 10842;
        public static final int layout_pair_surfaceview_vertical = 10843;
        public static final int layout_pair_texture_view_vertical = 10844;
        public static final int layout_pair_video_toolbar = 10845;
        public static final int layout_pair_video_toolbar_land = 10846;
        public static final int layout_permission_snackbar = 10847;
        public static final int layout_play_control = 10848;
        public static final int layout_play_control_2 = 10849;
        public static final int layout_play_control_black = 10850;
        public static final int layout_playback_get_record_error = 10851;
        public static final int layout_playback_no_sd = 10852;
        public static final int layout_player_debug_info = 10853;
        public static final int layout_preview_pair_texture_view_vertical = 10854;
        public static final int layout_select_device_bottom_sheet = 10855;
        public static final int layout_siren_item = 10856;
        public static final int layout_thermomeher = 10857;
        public static final int layout_thumidity = 10858;
        public static final int layout_tips_control = 10859;
    }

    /**
     * These 40 constants run without a break from 10125 to 10164, whatever each name suggests.
     * Each is therefore a key to look something up by, not the duration, count or size in its
     * name. abc_max_action_buttons is 10127 only because it falls third in the sequence.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 10125;
        public static final int abc_config_activityShortDur = 10126;
        public static final int abc_max_action_buttons = 10127;
        public static final int activity_anim_dura = 10128;
        public static final int anim_duration_long = 10129;
        public static final int animation_default_duration = 10130;
        public static final int app_bar_elevation_anim_duration = 10131;
        public static final int bottom_sheet_slide_duration = 10132;
        public static final int cancel_button_image_alpha = 10133;
        public static final int config_tooltipAnimTime = 10134;
        public static final int design_snackbar_text_max_lines = 10135;
        public static final int design_tab_indicator_anim_duration_ms = 10136;
        /**
         * Like its neighbours, this is the next key in the run, 10137, and not a version number.
         * Reading it as the named quantity itself would give a wrong value.
         */
        public static final int google_play_services_version = 10137;
        public static final int hide_password_duration = 10138;
        public static final int main_navigation_icon_size = 10139;
        public static final int main_navigation_text_size = 10140;
        public static final int material_motion_duration_long_1 = 10141;
        public static final int material_motion_duration_long_2 = 10142;
        public static final int material_motion_duration_medium_1 = 10143;
        public static final int material_motion_duration_medium_2 = 10144;
        public static final int material_motion_duration_short_1 = 10145;
        public static final int material_motion_duration_short_2 = 10146;
        public static final int material_motion_path = 10147;
        public static final int mtrl_badge_max_character_count = 10148;
        public static final int mtrl_btn_anim_delay_ms = 10149;
        public static final int mtrl_btn_anim_duration_ms = 10150;
        public static final int mtrl_calendar_header_orientation = 10151;
        public static final int mtrl_calendar_selection_text_lines = 10152;
        public static final int mtrl_calendar_year_selector_span = 10153;
        public static final int mtrl_card_anim_delay_ms = 10154;
        public static final int mtrl_card_anim_duration_ms = 10155;
        public static final int mtrl_chip_anim_duration = 10156;
        public static final int mtrl_tab_indicator_anim_duration_ms = 10157;
        public static final int show_password_duration = 10158;
        public static final int status_bar_notification_info_maxnum = 10159;
        public static final int type_child = 10160;
        public static final int type_empty = 10161;
        public static final int type_footer = 10162;
        public static final int type_header = 10163;
        public static final int ucrop_progress_loading_anim_time = 10164;
    }

    /**
     * The id constants cover 6683 through 6886, 204 values with no gap and no repeat. Values rise
     * in the same order as the names sort by character code.
     */
    public static final class id {
        /**
         * Capitals sort before lowercase letters by character code, so the all-caps and
         * capitalized names take the lowest values. BOTTOM_START is 6684 and
         * BaseQuickAdapter_databinding_support follows at 6685, because 'O' comes before 'a'.
         */
        public static final int BOTTOM_END = 6683;
        public static final int BOTTOM_START = 6684;
        public static final int BaseQuickAdapter_databinding_support = 6685;
        public static final int BaseQuickAdapter_dragging_support = 6686;
        public static final int BaseQuickAdapter_swiping_support = 6687;
        public static final int BaseQuickAdapter_viewholder_support = 6688;
        public static final int FILL = 6689;
        public static final int FixedBehind = 6690;
        public static final int FixedFront = 6691;
        public static final int MatchLayout = 6692;
        public static final int NO_DEBUG = 6693;
        public static final int SHOW_ALL = 6694;
        public static final int SHOW_PATH = 6695;
        public static final int SHOW_PROGRESS = 6696;
        public static final int STROKE = 6697;
        public static final int Scale = 6698;
        public static final int TOP_END = 6699;
        public static final int TOP_START = 6700;
        public static final int Translate = 6701;
        public static final int about_layout = 6702;
        public static final int about_rl = 6703;
        public static final int about_text = 6704;
        public static final int accelerate = 6705;
        public static final int accessibility_action_clickable_span = 6706;
        /**
         * These names sort as text, not as numbers, so the numeric suffix does not predict the
         * value. Suffix 0 is 6707 and 1 is 6708, but 10 is 6709 and 2 is 6719. Look each one up by
         * name rather than computing an offset from the suffix.
         */
        public static final int accessibility_custom_action_0 = 6707;
        public static final int accessibility_custom_action_1 = 6708;
        public static final int accessibility_custom_action_10 = 6709;
        public static final int accessibility_custom_action_11 = 6710;
        public static final int accessibility_custom_action_12 = 6711;
        public static final int accessibility_custom_action_13 = 6712;
        public static final int accessibility_custom_action_14 = 6713;
        public static final int accessibility_custom_action_15 = 6714;
        public static final int accessibility_custom_action_16 = 6715;
        public static final int accessibility_custom_action_17 = 6716;
        public static final int accessibility_custom_action_18 = 6717;
        public static final int accessibility_custom_action_19 = 6718;
        public static final int accessibility_custom_action_2 = 6719;
        public static final int accessibility_custom_action_20 = 6720;
        public static final int accessibility_custom_action_21 = 6721;
        public static final int accessibility_custom_action_22 = 6722;
        public static final int accessibility_custom_action_23 = 6723;
        public static final int accessibility_custom_action_24 = 6724;
        public static final int accessibility_custom_action_25 = 6725;
        public static final int accessibility_custom_action_26 = 6726;
        public static final int accessibility_custom_action_27 = 6727;
        public static final int accessibility_custom_action_28 = 6728;
        public static final int accessibility_custom_action_29 = 6729;
        public static final int accessibility_custom_action_3 = 6730;
        public static final int accessibility_custom_action_30 = 6731;
        public static final int accessibility_custom_action_31 = 6732;
        public static final int accessibility_custom_action_4 = 6733;
        public static final int accessibility_custom_action_5 = 6734;
        public static final int accessibility_custom_action_6 = 6735;
        public static final int accessibility_custom_action_7 = 6736;
        public static final int accessibility_custom_action_8 = 6737;
        public static final int accessibility_custom_action_9 = 6738;
        public static final int accountNumFriend = 6739;
        public static final int accountNum_delete = 6740;
        public static final int accountNum_input = 6741;
        public static final int account_name_tv = 6742;
        public static final int account_text = 6743;
        public static final int account_tv = 6744;
        public static final int action0 = 6745;
        public static final int actionDown = 6746;
        public static final int actionDownUp = 6747;
        public static final int actionUp = 6748;
        public static final int action_bar = 6749;
        public static final int action_bar_activity_content = 6750;
        public static final int action_bar_container = 6751;
        public static final int action_bar_root = 6752;
        public static final int action_bar_spinner = 6753;
        public static final int action_bar_subtitle = 6754;
        public static final int action_bar_title = 6755;
        public static final int action_container = 6756;
        public static final int action_context_bar = 6757;
        public static final int action_divider = 6758;
        public static final int action_image = 6759;
        public static final int action_menu_divider = 6760;
        public static final int action_menu_presenter = 6761;
        public static final int action_mode_bar = 6762;
        public static final int action_mode_bar_stub = 6763;
        public static final int action_mode_close_button = 6764;
        public static final int action_settings = 6765;
        public static final int action_text = 6766;
        public static final int actionbar = 6767;
        public static final int actions = 6768;
        public static final int activity_chooser_view_content = 6769;
        public static final int add = 6770;
        public static final int addNoSuit = 6771;
        public static final int add_cameraclick = 6772;
        public static final int add_condition = 6773;
        public static final int add_rl = 6774;
        public static final int add_task = 6775;
        public static final int add_view_ll = 6776;
        public static final int adjust_height = 6777;
        public static final int adjust_width = 6778;
        public static final int agree = 6779;
        public static final int alarmContent = 6780;
        public static final int alarm_msg_recyclerview = 6781;
        public static final int album_open = 6782;
        public static final int alertTitle = 6783;
        public static final int alignBounds = 6784;
        public static final int alignMargins = 6785;
        public static final int aligned = 6786;
        public static final int alipay_img = 6787;
        public static final int alipay_rl = 6788;
        public static final int allStates = 6789;
        public static final int always = 6790;
        public static final int animateToEnd = 6791;
        public static final int animateToStart = 6792;
        public static final int antiClockwise = 6793;
        public static final int anticipate = 6794;
        public static final int any = 6795;
        public static final int app_bar = 6796;
        public static final int app_version_layout = 6797;
        public static final int arc = 6798;
        public static final int arrow = 6799;
        public static final int arrow2 = 6800;
        public static final int arrow3 = 6801;
        public static final int arrow_day_night = 6802;
        public static final int arrow_full_time_recording_frame_rate = 6803;
        public static final int arrow_h265 = 6804;
        public static final int arrow_image_rate = 6805;
        public static final int arrow_img = 6806;
        public static final int arrow_light_duration = 6807;
        public static final int arrow_nickname = 6808;
        public static final int arrow_real_time_video_frame_rate = 6809;
        public static final int arrow_resolution = 6810;
        public static final int arrow_roi = 6811;
        public static final int arrow_sound_light = 6812;
        public static final int asConfigured = 6813;
        public static final int async = 6814;
        public static final int auto = 6815;
        public static final int autoComplete = 6816;
        public static final int autoCompleteToEnd = 6817;
        public static final int autoCompleteToStart = 6818;
        public static final int auto_focus = 6819;
        public static final int automatic = 6820;
        public static final int back = 6821;
        public static final int back_img = 6822;
        public static final int back_tiny = 6823;
        public static final int back_tv = 6824;
        public static final int barrier = 6825;
        public static final int baseline = 6826;
        public static final int battery_level = 6827;
        public static final int battery_manager_line = 6828;
        public static final int battery_time_layout = 6829;
        public static final int beginning = 6830;
        public static final int below_section_mark = 6831;
        public static final int bestChoice = 6832;
        public static final int bgFog = 6833;
        public static final int bg_add_condition = 6834;
        public static final int bg_add_task = 6835;
        public static final int bg_fog = 6836;
        public static final int bg_loading = 6837;
        public static final int bg_top = 6838;
        public static final int big = 6839;
        public static final int bkg = 6840;
        public static final int blocking = 6841;
        public static final int border = 6842;
        public static final int bottom = 6843;
        public static final int bottomLayout = 6844;
        public static final int bottom_calendar = 6845;
        public static final int bottom_enlarge = 6846;
        public static final int bottom_line = 6847;
        public static final int bottom_nar_bar = 6848;
        public static final int bottom_progress = 6849;
        public static final int bottom_pronunciation = 6850;
        public static final int bottom_record = 6851;
        public static final int bottom_seek_progress = 6852;
        public static final int bottom_sides = 6853;
        public static final int bottom_snop = 6854;
        public static final int bottom_tools = 6855;
        public static final int bottom_view = 6856;
        public static final int bottom_voice = 6857;
        public static final int bounce = 6858;
        public static final int box_bkg = 6859;
        public static final int box_body = 6860;
        public static final int box_button = 6861;
        public static final int box_content = 6862;
        public static final int box_count = 6863;
        public static final int box_custom = 6864;
        public static final int box_customView = 6865;
        public static final int box_item = 6866;
        public static final int box_list = 6867;
        public static final int box_progress = 6868;
        public static final int box_root = 6869;
        public static final int brightness_progressbar = 6870;
        public static final int bt_get_device_cap = 6871;
        public static final int bt_get_device_param = 6872;
        public static final int bt_set_device_param = 6873;
        /**
         * This name differs from bt_set_device_param only by the trailing underscore. The two are
         * separate constants, 6873 and 6874, and one cannot stand in for the other.
         */
        public static final int bt_set_device_param_ = 6874;
        public static final int btn = 6875;
        public static final int btnCancel = 6876;
        public static final int btnCheck = 6877;
        public static final int btnIsShow = 6878;
        public static final int btnOk = 6879;
        public static final int btnPayDialog = 6880;
        public static final int btnSubmit = 6881;
        public static final int btn_1 = 6882;
        public static final int btn_2 = 6883;
        public static final int btn_3 = 6884;
        public static final int btn_accept = 6885;
        public static final int btn_add = 6886;
        public static final int iv_back = 19073;
        public static final int iv_multi = 19074;
        public static final int iv_small_submit = 19075;
        public static final int iv_submit = 19076;
        public static final int iv_switch_list = 19077;
        public static final int rl_bottom = 19078;
        public static final int rl_content = 19079;
        public static final int toolbar = 19080;
        public static final int tv_delete = 19081;
        public static final int tv_item = 19082;
        public static final int tv_left_set = 19083;
        public static final int tv_other_mode = 19084;
        public static final int tv_right_text = 19085;
        public static final int tv_title = 19086;
        public static final int v_delete = 19087;
    }

    /**
     * Names in this class are kept in ascending alphabetical order. Values start at 0xE09 and rise
     * by exactly one per entry, with no gaps and no repeats. There are 447 entries. For example,
     * 0xE09 is 3593 and the last value, 0xFC7, is 4039, and 4039 - 3593 + 1 = 447. No two names
     * here share a value, so any name can be told apart from another by its number alone. Because
     * the values are constant expressions, they can serve as switch case labels and annotation
     * arguments. A non-final field could not be used in either place.
     */
    public static final class drawable {
        /**
         * The first and lowest value in this class. Every later entry is this value plus its
         * position. For example, the entry ten places below is 0xE09 + 10 = 0xE13,
         * bg_preview_voice_bell.
         */
        public static final int bg_pair_cloud_control = 0xE09;
        public static final int bg_pair_cloud_control_dark = 0xE0A;
        public static final int bg_play_control = 0xE0B;
        public static final int bg_play_control_2 = 0xE0C;
        public static final int bg_play_control_black = 0xE0D;
        public static final int bg_play_control_line = 0xE0E;
        public static final int bg_play_control_pop_black = 0xE0F;
        public static final int bg_pop_add = 0xE10;
        public static final int bg_pop_home = 0xE11;
        public static final int bg_pop_transport = 0xE12;
        public static final int bg_preview_voice_bell = 0xE13;
        public static final int bg_rule = 0xE14;
        public static final int bg_search = 0xE15;
        public static final int bg_service_4g_order = 0xE16;
        public static final int bg_service_ai_order = 0xE17;
        public static final int bg_service_cloud_order = 0xE18;
        public static final int bg_shape = 0xE19;
        public static final int bg_solid_grey_12 = 0xE1A;
        public static final int bg_solid_main_12 = 0xE1B;
        public static final int bg_solid_main_22 = 0xE1C;
        public static final int bg_solid_main_alpha_10 = 0xE1D;
        public static final int bg_solid_orange_23 = 0xE1E;
        public static final int bg_solid_orange_6 = 0xE1F;
        public static final int bg_solid_red = 0xE20;
        public static final int bg_solid_white_bottom_10 = 0xE21;
        public static final int bg_splash = 0xE22;
        public static final int bg_stroke_grey = 0xE23;
        public static final int bg_stroke_grey_15 = 0xE24;
        public static final int bg_stroke_grey_22 = 0xE25;
        public static final int bg_stroke_white_6 = 0xE26;
        public static final int bg_temper = 0xE27;
        public static final int bg_top_radius12 = 0xE28;
        public static final int bg_traffic_detail_ex = 0xE29;
        public static final int bg_user = 0xE2A;
        public static final int bg_visitor_msg = 0xE2B;
        public static final int bg_visitor_voice_msg = 0xE2C;
        public static final int bg_visitor_voice_msg_check = 0xE2D;
        public static final int bg_visitor_voice_msg_uncheck = 0xE2E;
        public static final int bg_vlog = 0xE2F;
        public static final int bg_white_color_bottom_radius10 = 0xE30;
        public static final int bg_white_radius10 = 0xE31;
        public static final int bg_white_radius4 = 0xE32;
        public static final int bg_white_radius50 = 0xE33;
        public static final int bg_white_top_radius10 = 0xE34;
        public static final int black_radius = 0xE35;
        public static final int border_cloud_n = 0xE36;
        public static final int border_cloud_p = 0xE37;
        public static final int border_preset_selected = 0xE38;
        public static final int border_preview_selected = 0xE39;
        public static final int brvah_sample_footer_loading = 0xE3A;
        public static final int brvah_sample_footer_loading_progress = 0xE3B;
        public static final int btn_add = 0xE3C;
        public static final int btn_add_bell = 0xE3D;
        public static final int btn_add_device = 0xE3E;
        public static final int btn_addition = 0xE3F;
        public static final int btn_alarm = 0xE40;
        public static final int btn_alarm_event_pair = 0xE41;
        public static final int btn_alarm_event_pair_w = 0xE42;
        public static final int btn_alarm_w = 0xE43;
        public static final int btn_album_baby = 0xE44;
        public static final int btn_arenti_add = 0xE45;
        public static final int btn_arenti_add_task = 0xE46;
        public static final int btn_arenti_next_preset_position = 0xE47;
        public static final int btn_baby_alarm = 0xE48;
        public static final int btn_baby_alarm_w = 0xE49;
        public static final int btn_baby_full = 0xE4A;
        public static final int btn_baby_motion_alarm = 0xE4B;
        public static final int btn_baby_picture_video = 0xE4C;
        public static final int btn_baby_picture_video_w = 0xE4D;
        public static final int btn_baby_play_music = 0xE4E;
        public static final int btn_baby_play_music_w = 0xE4F;
        public static final int btn_baby_pronunciation = 0xE50;
        public static final int btn_baby_pronunciation_w = 0xE51;
        public static final int btn_baby_record = 0xE52;
        public static final int btn_baby_share = 0xE53;
        public static final int btn_baby_temp_hum = 0xE54;
        public static final int btn_baby_temp_hum_w = 0xE55;
        public static final int btn_baby_voice_close = 0xE56;
        public static final int btn_back = 0xE57;
        public static final int btn_back_arrow = 0xE58;
        public static final int btn_back_white = 0xE59;
        public static final int btn_back_white_play_back = 0xE5A;
        public static final int btn_background = 0xE5B;
        public static final int btn_bayby_snop = 0xE5C;
        public static final int btn_bayby_snop_w = 0xE5D;
        public static final int btn_black_big = 0xE5E;
        public static final int btn_blue_light = 0xE5F;
        public static final int btn_bottom_m_enlarge = 0xE60;
        public static final int btn_bottom_m_reduce = 0xE61;
        public static final int btn_bottom_m_snap = 0xE62;
        public static final int btn_bottom_m_voice = 0xE63;
        public static final int btn_bottom_m_voice_close = 0xE64;
        public static final int btn_bottom_voice = 0xE65;
        public static final int btn_calendar_baby_l = 0xE66;
        public static final int btn_calendar_l = 0xE67;
        public static final int btn_calendar_next = 0xE68;
        public static final int btn_calendar_previous = 0xE69;
        public static final int btn_camera_preview_mute_normal = 0xE6A;
        public static final int btn_camera_preview_volume_disabled = 0xE6B;
        public static final int btn_camera_preview_volume_selected = 0xE6C;
        public static final int btn_camera_setting_2 = 0xE6D;
        public static final int btn_camera_setting_3 = 0xE6E;
        public static final int btn_camera_setting_4 = 0xE6F;
        public static final int btn_camera_setting_baby = 0xE70;
        public static final int btn_camera_setting_r_2 = 0xE71;
        public static final int btn_camera_setting_r_baby = 0xE72;
        public static final int btn_cancel = 0xE73;
        public static final int btn_cancel_w = 0xE74;
        public static final int btn_checkbox_checked_mtrl = 0xE75;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0xE76;
        public static final int btn_checkbox_unchecked_mtrl = 0xE77;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0xE78;
        public static final int btn_close = 0xE79;
        public static final int btn_cloud_active_2 = 0xE7A;
        public static final int btn_cloud_active_3 = 0xE7B;
        public static final int btn_cloud_control = 0xE7C;
        public static final int btn_cloud_control_baby = 0xE7D;
        public static final int btn_cloud_control_w = 0xE7E;
        public static final int btn_cloud_inactive_2 = 0xE7F;
        public static final int btn_cloud_inactive_3 = 0xE80;
        public static final int btn_cloud_l = 0xE81;
        public static final int btn_cloud_pay = 0xE82;
        /**
         * This name differs from btn_cloud_pay only by the trailing underscore, and it has its own
         * value, one higher. The two are separate entries that cannot be swapped for each other.
         * Dropping or adding the underscore by mistake silently selects the other one.
         */
        public static final int btn_cloud_pay_ = 0xE83;
        public static final int btn_cloud_record_type_c = 0xE84;
        public static final int btn_cloud_record_type_n = 0xE85;
        public static final int btn_com_bg = 0xE86;
        public static final int btn_com_cancel = 0xE87;
        public static final int btn_com_circle_fill_main = 0xE88;
        public static final int btn_com_circle_stroke_main = 0xE89;
        public static final int btn_com_voice_portrait = 0xE8A;
        public static final int btn_common_big = 0xE8B;
        public static final int btn_common_big2 = 0xE8C;
        public static final int btn_common_big_yellow = 0xE8D;
        public static final int btn_common_click_hollow = 0xE8E;
        public static final int btn_common_click_solid = 0xE8F;
        public static final int btn_common_little = 0xE90;
        public static final int btn_delete = 0xE91;
        public static final int btn_delete_message_n = 0xE92;
        public static final int btn_delete_message_w = 0xE93;
        public static final int btn_delete_video = 0xE94;
        public static final int btn_delete_video_w = 0xE95;
        public static final int btn_delete_w = 0xE96;
        public static final int btn_door_lock = 0xE97;
        public static final int btn_download = 0xE98;
        public static final int btn_download_pair = 0xE99;
        public static final int btn_download_w = 0xE9A;
        public static final int btn_expandable_switch = 0xE9B;
        public static final int btn_expandable_switch_d = 0xE9C;
        public static final int btn_expandable_switch_gray_d = 0xE9D;
        public static final int btn_expandable_switch_gray_p = 0xE9E;
        public static final int btn_expandable_switch_p = 0xE9F;
        public static final int btn_feed_call_n = 0xEA0;
        public static final int btn_feed_call_w = 0xEA1;
        public static final int btn_feed_call_w_d = 0xEA2;
        public static final int btn_fish_eye_cal = 0xEA3;
        public static final int btn_flight_off = 0xEA4;
        public static final int btn_flight_on = 0xEA5;
        public static final int btn_focus_switch_d = 0xEA6;
        public static final int btn_focus_switch_gray_d = 0xEA7;
        public static final int btn_focus_switch_gray_p = 0xEA8;
        public static final int btn_focus_switch_p = 0xEA9;
        public static final int btn_full_color_w = 0xEAA;
        public static final int btn_full_srceen = 0xEAB;
        public static final int btn_gradient_black_n = 0xEAC;
        public static final int btn_gradient_blue = 0xEAD;
        public static final int btn_gradient_blue_baby = 0xEAE;
        public static final int btn_gradient_blue_n = 0xEAF;
        public static final int btn_gradient_blue_p = 0xEB0;
        public static final int btn_gradient_blue_t = 0xEB1;
        public static final int btn_gradient_christmas = 0xEB2;
        public static final int btn_gradient_discounts_2 = 0xEB3;
        public static final int btn_gradient_orange = 0xEB4;
        public static final int btn_gradient_red = 0xEB5;
        public static final int btn_gradient_red_p = 0xEB6;
        public static final int btn_guide_selector = 0xEB7;
        public static final int btn_home_setting = 0xEB8;
        public static final int btn_home_setting_3 = 0xEB9;
        public static final int btn_homepage_play = 0xEBA;
        public static final int btn_index_add = 0xEBB;
        public static final int btn_index_add_fill = 0xEBC;
        public static final int btn_index_add_w = 0xEBD;
        public static final int btn_index_share = 0xEBE;
        public static final int btn_left_health = 0xEBF;
        public static final int btn_left_song = 0xEC0;
        public static final int btn_light_brightness = 0xEC1;
        public static final int btn_light_brightness_w = 0xEC2;
        public static final int btn_light_close = 0xEC3;
        public static final int btn_light_open = 0xEC4;
        public static final int btn_light_schedule = 0xEC5;
        public static final int btn_light_schedule_w = 0xEC6;
        public static final int btn_line_gradient_orange_radius20 = 0xEC7;
        public static final int btn_list_new_message = 0xEC8;
        public static final int btn_main_color_radius25 = 0xEC9;
        public static final int btn_manage = 0xECA;
        public static final int btn_menu = 0xECB;
        public static final int btn_menu_bg = 0xECC;
        public static final int btn_message = 0xECD;
        public static final int btn_message_2 = 0xECE;
        public static final int btn_message_3 = 0xECF;
        public static final int btn_message_fir_play = 0xED0;
        public static final int btn_message_red_2 = 0xED1;
        public static final int btn_message_red_3 = 0xED2;
        public static final int btn_message_voice_bell = 0xED3;
        public static final int btn_motion_alarm = 0xED4;
        public static final int btn_multi_view = 0xED5;
        public static final int btn_multi_view_w = 0xED6;
        public static final int btn_multiview = 0xED7;
        public static final int btn_multiview_w = 0xED8;
        public static final int btn_next_song = 0xED9;
        public static final int btn_offline = 0xEDA;
        public static final int btn_pair_back = 0xEDB;
        public static final int btn_pair_back_dark_n = 0xEDC;
        public static final int btn_pair_back_p = 0xEDD;
        public static final int btn_pair_cloud_control_w = 0xEDE;
        public static final int btn_pair_combine = 0xEDF;
        public static final int btn_pair_delete_video = 0xEE0;
        public static final int btn_pair_flight_off = 0xEE1;
        public static final int btn_pair_flight_on = 0xEE2;
        public static final int btn_pair_next_preset_position = 0xEE3;
        public static final int btn_pair_picture_video = 0xEE4;
        public static final int btn_pair_play_speed = 0xEE5;
        public static final int btn_pair_play_speed_w = 0xEE6;
        public static final int btn_pair_prefabrication_point_w = 0xEE7;
        public static final int btn_pair_pronunciation = 0xEE8;
        public static final int btn_pair_pronunciation_large = 0xEE9;
        public static final int btn_pair_ptz_control = 0xEEA;
        public static final int btn_pair_sound_touch_joker = 0xEEB;
        public static final int btn_pair_sound_touch_man = 0xEEC;
        public static final int btn_pair_sound_touch_normal = 0xEED;
        public static final int btn_pair_split = 0xEEE;
        public static final int btn_pet_call = 0xEEF;
        public static final int btn_pet_feed_set = 0xEF0;
        public static final int btn_picture_video = 0xEF1;
        public static final int btn_picture_video_w = 0xEF2;
        public static final int btn_pir_alarm = 0xEF3;
        public static final int btn_play_back_pair = 0xEF4;
        public static final int btn_play_loading = 0xEF5;
        public static final int btn_play_music = 0xEF6;
        public static final int btn_play_music_w = 0xEF7;
        public static final int btn_play_song = 0xEF8;
        public static final int btn_play_tour = 0xEF9;
        public static final int btn_play_voice = 0xEFA;
        public static final int btn_playback = 0xEFB;
        public static final int btn_playback_list = 0xEFC;
        public static final int btn_playback_list_open = 0xEFD;
        public static final int btn_playback_list_w = 0xEFE;
        public static final int btn_polygon_delete = 0xEFF;
        /**
         * The sequence carries across 0xEFF to 0xF00 without a break. Ordering is by plain integer
         * value, not by any byte boundary.
         */
        public static final int btn_polygon_save = 0xF00;
        public static final int btn_prefabrication_point = 0xF01;
        public static final int btn_preview_gate = 0xF02;
        public static final int btn_preview_icon = 0xF03;
        public static final int btn_pronunciation = 0xF04;
        public static final int btn_pronunciation_baby = 0xF05;
        public static final int btn_pronunciation_w = 0xF06;
        public static final int btn_ptz_left = 0xF07;
        public static final int btn_ptz_multi_left = 0xF08;
        public static final int btn_ptz_multi_right = 0xF09;
        public static final int btn_ptz_right = 0xF0A;
        public static final int btn_ractange_bule = 0xF0B;
        public static final int btn_ractange_gray = 0xF0C;
        public static final int btn_ractange_yellow = 0xF0D;
        public static final int btn_radio_off_mtrl = 0xF0E;
        public static final int btn_radio_off_to_on_mtrl_animation = 0xF0F;
        public static final int btn_radio_on_mtrl = 0xF10;
        public static final int btn_radio_on_to_off_mtrl_animation = 0xF11;
        public static final int btn_random_mode = 0xF12;
        public static final int btn_record = 0xF13;
        public static final int btn_record_baby = 0xF14;
        public static final int btn_red_setting = 0xF15;
        public static final int btn_red_setting_2 = 0xF16;
        public static final int btn_reduce = 0xF17;
        public static final int btn_right_health = 0xF18;
        public static final int btn_right_submit = 0xF19;
        public static final int btn_setting_2 = 0xF1A;
        public static final int btn_shape_circur_37 = 0xF1B;
        public static final int btn_shape_circur_gree = 0xF1C;
        public static final int btn_shape_circur_orange = 0xF1D;
        public static final int btn_shape_circur_red = 0xF1E;
        public static final int btn_shape_message_gray = 0xF1F;
        public static final int btn_shape_oval_blue = 0xF20;
        public static final int btn_shape_oval_gold = 0xF21;
        public static final int btn_shape_oval_gray = 0xF22;
        public static final int btn_shape_oval_main_color = 0xF23;
        public static final int btn_shape_top = 0xF24;
        public static final int btn_share_2 = 0xF25;
        public static final int btn_share_3 = 0xF26;
        public static final int btn_single_mode = 0xF27;
        public static final int btn_single_next_preset_position = 0xF28;
        public static final int btn_siren = 0xF29;
        public static final int btn_snap_baby_l = 0xF2A;
        public static final int btn_snap_w = 0xF2B;
        public static final int btn_snop = 0xF2C;
        public static final int btn_snop_baby = 0xF2D;
        public static final int btn_snop_w = 0xF2E;
        public static final int btn_sound_touch_joker = 0xF2F;
        public static final int btn_sound_touch_man = 0xF30;
        public static final int btn_sound_touch_normal = 0xF31;
        public static final int btn_stop_voice = 0xF32;
        public static final int btn_style_baby_calendar = 0xF33;
        public static final int btn_style_baby_calendar_w = 0xF34;
        public static final int btn_style_calendar = 0xF35;
        public static final int btn_style_calendar_pair = 0xF36;
        public static final int btn_style_calendar_w = 0xF37;
        public static final int btn_subtraction = 0xF38;
        public static final int btn_tab_play = 0xF39;
        public static final int btn_temp_hum = 0xF3A;
        public static final int btn_temp_hum_w = 0xF3B;
        public static final int btn_tour_w = 0xF3C;
        public static final int btn_video_refresh = 0xF3D;
        public static final int btn_voice_baby_open = 0xF3E;
        public static final int btn_voice_changer = 0xF3F;
        public static final int btn_voice_close_l = 0xF40;
        public static final int btn_voice_hang_up = 0xF41;
        public static final int btn_voice_hang_up_w = 0xF42;
        public static final int btn_voice_open = 0xF43;
        /**
         * Inserting a new name here in alphabetical order while keeping the values contiguous
         * would mean raising every value from this point down by one. All compiled code using
         * those names would then need rebuilding. Appending with a fresh value avoids moving
         * existing numbers, but breaks the name ordering.
         */
        public static final int button_dialogx_material_light = 0xF44;
        public static final int button_dialogx_material_night = 0xF45;
        public static final int camera_scan_flashlight_off = 0xF46;
        public static final int camera_scan_flashlight_on = 0xF47;
        public static final int camera_scan_flashlight_selector = 0xF48;
        public static final int check_cloud = 0xF49;
        public static final int check_cloud_record_type = 0xF4A;
        public static final int check_playback_play = 0xF4B;
        public static final int checkbox_big_style = 0xF4C;
        public static final int checkbox_distribution_style = 0xF4D;
        public static final int checkbox_home_mute = 0xF4E;
        public static final int checkbox_mic = 0xF4F;
        public static final int checkbox_mute = 0xF50;
        public static final int checkbox_password_style = 0xF51;
        public static final int checkbox_pwd = 0xF52;
        public static final int checkbox_style = 0xF53;
        public static final int checkbox_style2 = 0xF54;
        public static final int checkbox_style3 = 0xF55;
        public static final int checkbox_style_guide = 0xF56;
        public static final int chime_main_tips = 0xF57;
        public static final int chime_next = 0xF58;
        public static final int chime_preview_pause = 0xF59;
        public static final int chime_preview_setting = 0xF5A;
        public static final int chime_preview_voice = 0xF5B;
        public static final int chime_reconnect = 0xF5C;
        public static final int chime_scan_album = 0xF5D;
        public static final int chime_scan_close_flash = 0xF5E;
        public static final int chime_scan_open_flash = 0xF5F;
        public static final int chime_tips_scan = 0xF60;
        public static final int clip_point = 0xF61;
        public static final int cloud_device_add = 0xF62;
        public static final int cloud_device_add_d = 0xF63;
        public static final int cloud_device_reduce = 0xF64;
        public static final int cloud_device_reduce_d = 0xF65;
        public static final int cloud_pay_close = 0xF66;
        public static final int cloud_pay_status_tips = 0xF67;
        public static final int cloud_pay_success = 0xF68;
        public static final int cloud_plan_check = 0xF69;
        public static final int cloud_plan_item_1 = 0xF6A;
        public static final int cloud_plan_item_2 = 0xF6B;
        public static final int cloud_plan_item_3 = 0xF6C;
        public static final int cloud_plan_item_4 = 0xF6D;
        public static final int cloud_plan_item_5 = 0xF6E;
        public static final int cloud_plan_item_6 = 0xF6F;
        public static final int cloud_plan_item_6_d = 0xF70;
        public static final int cloud_plan_title = 0xF71;
        public static final int cloud_service_item_arrow = 0xF72;
        public static final int com_4g_plan_item_1 = 0xF73;
        public static final int com_4g_plan_item_2 = 0xF74;
        public static final int com_facebook_button_background = 0xF75;
        public static final int com_facebook_button_icon = 0xF76;
        public static final int com_facebook_button_like_background = 0xF77;
        public static final int com_facebook_button_like_icon_selected = 0xF78;
        public static final int com_facebook_button_login_silver_background = 0xF79;
        public static final int com_facebook_button_send_background = 0xF7A;
        public static final int com_facebook_button_send_icon = 0xF7B;
        public static final int com_facebook_close = 0xF7C;
        public static final int com_facebook_profile_picture_blank_portrait = 0xF7D;
        public static final int com_facebook_profile_picture_blank_square = 0xF7E;
        public static final int com_facebook_tooltip_black_background = 0xF7F;
        public static final int com_facebook_tooltip_black_bottomnub = 0xF80;
        public static final int com_facebook_tooltip_black_topnub = 0xF81;
        public static final int com_facebook_tooltip_black_xout = 0xF82;
        public static final int com_facebook_tooltip_blue_background = 0xF83;
        public static final int com_facebook_tooltip_blue_bottomnub = 0xF84;
        public static final int com_facebook_tooltip_blue_topnub = 0xF85;
        public static final int com_facebook_tooltip_blue_xout = 0xF86;
        public static final int com_no_bg = 0xF87;
        public static final int common_full_open_on_phone = 0xF88;
        public static final int common_google_signin_btn_icon_dark = 0xF89;
        public static final int common_google_signin_btn_icon_dark_disabled = 0xF8A;
        public static final int common_google_signin_btn_icon_dark_focused = 0xF8B;
        public static final int common_google_signin_btn_icon_dark_normal = 0xF8C;
        public static final int common_google_signin_btn_icon_dark_normal_background = 0xF8D;
        public static final int common_google_signin_btn_icon_dark_pressed = 0xF8E;
        public static final int common_google_signin_btn_icon_disabled = 0xF8F;
        public static final int common_google_signin_btn_icon_light = 0xF90;
        public static final int common_google_signin_btn_icon_light_disabled = 0xF91;
        public static final int common_google_signin_btn_icon_light_focused = 0xF92;
        public static final int common_google_signin_btn_icon_light_normal = 0xF93;
        public static final int common_google_signin_btn_icon_light_normal_background = 0xF94;
        public static final int common_google_signin_btn_icon_light_pressed = 0xF95;
        public static final int common_google_signin_btn_text_dark = 0xF96;
        public static final int common_google_signin_btn_text_dark_disabled = 0xF97;
        public static final int common_google_signin_btn_text_dark_focused = 0xF98;
        public static final int common_google_signin_btn_text_dark_normal = 0xF99;
        public static final int common_google_signin_btn_text_dark_normal_background = 0xF9A;
        public static final int common_google_signin_btn_text_dark_pressed = 0xF9B;
        public static final int common_google_signin_btn_text_disabled = 0xF9C;
        public static final int common_google_signin_btn_text_light = 0xF9D;
        public static final int common_google_signin_btn_text_light_disabled = 0xF9E;
        public static final int common_google_signin_btn_text_light_focused = 0xF9F;
        public static final int common_google_signin_btn_text_light_normal = 0xFA0;
        public static final int common_google_signin_btn_text_light_normal_background = 0xFA1;
        public static final int common_google_signin_btn_text_light_pressed = 0xFA2;
        /**
         * The double underscore is part of the name as written. Names in this run start with
         * "crop__", and looking one up with a single underscore finds nothing.
         */
        public static final int crop__divider = 0xFA3;
        public static final int crop__ic_cancel = 0xFA4;
        public static final int crop__ic_done = 0xFA5;
        public static final int crop__selectable_background = 0xFA6;
        public static final int crop__texture = 0xFA7;
        public static final int crop__tile = 0xFA8;
        public static final int default_ptr_flip = 0xFA9;
        public static final int default_sign_in_logo = 0xFAA;
        public static final int delete_selector = 0xFAB;
        public static final int design_bottom_navigation_item_background = 0xFAC;
        public static final int design_fab_background = 0xFAD;
        public static final int design_ic_visibility = 0xFAE;
        public static final int design_ic_visibility_off = 0xFAF;
        public static final int design_password_eye = 0xFB0;
        public static final int design_snackbar_background = 0xFB1;
        public static final int device_transfer_fail = 0xFB2;
        public static final int device_transfer_success = 0xFB3;
        public static final int dialog_anim = 0xFB4;
        public static final int discounts_christmas_bg_mine = 0xFB5;
        public static final int discounts_christmas_pay = 0xFB6;
        public static final int discounts_christmas_pay_1 = 0xFB7;
        public static final int discounts_christmas_pay_big = 0xFB8;
        public static final int dividingrul_icon_model = 0xFB9;
        public static final int dividingrul_img_ruler0 = 0xFBA;
        public static final int dividingrul_img_ruler1 = 0xFBB;
        public static final int dividingrul_img_ruler2 = 0xFBC;
        public static final int dividingrul_img_ruler3 = 0xFBD;
        public static final int dividingrul_img_ruler4 = 0xFBE;
        public static final int done_bell5_img = 0xFBF;
        public static final int doorbell_ivew_img = 0xFC0;
        public static final int drawable_delete = 0xFC1;
        public static final int edit_bg_selector = 0xFC2;
        public static final int edit_bg_selector_input = 0xFC3;
        public static final int edit_underline_selected = 0xFC4;
        public static final int edit_underline_unselected = 0xFC5;
        public static final int edittext_bg_selector = 0xFC6;
        /**
         * The last and highest value in this class, 0xFC7, which is 4039. A new value placed after
         * it as 0xFC8 keeps the run contiguous without changing any existing entry.
         */
        public static final int edittext_cursor = 0xFC7;
    /**
     * Each name gets its own value, and the values run one after another with no gaps. Their order
     * follows plain character-code order of the names, so '_' sorts before any lowercase letter.
     * For example, icon_play_smal_b comes before icon_playback_l. Because these are constant
     * expressions, callers can use them as switch case labels or annotation arguments. If two
     * names here ever shared a value, a switch that lists both would stop compiling.
     */

        /**
         * Lowest value in this group: 0x168e is 5774 in decimal. The next 470 names each add one
         * to it.
         */
        public static final int icon_add_device = 0x168e;
        public static final int icon_add_room_manager = 0x168f;
        public static final int icon_ai_car = 0x1690;
        public static final int icon_ai_package = 0x1691;
        public static final int icon_ai_person = 0x1692;
        public static final int icon_ai_pet = 0x1693;
        public static final int icon_ai_unrecognized = 0x1694;
        public static final int icon_alert_no_select = 0x1695;
        public static final int icon_alert_selected = 0x1696;
        public static final int icon_arrow_down = 0x1697;
        public static final int icon_arrow_down_w = 0x1698;
        public static final int icon_arrow_up = 0x1699;
        public static final int icon_arrow_up_w = 0x169a;
        public static final int icon_banner_discounts = 0x169b;
        public static final int icon_beta_set = 0x169c;
        public static final int icon_camera_sleep = 0x169d;
        public static final int icon_clear = 0x169e;
        public static final int icon_clear_content = 0x169f;
        public static final int icon_cloud_help = 0x16a0;
        public static final int icon_cloud_non_activated = 0x16a1;
        public static final int icon_cloud_upload_introduce = 0x16a2;
        public static final int icon_congratulations = 0x16a3;
        public static final int icon_connect_nvr = 0x16a4;
        public static final int icon_connect_router = 0x16a5;
        public static final int icon_copy = 0x16a6;
        public static final int icon_create_family = 0x16a7;
        public static final int icon_custom_ai = 0x16a8;
        public static final int icon_custom_ai_small = 0x16a9;
        public static final int icon_customer_camera = 0x16aa;
        public static final int icon_customer_close = 0x16ab;
        public static final int icon_customer_finish = 0x16ac;
        public static final int icon_customer_preview = 0x16ad;
        public static final int icon_customer_record = 0x16ae;
        public static final int icon_customer_recording = 0x16af;
        public static final int icon_customer_send_error = 0x16b0;
        public static final int icon_customer_video_play = 0x16b1;
        public static final int icon_delete_cloud_entry = 0x16b2;
        public static final int icon_delete_press = 0x16b3;
        public static final int icon_delete_search = 0x16b4;
        public static final int icon_delete_unpress = 0x16b5;
        public static final int icon_device_connecting = 0x16b6;
        public static final int icon_device_distribute_d = 0x16b7;
        public static final int icon_device_distribute_n = 0x16b8;
        public static final int icon_device_dormancy = 0x16b9;
        public static final int icon_device_online = 0x16ba;
        public static final int icon_device_shared = 0x16bb;
        public static final int icon_device_shared_w = 0x16bc;
        public static final int icon_dialog_bell_blue = 0x16bd;
        public static final int icon_dialog_confirm_6 = 0x16be;
        public static final int icon_dialog_enjoy = 0x16bf;
        public static final int icon_dialog_pay_success = 0x16c0;
        public static final int icon_dialog_sim = 0x16c1;
        public static final int icon_dialog_tick_blue = 0x16c2;
        public static final int icon_discounts = 0x16c3;
        public static final int icon_dual_cam = 0x16c4;
        public static final int icon_edit = 0x16c5;
        public static final int icon_edit_code = 0x16c6;
        public static final int icon_empty_view = 0x16c7;
        public static final int icon_empty_view_message = 0x16c8;
        public static final int icon_event = 0x16c9;
        public static final int icon_facebook = 0x16ca;
        public static final int icon_facebook_2 = 0x16cb;
        public static final int icon_family_manager = 0x16cc;
        public static final int icon_free_get = 0x16cd;
        public static final int icon_guide_pair_preview = 0x16ce;
        public static final int icon_guide_pair_tool_bar = 0x16cf;
        public static final int icon_history_collapse = 0x16d0;
        public static final int icon_history_expand = 0x16d1;
        public static final int icon_hollow = 0x16d2;
        public static final int icon_home_add_arenti = 0x16d3;
        public static final int icon_home_add_device = 0x16d4;
        public static final int icon_home_customer_service = 0x16d5;
        public static final int icon_home_discounts = 0x16d6;
        public static final int icon_home_discounts_1 = 0x16d7;
        public static final int icon_home_discounts_2 = 0x16d8;
        public static final int icon_home_family = 0x16d9;
        public static final int icon_home_four_screen = 0x16da;
        public static final int icon_home_list_view = 0x16db;
        public static final int icon_home_menu_arenti = 0x16dc;
        public static final int icon_home_settings = 0x16dd;
        public static final int icon_home_title = 0x16de;
        public static final int icon_incoming_call = 0x16df;
        public static final int icon_menu = 0x16e0;
        public static final int icon_multi_4 = 0x16e1;
        public static final int icon_multi_9 = 0x16e2;
        public static final int icon_multi_preview = 0x16e3;
        public static final int icon_notice_off = 0x16e4;
        public static final int icon_nvr_add_channel_inner = 0x16e5;
        public static final int icon_nvr_add_channel_single = 0x16e6;
        public static final int icon_nvr_entry_list_main = 0x16e7;
        public static final int icon_nvr_entry_list_white = 0x16e8;
        public static final int icon_nvr_setting = 0x16e9;
        public static final int icon_payment_ali_pay = 0x16ea;
        public static final int icon_payment_credit_card = 0x16eb;
        public static final int icon_payment_google_pay = 0x16ec;
        public static final int icon_payment_paypal = 0x16ed;
        public static final int icon_payment_wechat_pay = 0x16ee;
        public static final int icon_payment_yoo_money = 0x16ef;
        public static final int icon_permission_tips = 0x16f0;
        public static final int icon_play_cloud = 0x16f1;
        public static final int icon_play_cloud_4 = 0x16f2;
        public static final int icon_play_cloud_9 = 0x16f3;
        public static final int icon_play_simple_arenti = 0x16f4;
        public static final int icon_play_smal = 0x16f5;
        public static final int icon_play_smal_b = 0x16f6;
        public static final int icon_playback_l = 0x16f7;
        public static final int icon_playback_n = 0x16f8;
        public static final int icon_policy = 0x16f9;
        public static final int icon_preview = 0x16fa;
        public static final int icon_preview_p = 0x16fb;
        public static final int icon_privacy_close = 0x16fc;
        public static final int icon_privacy_open = 0x16fd;
        public static final int icon_questionnaire = 0x16fe;
        public static final int icon_questionnaire_delete = 0x16ff;
        public static final int icon_relay_manager = 0x1700;
        public static final int icon_roi_blue = 0x1701;
        public static final int icon_roi_erase_n = 0x1702;
        public static final int icon_roi_erase_p = 0x1703;
        public static final int icon_roi_fill_n = 0x1704;
        public static final int icon_roi_fill_p = 0x1705;
        public static final int icon_roi_green = 0x1706;
        public static final int icon_roi_while = 0x1707;
        public static final int icon_roi_yellow = 0x1708;
        public static final int icon_scan_animation = 0x1709;
        public static final int icon_scan_light = 0x170a;
        public static final int icon_scan_light2 = 0x170b;
        public static final int icon_scan_open_light2 = 0x170c;
        public static final int icon_scan_select_pic = 0x170d;
        public static final int icon_scene_value_bg = 0x170e;
        public static final int icon_search = 0x170f;
        public static final int icon_search_failed = 0x1710;
        public static final int icon_search_retry = 0x1711;
        public static final int icon_seekbar = 0x1712;
        public static final int icon_select_p = 0x1713;
        public static final int icon_share = 0x1714;
        public static final int icon_skype = 0x1715;
        public static final int icon_solid = 0x1716;
        public static final int icon_sound_max = 0x1717;
        public static final int icon_sound_min = 0x1718;
        public static final int icon_switch_push_dialog = 0x1719;
        public static final int icon_tool_alarm = 0x171a;
        public static final int icon_tool_close = 0x171b;
        public static final int icon_tool_close_d = 0x171c;
        public static final int icon_tool_cloud_experience = 0x171d;
        public static final int icon_tool_cloud_playback = 0x171e;
        public static final int icon_tool_help_feedback = 0x171f;
        public static final int icon_tool_left = 0x1720;
        public static final int icon_tool_notice_off = 0x1721;
        public static final int icon_tool_notice_on = 0x1722;
        public static final int icon_tool_notice_status_off = 0x1723;
        public static final int icon_tool_right = 0x1724;
        public static final int icon_tool_settings = 0x1725;
        public static final int icon_tool_share = 0x1726;
        public static final int icon_twitter = 0x1727;
        public static final int icon_video_encryption = 0x1728;
        public static final int icon_voice_bell = 0x1729;
        public static final int icon_voice_changer_d = 0x172a;
        public static final int icon_voice_changer_n = 0x172b;
        public static final int icon_voice_changer_p = 0x172c;
        public static final int icon_voice_changer_w = 0x172d;
        public static final int icon_voice_delete = 0x172e;
        public static final int icon_voice_edit = 0x172f;
        public static final int icon_voice_edit_end = 0x1730;
        public static final int icon_voice_hang_up_d = 0x1731;
        public static final int icon_voice_hang_up_n = 0x1732;
        public static final int icon_voice_hang_up_p = 0x1733;
        public static final int icon_voice_hang_up_w = 0x1734;
        public static final int icon_voice_pause = 0x1735;
        public static final int icon_voice_play = 0x1736;
        public static final int icon_voice_share = 0x1737;
        public static final int icon_warning_small = 0x1738;
        public static final int icon_watch_slot_off = 0x1739;
        public static final int icon_watch_slot_on = 0x173a;
        public static final int icon_wechart = 0x173b;
        public static final int icon_wechart_2 = 0x173c;
        public static final int icon_wifi_small = 0x173d;
        public static final int icon_yoo_bank_card = 0x173e;
        public static final int icon_yoo_money = 0x173f;
        public static final int icon_yoo_sber_pay = 0x1740;
        public static final int image_double_pir_close_left = 0x1741;
        public static final int image_double_pir_close_right = 0x1742;
        public static final int image_double_pir_high_left = 0x1743;
        public static final int image_double_pir_high_right = 0x1744;
        public static final int image_double_pir_low_left = 0x1745;
        public static final int image_double_pir_low_right = 0x1746;
        public static final int image_pir_flight_3t = 0x1747;
        public static final int image_pir_flight_4t = 0x1748;
        public static final int image_placeholder = 0x1749;
        public static final int img_account_sharing = 0x174a;
        public static final int img_account_sharing_new = 0x174b;
        public static final int img_add_charm = 0x174c;
        public static final int img_add_scene_first = 0x174d;
        public static final int img_add_scene_next = 0x174e;
        public static final int img_alarm_default = 0x174f;
        public static final int img_battery_camera = 0x1750;
        public static final int img_bell_accept = 0x1751;
        public static final int img_bell_hangup = 0x1752;
        public static final int img_bell_lock = 0x1753;
        public static final int img_bell_mic_off = 0x1754;
        public static final int img_bell_mic_on = 0x1755;
        public static final int img_bell_unlock = 0x1756;
        public static final int img_bell_voice = 0x1757;
        public static final int img_bell_voice_off = 0x1758;
        public static final int img_bell_voice_on = 0x1759;
        public static final int img_camera = 0x175a;
        public static final int img_charm_matches = 0x175b;
        public static final int img_cloud_plan_top = 0x175c;
        public static final int img_darksand = 0x175d;
        public static final int img_delete_photo = 0x175e;
        public static final int img_email_details = 0x175f;
        public static final int img_feedback = 0x1760;
        public static final int img_feedback_delete = 0x1761;
        public static final int img_feedback_photo = 0x1762;
        public static final int img_feedback_sn = 0x1763;
        public static final int img_flight_tips_hand = 0x1764;
        public static final int img_flight_tips_rect = 0x1765;
        public static final int img_geofence_bind = 0x1766;
        public static final int img_geofence_binded = 0x1767;
        public static final int img_geofence_device = 0x1768;
        public static final int img_geofence_home = 0x1769;
        public static final int img_gray = 0x176a;
        public static final int img_head_default = 0x176b;
        public static final int img_home_choice = 0x176c;
        public static final int img_input_share_account_example = 0x176d;
        public static final int img_light_close = 0x176e;
        public static final int img_light_open = 0x176f;
        public static final int img_loading_failed = 0x1770;
        public static final int img_loading_success = 0x1771;
        public static final int img_login_back = 0x1772;
        public static final int img_main_guide = 0x1773;
        /**
         * The main-guide names appear in text order: the base name, then _ch, then _en (0x1773,
         * 0x1774, 0x1775). The playback and preview guide groups further down follow the same text
         * order. They are not grouped by language.
         */
        public static final int img_main_guide_ch = 0x1774;
        public static final int img_main_guide_en = 0x1775;
        public static final int img_meassage_default = 0x1776;
        public static final int img_multi_ptz_left_n = 0x1777;
        public static final int img_multi_ptz_left_p = 0x1778;
        public static final int img_multi_ptz_right_n = 0x1779;
        public static final int img_multi_ptz_right_p = 0x177a;
        /**
         * The language-suffixed images come in _en/_zh pairs with neighbouring values. For
         * example, img_not_found_device_1_en is 0x177b and _1_zh is 0x177c. Stepping by 2 from the
         * first _en value reaches the next _en only because every pair here is complete.
         */
        public static final int img_not_found_device_1_en = 0x177b;
        public static final int img_not_found_device_1_zh = 0x177c;
        public static final int img_not_found_device_2_en = 0x177d;
        public static final int img_not_found_device_2_zh = 0x177e;
        public static final int img_not_found_device_3_en = 0x177f;
        public static final int img_not_found_device_3_zh = 0x1780;
        public static final int img_null = 0x1781;
        public static final int img_pet_call = 0x1782;
        public static final int img_pet_call_setting = 0x1783;
        public static final int img_pet_device_album = 0x1784;
        public static final int img_pet_img_intercom = 0x1785;
        public static final int img_pet_playback = 0x1786;
        public static final int img_pet_record = 0x1787;
        public static final int img_pet_screenshots = 0x1788;
        public static final int img_pet_time_album = 0x1789;
        public static final int img_pet_timing_feed = 0x178a;
        public static final int img_pet_timing_tease = 0x178b;
        public static final int img_play_record = 0x178c;
        public static final int img_playback_guide = 0x178d;
        public static final int img_playback_guide_bell = 0x178e;
        public static final int img_playback_guide_bell_ch = 0x178f;
        public static final int img_playback_guide_bell_en = 0x1790;
        public static final int img_playback_guide_ch = 0x1791;
        public static final int img_playback_guide_en = 0x1792;
        /**
         * Gray and grey are separate names with separate values, 0x1793 and 0x1795. Using one in
         * place of the other gives a different constant.
         */
        public static final int img_playback_list_gray = 0x1793;
        public static final int img_playback_list_green = 0x1794;
        public static final int img_playback_list_grey = 0x1795;
        public static final int img_playback_list_white = 0x1796;
        /**
         * Numbered names sort as text, not as numbers, so img_plv_10 (0x1798) sits between
         * img_plv_1 (0x1797) and img_plv_2 (0x1799). Code that reaches img_plv_N by adding N to
         * img_plv_1 gets the wrong constant for every N from 2 upward. For example, img_plv_1 + 1
         * is img_plv_10, not img_plv_2.
         */
        public static final int img_plv_1 = 0x1797;
        public static final int img_plv_10 = 0x1798;
        public static final int img_plv_2 = 0x1799;
        public static final int img_plv_3 = 0x179a;
        public static final int img_plv_4 = 0x179b;
        public static final int img_plv_5 = 0x179c;
        public static final int img_plv_6 = 0x179d;
        public static final int img_plv_7 = 0x179e;
        public static final int img_plv_8 = 0x179f;
        public static final int img_plv_9 = 0x17a0;
        public static final int img_pop_delete = 0x17a1;
        /**
         * The door_lock names and the doorlock names are separate constants. For example,
         * img_preview_door_lock_p is 0x17a4 and img_preview_doorlock_press is 0x17a6. Neither pair
         * stands in for the other.
         */
        public static final int img_preview_door_lock_d = 0x17a2;
        public static final int img_preview_door_lock_n = 0x17a3;
        public static final int img_preview_door_lock_p = 0x17a4;
        public static final int img_preview_doorlock_disabled = 0x17a5;
        public static final int img_preview_doorlock_press = 0x17a6;
        /**
         * The gate names have both a one-letter suffix set and a spelled-out set. For example,
         * img_preview_gate_p is 0x17aa and img_preview_gate_press is 0x17ab. These are five
         * distinct values, not aliases.
         */
        public static final int img_preview_gate_d = 0x17a7;
        public static final int img_preview_gate_disabled = 0x17a8;
        public static final int img_preview_gate_n = 0x17a9;
        public static final int img_preview_gate_p = 0x17aa;
        public static final int img_preview_gate_press = 0x17ab;
        public static final int img_preview_guide = 0x17ac;
        public static final int img_preview_guide_bell = 0x17ad;
        public static final int img_preview_guide_bell_ch = 0x17ae;
        public static final int img_preview_guide_bell_en = 0x17af;
        public static final int img_preview_guide_ch = 0x17b0;
        public static final int img_preview_guide_en = 0x17b1;
        public static final int img_preview_light_close_disable = 0x17b2;
        public static final int img_preview_light_close_normal = 0x17b3;
        public static final int img_preview_light_close_press = 0x17b4;
        public static final int img_preview_light_open_disable = 0x17b5;
        public static final int img_preview_light_open_normal = 0x17b6;
        public static final int img_preview_light_open_press = 0x17b7;
        /**
         * These four _n/_p names run left-n, left-p, right-n, right-p (0x17b8 to 0x17bb). The
         * multi-PTZ set at 0x1777 to 0x177a has the same layout, offset by 0x41.
         */
        public static final int img_ptz_left_n = 0x17b8;
        public static final int img_ptz_left_p = 0x17b9;
        public static final int img_ptz_right_n = 0x17ba;
        public static final int img_ptz_right_p = 0x17bb;
        public static final int img_qr_code_sharing = 0x17bc;
        public static final int img_qr_code_sharing_new = 0x17bd;
        public static final int img_record = 0x17be;
        public static final int img_record_unable = 0x17bf;
        public static final int img_roi_placeholder = 0x17c0;
        public static final int img_scan_qr = 0x17c1;
        public static final int img_scan_qr_code_example = 0x17c2;
        public static final int img_scene_corlor_arrow = 0x17c3;
        public static final int img_scene_execution = 0x17c4;
        public static final int img_scene_select_device = 0x17c5;
        public static final int img_scene_timing = 0x17c6;
        public static final int img_select_photo = 0x17c7;
        public static final int img_set_refresh = 0x17c8;
        public static final int img_setting = 0x17c9;
        public static final int img_setting_dot = 0x17ca;
        public static final int img_setting_preview = 0x17cb;
        public static final int img_setting_preview_dot = 0x17cc;
        public static final int img_shadow_bg = 0x17cd;
        public static final int img_snap_new = 0x17ce;
        public static final int img_view_help = 0x17cf;
        public static final int img_visitor_msg_accept = 0x17d0;
        public static final int img_visitor_msg_unaccept = 0x17d1;
        public static final int img_visitor_voice = 0x17d2;
        public static final int img_voice_bell_have_message = 0x17d3;
        public static final int img_voice_bell_message_normal = 0x17d4;
        public static final int img_voice_bell_message_press = 0x17d5;
        public static final int img_voicevolume = 0x17d6;
        public static final int indicator = 0x17d7;
        public static final int indicator_arrow = 0x17d8;
        public static final int indicator_bg_bottom = 0x17d9;
        public static final int indicator_bg_top = 0x17da;
        public static final int intercom_tip = 0x17db;
        public static final int iv_face_recognition = 0x17dc;
        public static final int iv_imessage = 0x17dd;
        public static final int iv_offline = 0x17de;
        public static final int jz_add_volume = 0x17df;
        public static final int jz_back_normal = 0x17e0;
        public static final int jz_back_pressed = 0x17e1;
        public static final int jz_back_tiny_normal = 0x17e2;
        public static final int jz_back_tiny_pressed = 0x17e3;
        public static final int jz_backward_icon = 0x17e4;
        /**
         * Battery levels also sort as text, so their values do not follow the level number. The
         * order is 10 (0x17e5), 100 (0x17e6), 30 (0x17e7), 50, 70, 90 (0x17ea). Picking a level by
         * offset from jz_battery_level_10 only works if this order is taken into account.
         */
        public static final int jz_battery_level_10 = 0x17e5;
        public static final int jz_battery_level_100 = 0x17e6;
        public static final int jz_battery_level_30 = 0x17e7;
        public static final int jz_battery_level_50 = 0x17e8;
        public static final int jz_battery_level_70 = 0x17e9;
        public static final int jz_battery_level_90 = 0x17ea;
        public static final int jz_bottom_bg = 0x17eb;
        public static final int jz_bottom_progress = 0x17ec;
        public static final int jz_bottom_seek_poster = 0x17ed;
        public static final int jz_bottom_seek_progress = 0x17ee;
        public static final int jz_brightness_video = 0x17ef;
        public static final int jz_clarity_popwindow_bg = 0x17f0;
        public static final int jz_click_back_selector = 0x17f1;
        public static final int jz_click_back_tiny_selector = 0x17f2;
        public static final int jz_click_pause_selector = 0x17f3;
        public static final int jz_click_play_selector = 0x17f4;
        public static final int jz_click_replay_selector = 0x17f5;
        public static final int jz_click_share_selector = 0x17f6;
        public static final int jz_close_volume = 0x17f7;
        public static final int jz_dialog_progress = 0x17f8;
        public static final int jz_dialog_progress_bg = 0x17f9;
        public static final int jz_enlarge = 0x17fa;
        public static final int jz_forward_icon = 0x17fb;
        public static final int jz_loading = 0x17fc;
        public static final int jz_loading_bg = 0x17fd;
        public static final int jz_pause_normal = 0x17fe;
        public static final int jz_pause_pressed = 0x17ff;
        public static final int jz_play_normal = 0x1800;
        public static final int jz_play_pressed = 0x1801;
        public static final int jz_restart_normal = 0x1802;
        public static final int jz_restart_pressed = 0x1803;
        public static final int jz_retry = 0x1804;
        public static final int jz_seek_poster_normal = 0x1805;
        public static final int jz_seek_poster_pressed = 0x1806;
        public static final int jz_share_normal = 0x1807;
        public static final int jz_share_pressed = 0x1808;
        public static final int jz_shrink = 0x1809;
        public static final int jz_title_bg = 0x180a;
        public static final int jz_volume_icon = 0x180b;
        public static final int jz_volume_progress_bg = 0x180c;
        public static final int light_bg_diffuse = 0x180d;
        public static final int light_status_1 = 0x180e;
        public static final int light_status_2 = 0x180f;
        public static final int light_status_3 = 0x1810;
        public static final int light_status_4 = 0x1811;
        public static final int light_status_5 = 0x1812;
        public static final int light_status_6 = 0x1813;
        public static final int light_status_7 = 0x1814;
        public static final int list_no_device = 0x1815;
        public static final int ll_divider_about_us = 0x1816;
        public static final int ll_divider_login = 0x1817;
        public static final int material_cursor_drawable = 0x1818;
        public static final int material_ic_calendar_black_24dp = 0x1819;
        public static final int material_ic_clear_black_24dp = 0x181a;
        public static final int material_ic_edit_black_24dp = 0x181b;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x181c;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x181d;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x181e;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x181f;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x1820;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x1821;
        public static final int menu_device_manager = 0x1822;
        public static final int menu_multi_video = 0x1823;
        public static final int menu_room_manager = 0x1824;
        public static final int menu_show_list = 0x1825;
        public static final int messenger_bubble_large_blue = 0x1826;
        public static final int messenger_bubble_large_white = 0x1827;
        public static final int messenger_bubble_small_blue = 0x1828;
        public static final int messenger_bubble_small_white = 0x1829;
        public static final int messenger_button_blue_bg_round = 0x182a;
        public static final int messenger_button_blue_bg_selector = 0x182b;
        public static final int messenger_button_send_round_shadow = 0x182c;
        public static final int messenger_button_white_bg_round = 0x182d;
        public static final int messenger_button_white_bg_selector = 0x182e;
        public static final int mtrl_dialog_background = 0x182f;
        public static final int mtrl_dropdown_arrow = 0x1830;
        public static final int mtrl_ic_arrow_drop_down = 0x1831;
        public static final int mtrl_ic_arrow_drop_up = 0x1832;
        public static final int mtrl_ic_cancel = 0x1833;
        public static final int mtrl_ic_error = 0x1834;
        public static final int mtrl_navigation_bar_item_background = 0x1835;
        public static final int mtrl_popupmenu_background = 0x1836;
        public static final int mtrl_popupmenu_background_dark = 0x1837;
        public static final int mtrl_tabs_default_indicator = 0x1838;
        public static final int myprogressbar = 0x1839;
        public static final int navigation_empty_icon = 0x183a;
        public static final int notification_action_background = 0x183b;
        public static final int notification_bg = 0x183c;
        public static final int notification_bg_low = 0x183d;
        public static final int notification_bg_low_normal = 0x183e;
        public static final int notification_bg_low_pressed = 0x183f;
        public static final int notification_bg_normal = 0x1840;
        public static final int notification_bg_normal_pressed = 0x1841;
        public static final int notification_icon_background = 0x1842;
        public static final int notification_template_icon_bg = 0x1843;
        public static final int notification_template_icon_low_bg = 0x1844;
        public static final int notification_tile_bg = 0x1845;
        public static final int notify_panel_notification_icon_bg = 0x1846;
        public static final int nvr_search_retry = 0x1847;
        public static final int oval_cloud_gray = 0x1848;
        public static final int oval_red = 0x1849;
        public static final int per_bell5_img = 0x184a;
        public static final int personalhead = 0x184b;
        public static final int pet_control_style = 0x184c;
        public static final int pet_wifi_style = 0x184d;
        public static final int po_seekbar = 0x184e;
        public static final int precrop = 0x184f;
        public static final int progress_loading_red = 0x1850;
        public static final int progress_loading_style = 0x1851;
        public static final int progress_loading_yellow_style = 0x1852;
        public static final int progress_playing_style = 0x1853;
        public static final int progressbar = 0x1854;
        public static final int progressbar_main_color = 0x1855;
        public static final int progressbar_mini = 0x1856;
        public static final int ps_album_bg = 0x1857;
        public static final int ps_anim_progress = 0x1858;
        public static final int ps_audio_placeholder = 0x1859;
        public static final int ps_btn_left_bottom_selector = 0x185a;
        public static final int ps_btn_left_normal = 0x185b;
        public static final int ps_btn_left_select = 0x185c;
        public static final int ps_btn_right_bottom_selector = 0x185d;
        public static final int ps_btn_right_normal = 0x185e;
        public static final int ps_btn_right_select = 0x185f;
        public static final int ps_btn_selector = 0x1860;
        public static final int ps_cancel_default_bg = 0x1861;
        public static final int ps_checkbox_selector = 0x1862;
        public static final int ps_default_num_oval_normal = 0x1863;
        /**
         * Highest value in this group: 0x1864 is 6244 in decimal. From 5774 to 6244 there are 471
         * values, one per name, with none left free. A new name placed in alphabetical order would
         * need every later value shifted. Any caller holding the old numbers would then mismatch
         * until it is recompiled.
         */
        public static final int ps_default_num_oval_selected = 0x1864;
    }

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
    /**
     * Holds 133 contiguous values, 2440 through 2572, in ASCII order of the names. The range sits
     * above the bool range, so a color id never equals a bool or attr id.
     */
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
  /**
   * Ids in this group run from 1527 (subtitle) to 1809 (zoomEnabled), 283 entries with no gaps.
   * Their range does not overlap the anim ids (1 to 112) or the array ids (113 to 199).
   */
    /**
     * Ordering here is the same ASCII rule. Mixed-case names such as subtitleCentered and
     * snake_case names such as sv_empty_view are placed by raw character code, not by word.
     */
    public static final int subtitle=1527;
    public static final int subtitleCentered=1528;
    public static final int subtitleTextAppearance=1529;
    public static final int subtitleTextColor=1530;
    public static final int subtitleTextStyle=1531;
    public static final int suffixText=1532;
    public static final int suffixTextAppearance=1533;
    public static final int suffixTextColor=1534;
    public static final int suggestionRowLayout=1535;
    public static final int sv_empty_view=1536;
    public static final int sv_error_view=1537;
    public static final int sv_loading_view=1538;
    public static final int switchMinWidth=1539;
    public static final int switchPadding=1540;
    public static final int switchStyle=1541;
    public static final int switchTextAppearance=1542;
    /**
     * switch_choose follows switchTextAppearance because '_' (95) is greater than 'T' (84) in
     * ASCII. It therefore comes after every camelCase switch* name and before tabBackground.
     */
    public static final int switch_choose=1543;
    public static final int tabBackground=1544;
    public static final int tabContentStart=1545;
    public static final int tabGravity=1546;
    public static final int tabIconTint=1547;
    public static final int tabIconTintMode=1548;
    public static final int tabIndicator=1549;
    public static final int tabIndicatorAnimationDuration=1550;
    public static final int tabIndicatorAnimationMode=1551;
    public static final int tabIndicatorColor=1552;
    public static final int tabIndicatorFullWidth=1553;
    public static final int tabIndicatorGravity=1554;
    public static final int tabIndicatorHeight=1555;
    public static final int tabInlineLabel=1556;
    public static final int tabMaxWidth=1557;
    public static final int tabMinWidth=1558;
    public static final int tabMode=1559;
    public static final int tabPadding=1560;
    public static final int tabPaddingBottom=1561;
    public static final int tabPaddingEnd=1562;
    public static final int tabPaddingStart=1563;
    public static final int tabPaddingTop=1564;
    public static final int tabRippleColor=1565;
    public static final int tabSelectedTextColor=1566;
    public static final int tabStyle=1567;
    public static final int tabTextAppearance=1568;
    public static final int tabTextColor=1569;
    public static final int tabUnboundedRipple=1570;
    /**
     * tag_gravity comes after every tab* name because 'g' is greater than 'b'. The shared "ta"
     * prefix does not keep it inside the tab group.
     */
    public static final int tag_gravity=1571;
    public static final int targetId=1572;
    public static final int telltales_tailColor=1573;
    public static final int telltales_tailScale=1574;
    public static final int telltales_velocityMode=1575;
    /**
     * text and textAllCaps are distinct ids, 1576 and 1577. A shorter name always comes before the
     * longer names that start with it.
     */
    public static final int text=1576;
    public static final int textAllCaps=1577;
    public static final int textAppearanceBody1=1578;
    public static final int textAppearanceBody2=1579;
    public static final int textAppearanceButton=1580;
    public static final int textAppearanceCaption=1581;
    public static final int textAppearanceHeadline1=1582;
    public static final int textAppearanceHeadline2=1583;
    public static final int textAppearanceHeadline3=1584;
    public static final int textAppearanceHeadline4=1585;
    public static final int textAppearanceHeadline5=1586;
    public static final int textAppearanceHeadline6=1587;
    public static final int textAppearanceLargePopupMenu=1588;
    public static final int textAppearanceLineHeightEnabled=1589;
    public static final int textAppearanceListItem=1590;
    public static final int textAppearanceListItemSecondary=1591;
    public static final int textAppearanceListItemSmall=1592;
    public static final int textAppearanceOverline=1593;
    public static final int textAppearancePopupMenuHeader=1594;
    public static final int textAppearanceSearchResultSubtitle=1595;
    public static final int textAppearanceSearchResultTitle=1596;
    public static final int textAppearanceSmallPopupMenu=1597;
    public static final int textAppearanceSubtitle1=1598;
    public static final int textAppearanceSubtitle2=1599;
    public static final int textBackground=1600;
    public static final int textBackgroundPanX=1601;
    public static final int textBackgroundPanY=1602;
    public static final int textBackgroundRotate=1603;
    public static final int textBackgroundZoom=1604;
    public static final int textColor=1605;
    public static final int textColorAlertDialogListItem=1606;
    public static final int textColorSearchUrl=1607;
    public static final int textEndPadding=1608;
    public static final int textFillColor=1609;
    public static final int textInputLayoutFocusedRectEnabled=1610;
    public static final int textInputStyle=1611;
    public static final int textIsDisplayable=1612;
    public static final int textLocale=1613;
    public static final int textOutlineColor=1614;
    public static final int textOutlineThickness=1615;
    public static final int textPanX=1616;
    public static final int textPanY=1617;
    public static final int textSize=1618;
    public static final int textStartPadding=1619;
    public static final int textureBlurFactor=1620;
    public static final int textureEffect=1621;
    public static final int textureHeight=1622;
    public static final int textureWidth=1623;
    /**
     * theme and themeLineHeight are adjacent ids, 1624 and 1625. The same prefix rule as for text
     * applies.
     */
    public static final int theme=1624;
    public static final int themeLineHeight=1625;
    public static final int thickness=1626;
    public static final int thumbColor=1627;
    public static final int thumbElevation=1628;
    public static final int thumbRadius=1629;
    public static final int thumbStrokeColor=1630;
    public static final int thumbStrokeWidth=1631;
    public static final int thumbTextPadding=1632;
    public static final int thumbTint=1633;
    public static final int thumbTintMode=1634;
    public static final int tickColor=1635;
    public static final int tickColorActive=1636;
    public static final int tickColorInactive=1637;
    public static final int tickMark=1638;
    public static final int tickMarkTint=1639;
    public static final int tickMarkTintMode=1640;
    public static final int tickVisible=1641;
    public static final int tileBackgroundColor=1642;
    public static final int tint=1643;
    public static final int tintMode=1644;
    public static final int title=1645;
    public static final int titleCentered=1646;
    public static final int titleCollapseMode=1647;
    public static final int titleEnabled=1648;
    public static final int titleMargin=1649;
    public static final int titleMarginBottom=1650;
    public static final int titleMarginEnd=1651;
    public static final int titleMarginStart=1652;
    public static final int titleMarginTop=1653;
    public static final int titleMargins=1654;
    public static final int titleTextAppearance=1655;
    public static final int titleTextColor=1656;
    public static final int titleTextStyle=1657;
    public static final int toggle_image=1658;
    public static final int toggle_image_selected=1659;
    public static final int toggle_orientation=1660;
    public static final int toggle_scale_text=1661;
    public static final int toggle_text=1662;
    public static final int toolbarId=1663;
    public static final int toolbarNavigationButtonStyle=1664;
    public static final int toolbarStyle=1665;
    public static final int tooltipForegroundColor=1666;
    public static final int tooltipFrameBackground=1667;
    public static final int tooltipStyle=1668;
    public static final int tooltipText=1669;
    public static final int topDelta=1670;
    public static final int touchAnchorId=1671;
    public static final int touchAnchorSide=1672;
    public static final int touchEnable=1673;
    public static final int touchModeAbove=1674;
    public static final int touchModeBehind=1675;
    public static final int touchRegionId=1676;
    public static final int track=1677;
    public static final int trackColor=1678;
    public static final int trackColorActive=1679;
    public static final int trackColorInactive=1680;
    public static final int trackCornerRadius=1681;
    public static final int trackHeight=1682;
    public static final int trackThickness=1683;
    public static final int trackTint=1684;
    public static final int trackTintMode=1685;
    public static final int transformPivotTarget=1686;
    public static final int transitionDisable=1687;
    public static final int transitionEasing=1688;
    public static final int transitionFlags=1689;
    public static final int transitionPathRotate=1690;
    public static final int transitionShapeAppearance=1691;
    public static final int triggerId=1692;
    public static final int triggerReceiver=1693;
    public static final int triggerSlack=1694;
    public static final int ttcIndex=1695;
    public static final int ucrop_artv_ratio_title=1696;
    public static final int ucrop_artv_ratio_x=1697;
    public static final int ucrop_artv_ratio_y=1698;
    public static final int ucrop_aspect_ratio_x=1699;
    public static final int ucrop_aspect_ratio_y=1700;
    public static final int ucrop_circle_dimmed_layer=1701;
    public static final int ucrop_dimmed_color=1702;
    public static final int ucrop_frame_color=1703;
    public static final int ucrop_frame_stroke_size=1704;
    public static final int ucrop_grid_color=1705;
    public static final int ucrop_grid_column_count=1706;
    public static final int ucrop_grid_row_count=1707;
    public static final int ucrop_grid_stroke_size=1708;
    public static final int ucrop_show_frame=1709;
    public static final int ucrop_show_grid=1710;
    public static final int ucrop_show_oval_crop_frame=1711;
    /**
     * uiVersion is an ordinary int id, 1712, in this group. It is placed by its letters like any
     * other name.
     */
    public static final int uiVersion=1712;
    public static final int underlineHeight=1713;
    public static final int underlineSpace=1714;
    public static final int upDuration=1715;
    public static final int useCompatPadding=1716;
    public static final int useDefaultMargins=1717;
    public static final int useMaterialThemeColors=1718;
    public static final int values=1719;
    public static final int verifyBackground=1720;
    public static final int verifyTextColor=1721;
    public static final int verifyTextSize=1722;
    public static final int verticalOffset=1723;
    public static final int vertical_color=1724;
    public static final int viewAbove=1725;
    public static final int viewAspectRatio=1726;
    public static final int viewBehind=1727;
    public static final int viewInflaterClass=1728;
    public static final int viewTransitionMode=1729;
    public static final int viewTransitionOnCross=1730;
    public static final int viewTransitionOnNegativeCross=1731;
    public static final int viewTransitionOnPositiveCross=1732;
    public static final int visibilityMode=1733;
    public static final int voiceIcon=1734;
    public static final int vvFrameColor=1735;
    public static final int vvFrameCornerColor=1736;
    public static final int vvFrameCornerSize=1737;
    public static final int vvFrameCornerStrokeWidth=1738;
    public static final int vvFrameDrawable=1739;
    public static final int vvFrameGravity=1740;
    public static final int vvFrameHeight=1741;
    public static final int vvFrameLineStrokeWidth=1742;
    public static final int vvFramePaddingBottom=1743;
    public static final int vvFramePaddingLeft=1744;
    public static final int vvFramePaddingRight=1745;
    public static final int vvFramePaddingTop=1746;
    public static final int vvFrameRatio=1747;
    public static final int vvFrameWidth=1748;
    public static final int vvLabelText=1749;
    public static final int vvLabelTextColor=1750;
    public static final int vvLabelTextLocation=1751;
    public static final int vvLabelTextPadding=1752;
    public static final int vvLabelTextSize=1753;
    public static final int vvLabelTextWidth=1754;
    public static final int vvLaserAnimationInterval=1755;
    public static final int vvLaserColor=1756;
    public static final int vvLaserDrawable=1757;
    public static final int vvLaserDrawableRatio=1758;
    public static final int vvLaserGridColumn=1759;
    public static final int vvLaserGridHeight=1760;
    public static final int vvLaserLineHeight=1761;
    public static final int vvLaserMovementSpeed=1762;
    public static final int vvLaserStyle=1763;
    public static final int vvMaskColor=1764;
    public static final int vvPointAnimation=1765;
    public static final int vvPointAnimationInterval=1766;
    public static final int vvPointColor=1767;
    public static final int vvPointDrawable=1768;
    public static final int vvPointRadius=1769;
    public static final int vvPointStrokeColor=1770;
    public static final int vvPointStrokeRatio=1771;
    public static final int vvViewfinderStyle=1772;
    public static final int warmth=1773;
    public static final int waveColor=1774;
    public static final int waveDecay=1775;
    public static final int waveFillColor=1776;
    public static final int waveOffset=1777;
    public static final int wavePeriod=1778;
    public static final int wavePhase=1779;
    public static final int waveShape=1780;
    public static final int waveVariesBy=1781;
    /**
     * wave_color and the other wave_ names come after every camelCase wave* name, because '_'
     * sorts above all lowercase letters except none in the range a to z. Only characters after 'z'
     * sort higher.
     */
    public static final int wave_color=1782;
    public static final int wave_height=1783;
    public static final int wave_space=1784;
    public static final int wave_width=1785;
    public static final int week_color=1786;
    public static final int week_size=1787;
    public static final int week_str=1788;
    public static final int wheelview_dividerColor=1789;
    public static final int wheelview_dividerWidth=1790;
    public static final int wheelview_gravity=1791;
    public static final int wheelview_lineSpacingMultiplier=1792;
    public static final int wheelview_textColorCenter=1793;
    public static final int wheelview_textColorOut=1794;
    public static final int wheelview_textSize=1795;
    public static final int windowActionBar=1796;
    public static final int windowActionBarOverlay=1797;
    public static final int windowActionModeOverlay=1798;
    public static final int windowFixedHeightMajor=1799;
    public static final int windowFixedHeightMinor=1800;
    public static final int windowFixedWidthMajor=1801;
    public static final int windowFixedWidthMinor=1802;
    public static final int windowMinWidthMajor=1803;
    public static final int windowMinWidthMinor=1804;
    public static final int windowNoTitle=1805;
    public static final int yearSelectedStyle=1806;
    public static final int yearStyle=1807;
    public static final int yearTodayStyle=1808;
    /**
     * This is the highest id in the file, 1809, so the whole range in use runs from 1 to 1809,
     * with no values between 200 and 1526 defined here.
     */
    public static final int zoomEnabled=1809;
    }
  /**
   * Ids in this group run from 113 (WeekNum) to 199 (scene_main_type), 87 entries with no gaps.
   * The numbering continues directly from anim, which ends at 112, so no value is shared between
   * the two groups.
   */
  public static final class array {
    /**
     * Entries within each group are in ASCII order of their names, and each number is one more
     * than the last. Uppercase letters sort before lowercase, which puts WeekNum and WeekString
     * ahead of add_device_list. Adding a name in the middle shifts every number after it, so every
     * class that uses any of them must be recompiled.
     */
    public static final int WeekNum=113;
    public static final int WeekString=114;
    public static final int add_device_list=115;
    public static final int alarm_frequency_name=116;
    public static final int alarm_frequency_value=117;
    public static final int alarm_type_des=118;
    public static final int alarm_type_name=119;
    public static final int array_level=120;
    public static final int bell_sleep_delay_name=121;
    public static final int bell_sleep_delay_value=122;
    public static final int chime_record_name=123;
    public static final int chime_record_name_value=124;
    public static final int com_setting_name=125;
    public static final int com_setting_value=126;
    public static final int day_night_mode=127;
    public static final int day_night_mode_des=128;
    public static final int day_night_mode_value=129;
    public static final int day_night_mode_value2=130;
    public static final int day_night_mode_value3=131;
    public static final int decibel_level_value=132;
    public static final int device_video_stream_id_bps2=133;
    public static final int device_video_stream_type=134;
    public static final int device_video_stream_type_cap=135;
    public static final int device_video_type=136;
    public static final int device_video_type_cap=137;
    public static final int device_video_type_name=138;
    public static final int device_video_type_name_bps2=139;
    public static final int event_item_low_power_name=140;
    public static final int event_item_low_power_value=141;
    public static final int event_item_name=142;
    /**
     * Names come in pairs such as event_item_name and event_item_value, or X and X_index. The
     * pairing is only in the names: each is a separate id, and nothing here links the contents
     * behind two paired ids.
     */
    public static final int event_item_value=143;
    public static final int feedback_status=144;
    public static final int full_color_mode=145;
    public static final int full_color_mode2=146;
    public static final int full_color_mode3=147;
    public static final int full_color_mode_des=148;
    public static final int full_color_mode_des2=149;
    public static final int full_color_mode_des3=150;
    public static final int guide_install_des_have_mechanical_bell=151;
    public static final int guide_install_des_mechanical_bell=152;
    public static final int guide_install_des_no_bell=153;
    public static final int guide_install_des_no_mechanical_bell=154;
    public static final int guide_install_des_title_have_mechanical_bell=155;
    public static final int guide_install_des_title_mechanical_bell=156;
    public static final int guide_install_des_title_no_bell=157;
    public static final int guide_install_des_title_no_mechanical_bell=158;
    public static final int hour_display=159;
    public static final int hunt_date_format=160;
    public static final int hunt_date_format_index=161;
    public static final int hunt_ir_led=162;
    public static final int hunt_ir_led_index=163;
    public static final int hunt_language_value=164;
    public static final int hunt_language_value_index=165;
    public static final int hunt_pir_set=166;
    public static final int hunt_pir_set_index=167;
    /**
     * hunt_play_mode_cloud_list and play_mode_cloud_list are different ids, 168 and 193. The
     * shared suffix does not make one stand for the other.
     */
    public static final int hunt_play_mode_cloud_list=168;
    public static final int hunt_record=169;
    public static final int hunt_record_index=170;
    public static final int hunt_resolution_key=171;
    public static final int hunt_resolution_value=172;
    public static final int hunt_size_key=173;
    public static final int hunt_size_value=174;
    public static final int hunt_wifi_set=175;
    public static final int hunt_wifi_set_index=176;
    public static final int hunt_work_mode=177;
    public static final int iot_sensitivity_value=178;
    public static final int language_value=179;
    public static final int language_value_a=180;
    public static final int language_value_key=181;
    public static final int language_value_key_a=182;
    public static final int language_value_key_m=183;
    public static final int language_value_m=184;
    public static final int light_duration_name=185;
    public static final int menu_list=186;
    public static final int menu_list2=187;
    public static final int minute_display=188;
    /**
     * monthNum sorts after minute_display because 'o' comes after 'i' in ASCII. Case is not folded
     * when ordering.
     */
    public static final int monthNum=189;
    public static final int motion_level_value=190;
    public static final int net_info_model=191;
    public static final int pir_level_value=192;
    public static final int play_mode_cloud_list=193;
    public static final int play_mode_list=194;
    public static final int play_mode_no_back_list=195;
    public static final int play_mode_pair=196;
    public static final int play_mode_pair_sd=197;
    public static final int record_time_array=198;
    /**
     * This is the highest array id, 199. A new entry placed after it in the order would take 200.
     */
    public static final int scene_main_type=199;
  }
  /**
   * Ids in this group run from 1 (abc_fade_in) to 112 (ucrop_loader_circle_scale), 112 entries
   * with no gaps. They sit just below the array group, which starts at 113.
   */
  public static final class anim {
    /**
     * All of these are plain ints. An id from anim can be passed where an array or attr id is
     * expected without any compile error, because the type system does not tell the groups apart.
     */
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    public static final int activity_anim_in=13;
    public static final int activity_anim_out=14;
    public static final int activity_close_enter=15;
    public static final int activity_open_exit=16;
    public static final int anim_bottom_in=17;
    public static final int anim_bottom_out=18;
    public static final int anim_dialogx_alpha_enter=19;
    public static final int anim_dialogx_bottom_enter=20;
    public static final int anim_dialogx_bottom_exit=21;
    public static final int anim_dialogx_default_alpha_enter=22;
    public static final int anim_dialogx_default_enter=23;
    public static final int anim_dialogx_default_exit=24;
    public static final int anim_dialogx_left_enter=25;
    public static final int anim_dialogx_left_exit=26;
    public static final int anim_dialogx_notification_enter=27;
    public static final int anim_dialogx_notification_exit=28;
    public static final int anim_dialogx_right_enter=29;
    public static final int anim_dialogx_right_exit=30;
    public static final int anim_dialogx_top_enter=31;
    public static final int anim_dialogx_top_exit=32;
    public static final int anim_preview_in=33;
    public static final int anim_preview_out=34;
    public static final int anim_right_in=35;
    public static final int anim_right_out=36;
    public static final int anim_rotate_left=37;
    public static final int anim_rotate_right=38;
    public static final int anim_stay=39;
    /**
     * These generated-looking animation names differ only in their middle words. The order still
     * follows the characters, so btn_checkbox_to_checked comes before btn_checkbox_to_unchecked.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=40;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=41;
    public static final int btn_checkbox_to_checked_icon_null_animation=42;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=43;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=44;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=45;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=46;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=47;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=48;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=49;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=50;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=51;
    public static final int design_bottom_sheet_slide_in=52;
    public static final int design_bottom_sheet_slide_out=53;
    public static final int design_snackbar_in=54;
    public static final int design_snackbar_out=55;
    public static final int dialog_bottom_enter=56;
    public static final int dialog_bottom_exit=57;
    public static final int fragment_close_enter=58;
    public static final int fragment_close_exit=59;
    public static final int fragment_fade_enter=60;
    public static final int fragment_fade_exit=61;
    public static final int fragment_fast_out_extra_slow_in=62;
    public static final int fragment_open_enter=63;
    public static final int fragment_open_exit=64;
    public static final int in_from_bottom=65;
    public static final int indicator_no_animator=66;
    public static final int mtrl_bottom_sheet_slide_in=67;
    public static final int mtrl_bottom_sheet_slide_out=68;
    public static final int mtrl_card_lowers_interpolator=69;
    public static final int out_to_down=70;
    public static final int out_to_end=71;
    public static final int out_to_start=72;
    public static final int out_to_top=73;
    public static final int pickerview_dialog_scale_in=74;
    public static final int pickerview_dialog_scale_out=75;
    public static final int pickerview_slide_in_bottom=76;
    public static final int pickerview_slide_out_bottom=77;
    public static final int pop_from_bottom_anim_in=78;
    public static final int pop_from_bottom_anim_out=79;
    public static final int pophidden_anim=80;
    public static final int popshow_anim=81;
    public static final int ps_anim_album_dismiss=82;
    public static final int ps_anim_album_show=83;
    public static final int ps_anim_alpha_enter=84;
    public static final int ps_anim_alpha_exit=85;
    public static final int ps_anim_anticipate_interpolator=86;
    public static final int ps_anim_down_out=87;
    public static final int ps_anim_enter=88;
    public static final int ps_anim_exit=89;
    public static final int ps_anim_fade_in=90;
    public static final int ps_anim_fade_out=91;
    public static final int ps_anim_fall_enter=92;
    public static final int ps_anim_layout_fall_enter=93;
    public static final int ps_anim_modal_in=94;
    public static final int ps_anim_modal_out=95;
    public static final int ps_anim_overshoot_interpolator=96;
    public static final int ps_anim_up_in=97;
    public static final int push_bottom_in=98;
    public static final int push_bottom_out=99;
    public static final int push_up_in=100;
    public static final int push_up_out=101;
    public static final int rotate_repeat=102;
    public static final int scale_up_in=103;
    public static final int scale_up_out=104;
    public static final int slide_down=105;
    public static final int slide_down_out=106;
    public static final int slide_up=107;
    public static final int slide_up_in=108;
    public static final int ucrop_item_animation_fall_down=109;
    public static final int ucrop_layout_animation_fall_down=110;
    public static final int ucrop_loader_circle_path=111;
    public static final int ucrop_loader_circle_scale=112;
  }
}
