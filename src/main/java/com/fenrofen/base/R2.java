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
    }
}
