package com.dormelin.weeye;

/**
 * Only constant fields live here. Each value is a literal assigned to a public static final int,
 * so each is a compile-time constant that javac copies into every class that reads it. Changing a
 * number here has no effect on already compiled users until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Each name joins a group prefix and an attribute name with an underscore, as in
     * OnSwipe_touchAnchorId. Callers refer to these fields by name, so any rename breaks them at
     * compile time. That includes spellings such as ShadowLayout_hl_cornerRadius_rigthTop, which
     * must be kept exactly as they stand.
     */
    public static final class styleable {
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
    }
}
